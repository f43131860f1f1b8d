/*
 * Drives AgentWalkerActivity through Robolectric and checks, from log records, which of Kernel,
 * FeaturePack and AXInput each Android callback reaches and in what order. The stubbed libraries
 * write one Log.i line per call, and reports() gathers those lines and then clears them, so each
 * assertion sees only the calls made since the last gathering. The last two tests check the back
 * button and the public key from Identity.
 */
package com.dravaren.agentwalker.gp.full;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.security.KeyFactory;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import android.content.Intent;
import android.os.Bundle;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import com.dravaren.security.am.Identity;

@RunWith(RobolectricTestRunner.class)
public class AgentWalkerActivityTest
{
	/**
	 * Keeps only records with the three library tags, formats each as "tag message", then clears
	 * ShadowLog. A second call with no logging in between returns an empty list.
	 */
	private static List<String> reports()
	{
		List<String> TheReports = new ArrayList<>();
		for (ShadowLog.LogItem TheItem : ShadowLog.getLogs())
		{
			if (List.of("Kernel", "FeaturePack", "AXInput").contains(TheItem.tag))
			{
				TheReports.add(TheItem.tag + " " + TheItem.msg);
			}
		}
		ShadowLog.clear();
		return TheReports;
	}

	/**
	 * setup() runs create, start and resume, and reports() then throws away their records so that
	 * a test asserts only on the calls it makes afterwards.
	 */
	private static ActivityController<AgentWalkerActivity> launch()
	{
		ActivityController<AgentWalkerActivity> TheController = Robolectric.buildActivity(AgentWalkerActivity.class).setup();
		reports();
		return TheController;
	}

	@Test
	public void launchCreatesStartsAndResumesKernelThenFeaturePack()
	{
		// Builds the activity directly rather than through launch(), which would discard the very
		// records asserted here.
		Robolectric.buildActivity(AgentWalkerActivity.class).setup();

		assertEquals(List.of("Kernel create", "FeaturePack create", "Kernel start", "FeaturePack start", "Kernel resume", "FeaturePack resume"), reports());
	}

	@Test
	public void leavingPausesStopsAndDestroysInOrder()
	{
		launch().pause().stop().destroy();

		// Pause keeps Kernel first, but stop and destroy reverse the start order, with FeaturePack
		// ahead of Kernel.
		assertEquals(List.of("Kernel pause", "FeaturePack pause", "FeaturePack stop", "Kernel stop", "FeaturePack destroy", "Kernel destroy"), reports());
	}

	@Test
	public void savedStateResultsIntentsAndPermissionsReachTheirOwners()
	{
		ActivityController<AgentWalkerActivity> TheController = launch();
		Bundle TheBundle = new Bundle();
		TheController.saveInstanceState(TheBundle);
		TheController.get().onActivityResult(7, 3, null);
		TheController.newIntent(new Intent("com.dravaren.PUSH"));
		// A grant result of 0 is PackageManager.PERMISSION_GRANTED.
		TheController.get().onRequestPermissionsResult(5, new String[] { "android.permission.CAMERA" }, new int[] { 0 });
		// A second activity created from the saved bundle passes FeaturePack a non-null bundle,
		// which gives "create from saved state" instead of "create".
		Robolectric.buildActivity(AgentWalkerActivity.class).create(TheBundle);

		assertEquals(List.of("FeaturePack save", "FeaturePack result 7 3", "FeaturePack intent com.dravaren.PUSH", "Kernel permissions 5 [android.permission.CAMERA] [0]", "Kernel create", "FeaturePack create from saved state"), reports());
	}

	@Test
	public void backButtonIsIgnored()
	{
		AgentWalkerActivity TheActivity = launch().get();

		TheActivity.onBackPressed();

		// The activity is not finishing after the press, so onBackPressed did not call finish().
		assertFalse(TheActivity.isFinishing());
	}

	@Test
	public void controllerEventsGoToAXInputAndKeyboardKeysToTheSuperclass()
	{
		AgentWalkerActivity TheActivity = launch().get();
		MotionEvent TheStick = MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0.5f, -0.25f, 0);
		TheStick.setSource(InputDevice.SOURCE_JOYSTICK);

		assertTrue(TheActivity.dispatchGenericMotionEvent(TheStick));
		// KEYCODE_BUTTON_A is 96 and action 0 is ACTION_DOWN, which gives the expected "key 96 0"
		// record.
		assertTrue(TheActivity.dispatchKeyEvent(new KeyEvent(0, 0, 0, KeyEvent.KEYCODE_BUTTON_A, 0, 0, 0, 0, 0, InputDevice.SOURCE_GAMEPAD)));
		// The keyboard key is not taken by AXInput, so there is no record for it, and the activity
		// returns false.
		assertFalse(TheActivity.dispatchKeyEvent(new KeyEvent(0, 0, 0, KeyEvent.KEYCODE_A, 0, 0, 0, 0, 0, InputDevice.SOURCE_KEYBOARD)));
		assertEquals(List.of("AXInput motion 0.5 -0.25", "AXInput key 96 0"), reports());
	}

	@Test
	public void identityGivesAnX509RsaPublicKey() throws Exception
	{
		// Passes only if the Base64 text decodes to an X.509 key that KeyFactory accepts as RSA.
		// generatePublic throws on a malformed key, which fails the test.
		byte[] TheEncodedKey = Base64.getDecoder().decode(Identity.getEncodedPublicKey());

		assertEquals("RSA", KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(TheEncodedKey)).getAlgorithm());
	}
}
