package com.dravaren.spark.kernel;

import java.util.Arrays;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the Spark CE engine's Java kernel, which this machine can't have: it reports each call.
 */
public class Kernel
{
	public Kernel(Activity TheActivity) { Log.i("Kernel", "create"); }

	public void start() { Log.i("Kernel", "start"); }

	public void stop() { Log.i("Kernel", "stop"); }

	public void pause() { Log.i("Kernel", "pause"); }

	public void resume() { Log.i("Kernel", "resume"); }

	public void destroy() { Log.i("Kernel", "destroy"); }

	public void onRequestPermissionsResult(int TheRequestCode, String[] ThePermissions, int[] TheGrantResults)
	{
		Log.i("Kernel", "permissions " + TheRequestCode + " " + Arrays.toString(ThePermissions) + " " + Arrays.toString(TheGrantResults));
	}
}
