/*
 * Runs the app from a touch script and prints what it reached after each step. The display size
 * goes into the qualifiers before the Device is built, and each script line's first word picks a
 * tap, drag, wait, shot or boot. After each handled line, report prints and clears the
 * INFO-and-above log, then the game state, frame and four scores.
 */
package evbetor.com;

import android.graphics.Bitmap;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

/**
 * Runs the app in its host: StrikeknightMain on a 320x480 display (-Ddisplay=WxH for another),
 * driven by the touch script named by -Dtouches. Not a test: mvn test runs it only when asked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGameSurface.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StrikeknightRun {
	@Test
	public void run() throws Exception {
		String[] size = System.getProperty("display", "320x480").split("x");
		// For example, -Ddisplay=480x720 gives the qualifiers w480dp-h720dp-mdpi.
		RuntimeEnvironment.setQualifiers("w" + size[0] + "dp-h" + size[1] + "dp-mdpi");
		Device device = new Device();
		report(device, "launch");
		for (String line : Files.readAllLines(Paths.get(System.getProperty("touches")))) {
			// Words are split on runs of whitespace, so "drag 160 415 160 -700" passes four
			// floats.
			String[] w = line.trim().split("\\s+");
			switch (w[0]) {
				case "tap": device.tap(f(w[1]), f(w[2])); break;
				case "drag": device.drag(f(w[1]), f(w[2]), f(w[3]), f(w[4])); break;
				case "wait": Device.sleep(Long.parseLong(w[1])); break;
				case "shot": shot(w[1]); break;
				case "boot": device.boot(); break;
				// Unknown words skip the report as well, so they print nothing.
				default: continue;
			}
			report(device, line.trim());
		}
		device.stop();
	}

	private static float f(String s) {
		return Float.parseFloat(s);
	}

	private static void report(Device device, String step) {
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			if (item.type >= Log.INFO) {
				System.out.println("  log " + item.tag + ": " + item.msg);
			}
		}
		// Clearing here means each log entry is printed once, after the step that made it.
		ShadowLog.clear();
		System.out.println(step + " -> state " + device.state() + ", frame " + StrikeknightView.nNumb
				+ ", scores " + StrikeknightView.nNum1 + " " + StrikeknightView.nNum2 + " "
				+ StrikeknightView.nNum3 + " " + StrikeknightView.nNum4);
	}

	private static void shot(String name) throws Exception {
		File file = new File("target/screens/" + name + ".png");
		file.getParentFile().mkdirs();
		// Holding the surface lock keeps the drawing thread from being partway through a frame
		// while it is saved.
		ShadowGameSurface.lock.lock();
		try (OutputStream out = new FileOutputStream(file)) {
			ShadowGameSurface.frame.compress(Bitmap.CompressFormat.PNG, 100, out);
		} finally {
			ShadowGameSurface.lock.unlock();
		}
	}
}
