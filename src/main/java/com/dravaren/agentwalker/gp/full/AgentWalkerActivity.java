/*
 * Hosts a native app: two native libraries load when the class loads, onCreate builds a Kernel and
 * then a FeaturePack, and later lifecycle callbacks are forwarded to one or both of them after the
 * framework's own handling. Start and resume reach the Kernel first, while stop and destroy reach
 * the FeaturePack first. Key and motion input is offered to AndroidXInput before the framework
 * sees it.
 */
package com.dravaren.agentwalker.gp.full;

import android.app.NativeActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.dravaren.axinput.AndroidXInput;
import com.dravaren.featurepack.FeaturePack;
import com.dravaren.spark.kernel.Kernel;

public class AgentWalkerActivity extends NativeActivity 
{
	/**
	 * Runs once, before any instance exists, so the native code is present before onCreate; a
	 * missing library throws UnsatisfiedLinkError and the class fails to load.
	 */
	static
	{
		System.out.println("Loading Spark CE libraries...");
		
		System.loadLibrary("SparkPromoStandalone");
		System.loadLibrary("AgentWalkerActivity");
		
    	System.out.println("Spark CE libraries loaded.");
	}

	private FeaturePack m_FeaturePack = null;
	/**
	 * Both fields stay null until onCreate, and every later callback dereferences them without a
	 * check.
	 */
	private Kernel m_Kernel = null;
	
	@Override
    protected void onCreate(Bundle TheSavedInstanceState) 
    {
    	super.onCreate(TheSavedInstanceState);
        
    	// The Kernel is built before the FeaturePack; the bundle handed on is the one FeaturePack
    	// filled in onSaveInstanceState, or null on a fresh start.
    	m_Kernel = new Kernel(this);
    	
		// Create our features pack
        m_FeaturePack = new FeaturePack(this, TheSavedInstanceState);
    }

	@Override
	protected void onDestroy()
	{
		// FeaturePack is torn down before the Kernel, the reverse of creation, and both before
		// super.onDestroy.
		m_FeaturePack.destroy();
		m_Kernel.destroy();
		
		super.onDestroy();
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
		super.onActivityResult(requestCode, resultCode, data);
				
		m_FeaturePack.onActivityResult(requestCode, resultCode, data);
	}
    
	@Override
	protected void onSaveInstanceState(Bundle TheOutStateBundle)
	{
		super.onSaveInstanceState(TheOutStateBundle);
		
		m_FeaturePack.onSaveInstanceState(TheOutStateBundle);
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults)
	{
		// Permission results go only to the Kernel; FeaturePack never sees them.
		m_Kernel.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}
	
	@Override
	protected void onStart()
	{
		super.onStart();
		
		m_Kernel.start();
		m_FeaturePack.start();
	}

	@Override
	protected void onStop()
	{
		super.onStop();
		
		m_FeaturePack.stop();
		m_Kernel.stop();
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		
		m_Kernel.pause();
		m_FeaturePack.pause();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		
		m_Kernel.resume();
		m_FeaturePack.resume();
	}
	
	/**
	 * Since super is not called, the default handling that finishes the activity never runs.
	 */
	@Override
	public void onBackPressed() 
	{ 
		// Disable back button
	}

	@Override
	protected void onNewIntent(Intent TheIntent) 
	{
		super.onNewIntent(TheIntent);
		
		m_FeaturePack.onNewIntent(TheIntent);
	}

	/**
	 * Dispatch incoming generic motion events to the AXInput library.
	 */
	@Override
	public boolean dispatchGenericMotionEvent(MotionEvent TheMotionEvent) 
	{
		// Returning true ends dispatch, so events AndroidXInput claims never reach the superclass.
		if (AndroidXInput.dispatchGenericMotionEvent(TheMotionEvent)) 
		{
			// accepted motion event for further processing.
			return true;
		} 
		else 
		{
			// didn't handle the event so let the superclass handle it
			return super.dispatchGenericMotionEvent(TheMotionEvent);
		}
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent TheKeyEvent) 
	{
		if (AndroidXInput.dispatchKeyEvent(TheKeyEvent)) 
		{
			// Consume this event
			return true;
		}

		// Feed event to superclass
		return super.dispatchKeyEvent(TheKeyEvent);
	}
}
