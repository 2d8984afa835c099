package evbetor.com;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;

import com.Leadbolt.AdController;
import com.apperhand.device.android.AndroidSDKProvider;

public class StrikeknightMain extends Activity {
	public static StrikeknightMain mSkM;
	private StrikeknightView mSKV;
	private StrikeknightView.StrikeknightThread mSKT;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		AndroidSDKProvider.initSDK(this);
		// Runs before setContentView, so the Global scale factors are already set when the layout
		// is inflated.
		getResolution();
		
		// Must run before setContentView, because Android throws once the content view is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);	
		setContentView(R.layout.main);

		mSKV = findViewById(R.id.StrikeknightView);
		mSKT = mSKV.getThread();
		mSKT.setGameState(StrikeknightView.StrikeknightThread.STATE_START);		
		
		AdController myController = new AdController(this.getApplicationContext(), "YOUR_AD_SECTION_ID_1");
		myController.setAsynchTask(true);
		myController.loadNotification();
				
		AdController myController2 = new AdController(this.getApplicationContext(), "YOUR_AD_SECTION_ID_2");
		myController2.setAsynchTask(true);
		myController2.loadNotification();
	}
	
	// Scale factors relative to a 320x480 reference screen
	private void getResolution()
    {
    	DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		
	
		int nWidth  = displaymetrics.widthPixels;
		int nHeight = displaymetrics.heightPixels;
		
		// For example, a 480x800 screen gives 1.5 across and about 1.67 down; each axis scales
		// separately.
		Global.g_rScaleX = nWidth/320.0F; 
		Global.g_rScaleY = nHeight/480.0F;
    }
}
