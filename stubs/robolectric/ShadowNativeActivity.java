/*
 * onCreate here runs only Activity.onCreate, unlike the real NativeActivity, which also loads its
 * native library and starts native code.
 */
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.app.NativeActivity;
import android.os.Bundle;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Stands in for the native code that NativeActivity loads: onCreate runs only Activity's.
 */
@Implements(NativeActivity.class)
public class ShadowNativeActivity extends ShadowActivity
{
	@RealObject
	private NativeActivity m_NativeActivity;

	@Implementation
	protected void onCreate(Bundle TheSavedInstanceState)
	{
		reflector(ActivityReflector.class, m_NativeActivity).onCreate(TheSavedInstanceState);
	}

	@ForType(Activity.class)
	interface ActivityReflector
	{
		@Direct
		void onCreate(Bundle TheSavedInstanceState);
	}
}
