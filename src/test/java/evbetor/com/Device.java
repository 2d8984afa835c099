package evbetor.com;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * Does the device's part for a run or a test: media info for the sounds, the activity, a surface
 * for the view and the touches. Everything else is the app's own code.
 */
class Device {
	final ActivityController<StrikeknightMain> controller;
	final StrikeknightMain activity;
	final StrikeknightView view;
	final StrikeknightView.StrikeknightThread thread;
	private final ShadowSurfaceView.FakeSurfaceHolder holder;

	Device() {
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(200, 0));
		controller = Robolectric.buildActivity(StrikeknightMain.class).setup();
		activity = controller.get();
		view = activity.findViewById(R.id.StrikeknightView);
		thread = view.getThread();
		DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
		ShadowGameSurface.frame = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888);
		holder = ((ShadowSurfaceView) Shadow.extract(view)).getFakeSurfaceHolder();
		surface(true);
	}

	/** The surface comes, or goes as it does when the user leaves the app. */
	void surface(boolean created) {
		for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
			if (created) {
				callback.surfaceCreated(holder);
			} else {
				callback.surfaceDestroyed(holder);
			}
		}
	}

	void stop() {
		surface(false);
		controller.pause().stop().destroy();
	}

	int state() {
		return thread.getGameState();
	}

	void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	void drag(float x1, float y1, float x2, float y2) {
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		for (int i = 1; i <= 10; i++) {
			touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10);
		}
		touch(MotionEvent.ACTION_UP, x2, y2);
	}

	void boot() {
		activity.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void sleep(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Waits up to ms for the condition, and says whether it came. */
	static boolean await(BooleanSupplier condition, long ms) {
		long end = System.currentTimeMillis() + ms;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				return false;
			}
			sleep(20);
		}
		return true;
	}
}
