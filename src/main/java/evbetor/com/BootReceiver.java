/*
 * Handles a broadcast by creating an ad controller from the given context and a section id, then
 * asking it to load a notification.
 */
package evbetor.com;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.Leadbolt.AdController;

public class BootReceiver extends BroadcastReceiver{
	  @Override
	  public void onReceive(Context context, Intent intent) {
		  AdController mycontroller = new AdController(context,"YOUR_LEADBOLT_SECTION_ID");
		  mycontroller.loadNotification();
	  }
}
