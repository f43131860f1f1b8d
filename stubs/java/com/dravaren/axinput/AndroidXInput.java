package com.dravaren.axinput;

import android.util.Log;
import android.view.InputDevice;
import android.view.InputEvent;
import android.view.KeyEvent;
import android.view.MotionEvent;

/**
 * Small replacement for the AXInput library: it takes the events of game controllers and leaves the rest.
 */
public class AndroidXInput
{
	private static boolean take(InputEvent TheEvent, String TheReport)
	{
		if (!TheEvent.isFromSource(InputDevice.SOURCE_GAMEPAD) && !TheEvent.isFromSource(InputDevice.SOURCE_JOYSTICK))
		{
			return false;
		}
		Log.i("AXInput", TheReport);
		return true;
	}

	public static boolean dispatchGenericMotionEvent(MotionEvent TheMotionEvent)
	{
		return take(TheMotionEvent, "motion " + TheMotionEvent.getX() + " " + TheMotionEvent.getY());
	}

	public static boolean dispatchKeyEvent(KeyEvent TheKeyEvent)
	{
		return take(TheKeyEvent, "key " + TheKeyEvent.getKeyCode() + " " + TheKeyEvent.getAction());
	}
}
