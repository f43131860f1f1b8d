/*
 * Logs each lifecycle, activity-result, saved-state and new-intent call under the FeaturePack tag,
 * and does nothing else with them.
 */
package com.dravaren.featurepack;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for the feature pack library (push messages and store services): it reports each call.
 */
public class FeaturePack
{
	public FeaturePack(Activity TheActivity, Bundle TheSavedInstanceState) { Log.i("FeaturePack", TheSavedInstanceState == null ? "create" : "create from saved state"); }

	public void start() { Log.i("FeaturePack", "start"); }

	public void stop() { Log.i("FeaturePack", "stop"); }

	public void pause() { Log.i("FeaturePack", "pause"); }

	public void resume() { Log.i("FeaturePack", "resume"); }

	public void destroy() { Log.i("FeaturePack", "destroy"); }

	public void onActivityResult(int TheRequestCode, int TheResultCode, Intent TheData) { Log.i("FeaturePack", "result " + TheRequestCode + " " + TheResultCode); }

	public void onSaveInstanceState(Bundle TheOutStateBundle) { Log.i("FeaturePack", "save"); }

	public void onNewIntent(Intent TheIntent) { Log.i("FeaturePack", "intent " + TheIntent.getAction()); }
}
