// Stand-in for the Leadbolt ad SDK, which no registry serves here. It only logs what the app asks
// of it (the call and the section id) and shows no ads.
package com.Leadbolt;

import android.content.Context;
import android.util.Log;

public class AdController {
	private final String sectionId;

	public AdController(Context context, String sectionId) {
		this.sectionId = sectionId;
		Log.i("AdController", "new AdController " + sectionId);
	}

	public void setAsynchTask(boolean asynch) {
		Log.i("AdController", "setAsynchTask(" + asynch + ") " + sectionId);
	}

	public void loadNotification() {
		Log.i("AdController", "loadNotification " + sectionId);
	}
}
