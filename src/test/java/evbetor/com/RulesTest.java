package evbetor.com;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The rules the jobs rest on: pins, flash scores, game end, throw speed, puck, totals, banners, ids. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h480dp-mdpi", shadows = ShadowGameSurface.class)
public class RulesTest {
	private Context context;
	private final Canvas canvas = new Canvas(Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888));

	@Before
	public void images() {
		context = RuntimeEnvironment.getApplication();
		Global.g_rScaleX = 1;
		Global.g_rScaleY = 1;
		new Bitmaps(context);
		StrikeknightView.bSound = false;
	}

	/** Throws a ball whose centre passes (x, y) at a fresh rack and returns the pins left standing. */
	private String ball(boolean first, int x, int y) {
		StrikeknightView.bFirst = first;
		StrikeknightView.bSecond = !first;
		new Pins(context).drawPin(canvas, x, y);
		return standing();
	}

	private static String standing() {
		StringBuilder pins = new StringBuilder();
		for (int i = 0; i < 10; i++) {
			pins.append(Pins.bPinFlag[i] ? i : "");
		}
		return pins.toString();
	}

	@Test
	public void firstBallTakesNeighboursDown() {
		assertEquals("23456789", ball(true, 137, 239)); // pin 0 takes 1
		assertEquals("369", ball(true, 158, 252)); // pin 7 takes 0, 1, 2, 4, 5, 8
		// Pin 9 takes more the faster the throw.
		int[] speeds = {0, 1, 2, 3, 4, 5};
		String[] left = {"012345678", "012345678", "0123467", "0123", "03", ""};
		for (int i = 0; i < speeds.length; i++) {
			StrikeknightView.nV = speeds[i];
			StrikeknightView.bIn = false;
			Global.nTen = 10;
			Global.bTen = false;
			assertEquals("speed " + speeds[i], left[i], ball(true, 169, 268));
			// All down on the first ball is a strike, and in the last frame it earns the bonus.
			assertEquals(left[i].isEmpty(), StrikeknightView.bIn);
			assertEquals(left[i].isEmpty(), Global.bTen);
		}
	}

	@Test
	public void secondBallTakesOnlyTheHitPin() {
		assertEquals("012345689", ball(false, 158, 252));
		// Pins the first ball took stay down.
		StrikeknightView.bFirst = false;
		StrikeknightView.bSecond = true;
		Pins rack = new Pins(context);
		Pins.bPinFlag[3] = false;
		rack.drawPin(canvas, 137, 239);
		assertEquals("12456789", standing());
	}

	/** The flash score when every pin is down and the strip stands at each of its nine steps. */
	private int[] flashScores(boolean first) {
		int[] scores = new int[9];
		for (int step = 0; step < 9; step++) {
			new Pins(context);
			Flash flash = new Flash();
			for (int k = 0; k < step; k++) {
				flash.drawFlash(canvas);
			}
			StrikeknightView.bFirst = first;
			StrikeknightView.bSecond = !first;
			java.util.Arrays.fill(Pins.bPinFlag, false);
			Flash.bStop = true;
			flash.drawFlash(canvas);
			scores[step] = StrikeknightView.nScore;
		}
		return scores;
	}

	@Test
	public void flashScoreFollowsTheStripStep() {
		assertArrayEquals(new int[] {300, 400, 500, 600, 800, 600, 500, 400, 300}, flashScores(true));
		assertArrayEquals(new int[] {100, 200, 300, 400, 500, 400, 300, 200, 100}, flashScores(false));
	}

	@Test
	public void pucksShrinkWithTheLaneAndMeetTheSideLines() {
		Pucks puck = new Pucks(new Paint());
		assertEquals(0, puck.getSteps(470));
		assertEquals(2, puck.getSteps(450));
		assertEquals(6, puck.getSteps(400));
		assertEquals(18, puck.getSteps(240));
		assertEquals(18, puck.getSteps(100)); // beyond the far line it keeps the last step
		puck.initPuckState(canvas, 160, 400, 6, Bitmaps.mPuck1, 0);
		assertEquals(new Rect(141, 381, 179, 419), Pucks.recPuck);
		assertEquals(19, Pucks.nPucksR);
		puck.initPuckState(canvas, 160, 240, 18, Bitmaps.mPuck1, 0);
		assertEquals(7, Pucks.nPucksR);
		assertTrue(puck.getXY1(60, 420));
		assertFalse(puck.getXY1(120, 100));
		assertTrue(puck.getXY(300, 460));
		assertFalse(puck.getXY(250, 100));
	}

	@Test
	public void frameBannersReRackThePinsAndMarkTheLastFrame() {
		StrikeknightView.bPlayOne = true;
		StrikeknightView.bPlayTwo = false;
		StrikeknightView.bFrameFlag = true;
		Frames frames = new Frames();
		new Pins(context);
		java.util.Arrays.fill(Pins.bPinFlag, false);
		for (int i = 0; i < 100 && StrikeknightView.bFrameFlag; i++) {
			frames.drawFrameMove(canvas, context, 10);
		}
		assertFalse(StrikeknightView.bFrameFlag);
		assertEquals("0123456789", standing());
		assertEquals(10, StrikeknightView.nNumb);
		assertEquals(10, Global.nTen);
		// With two players the last frame's bonus is marked on player 2's banner, not player 1's.
		StrikeknightView.bPlayOne = false;
		StrikeknightView.bPlayTwo = true;
		Global.nTen = 0;
		frames.drawPlayersFrame(canvas, 1);
		assertEquals(0, Global.nTen);
		frames.drawPlayersFrame(canvas, 2);
		assertEquals(10, Global.nTen);
		// On a 480x720 display the player banner after a frame banner starts off screen as well,
		// so it passes its re-rack window too.
		Global.g_rScaleX = 1.5f;
		Global.g_rScaleY = 1.5f;
		frames = new Frames();
		StrikeknightView.bFrameFlag = true;
		for (int i = 0; i < 100 && !StrikeknightView.bPlayer; i++) {
			frames.drawFrameMove(canvas, context, 2);
		}
		java.util.Arrays.fill(Pins.bPinFlag, false);
		for (int i = 0; i < 100 && StrikeknightView.bFrameFlag; i++) {
			frames.drawPlayersFrame(canvas, 1);
		}
		assertEquals("0123456789", standing());
	}

	@Test
	public void everyIdOfRMatchesTheResourcePackage() throws Exception {
		Resources resources = context.getResources();
		int checked = 0;
		for (Class<?> type : R.class.getClasses()) {
			for (Field field : type.getFields()) {
				int id = field.getInt(null);
				assertEquals(field.getName(), resources.getResourceEntryName(id));
				assertEquals(type.getSimpleName(), resources.getResourceTypeName(id));
				checked++;
			}
		}
		assertEquals(242, checked);
	}

	private static void flags(int players) {
		StrikeknightView.bPlayOne = players == 1;
		StrikeknightView.bPlayTwo = players == 2;
		StrikeknightView.bPlayThree = players == 3;
		StrikeknightView.bPlayFour = players == 4;
	}

	@Test
	public void gameEndsAfterTenFramesForOneToFourPlayers() {
		Device device = new Device();
		device.thread.setGameState(-2);
		device.tap(230, 320); // Single
		for (int players = 1; players <= 4; players++) {
			JobsTest.until(() -> device.state() == -1);
			flags(players);
			// A strike in the last player's last frame earns one more ball: the count jumps
			// to that player's second ball of an eleventh frame.
			StrikeknightView.nIncreaseF = 20 * players - 2;
			Global.nTen = 10;
			JobsTest.ready();
			JobsTest.strike(device);
			int bonusBall = 22 * players - 1;
			JobsTest.until(() -> StrikeknightView.nIncreaseF == bonusBall);
			assertFalse("players " + players, StrikeknightView.bGameOver);
			StrikeknightView.nIncreaseF = 20 * players - 1;
			JobsTest.roll(device);
			assertTrue("players " + players, StrikeknightView.bGameOver);
			JobsTest.until(() -> device.state() == -4);
			device.tap(175, 430); // Play again
		}
		device.stop();
	}

	@Test
	public void throwSpeedComesFromTheDragLength() {
		Device device = new Device();
		device.thread.setGameState(-2);
		device.tap(230, 320);
		JobsTest.until(() -> device.state() == -1);
		// The grab puts the puck's centre at y 380; the first move past the foul line launches it.
		int[] lengths = {45, 55, 150, 75, 120};
		int[] speedBands = {3, 2, 5, 4, 5};
		StrikeknightView.nV = 3;
		for (int i = 0; i < lengths.length; i++) {
			JobsTest.ready();
			int throwsBefore = StrikeknightView.nIncreaseF;
			ShadowGameSurface.lock.lock(); // holds the drawing thread still
			try {
				device.touch(MotionEvent.ACTION_DOWN, 160, 400);
				device.touch(MotionEvent.ACTION_MOVE, 160, 380 - lengths[i]);
				assertEquals("length " + lengths[i], speedBands[i], StrikeknightView.nV);
				assertEquals(lengths[i] / 6, device.view.rVy0, 0);
			} finally {
				ShadowGameSurface.lock.unlock();
			}
			device.touch(MotionEvent.ACTION_UP, 160, 380 - lengths[i]);
			JobsTest.until(() -> StrikeknightView.nIncreaseF != throwsBefore);
		}
		device.stop();
	}

	/** Shows the totals screen for these players' scores, as the end of a game does. */
	private static void totals(Device device, int... scores) {
		flags(scores.length);
		StrikeknightView.nTmp1 = scores[0];
		StrikeknightView.nTmp2 = scores.length > 1 ? scores[1] : 0;
		StrikeknightView.nTmp3 = scores.length > 2 ? scores[2] : 0;
		StrikeknightView.nTmp4 = scores.length > 3 ? scores[3] : 0;
		device.thread.setGameState(-4);
		JobsTest.totalsDrawn();
	}

	/** Taps Menu on the totals screen and returns the total points it kept. */
	private static int menu(Device device) {
		device.tap(65, 430);
		JobsTest.until(() -> device.state() == -2);
		return Global.nTotal;
	}

	@Test
	public void totalsKeepBestAndTotalAndRankThePlayers() {
		Global.nTotal = 1000;
		Global.nBest = 200;
		Device device = new Device();
		device.thread.setGameState(-2); // past the splash, as every game starts from the menu
		// Badge slots of players 1 to 4.
		Rect[] slots = {new Rect(30, 220, 110, 280), new Rect(200, 220, 280, 280),
				new Rect(30, 358, 110, 420), new Rect(200, 358, 280, 420)};
		totals(device, 300, 500);
		assertEquals(slots[1], Bitmaps.mP1st.getBounds());
		assertEquals(slots[0], Bitmaps.mP2st.getBounds());
		assertEquals(1000, menu(device)); // a multiplayer game adds nothing to the total points
		// A single game raises the best score and adds its score to the total once.
		totals(device, 250);
		assertEquals(250, Global.nBest);
		assertEquals(1250, menu(device));
		totals(device, 50, 80, 20);
		assertEquals(slots[1], Bitmaps.mP1st.getBounds());
		assertEquals(slots[0], Bitmaps.mP2st.getBounds());
		assertEquals(slots[2], Bitmaps.mP3st.getBounds());
		assertEquals(1250, menu(device));
		totals(device, 50, 80, 40, 30);
		assertEquals(slots[1], Bitmaps.mP1st.getBounds());
		assertEquals(slots[0], Bitmaps.mP2st.getBounds());
		assertEquals(slots[2], Bitmaps.mP3st.getBounds());
		assertEquals(slots[3], Bitmaps.mP4st.getBounds());
		device.stop();
	}

	@Test
	public void aGameWithNoPinsAfterOneThatScoredShowsNothingAndAddsNothing() {
		Device device = new Device();
		device.thread.setGameState(-2);
		device.tap(230, 320); // Single
		JobsTest.until(() -> device.state() == -1);
		JobsTest.ready();
		StrikeknightView.nIncreaseF = 19; // the last ball
		JobsTest.strike(device);
		JobsTest.until(() -> device.state() == -4);
		assertTrue(StrikeknightView.nTmp1 > 0);
		JobsTest.totalsDrawn();
		device.tap(175, 430); // Play again
		JobsTest.until(() -> device.state() == -1);
		int total = Global.nTotal;
		JobsTest.racked();
		JobsTest.ready();
		StrikeknightView.nIncreaseF = 19;
		JobsTest.roll(device); // stays short of the pins
		JobsTest.until(() -> device.state() == -4);
		JobsTest.totalsDrawn();
		assertEquals(0, StrikeknightView.nTmp1);
		assertEquals(total, menu(device));
		device.stop();
	}
}
