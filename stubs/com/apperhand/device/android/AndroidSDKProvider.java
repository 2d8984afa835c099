// Stand-in for the Apperhand ad SDK, which no registry serves here. It only logs the call and the
// activity that made it, and shows no ads.
package com.apperhand.device.android;

import android.app.Activity;
import android.util.Log;

public class AndroidSDKProvider {
	public static void initSDK(Activity activity) {
		Log.i("AndroidSDKProvider", "initSDK " + activity.getClass().getSimpleName());
	}
}
