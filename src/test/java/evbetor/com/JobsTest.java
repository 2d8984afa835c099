package evbetor.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.media.MediaPlayer;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** One test a job, each run from the app's start through the view's touches and drawing thread. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h480dp-mdpi", shadows = ShadowGameSurface.class)
public class JobsTest {
	private Device device;

	@After
	public void stop() {
		device.stop();
	}

	/** Starts the app and passes the splash as its 4 s timer does. */
	private void toMenu() {
		device = new Device();
		device.thread.setGameState(-2);
	}

	private void reach(int state) {
		assertTrue("state " + state + ", is " + device.state(), Device.await(() -> device.state() == state, 5000));
	}

	static void until(BooleanSupplier condition) {
		assertTrue(Device.await(condition, 8000));
	}

	private void startSingle() {
		device.tap(230, 320);
		reach(-1);
		ready();
	}

	/** Waits for a banner to set all ten pins up again. */
	static void racked() {
		until(() -> Pins.bPinFlag[0] && Pins.bPinFlag[1] && Pins.bPinFlag[2] && Pins.bPinFlag[3] && Pins.bPinFlag[4]
				&& Pins.bPinFlag[5] && Pins.bPinFlag[6] && Pins.bPinFlag[7] && Pins.bPinFlag[8] && Pins.bPinFlag[9]);
	}

	/** Waits for the puck to slide to its rest, where it can be grabbed. */
	static void ready() {
		Device.sleep(100);
		until(() -> Pucks.recPuck.centerX() == 160 && Pucks.recPuck.centerY() == 400);
	}

	/** A fast swipe: it leaves the foul line far above the puck, so it strikes. */
	static void strike(Device device) {
		device.drag(160, 415, 160, -700);
	}

	private void strike() {
		strike(device);
	}

	/** A slow roll that stays below the foul line and is let go there. */
	static void roll(Device device) {
		ready();
		int throwsBefore = StrikeknightView.nIncreaseF;
		device.drag(160, 400, 160, 360);
		until(() -> StrikeknightView.nIncreaseF != throwsBefore || StrikeknightView.bGameOver);
	}

	private void roll() {
		roll(device);
	}

	/** Waits until the totals screen has been drawn whole once more: its loader button comes last. */
	static void totalsDrawn() {
		Bitmaps.mLoader.setBounds(0, 0, 0, 0);
		until(() -> Bitmaps.mLoader.getBounds().left == 255);
	}

	/** The view's background music player. */
	private MediaPlayer music() {
		try {
			Field field = StrikeknightView.class.getDeclaredField("mBackground");
			field.setAccessible(true);
			return (MediaPlayer) field.get(device.view);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	private static int logged(String text) {
		int n = 0;
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			if (item.msg.contains(text)) {
				n++;
			}
		}
		return n;
	}

	@Test
	public void launchShowsTheSplashThenTheMenu() {
		ShadowLog.clear();
		device = new Device();
		assertEquals(-3, device.state());
		assertEquals(1, logged("initSDK StrikeknightMain"));
		assertEquals(1, logged("loadNotification YOUR_AD_SECTION_ID_1"));
		assertEquals(1, logged("loadNotification YOUR_AD_SECTION_ID_2"));
		Device.sleep(3000);
		assertEquals(-3, device.state());
		reach(-2);
		// Leaving the app and coming back ends the drawing thread and starts another.
		device.surface(false);
		device.surface(true);
		assertTrue(device.view.getThread().isAlive());
		assertEquals(-3, device.view.getThread().getGameState());
	}

	@Test
	public void singleGameKnocksPinsScoresAndEndsInTheTotals() {
		toMenu();
		int games = StrikeknightView.nAVNum;
		startSingle();
		assertTrue(StrikeknightView.bPlayOne);
		assertEquals(1, StrikeknightView.nNumb);
		strike();
		until(() -> StrikeknightView.nNum1 > 0);
		int score = StrikeknightView.nNum1;
		assertTrue("strike flash score " + score, score >= 300 && score <= 800 && score % 100 == 0);
		until(() -> StrikeknightView.nNumb == 2); // frame 2's banner re-racks the pins
		racked();
		ready();
		// Frame 9's second ball, then the frame 10 banner, and two balls end the game.
		StrikeknightView.nIncreaseF = 17;
		roll();
		until(() -> StrikeknightView.nNumb == 10);
		ready();
		roll();
		roll();
		reach(-4);
		assertEquals(StrikeknightView.nNum1, StrikeknightView.nTmp1);
		assertTrue(Global.nBest >= StrikeknightView.nTmp1);
		assertEquals(games + 1, StrikeknightView.nAVNum);
	}

	@Test
	public void multiplayerTakesTurnsAndRanksThePlayers() {
		toMenu();
		device.tap(230, 365);
		reach(0);
		device.tap(70, 390); // Back
		reach(-2);
		device.tap(230, 365);
		reach(0);
		device.tap(258, 177); // three players
		device.tap(200, 390); // Start
		reach(-1);
		assertTrue(StrikeknightView.bPlayThree);
		ready();
		strike();
		until(() -> StrikeknightView.nNum1 > 0);
		until(() -> StrikeknightView.bPlay2);
		racked();
		ready();
		strike();
		until(() -> StrikeknightView.nNum2 > 0);
		assertEquals(0, StrikeknightView.nNum3);
		until(() -> StrikeknightView.bPlay3);
		racked();
		// Player 3's second ball in frame 9; the frame 10 banner and the players' banners follow.
		StrikeknightView.nIncreaseF = 53;
		roll();
		until(() -> StrikeknightView.nNumb == 10);
		for (int player = 1; player <= 3; player++) {
			racked();
			ready();
			int throwsBefore = StrikeknightView.nIncreaseF;
			strike();
			until(() -> StrikeknightView.nIncreaseF != throwsBefore);
		}
		// Player 3's strike in frame 10 earns a bonus ball, the second of its own turn.
		ready();
		assertEquals(65, StrikeknightView.nIncreaseF);
		int score3 = StrikeknightView.nNum3;
		racked();
		strike();
		reach(-4);
		assertEquals(10, StrikeknightView.nNumb);
		assertTrue(StrikeknightView.nNum3 > score3);
		totalsDrawn();
		// Badge slots of players 1 to 3. The highest score's slot gets mP1st, the lowest's mP3st;
		// tied players' slots are drawn in turn, so the last of them keeps the badge.
		Rect[] slots = {new Rect(30, 220, 110, 280), new Rect(200, 220, 280, 280), new Rect(30, 358, 110, 420)};
		int[] scores = {StrikeknightView.nTmp1, StrikeknightView.nTmp2, StrikeknightView.nTmp3};
		int highest = 0;
		int lowest = 0;
		for (int i = 1; i < 3; i++) {
			highest = scores[i] >= scores[highest] ? i : highest;
			lowest = scores[i] <= scores[lowest] ? i : lowest;
		}
		assertEquals(slots[highest], Bitmaps.mP1st.getBounds());
		assertEquals(slots[lowest], Bitmaps.mP3st.getBounds());
	}

	@Test
	public void menuLeavesTheGameAndContinueReturnsToIt() {
		toMenu();
		startSingle();
		strike();
		until(() -> StrikeknightView.nNum1 > 0);
		int score = StrikeknightView.nNum1;
		until(() -> StrikeknightView.nNumb == 2);
		ready();
		int throwsMade = StrikeknightView.nIncreaseF;
		assertTrue(music().isPlaying());
		device.tap(290, 210);
		reach(-2);
		assertFalse(music().isPlaying());
		assertEquals(255, Bitmaps.mMenuContinue.getAlpha());
		device.tap(230, 275);
		reach(-1);
		assertEquals(score, StrikeknightView.nNum1);
		assertEquals(throwsMade, StrikeknightView.nIncreaseF);
		assertEquals(new Rect(123, 198, 151, 248), Pins.recPins[0]); // the pins stand where they were
		assertEquals(new Rect(155, 213, 183, 263), Pins.recPins[9]);
		assertTrue(StrikeknightView.bPlayOne);
	}

	@Test
	public void continueWithoutAGameStaysDimAndLeavesMultiplayerWorking() {
		toMenu();
		until(() -> Bitmaps.mMenuContinue.getAlpha() == 100);
		device.tap(230, 275);
		Device.sleep(1000);
		assertEquals(-2, device.state());
		device.tap(230, 365);
		reach(0);
		Device.sleep(1000);
		assertEquals(0, device.state());
		device.tap(70, 390); // Back: still no game to continue
		reach(-2);
		Device.sleep(300);
		assertEquals(100, Bitmaps.mMenuContinue.getAlpha());
		// Nor is a slide into play left pending for the next return to the menu.
		device.tap(230, 365);
		reach(0);
		device.tap(200, 390);
		reach(-1);
		device.tap(290, 210);
		reach(-2);
		Device.sleep(1500);
		assertEquals(-2, device.state());
	}

	@Test
	public void helpOverlayBlocksThePuckAndTheMenu() {
		toMenu();
		startSingle();
		device.tap(285, 348);
		strike();
		device.tap(290, 210);
		Device.sleep(1500);
		assertEquals(-1, device.state());
		assertEquals(0, StrikeknightView.nIncreaseF);
		device.tap(285, 348);
		strike();
		until(() -> StrikeknightView.nIncreaseF > 0);
	}

	@Test
	public void moreShowsTheScoresAndBackReturns() {
		toMenu();
		device.tap(230, 410);
		reach(1);
		device.tap(35, 370);
		reach(-2);
	}

	@Test
	public void soundSwitchTurnsSoundsOffAndOn() {
		toMenu();
		device.tap(230, 410);
		reach(1);
		device.tap(275, 205);
		assertFalse(StrikeknightView.bSound);
		assertEquals(R.drawable.sound_switch, shadowOf(Bitmaps.mSwitch).getCreatedFromResId());
		// A strike with the sound off: no pin, miss or flash sound plays.
		device.tap(35, 370);
		reach(-2);
		startSingle();
		strike();
		until(() -> StrikeknightView.nNum1 > 0);
		for (MediaPlayer sound : new MediaPlayer[] {StrikeknightView.mPinHitMultiple, StrikeknightView.mMissSplitPickup,
				StrikeknightView.mGuitarA, StrikeknightView.mGuitarB, StrikeknightView.mGuitarC, StrikeknightView.mThunder}) {
			assertFalse(sound.isPlaying());
		}
		device.tap(290, 210);
		reach(-2);
		device.tap(230, 410);
		reach(1);
		device.tap(275, 205);
		assertTrue(StrikeknightView.bSound);
		assertEquals(R.drawable.sound_switch_pressed, shadowOf(Bitmaps.mSwitch).getCreatedFromResId());
	}

	@Test
	public void instructionsAndCreditsOpenAndClose() {
		toMenu();
		device.tap(230, 410);
		reach(1);
		device.tap(237, 290);
		reach(2);
		device.tap(33, 405);
		reach(1);
		device.tap(250, 365);
		reach(3);
		device.tap(40, 400);
		reach(1);
	}

	@Test
	public void gameOverScreenPlaysAgainAndKeepsTheTotal() {
		toMenu();
		startSingle();
		StrikeknightView.nIncreaseF = 19;
		roll();
		reach(-4);
		device.tap(285, 430); // the loader only clicks
		device.tap(175, 430);
		reach(-1);
		assertTrue(StrikeknightView.bPlayOne);
		assertEquals(0, StrikeknightView.nIncreaseF);
		ready();
		strike();
		until(() -> StrikeknightView.nNum1 > 0);
		ready();
		StrikeknightView.nIncreaseF = 19;
		roll();
		reach(-4);
		int total = Global.nTotal;
		totalsDrawn();
		device.tap(65, 430);
		reach(-2);
		assertEquals(total + StrikeknightView.nTmp1, Global.nTotal);
	}

	@Test
	public void bootCompletedReachesTheAdStandIn() {
		toMenu();
		ShadowLog.clear();
		device.boot();
		assertEquals(1, logged("loadNotification YOUR_LEADBOLT_SECTION_ID"));
	}
}
