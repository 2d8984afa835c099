package evbetor.com;

import android.content.Context;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

/**
 * Game view that draws on its own surface and takes touches. bSound and mContext are static, so
 * every instance shares them.
 */
public class StrikeknightView extends SurfaceView implements
		View.OnTouchListener, SurfaceHolder.Callback {

	private MediaPlayer mBackground;
	/**
	 * When false, entering state -1 leaves the background player untouched.
	 */
	public static boolean bSound = true;
	private SurfaceHolder mSurfaceHolder;
	/**
	 * Must be set before state -1 is entered with sound on, because the background player is
	 * rebuilt from it.
	 */
	public static Context mContext;

	boolean bUp;
	boolean bDown;
	private int nCurrentTime;
	float rAyUp;
	float rVy0;
	float rAyDown;
	private int LastY;
	private int TopY;
	public static boolean bPlayToTotal;

	private int nCenterX;
	private int nCenterY;
	private int initX;
	private int initY;
	private int nMoveStep;
	private int nTime;
	private int nAcceler;
	private int nFrames;
	private int nStep;
	private boolean bInitPuck;
	private boolean bTotalToPlay;
	private boolean bTotalToMenu;
	private boolean bMenuRemove_More;
	private boolean bMore_MenuRemove;

	private int nTmpX;
	private int nTmpY;
	private boolean bMouseMove;

	private Rect recMenuContinue;
	private Rect recMenuSingle;
	private Rect recMenuPass;
	private Rect recMenuMore;
	private Rect recMenuRemove;
	private Rect recRemoveAds;
	private Rect recRemoveSure;
	private Rect recMore;
	private Rect recMoreInstruct;
	private Rect recMoreMoreGame;
	private Rect recMoreCredit;
	private Rect recBanner;
	private Rect recSwitch;
	private Rect recScoreBack;
	private Rect recScoreTotal;
	private Rect recScoreAV;
	private Rect recScoreBest;
	private Rect recOverBack;
	private Rect recOverLoader;
	private Rect recInstBack;
	private Rect recCreditBack;
	private Rect recMultiSel1;
	private Rect recMultiSel2;
	private Rect recMultiSel3;
	private Rect recMultiStart;
	private Rect recMultiBack;
	private Rect recStartAgain;
	private Rect recStart;
	private Rect recPlay;
	private Rect recPlayMenu;
	private Rect recPlayHelp;
	private Rect recInstruct;
	private Rect recCredit;
	private Rect recTotal;
	private Rect recPuck;
	private Rect recMulti;

	private Rect recTotalScore;
	private Rect recTotalAV;
	private Rect recTotalBest;
	private Rect recTotalPoint;
	private Rect recTotalP1;
	private Rect recTotalP2;
	private Rect recTotalP3;
	private Rect recTotalP4;
	private Rect recP1st;
	private Rect recP2st;
	private Rect recP3st;
	private Rect recP4st;

	private Rect recLine;
	private Rect recP1;
	private Rect recP2;
	private Rect recP3;
	private Rect recP4;
	private Rect recScore1;
	private Rect recScore2;
	private Rect recScore3;
	private Rect recScore4;
	private Rect recFrameNum;
	private Rect recTouch;

	/**
	 * Worker thread that owns the current screen state and the entry time of each state.
	 */
	class StrikeknightThread extends Thread {

		private SurfaceHolder mSurfaceHolder;
		public int mState;
		private long mGamePlay;
		private long mGameTotal;
		private long GameStartStart1;
		private long GameStartMainMenu;
		private long GamePlayToMenuMove;
		private long GameMultiMove;
		private long GameStartMainMenuMove;
		private long GameStartScoreMove;
		private long GameStartRemoveMove;
		private long GameStartInstMove;
		private long GameStartCreditMove;

		// Switches state and lays out the screen rectangles used by the new state.
		public void setGameState(int state, CharSequence message) {
			// Holding the holder lock means code synchronized on the same holder never sees a
			// half-built layout.
			synchronized (mSurfaceHolder) {
				// Whether or not the state changes, the branch below still runs, so re-entering a
				// state resets its timestamps, rectangles and flags.
				if (mState != state)
					mState = state;
				if (mState == -3) {
					// Entry time of the state, kept so the time spent in it can be measured later.
					GameStartStart1 = System.currentTimeMillis();

					// The full design screen, from 0,0 to 320,480 before scaling.
					recStart = new Rect(0, 0,
							(int) (320 * Global.g_rScaleX), (int)
							(480 * Global.g_rScaleY));
				} else if (mState == -2) {
					GameStartMainMenu = System.currentTimeMillis();
					GameStartMainMenuMove = System.currentTimeMillis();

					// The menu buttons all share the same x span, 160 to 305, and are spaced 45
					// units apart vertically.
					recMenuContinue = new Rect(
							(int) (160 * Global.g_rScaleX),
							(int) (260 * Global.g_rScaleY),
							(int) (305 * Global.g_rScaleX),
							(int) (295 * Global.g_rScaleY));

					recMenuSingle = new Rect(
							(int) (160 * Global.g_rScaleX),
							(int) (305 * Global.g_rScaleY),
							(int) (305 * Global.g_rScaleX),
							(int) (340 * Global.g_rScaleY));

					recMenuPass = new Rect(
							(int) (160 * Global.g_rScaleX),
							(int) (350 * Global.g_rScaleY),
							(int) (305 * Global.g_rScaleX),
							(int) (385 * Global.g_rScaleY));

					recMenuMore = new Rect(
							(int) (160 * Global.g_rScaleX),
							(int) (395 * Global.g_rScaleY),
							(int) (305 * Global.g_rScaleX),
							(int) (430 * Global.g_rScaleY));

					recMenuRemove = new Rect(
							(int) (5 * Global.g_rScaleX),
							(int) (280 * Global.g_rScaleY),
							(int) (85 * Global.g_rScaleX),
							(int) (370 * Global.g_rScaleY));
					// Cleared on every return to the menu so an earlier transition flag does not
					// carry over.
					bMenuRemove_More = false;
					nMoveStep = 0;

					// Panels built in this branch start at x 320 to 640, which lies right of the
					// 320-wide screen. Their own states later rebuild them at x 0 to 320.
					recRemoveAds = new Rect(
							(int) (320 * Global.g_rScaleX), 0, (int) (640 * Global.g_rScaleX), (int) (480 * Global.g_rScaleY));
					// This is the same button state 4 places at x 17, shifted right by 320.
					recRemoveSure = new Rect((int) (337 * Global.g_rScaleX),
							(int) (230 * Global.g_rScaleY), (int) (520 * Global.g_rScaleX), (int) (310 * Global.g_rScaleY));

					recMore = new Rect(
							(int) (320 * Global.g_rScaleX), 0, (int) (640 * Global.g_rScaleX), (int) (480 * Global.g_rScaleY));
					recMoreInstruct = new Rect((int) (485 * Global.g_rScaleX),
							(int) (280 * Global.g_rScaleY),
							(int) (630 * Global.g_rScaleX),
							(int) (330 * Global.g_rScaleY));
					recMoreMoreGame = new Rect((int) (480 * Global.g_rScaleX),
							(int) (305 * Global.g_rScaleY),
							(int) (630 * Global.g_rScaleX),
							(int) (335 * Global.g_rScaleY));
					recMoreCredit = new Rect((int) (510 * Global.g_rScaleX),
							(int) (340 * Global.g_rScaleY),
							(int) (630 * Global.g_rScaleX),
							(int) (390 * Global.g_rScaleY));
					recBanner = new Rect(
							(int) (320 * Global.g_rScaleX), (int) (400 * Global.g_rScaleY), (int) (640 * Global.g_rScaleX), (int) (440 * Global.g_rScaleY));
					recSwitch = new Rect((int) (560 * Global.g_rScaleX),
							(int) (190 * Global.g_rScaleY),
							(int) (630 * Global.g_rScaleX),
							(int) (220 * Global.g_rScaleY));
					recScoreBack = new Rect((int) (330 * Global.g_rScaleX),
							(int) (345 * Global.g_rScaleY),
							(int) (380 * Global.g_rScaleX),
							(int) (395 * Global.g_rScaleY));

					recScoreTotal = new Rect((int) (520 * Global.g_rScaleX),
							(int) (148 * Global.g_rScaleY),
							(int) (630 * Global.g_rScaleX),
							(int) (178 * Global.g_rScaleY));
					recScoreAV = new Rect((int) (555 * Global.g_rScaleX),
							(int) (110 * Global.g_rScaleY),
							(int) (627 * Global.g_rScaleX),
							(int) (142 * Global.g_rScaleY));
					recScoreBest = new Rect(
							(int) (555 * Global.g_rScaleX),
							(int) (70 * Global.g_rScaleY),
							(int) (627 * Global.g_rScaleX),
							(int) (100 * Global.g_rScaleY));

					recMulti = new Rect(
							(int) (320 * Global.g_rScaleX), 0, (int) (640 * Global.g_rScaleX), (int) (480 * Global.g_rScaleY));
					// These sit exactly 320 right of the copies state 0 builds. For example, 546
					// here corresponds to 226 there.
					recMultiSel1 = new Rect((int) (546 * Global.g_rScaleX),
							(int) (74 * Global.g_rScaleY),
							(int) (610 * Global.g_rScaleX),
							(int) (135 * Global.g_rScaleY));
					recMultiSel2 = new Rect((int) (546 * Global.g_rScaleX),
							(int) (147 * Global.g_rScaleY),
							(int) (610 * Global.g_rScaleX),
							(int) (207 * Global.g_rScaleY));
					recMultiSel3 = new Rect((int) (546 * Global.g_rScaleX),
							(int) (222 * Global.g_rScaleY),
							(int) (610 * Global.g_rScaleX),
							(int) (282 * Global.g_rScaleY));
					recMultiStart = new Rect((int) (430 * Global.g_rScaleX),
							(int) (350 * Global.g_rScaleY),
							(int) (630 * Global.g_rScaleX),
							(int) (430 * Global.g_rScaleY));
					recMultiBack = new Rect((int) (350 * Global.g_rScaleX),
							(int) (350 * Global.g_rScaleY),
							(int) (430 * Global.g_rScaleX),
							(int) (430 * Global.g_rScaleY));

				} else if (mState == -1) {
					// Both play timers start together on entering play.
					GamePlayToMenuMove = System.currentTimeMillis();
					mGamePlay = System.currentTimeMillis();

					recPlay = new Rect(0, 0, (int) (320 * Global.g_rScaleX),
							(int) (480 * Global.g_rScaleY));
					recPlayMenu = new Rect((int) (270 * Global.g_rScaleX),
							(int) (180 * Global.g_rScaleY), (int) (313 * Global.g_rScaleX),
							(int) (242 * Global.g_rScaleY));
					recPlayHelp = new Rect((int) (277 * Global.g_rScaleX),
							(int) (338 * Global.g_rScaleY), (int) (295 * Global.g_rScaleX),
							(int) (358 * Global.g_rScaleY));
					// The puck starts wholly off the visible area, from x -50 to 0 and y 480 to
					// 530.
					recPuck = new Rect((int) (-50 * Global.g_rScaleX),
							(int) (480 * Global.g_rScaleY), 0, (int) (530 * Global.g_rScaleY));
					// An empty rectangle, so no touch region exists until one is set.
					recTouch = new Rect(0, 0, 0, 0);

					recLine = new Rect((int) (70 * Global.g_rScaleX),
							(int) (340 * Global.g_rScaleY), (int) (260 * Global.g_rScaleX),
							(int) (341 * Global.g_rScaleY));
					recP1 = new Rect((int) (188 * Global.g_rScaleX),
							(int) (44 * Global.g_rScaleY), (int) (213 * Global.g_rScaleX),
							(int) (68 * Global.g_rScaleY));
					recP2 = new Rect((int) (185 * Global.g_rScaleX),
							(int) (66 * Global.g_rScaleY), (int) (210 * Global.g_rScaleX),
							(int) (88 * Global.g_rScaleY));
					recP3 = new Rect((int) (182 * Global.g_rScaleX),
							(int) (88 * Global.g_rScaleY), (int) (207 * Global.g_rScaleX),
							(int) (110 * Global.g_rScaleY));
					recP4 = new Rect((int) (179 * Global.g_rScaleX),
							(int) (109 * Global.g_rScaleY), (int) (204 * Global.g_rScaleX),
							(int) (134 * Global.g_rScaleY));
					recScore1 = new Rect((int) (208 * Global.g_rScaleX),
							(int) (49 * Global.g_rScaleY), (int) (258 * Global.g_rScaleX),
							(int) (67 * Global.g_rScaleY));
					recScore2 = new Rect((int) (206 * Global.g_rScaleX),
							(int) (72 * Global.g_rScaleY), (int) (256 * Global.g_rScaleX),
							(int) (88 * Global.g_rScaleY));
					recScore3 = new Rect((int) (202 * Global.g_rScaleX),
							(int) (92 * Global.g_rScaleY), (int) (252 * Global.g_rScaleX),
							(int) (110 * Global.g_rScaleY));
					recScore4 = new Rect((int) (198 * Global.g_rScaleX),
							(int) (112 * Global.g_rScaleY), (int) (248 * Global.g_rScaleX),
							(int) (130 * Global.g_rScaleY));
					recFrameNum = new Rect((int) (223 * Global.g_rScaleX),
							(int) (133 * Global.g_rScaleY), (int) (234 * Global.g_rScaleX),
							(int) (145 * Global.g_rScaleY));
					// These start values are stored in raw design units and are not multiplied by
					// the scale factors, unlike the rectangles.
					initX = 0;
					initY = 480;
					nCenterX = 0;
					nCenterY = 0;
					nFrames = 0;
					nStep = 0;
					bInitPuck = true;
					nAcceler = 16;
					nTime = 0;
					TopY = 230;
					LastY = 300;
					rAyUp = 0;
					rVy0 = 0;
					rAyDown = 0;
					nCurrentTime = 0;
					bUp = false;
					bDown = false;
					// Cleared so a finished round does not at once leave play again.
					bPlayToTotal = false;
					nTmpX = 0;
					nTmpY = 0;
					Global.bTen = false;
					Global.nTen = 0;
					bMouseMove = false;

					// mBackground must already be non-null here. The method is called on it before
					// anything else.
					if (bSound) {
						if (mBackground.isPlaying() == false) {
							// A player that has stopped is reset and replaced with a fresh one
							// made from the raw resource. A player that is still playing is kept,
							// so the music continues without restarting.
							mBackground.reset();
							mBackground = MediaPlayer.create(mContext,
									R.raw.background);
						}
						mBackground.start();
						// Looping is turned on after start, and it applies from then on.
						mBackground.setLooping(true);
					}

				} else if (mState == 0) {
					GameMultiMove = System.currentTimeMillis();

					// The multiplayer panel and its buttons move onto the screen at x 0 to 320.
					recMulti = new Rect(0, 0, (int) (320 * Global.g_rScaleX),
							(int) (480 * Global.g_rScaleY));
					recMultiSel1 = new Rect((int) (226 * Global.g_rScaleX),
							(int) (74 * Global.g_rScaleY),
							(int) (290 * Global.g_rScaleX),
							(int) (135 * Global.g_rScaleY));
					recMultiSel2 = new Rect((int) (226 * Global.g_rScaleX),
							(int) (147 * Global.g_rScaleY),
							(int) (290 * Global.g_rScaleX),
							(int) (207 * Global.g_rScaleY));
					recMultiSel3 = new Rect((int) (226 * Global.g_rScaleX),
							(int) (222 * Global.g_rScaleY),
							(int) (290 * Global.g_rScaleX),
							(int) (282 * Global.g_rScaleY));
					recMultiStart = new Rect((int) (110 * Global.g_rScaleX),
							(int) (350 * Global.g_rScaleY),
							(int) (310 * Global.g_rScaleX),
							(int) (430 * Global.g_rScaleY));
					recMultiBack = new Rect((int) (30 * Global.g_rScaleX),
							(int) (350 * Global.g_rScaleY),
							(int) (110 * Global.g_rScaleX),
							(int) (430 * Global.g_rScaleY));

					// The play screen is moved off the left edge, to x -320 to 0. Negative values
					// also truncate toward zero: at a scale of 1.5, -43 becomes -64, not -65.
					recPlay = new Rect((int) (-320 * Global.g_rScaleX), 0, 0,
							(int) (480 * Global.g_rScaleY));
					recPlayMenu = new Rect((int) (-50 * Global.g_rScaleX),
							(int) (180 * Global.g_rScaleY),
							(int) (-7 * Global.g_rScaleX),
							(int) (242 * Global.g_rScaleY));
					recPlayHelp = new Rect((int) (-43 * Global.g_rScaleX),
							(int) (338 * Global.g_rScaleY),
							(int) (-25 * Global.g_rScaleX),
							(int) (358 * Global.g_rScaleY));

				} else if (mState == 4) {
					GameStartRemoveMove = System.currentTimeMillis();

					// Cleared on each entry so the panel does not carry over an earlier exit
					// request.
					bMore_MenuRemove = false;

					// The panel parked at x 320 to 640 by the menu branch now covers the screen.
					recRemoveAds = new Rect(0, 0,
							(int) (320 * Global.g_rScaleX), (int) (480 * Global.g_rScaleY));
					recRemoveSure = new Rect((int) (17 * Global.g_rScaleX),
							(int) (230 * Global.g_rScaleY), (int) (200 * Global.g_rScaleX), (int) (310 * Global.g_rScaleY));
				} else if (mState == 1) {
					GameStartScoreMove = System.currentTimeMillis();

					// Besides the more panel, this state also moves the switch, banner and score
					// areas on screen. Each is the menu branch's copy shifted left by 320.
					recMore = new Rect(0, 0, (int) (320 * Global.g_rScaleX),
							(int) (480 * Global.g_rScaleY));
					recMoreInstruct = new Rect((int) (165 * Global.g_rScaleX),
							(int) (280 * Global.g_rScaleY),
							(int) (310 * Global.g_rScaleX),
							(int) (330 * Global.g_rScaleY));
					recMoreMoreGame = new Rect((int) (160 * Global.g_rScaleX),
							(int) (305 * Global.g_rScaleY),
							(int) (310 * Global.g_rScaleX),
							(int) (335 * Global.g_rScaleY));
					recMoreCredit = new Rect((int) (190 * Global.g_rScaleX),
							(int) (340 * Global.g_rScaleY),
							(int) (310 * Global.g_rScaleX),
							(int) (390 * Global.g_rScaleY));
					recBanner = new Rect(
							0, (int) (400 * Global.g_rScaleY), (int) (320 * Global.g_rScaleX), (int) (440 * Global.g_rScaleY));
					recSwitch = new Rect((int) (240 * Global.g_rScaleX),
							(int) (190 * Global.g_rScaleY),
							(int) (310 * Global.g_rScaleX),
							(int) (220 * Global.g_rScaleY));
					recScoreBack = new Rect((int) (10 * Global.g_rScaleX),
							(int) (345 * Global.g_rScaleY),
							(int) (60 * Global.g_rScaleX),
							(int) (395 * Global.g_rScaleY));

					recScoreTotal = new Rect((int) (200 * Global.g_rScaleX),
							(int) (148 * Global.g_rScaleY),
							(int) (310 * Global.g_rScaleX),
							(int) (178 * Global.g_rScaleY));
					recScoreAV = new Rect((int) (235 * Global.g_rScaleX),
							(int) (110 * Global.g_rScaleY),
							(int) (307 * Global.g_rScaleX),
							(int) (142 * Global.g_rScaleY));
					recScoreBest = new Rect(
							(int) (235 * Global.g_rScaleX),
							(int) (70 * Global.g_rScaleY),
							(int) (307 * Global.g_rScaleX),
							(int) (100 * Global.g_rScaleY));
					// Instruction and credit panels are parked right of the screen again here, so
					// each visit to them starts from off screen.
					recInstruct = new Rect(
							(int) (320 * Global.g_rScaleX), 0, (int) (640 * Global.g_rScaleX), (int) (480 * Global.g_rScaleY));
					recCredit = new Rect(
							(int) (320 * Global.g_rScaleX), 0, (int) (640 * Global.g_rScaleX), (int) (480 * Global.g_rScaleY));
					// Unlike the other parked buttons, these are not a plain 320 shift of their
					// on-screen copies: 450 here against 3 in state 2 and 10 in state 3.
					recInstBack = new Rect((int) (450 * Global.g_rScaleX),
							(int) (405 * Global.g_rScaleY),
							(int) (510 * Global.g_rScaleX),
							(int) (455 * Global.g_rScaleY));
					recCreditBack = new Rect((int) (450 * Global.g_rScaleX),
							(int) (405 * Global.g_rScaleY),
							(int) (510 * Global.g_rScaleX),
							(int) (455 * Global.g_rScaleY));

				} else if (mState == 2) {
					GameStartInstMove = System.currentTimeMillis();

					recInstruct = new Rect(0, 0, (int) (320 * Global.g_rScaleX),
							(int) (480 * Global.g_rScaleY));
					recInstBack = new Rect((int) (3 * Global.g_rScaleX),
							(int) (380 * Global.g_rScaleY),
							(int) (63 * Global.g_rScaleX),
							(int) (430 * Global.g_rScaleY));

				} else if (mState == 3) {
					GameStartCreditMove = System.currentTimeMillis();

					recCredit = new Rect(0, 0, (int) (320 * Global.g_rScaleX),
							(int) (480 * Global.g_rScaleY));
					recCreditBack = new Rect((int) (10 * Global.g_rScaleX),
							(int) (375 * Global.g_rScaleY),
							(int) (70 * Global.g_rScaleX),
							(int) (425 * Global.g_rScaleY));

				} else if (mState == -4) {
					// Entry time of the results screen.
					mGameTotal = System.currentTimeMillis();

					recTotal = new Rect(0, 0, (int) (320 * Global.g_rScaleX),
							(int) (480 * Global.g_rScaleY));
					recOverBack = new Rect((int) (30 * Global.g_rScaleX),
							(int) (410 * Global.g_rScaleY),
							(int) (100 * Global.g_rScaleX),
							(int) (450 * Global.g_rScaleY));
					recStartAgain = new Rect((int) (110 * Global.g_rScaleX),
							(int) (400 * Global.g_rScaleY),
							(int) (240 * Global.g_rScaleX),
							(int) (460 * Global.g_rScaleY));
					recOverLoader = new Rect((int) (255 * Global.g_rScaleX),
							(int) (410 * Global.g_rScaleY),
							(int) (320 * Global.g_rScaleX),
							(int) (450 * Global.g_rScaleY));
					// Both exit flags are cleared on entry so the results screen is not left at
					// once.
					bTotalToMenu = false;
					bTotalToPlay = false;

					recTotalScore = new Rect((int) (111 * Global.g_rScaleX),
							(int) (156 * Global.g_rScaleY),
							(int) (214 * Global.g_rScaleX),
							(int) (189 * Global.g_rScaleY));
					recTotalAV = new Rect((int) (38 * Global.g_rScaleX),
							(int) (263 * Global.g_rScaleY),
							(int) (142 * Global.g_rScaleX),
							(int) (294 * Global.g_rScaleY));
					recTotalBest = new Rect(
							(int) (178 * Global.g_rScaleX),
							(int) (263 * Global.g_rScaleY),
							(int) (282 * Global.g_rScaleX),
							(int) (294 * Global.g_rScaleY));
					recTotalPoint = new Rect((int) (98 * Global.g_rScaleX),
							(int) (366 * Global.g_rScaleY),
							(int) (217 * Global.g_rScaleX),
							(int) (396 * Global.g_rScaleY));
					// The four player boxes form a two by two grid: left column x 17 to 135, right
					// column x 195 to 293, rows starting at y 165 and 311.
					recTotalP1 = new Rect((int) (17 * Global.g_rScaleX),
							(int) (165 * Global.g_rScaleY),
							(int) (135 * Global.g_rScaleX),
							(int) (202 * Global.g_rScaleY));
					recTotalP2 = new Rect((int) (195 * Global.g_rScaleX),
							(int) (165 * Global.g_rScaleY),
							(int) (293 * Global.g_rScaleX),
							(int) (202 * Global.g_rScaleY));
					recTotalP3 = new Rect((int) (17 * Global.g_rScaleX),
							(int) (311 * Global.g_rScaleY),
							(int) (135 * Global.g_rScaleX),
							(int) (348 * Global.g_rScaleY));
					recTotalP4 = new Rect((int) (195 * Global.g_rScaleX),
							(int) (311 * Global.g_rScaleY),
							(int) (293 * Global.g_rScaleX),
							(int) (348 * Global.g_rScaleY));
					recP1st = new Rect((int) (30 * Global.g_rScaleX),
							(int) (220 * Global.g_rScaleY),
							(int) (110 * Global.g_rScaleX),
							(int) (280 * Global.g_rScaleY));
					recP2st = new Rect((int) (200 * Global.g_rScaleX),
							(int) (220 * Global.g_rScaleY),
							(int) (280 * Global.g_rScaleX),
							(int) (280 * Global.g_rScaleY));
					recP3st = new Rect((int) (30 * Global.g_rScaleX),
							(int) (358 * Global.g_rScaleY),
							(int) (110 * Global.g_rScaleX),
							(int) (420 * Global.g_rScaleY));
					recP4st = new Rect((int) (200 * Global.g_rScaleX),
							(int) (358 * Global.g_rScaleY),
							(int) (280 * Global.g_rScaleX),
							(int) (420 * Global.g_rScaleY));

				}
			}
		}

	}

}
