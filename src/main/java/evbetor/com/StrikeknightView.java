/*
 * Runs a puck-and-pins game on a SurfaceView: a drawing thread repaints the screen in a loop,
 * while onTouch, on the UI thread, turns touches into flags, rectangles and puck throws that the
 * next frame reads. Each screen is a state of the inner thread. setGameState lays out that
 * screen's rectangles, and doDraw draws the current state, slides screens by shifting rectangles
 * by nMoveStep, and moves to the next state when a slide finishes. A throw flows from onTouch
 * (grab, drag, release) into drawPath, which moves the puck step by step and, once it stops,
 * scores the throw and readies drawStartPuck for the next one. Much of the state is static and
 * shared with Pins, Flash, Frames, Dancer and Global, and only setGameState and getGameState lock
 * on the surface holder, so onTouch and doDraw otherwise read and write the same fields without a
 * lock. The constructor builds the thread, surfaceCreated starts it, and surfaceDestroyed stops
 * and joins it.
 */
package evbetor.com;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import java.io.IOException;

/**
 * Game view that draws on its own surface and takes its own touches. A separate thread does the
 * drawing; it starts when the surface is created and is joined when the surface is destroyed.
 * <p>
 * bSound and mContext are static, so every instance shares them. The inner thread's doDraw picks
 * what to draw from the state value: -3 shows mStart1, -2 mMenu, -1 mPlay, 0 mMultiSel, 1 mMore, 2
 * mInstruct, 3 mCredits, 4 mRemove_sure, and -4 mTotal1 or mTotal2. All layout coordinates are on a
 * 320x480 grid scaled by Global.g_rScaleX and g_rScaleY.
 */
public class StrikeknightView extends SurfaceView implements View.OnTouchListener, SurfaceHolder.Callback {
	/**
	 * Sound players made by the thread constructor from raw resources. They are public static, so
	 * each new thread replaces them for every user and any class can reach them; this view itself
	 * starts mClick, mPuckSliding, mMissSparePickup, mMissSplitPickup and mEnd.
	 */
	public static MediaPlayer mEnd = null;
	public static MediaPlayer mClick = null;
	public static MediaPlayer mPinHitSingle = null;
	public static MediaPlayer mPinHitMultiple = null;
	public static MediaPlayer mPuckSliding = null;
	public static MediaPlayer mMissSparePickup = null;
	public static MediaPlayer mThunder = null;
	public static MediaPlayer mMissSplitPickup = null;
	public static MediaPlayer mGuitarA = null;
	public static MediaPlayer mGuitarB = null;
	public static MediaPlayer mGuitarC = null;
	/**
	 * Background music player. Entering STATE_PLAY replaces it with a fresh player when it is not
	 * playing and then starts it looping; the play screen's Menu button, game over with sound on,
	 * and surfaceDestroyed stop it.
	 */
	private MediaPlayer mBackground;

	private StrikeknightThread thread;
	private Paint mPaint;
	private SurfaceHolder mSurfaceHolder;

	/**
	 * Set by every StrikeknightThread constructor, so it holds the context of the latest thread;
	 * the sound switch on the score screen loads its drawables through it.
	 */
	public static Context mContext;
	public static int mWidth = 0;
	public static int mHeight = 0;

	/**
	 * Game mode chosen in the menus: Single sets bPlayOne with nPlayerNumber 2, and the
	 * multiplayer options set bPlayTwo, bPlayThree or bPlayFour with 4, 6 or 8. Every handler that
	 * sets one clears the other three, and doDraw uses them to pick how many badges, scores and
	 * which totals screen to draw.
	 */
	public static boolean bPlayOne = false;
	public static boolean bPlayTwo = false;
	public static boolean bPlayThree = false;
	public static boolean bPlayFour = false;
	/**  definition: judge whether get score or lost score then start new game */
	public static boolean bFrameFlag = true;
	/**
	 * Set by drawPath when the last throw of the game has stopped for 20 ticks; while true, every
	 * play frame runs the game-over block in doDraw. Reset clears it.
	 */
	public static boolean bGameOver = false;
	public static boolean bPlayer = false;
	/** definition: frame flag now **/
	public static int nIncreaseF = 0;
	public static boolean bFirst = false;
	public static boolean bSecond = false;
	public static int nV = 0;
	public static boolean bIn = false;
	public static int nNumb = 0;
	public static int nScore = 0;
	/**
	 * Which player is throwing now. doDraw sets these each play frame from nIncreaseF, and
	 * drawPath adds the throw's points to the nNum and nTmp of each one that is set.
	 */
	public static boolean bPlay1 = false;
	public static boolean bPlay2 = false;
	public static boolean bPlay3 = false;
	public static boolean bPlay4 = false;
	/**
	 * Running score per player, added to in drawPath; nTmp1 to nTmp4 get a copy after each
	 * addition and are what the totals screen shows and ranks. Reset zeroes both sets.
	 */
	public static int nNum1 = 0;
	public static int nNum2 = 0;
	public static int nNum3 = 0;
	public static int nNum4 = 0;
	public static int nTmp1, nTmp2, nTmp3, nTmp4;

	private Bitmaps mBitmaps;
	/**
	 * While true during play, each frame lays out the totals rectangles and switches to
	 * STATE_GAMEOVER. It is public and static; entering STATE_PLAY clears it.
	 */
	public static boolean bPlayToTotal;

	/**
	 * Divisor for the average shown on the score and totals screens, taken as nScoreTotal / nAVNum
	 * in integer division: a total of 100 shows 33.
	 */
	public static int nAVNum = 3;
	/**
	 * Sound switch state, flipped by the switch on the score screen. When false, the background
	 * music, puck slide, pin-result and end sounds are skipped, while menu clicks still play.
	 */
	public static boolean bSound = true;

	private Pucks mPuck;
	private Pins mPins;
	private Dancer mDancer;
	private Flash mFlash;
	private Frames mFrames;

	/**
	 * The line across the lane, base x 70 to 260 at y 340 to 341, set on entering STATE_PLAY. Its
	 * left, right, top and bottom edges split drags and releases into the side bands, the middle
	 * band and the area below it.
	 */
	private Rect recLine;
	private Rect recPlay;
	private Rect recPlayMenu;
	private Rect recPlayHelp;
	private Rect recPuck;

	/**
	 * In screen pixels, already scaled. drawStartPuck, onTouch and drawPath all write it, and each
	 * play frame hands it to the puck and pin drawing.
	 */
	private int nCenterX;             // definition: center of starting puck
	private int nCenterY;

	private Rect recScoreBack;
	private Rect recMulti;
	private Rect recMultiBack;
	private Rect recMultiSel1;
	private Rect recMultiSel2;
	private Rect recMultiSel3;
	private Rect recMultiStart;

	private Rect recScoreAV;
	private Rect recScoreBest;
	private Rect recScoreTotal;
	private Rect recScore1;
	private Rect recScore2;
	private Rect recScore3;
	private Rect recScore4;

	private Rect recP1;
	private Rect recP2;
	private Rect recP3;
	private Rect recP4;
	private Rect recP1st;
	private Rect recP2st;
	private Rect recP3st;
	private Rect recP4st;
	private Rect recFrameNum;

	private Rect recOverBack;
	private Rect recTotal;
	private Rect recTotalBest;
	private Rect recTotalAV;
	private Rect recTotalScore;
	private Rect recTotalPoint;
	private Rect recTotalP1;
	private Rect recTotalP2;
	private Rect recTotalP3;
	private Rect recTotalP4;

	private Rect recSwitch;

	/** Define Rect for menu image **/
	private Rect recMenuMore;
	private Rect recMenuContinue;
	private Rect recMenuSingle;
	private Rect recStart;
	private Rect recOverLoader;
	private Rect recStartAgain;

	private Rect recMenuPass;
	private Rect recMenuRemove;
	private Rect recCredit;
	private Rect recInstruct;
	private Rect recCreditBack;
	private Rect recInstBack;
	// menu more screen
	/** Rect for background and more screen picture **/
	private Rect recMore;
	private Rect recMoreCredit;
	private Rect recMoreInstruct;
	private Rect recMoreMoreGame;

	/** Rects of the score and remove ads screens **/
	private Rect recRemoveAds;
	private Rect recRemoveSure;

	private Rect recTouch;
	private Rect recBanner;

	/**
	 * Set when a grab starts on ACTION_DOWN and cleared when a throw is made; ACTION_MOVE only
	 * drags the puck while this and bPuckGrabbed are both true.
	 */
	private boolean bMouseMove = false;
	/**
	 * Slide flags: each is set by a touch and cleared by doDraw when its slide ends, at which
	 * point doDraw calls setGameState for the target screen.
	 */
	private boolean bMenuRemove_More = false;
	private boolean bMore_MenuRemove = false;
	/**
	 * True once a game has been started, since Reset sets it, and false after game over; Continue
	 * only slides to play, and only shows at full alpha, while this is true and bTempContinueFlag
	 * is false.
	 */
	private boolean bPlayFlag = false;
	/**
	 * Set while Continue is pressed and after game over; it keeps the Continue button dimmed in
	 * every frame that draws the menu.
	 */
	private boolean bTempContinueFlag = false;
	private boolean bScoreToMainMenu = false;
	private boolean bMainMenuToScore = false;
	private boolean bScoreToRemove = false;
	private boolean bRemoveToScore = false;

	private boolean bInstToScore = false;
	private boolean bCreditToScore = false;
	private boolean bScoreToInst = false;
	private boolean bScoreToCredit = false;
	/**
	 * Counts sound-switch taps: odd counts turn sound off and even counts turn it back on.
	 */
	private int nSwitchOnOff = 0;

	/**
	 * Multiplayer choice; one of the three is ticked, bSel1 by default, picking two, three or four
	 * players.
	 */
	private boolean bSel1 = true;
	private boolean bSel2 = false;
	private boolean bSel3 = false;

	private boolean bMenuToMulti = false;
	private boolean bMultiToMenu = false;
	private boolean bMultiToPlay = false;
	/**
	 * False while the play screen's Menu button is held, so the pressed image mPlayMenu1 is drawn
	 * in its place; a release on the button sets it back.
	 */
	private boolean bMenu = true;
	/**
	 * Toggled by the help button by the parity of nHelpNum. While true, the tutorial covers the
	 * play screen, the puck can't be grabbed or dragged, and the Menu button does nothing; leaving
	 * for the totals clears it.
	 */
	private boolean bHelp = false;
	private int nHelpNum = 0;

	private boolean bMenuSingleToPlay = false;
	private boolean bMenuContinueToPlay = false;
	private boolean bTouch = false;

	// handle the pucks
	private boolean bPuckPlay = false;
	/**
	 * Which zone rule drawPath follows: bX1 after mPuck.getXY1 returns true in the left zone, bX3
	 * after mPuck.getXY returns true in the right zone, and bX2 in the downward phase when bX1 is
	 * not set. A new grab clears all three.
	 */
	private boolean bX1 = false;
	private boolean bX2 = false;
	private boolean bX3 = false;
	private double rA = 0;
	/**
	 * nTime and nAcceler feed drawStartPuck's displacement; every STATE_PLAY tick adds one to
	 * nTime and takes one from nAcceler.
	 */
	private int nTime;                  // definition:  related to acceleration
	/**
	 * Latest puck position, updated on each drag move and each drawPath step; a drag move first
	 * copies the old value into nTTX and nTTY.
	 */
	private int nTempX = 0;
	private int nTempY = 0;
	private int nTmpX;
	private int nTmpY;

	/**
	 * nTX and nTY keep the point where the puck was grabbed, the origin of an upward throw; nTTX
	 * and nTTY keep the position from one drag move back, the origin of a release below the line.
	 */
	int nTX = 0;
	int nTTX = 0;
	int nTY = 0;
	int nTTY = 0;

	private boolean bTotalToPlay;
	/**
	 * Per-step displacement computed in drawPath: Sy is the current rVy0 and Sx is Sy times the
	 * tangent of rOtherAlpha.
	 */
	float Sx = 0;
	float Sy = 0;
	/**
	 * bStop is set when a throw's upward or downward phase runs out of steps; nStop then counts
	 * STATE_PLAY ticks, and when drawPath sees it at exactly 20 the throw is scored and the next
	 * one readied.
	 */
	boolean bStop = false;
	int nStop = 0;
	private int nPlayTime = 0;

	/**
	 * Set when a throw is released so no new grab can start; cleared when drawPath readies the
	 * next throw, by the Menu button, and when leaving for the totals.
	 */
	private boolean bTouchF = false;
	/**
	 * Two throws per player: 2, 4, 6 or 8 for one to four players. It is the modulus of every
	 * player and frame check in doDraw, so Single or a multiplayer option must set it before a
	 * game is drawn; a zero would make those % operations throw.
	 */
	private int nPlayerNumber = 0;
	/**
	 * Set when leaving play by the Menu button; the next multiplayer Start press then resets the
	 * frame state and makes a new Frames, and every slide into play clears it.
	 */
	private boolean bConv = false;
	private boolean bTotalToMenu;
	/**
	 * Value from mPuck.getSteps for the current nCenterY, handed to mPuck.initPuckState each
	 * frame.
	 */
	private int nFrames;               // parameter for equal the frame
	/**
	 * Set by drawPath when a throw ends; the next drawStartPuck call with bInitPuck true advances
	 * nIncreaseF and clears it.
	 */
	private boolean bIncreaseFlag = false;
	private int nAcceler;              // definition: acceleration of starting puck
	private int nStep;
	/**
	 * Shared slide offset in pixels per frame. Each transition resets it to 0, and a timer in
	 * doDraw then adds or takes 6 × g_rScaleX per tick, so rectangles shifted by left -= nMoveStep
	 * speed up as they go: positive values move them left, negative values right.
	 */
	private int nMoveStep = 0;
	/**
	 * Throw angle from straight up, atan2 of the sideways distance over the rise; drawPath uses
	 * its tangent to get Sx.
	 */
	private float rOtherAlpha;
	private int nn = 0;
	int nOne = 0;
	int nTwo = 0;
	int nThree = 0;
	int nFour = 0;

	/**
	 * TopY is the base-unit y at which the puck turns back, 230 from entering STATE_PLAY; releases
	 * above it are measured as if at TopY.
	 */
	private int LastY;
	private int TopY;
	/** Definition: Starting puck related variable **/
	private int initY;                  // parameter: initial y-position of starting puck
	private int initX;
	/** initial puck for start game **/
	private boolean bInitPuck;
	/**
	 * Counts drawPath steps within the current phase; reset at each phase change and compared with
	 * Global.nUpTime and Global.nDownTime.
	 */
	private int nCurrentTime;
	/**
	 * Speed in pixels per drawPath step, set on release and lowered each step by Global.nVPuck;
	 * bUp and bDown mark the upward and downward phases.
	 */
	float rVy0;
	float rAyUp;
	float rAyDown;
	boolean bUp;
	boolean bDown;

	/**
	 * When bR is set by the play Menu button, each STATE_PLAY tick adds one to n and takes n × 6 ×
	 * g_rScaleX from nR, so at scale 1 nR goes 0, -6, -18, -36; while bR is false both stay 0. nR
	 * is handed to mPuck.initPuckState.
	 */
	private boolean bR = false;
	private int nR = 0;
	private int n = 0;

	/**
	 * Starts from Global.nTotal; the one-player totals screen sets it to Global.nTotal plus this
	 * game's score, and Menu or Play again on that screen writes it back to Global.nTotal.
	 */
	private int nScoreTotal = Global.nTotal;
	/**
	 * Set by the play screen's Menu button; doDraw then slides the play screen right and the menu
	 * in from the left until recPlay.left reaches 320 base units.
	 */
	private boolean bPlayToMainMenu = false;
	/**
	 * Chooses where the remove-ads confirm button leads: 1 back to the main menu, 2 to the score
	 * screen; any other value makes the button do nothing.
	 */
	private int nTmp = 0;

	private float rAlpha;

	/**
	 * True while the current gesture holds the puck, from a touch that lands on it until the
	 * throw.
	 */
	boolean bPuckGrabbed = false;

	/**
	 * Registers the view as its own surface callback and touch listener and builds the drawing
	 * thread without starting it; surfaceCreated starts it. In the layout editor no thread is
	 * built.
	 */
	public StrikeknightView(Context context, AttributeSet attrs) {
		super(context, attrs);
		SurfaceHolder holder = getHolder();
		holder.addCallback(this);
		mSurfaceHolder = holder;
		if (!isInEditMode()) {
			thread = new StrikeknightThread(mSurfaceHolder, context, new Handler() {
			@Override
			public void handleMessage(Message m) {

			}
		});
       
		}
		setFocusable(true);
		setFocusableInTouchMode(true);
		setOnTouchListener(this);

	}

	/**
	 * Returns the current thread, which surfaceCreated replaces once the old one has ended.
	 */
	public StrikeknightThread getThread() {
		return thread;
	}

	public void SetButtonView(Button _buttonNew_Retry, ProgressBar _progress) {

	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// A thread that ended when the surface was destroyed can't start again, so a new one runs.
		if (thread.getState() == Thread.State.TERMINATED)
			thread = new StrikeknightThread(mSurfaceHolder, getContext(), new Handler());
		// mRun must be true before start(), or run() would read false and leave its loop at once.
		thread.setRunning(true);

		// start in the initial game state
		thread.setGameState(StrikeknightThread.STATE_START);
		// setGameState(STATE_START) just above recorded the splash start time, so the 4000 ms
		// splash counts from here; run() then draws until setRunning(false).
		thread.start();
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// setRunning(false) lets run() leave its loop after the frame in progress, and join()
		// waits for that, retrying after each interrupt, so no frame draws onto the surface once
		// this returns.
		boolean retry = true;
		thread.setRunning(false);
		mBackground.stop();
		while (retry) {
			try {
				thread.join();
				retry = false;
			} catch (InterruptedException ie) {
			}
		}
	}

	/**
	 * Clears all per-game counters, scores and flags, the shared statics in Flash, Global and
	 * Frames included, and puts the pins, flash, dancer, player badges, score boxes and frame
	 * number back at their base positions, undoing slide offsets. It also sets bPlayFlag, which
	 * enables Continue, and bTotalToPlay, which starts the totals-to-play slide when called from
	 * the game-over screen. Single, multiplayer Start and Play again call it before their slides.
	 */
	public void Reset() {
		bTotalToPlay = true;
		nMoveStep = 0;
		nIncreaseF = 0;
		bStop = false;
		nStop = 0;
		bTouchF = false;
		bTouch = false;
		bConv = false;
		bPuckGrabbed = false;
		bPuckPlay = false;
		bFrameFlag = true;
		bGameOver = false;
		bPlayer = false;
		bFirst = false;
		bSecond = false;
		nV = 0;
		bIn = false;
		bIncreaseFlag = false;

		Flash.nScoreCycles = 0;
		Flash.nNumStep = 0;

		Global.bTen = false;
		Global.nTen = 0;
		Frames.nTemp = 0;
		nNumb = 0;
		nScore = 0;
		nNum1 = 0;
		nNum2 = 0;
		nNum3 = 0;
		nNum4 = 0;
		nTmp1 = 0;
		nTmp2 = 0;
		nTmp3 = 0;
		nTmp4 = 0;
		bPlay1 = false;
		bPlay2 = false;
		bPlay3 = false;
		bPlay4 = false;
		bTempContinueFlag = false;
		bPlayFlag = true;
		bR = false;
		nR = 0;
		n = 0;
		
		Flash.recFlash = new Rect((int) (73 * Global.g_rScaleX), (int) (160 * Global.g_rScaleY),
				(int) (263 * Global.g_rScaleX), (int) (203 * Global.g_rScaleY));
		// Pins stand in rows of four, three, two and one; each row sits 5 base units lower and 10
		// or 11 units further right than the one before, with pins 21 units apart within a row.
		Pins.recPins[0] = new Rect((int) (123 * Global.g_rScaleX), (int) (198 * Global.g_rScaleY), (int) (151 * Global.g_rScaleX),
				(int) (248 * Global.g_rScaleY));
		Pins.recPins[1] = new Rect((int) (144 * Global.g_rScaleX), (int) (198 * Global.g_rScaleY), (int) (172 * Global.g_rScaleX),
				(int) (248 * Global.g_rScaleY));
		Pins.recPins[2] = new Rect((int) (165 * Global.g_rScaleX), (int) (198 * Global.g_rScaleY), (int) (193 * Global.g_rScaleX),
				(int) (248 * Global.g_rScaleY));
		Pins.recPins[3] = new Rect((int) (186 * Global.g_rScaleX), (int) (198 * Global.g_rScaleY), (int) (214 * Global.g_rScaleX),
				(int) (248 * Global.g_rScaleY));
		Pins.recPins[4] = new Rect((int) (134 * Global.g_rScaleX), (int) (203 * Global.g_rScaleY), (int) (162 * Global.g_rScaleX),
				(int) (253 * Global.g_rScaleY));
		Pins.recPins[5] = new Rect((int) (155 * Global.g_rScaleX), (int) (203 * Global.g_rScaleY), (int) (183 * Global.g_rScaleX),
				(int) (253 * Global.g_rScaleY));
		Pins.recPins[6] = new Rect((int) (176 * Global.g_rScaleX), (int) (203 * Global.g_rScaleY), (int) (204 * Global.g_rScaleX),
				(int) (253 * Global.g_rScaleY));
		Pins.recPins[7] = new Rect((int) (144 * Global.g_rScaleX), (int) (208 * Global.g_rScaleY), (int) (172 * Global.g_rScaleX),
				(int) (258 * Global.g_rScaleY));
		Pins.recPins[8] = new Rect((int) (165 * Global.g_rScaleX), (int) (208 * Global.g_rScaleY), (int) (193 * Global.g_rScaleX),
				(int) (258 * Global.g_rScaleY));
		Pins.recPins[9] = new Rect((int) (155 * Global.g_rScaleX), (int) (213 * Global.g_rScaleY), (int) (183 * Global.g_rScaleX),
				(int) (263 * Global.g_rScaleY));
		Dancer.recDancer = new Rect((int) (100 * Global.g_rScaleX), (int) (50 * Global.g_rScaleY), (int) (180 * Global.g_rScaleX),
				(int) (130 * Global.g_rScaleY));
		recP1 = new Rect((int) (188 * Global.g_rScaleX), (int) (44 * Global.g_rScaleY), (int) (213 * Global.g_rScaleX),
				(int) (68 * Global.g_rScaleY));
		recP2 = new Rect((int) (185 * Global.g_rScaleX), (int) (66 * Global.g_rScaleY), (int) (210 * Global.g_rScaleX),
				(int) (88 * Global.g_rScaleY));
		recP3 = new Rect((int) (182 * Global.g_rScaleX), (int) (88 * Global.g_rScaleY), (int) (207 * Global.g_rScaleX),
				(int) (110 * Global.g_rScaleY));
		recP4 = new Rect((int) (179 * Global.g_rScaleX), (int) (109 * Global.g_rScaleY), (int) (204 * Global.g_rScaleX),
				(int) (134 * Global.g_rScaleY));
		recScore1 = new Rect((int) (208 * Global.g_rScaleX), (int) (49 * Global.g_rScaleY), (int) (258 * Global.g_rScaleX),
				(int) (67 * Global.g_rScaleY));
		recScore2 = new Rect((int) (206 * Global.g_rScaleX), (int) (72 * Global.g_rScaleY), (int) (256 * Global.g_rScaleX),
				(int) (88 * Global.g_rScaleY));
		recScore3 = new Rect((int) (202 * Global.g_rScaleX), (int) (92 * Global.g_rScaleY), (int) (252 * Global.g_rScaleX),
				(int) (110 * Global.g_rScaleY));
		recScore4 = new Rect((int) (198 * Global.g_rScaleX), (int) (112 * Global.g_rScaleY), (int) (248 * Global.g_rScaleX),
				(int) (130 * Global.g_rScaleY));
		recFrameNum = new Rect((int) (223 * Global.g_rScaleX), (int) (133 * Global.g_rScaleY), (int) (234 * Global.g_rScaleX),
				(int) (145 * Global.g_rScaleY));
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Raw screen pixels; every hit rectangle below is already scaled, so the two compare
		// directly.
		int nPosX = (int) event.getX();
		int nPosY = (int) event.getY();
		
		// One gesture is handled in three passes by action: DOWN dims pressed buttons to alpha 100
		// and grabs the puck, MOVE drags it, and UP restores alpha 255 and acts. Each state block
		// reads thread.mState, which the drawing thread may change between events.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {//when finger touch
			//---------------------------------------------
			//for menu
			//---------------------------------------------
			if (thread.mState == StrikeknightThread.STATE_MAINMENU) {
			// Pressing dims Continue, and bTempContinueFlag keeps doDraw from restoring its alpha
			// until release.
			if (recMenuContinue.contains(nPosX, nPosY))
			{
				Bitmaps.mMenuContinue.setAlpha(100);
				bTempContinueFlag = true;
			}
			// Pressing Single already picks one-player mode with two throws per turn; the game
			// itself is reset on release.
			if (recMenuSingle.contains(nPosX, nPosY))
			{
				Bitmaps.mMenuSingle.setAlpha(100);
		        nPlayerNumber = 2;
		        nIncreaseF = 0;

		        bPlayOne = true;
				bPlayTwo = false;
				bPlayThree = false;
				bPlayFour = false;
			}
			if (recMenuPass.contains(nPosX, nPosY))
			{
				Bitmaps.mMenuPass.setAlpha(100);
			}
			// More acts on press rather than release: the slide to the score screen starts at once
			// from nMoveStep 0.
			if (recMenuMore.contains(nPosX, nPosY))
			{
				bMainMenuToScore = true;
				nMoveStep = 0;
				mClick.start();
			}
			if (recMenuRemove.contains(nPosX, nPosY))
			{
				Bitmaps.mMenuRemove.setAlpha(100);
			}
			}
			//---------------------------------------------
			//for puck
			//---------------------------------------------
			if (thread.mState == StrikeknightThread.STATE_PLAY)
			{
				// Holding the Menu button shows its pressed image; the action waits for release.
				if(recPlayMenu.contains(nPosX, nPosY) && bHelp == false)
				{
					bMenu = false;
				}
				// The grab area is the square of side 2 × Pucks.nPucksR around the puck centre,
				// not a circle, and touches exactly on its edge don't count.
				if ((nPosX > (nCenterX - Pucks.nPucksR) 
						&& nPosX < (nCenterX + Pucks.nPucksR))
						&& nPosY > (nCenterY - Pucks.nPucksR) 
						&& nPosY < (nCenterY + Pucks.nPucksR)) {
					// Only a puck not yet thrown (bTouchF false) can be grabbed, and not while
					// help shows. The puck jumps 20 unscaled px above the finger, the grab point
					// is kept in nTX and nTY as the throw origin, and clearing bX1 to bX3 drops
					// the previous throw's zone state.
					if(bHelp == false && bTouchF == false)
					{
						bTouch = true;
						bPuckGrabbed = true;
						bInitPuck = false;
						bMouseMove = true;
						nCenterY = nPosY - 20;
						nCenterX = nPosX;
						bX1 = false;
						bX2 = false;
						bX3 = false;
						nTX = nCenterX;
						nTY = nCenterY;				

					}

				}

				else
				{
					// A touch off the puck clears bPuckGrabbed, so the moves and release of this
					// gesture leave the puck alone.
					bPuckGrabbed = false;	
				}
				// nTempX and nTempY start the drag trail; the first move copies them into nTTX and
				// nTTY.
				nTempX = nPosX;
				nTempY = nCenterY;
			}
			//---------------------------------------------
			//for multiplayer select
			//---------------------------------------------
			if(thread.mState == StrikeknightThread.STATE_MULTI)
			{
				if(recMultiBack.contains(nPosX, nPosY))
				{
					Bitmaps.mMultiBack.setAlpha(100);
				}
				// Pressing Start applies the ticked option to the mode fields; each option's block
				// clears the options after it, so only the first ticked one sets the mode.
				if(recMultiStart.contains(nPosX, nPosY))
				{
					Bitmaps.mMultiSelSel.setAlpha(100);
					nIncreaseF = 0;
					if(bSel1)
					{
						bSel2 = false;
						bSel3 = false;
						nPlayerNumber = 4;

						bPlayOne = false;
						bPlayTwo = true;
						bPlayThree = false;
						bPlayFour = false;
					}
					if(bSel2)
					{
						bSel1 = false;
						bSel2 = true;
						bSel3 = false;
						nPlayerNumber = 6;

						bPlayOne = false;
						bPlayTwo = false;
						bPlayThree = true;
						bPlayFour = false;
					}
					if(bSel3)
					{
						bSel1 = false;
						bSel2 = false;
						bSel3 = true;
						bPlayOne = false;
						bPlayTwo = false;
						bPlayThree = false;
						bPlayFour = true;
						nPlayerNumber = 8;
					}
					// After leaving a game by the Menu button (bConv), a new multiplayer start
					// drops the old frame counters and makes a new Frames.
					if(bConv)
					{
						bFrameFlag = true;
						bPlayer = false;
						nIncreaseF = 0;
						bConv = false;
						mFrames = new Frames();
					}
				}

				// Tapping an option ticks it and sets the mode at once with a click, so Start only
				// has to apply it; nPlayerNumber is 4, 6 or 8 for two, three or four players.
				if(recMultiSel1.contains(nPosX, nPosY))
				{
					bSel1 = true;
					bSel2 = false;
					bSel3 = false;

					nIncreaseF = 0;
					nPlayerNumber = 4;
					bPlayOne = false;
					bPlayTwo = true;
					bPlayThree = false;
					bPlayFour = false;
					mClick.start();	
				}

				if(recMultiSel2.contains(nPosX, nPosY))
				{
					bSel1 = false;
					bSel2 = true;
					bSel3 = false;
					nPlayerNumber = 6;
					nIncreaseF = 0;
					bPlayOne = false;
					bPlayTwo = false;
					bPlayThree = true;
					bPlayFour = false;
					mClick.start();	
				}
				if(recMultiSel3.contains(nPosX, nPosY))
				{
					bSel1 = false;
					bSel2 = false;
					bSel3 = true;
					bPlayOne = false;
					bPlayTwo = false;
					bPlayThree = false;
					bPlayFour = true;
					nPlayerNumber = 8;
					nIncreaseF = 0;
					mClick.start();	
				}


			}
			//---------------------------------------------
			//for instructions
			//---------------------------------------------
			if(thread.mState == StrikeknightThread.STATE_INSTRUCTION)
			{
				if(recInstBack.contains(nPosX, nPosY))
				{		
					Bitmaps.mInstBack.setAlpha(100);
				}
			}
			//---------------------------------------------
			//for moremenu
			//---------------------------------------------
			if(thread.mState == StrikeknightThread.STATE_SCORE)
			{
				// Back acts on press: the menu rectangles are placed one screen width to the left,
				// base x -320 to 0, so doDraw can slide them in rightwards as nMoveStep goes
				// negative. The same off-screen menu layout is used by every other way back to the
				// menu.
				if(recScoreBack.contains(nPosX, nPosY))
				{
					Bitmaps.mBack.setAlpha(255);
					bScoreToMainMenu = true;
					nMoveStep = 0;
					mClick.start();	
					
					recStart = new Rect((int) (-320.0f*Global.g_rScaleX), 0, 0, (int) (480.0f*Global.g_rScaleY));
					recMenuContinue = new Rect((int) (-160.0f*Global.g_rScaleX), (int) (260.0f*Global.g_rScaleY), (int) (-15.0f*Global.g_rScaleX), (int) (295.0f*Global.g_rScaleY));
					recMenuSingle = new Rect((int) (-160.0f*Global.g_rScaleX), (int) (305.0f*Global.g_rScaleY), (int) (-15.0f*Global.g_rScaleX), (int) (350.0f*Global.g_rScaleY));
					recMenuPass = new Rect((int) (-160.0f*Global.g_rScaleX), (int) (350.0f*Global.g_rScaleY), (int) (-15.0f*Global.g_rScaleX), (int) (385.0f*Global.g_rScaleY));
					recMenuMore = new Rect((int) (-160.0f*Global.g_rScaleX), (int) (395.0f*Global.g_rScaleY), (int) (-15.0f*Global.g_rScaleX), (int) (430.0f*Global.g_rScaleY));
					recMenuRemove = new Rect((int) (-315.0f*Global.g_rScaleX), (int) (280.0f*Global.g_rScaleY), (int) (-235.0f*Global.g_rScaleX), (int) (370.0f*Global.g_rScaleY));
				}
				if(recBanner.contains(nPosX, nPosY))
				{
					Bitmaps.mBanner.setAlpha(100);
				}
				if(recMoreInstruct.contains(nPosX, nPosY))
				{
					Bitmaps.mMoreInstruct.setAlpha(100);
				}
				if(recMoreCredit.contains(nPosX, nPosY))
				{
					Bitmaps.mMoreCredit.setAlpha(100);
				}
			}
		    //---------------------------------------------
	        //for showcredits
			//---------------------------------------------
			if(thread.mState == StrikeknightThread.STATE_CREDITS)
			{
				if(recCreditBack.contains(nPosX, nPosY))
				{			
					Bitmaps.mCreditBack.setAlpha(100);
				}
			}
			//---------------------------------------------
			//for gameover menu
			//---------------------------------------------
			if(thread.mState == StrikeknightThread.STATE_GAMEOVER)
			{
				if(recOverBack.contains(nPosX, nPosY))
				{
				Bitmaps.mBackMenu.setAlpha(100);
				}
				if(recStartAgain.contains(nPosX, nPosY))
				{
				Bitmaps.mPlayAgain.setAlpha(100);
				}
				if(recOverLoader.contains(nPosX, nPosY))
				{
					Bitmaps.mLoader.setAlpha(100);
				}
			}
			
		}
		
		// Drags move the puck only while a grab from this gesture is live; the finger's x picks
		// one of five bands from left to right, and some bands override the position set just
		// before them.
		if (event.getAction() == MotionEvent.ACTION_MOVE) {
			
			//-----------
			//PUCK
			//-----------
			if (thread.mState == StrikeknightThread.STATE_PLAY)
			{
				if(bHelp == false && bPuckGrabbed ==true && bMouseMove == true)
				{
					bTouch = true;
					bInitPuck = false;
					// The puck follows the finger 20 scaled px above it unless a band below
					// changes that.
					nCenterY = (int) (nPosY - 20.0f*Global.g_rScaleY);
					nCenterX = nPosX;
					// Far-left band: the puck is pinned at base (25, 455).
					if(nPosX >= 0 && nPosX <= 25.0f*Global.g_rScaleX)
					{
						nCenterY = (int) ((int) (480.0f*Global.g_rScaleY) - 25.0f*Global.g_rScaleY);
						nCenterX = (int) (25.0f*Global.g_rScaleX);
					}
					// Left band: when mPuck.getXY1 returns true, y is set from x along a slope of
					// one, 480 scaled minus nPosX; at scale 1, x 50 puts the puck at y 430.
					if(nPosX > (int) (25.0f*Global.g_rScaleX)  && nPosX < recLine.left + (int) (9.0f * Global.g_rScaleX))// Line 1 (Left)
					{
						if(mPuck.getXY1(nPosX, nPosY))
						{
							nCenterY = (int) (480.0f*Global.g_rScaleY - (1 * (nPosX)));
						}
					}

					// Middle band above the line's bottom: the puck tracks the finger, and as soon
					// as the finger is above the grab point (nEOY > 0) the throw launches from the
					// drag itself, with the same steps as a release.
					if(nPosX >= recLine.left + (int) (9.0f * Global.g_rScaleX)  && nPosX <= (recLine.right - (int) (15.0f * Global.g_rScaleX)) && nPosY < recLine.bottom )// RealLine (Middle)
					{
						nCenterY = nPosY;
						if(nIncreaseF % 2 == 0)
						{
							bFirst = true;
							bSecond = false;
						}
						if(nIncreaseF % 2 == 1)
						{
							bFirst = false;
							bSecond = true;
						}
						//when the puck is dragged above the top
						if ( nPosY < TopY * Global.g_rScaleY )
						{
							// A finger above TopY is treated as if at base y 280, so the rise nEOY
							// is measured to 280 instead.
							nPosY = (int) (280.0f*Global.g_rScaleY);
						}
						int nEOX = nPosX - nTX;
						int nEOY = nTY - nPosY;
						
						// rOtherAlpha = atan2(dx, dy) is the angle from straight up: a grab at
						// (160, 400) and a finger at (190, 340) give dx 30 and dy 60, about 0.46
						// rad, whose tangent 0.5 later makes Sx half of Sy. The rise is capped at
						// 150 scaled px, and nV is set by it: 2 for 50–60, 3 for 60–70, 4 for
						// 70–80 and 5 above 80; a rise under 50 leaves nV as it was.
						if(nEOY > 0)
						{
							rOtherAlpha = (float) Math.atan2(nEOX, nEOY);
							if (Math.abs(nEOY) > (int) (150.0f * Global.g_rScaleY))
								nEOY = (int) (150.0f * Global.g_rScaleY);
							if(nEOY<0)
								nEOY = -nEOY;
							if(nEOY >= (int) (50.0f*Global.g_rScaleY) && nEOY <= (int) (60.0f*Global.g_rScaleY))
								nV = 2;
							if(nEOY > (int) (60.0f*Global.g_rScaleY) && nEOY <= (int) (70.0f*Global.g_rScaleY))
								nV = 3;
							if(nEOY > (int) (70.0f*Global.g_rScaleY) && nEOY <= (int) (80.0f*Global.g_rScaleY))
								nV = 4;
							if(nEOY > (int) (80.0f*Global.g_rScaleY) && nEOY <= (int) (90.0f*Global.g_rScaleY))
								nV = 5;
							if(nEOY > (int) (90.0f*Global.g_rScaleY) && nEOY <= (int) (150.0f*Global.g_rScaleY))
								nV = 5;
							// The start speed is the capped rise over Global.nV; the puck is
							// placed 20 scaled px above the finger, the upward phase begins, and
							// bTouchF blocks new grabs until the throw is finished.
							rVy0 = nEOY / Global.nV;
							bPuckGrabbed = false;
							bPuckPlay = true;
							nCenterX = nPosX;
							nCenterY = (int) (nPosY - 20.0f*Global.g_rScaleY);
							nTmpX = nCenterX;
							nTmpY = nCenterY;
							bUp = true;
							nCurrentTime = 0;
							bPuckGrabbed = false;
							bTouchF = true;
							bMouseMove = false;
							
							// The frame display is hidden and its rectangles moved to base x 320
							// and beyond, right of the 320-wide screen, with the Frames step
							// counters zeroed.
							bFrameFlag = false;
							Frames.recFrameNum = new Rect((int) (320.0f*Global.g_rScaleX), (int) (210.0f*Global.g_rScaleY), (int) (530.0f*Global.g_rScaleX), (int) (270.0f*Global.g_rScaleY));
							Frames.recFrame = new Rect((int) (340.0f*Global.g_rScaleX), (int) (210.0f*Global.g_rScaleY), (int) (480.0f*Global.g_rScaleX), (int) (270.0f*Global.g_rScaleY));
							Frames.recNumber = new Rect((int) (480.0f*Global.g_rScaleX), (int) (215.0f*Global.g_rScaleY), (int) (510.0f*Global.g_rScaleX), (int) (265.0f*Global.g_rScaleY));
							Frames.recNumber1 = new Rect((int) (480.0f*Global.g_rScaleX), (int) (215.0f*Global.g_rScaleY),  (int) (490.0f*Global.g_rScaleX), (int) (265.0f*Global.g_rScaleY));
							Frames.recNumber0 = new Rect((int) (495.0f*Global.g_rScaleX), (int) (215.0f*Global.g_rScaleY), (int) (510.0f*Global.g_rScaleX), (int) (265.0f*Global.g_rScaleY));
							Frames.nStep = 0;
							Frames.nStepOver = 0;
							
							
						}
						// Cleared whether or not a throw launched, so later moves of this gesture
						// no longer drag the puck.
						bMouseMove = false;
					}
					// Right band: when mPuck.getXY returns true, y is 480 scaled minus twice (310
					// - nPosX); at scale 1, x 290 gives y 440.
					if(nPosX > recLine.right - (int) (15.0f * Global.g_rScaleX) && nPosX < (int) (320.0f*Global.g_rScaleX) - (int) (15.0f * Global.g_rScaleX)) 
					{
						if(mPuck.getXY(nPosX, nPosY))// Line 2 (Right)
						{
							nCenterY = (int) (480.0f*Global.g_rScaleY - ((310 - nPosX) * 2));
						}					
					}
					// Far-right band: the puck is pinned at base (295, 455).
					if(nPosX >= (int) (320.0f*Global.g_rScaleX) - (int) (15.0f * Global.g_rScaleX) && nPosX <= (int) (320.0f*Global.g_rScaleX))
					{
						nCenterY = (int) ((int) (480.0f*Global.g_rScaleY) - 25.0f*Global.g_rScaleY);
						nCenterX = (int) ((int) (320.0f*Global.g_rScaleX) - 25.0f*Global.g_rScaleX);
					}
					//puck path
					nTTX = nTempX;
					nTTY = nTempY;
					// The old position was just saved in nTTX and nTTY; nTempX and nTempY now take
					// this move's position, so a release below the line can aim along the last
					// move.
					nTempX = nCenterX;
					nTempY = nCenterY;
				}
			}
		}

		if(event.getAction() == MotionEvent.ACTION_UP)
		{
			//---------------------------------------------
			//for menu
			//---------------------------------------------
			if (thread.mState == StrikeknightThread.STATE_MAINMENU) {
			// Releasing Continue restores its alpha and rebuilds the play layout that an earlier
			// Menu slide moved off screen; the slide itself starts in the second Continue check
			// below, and only if bPlayFlag is set.
			if (recMenuContinue.contains(nPosX, nPosY))
			{
				mClick.start();
				Bitmaps.mMenuContinue.setAlpha(255);
				
				bTempContinueFlag = false;
				// Continue rebuilds the play-screen rects from 320x480 base coordinates times the
				// scale. The pins are offset by g_pinAddX and g_pinAddY, so they go back where Pins
				// and Reset() put them.
				Flash.recFlash = new Rect((int) (73f*Global.g_rScaleX), (int) (160f*Global.g_rScaleY), (int) (263f*Global.g_rScaleX), (int) (203f*Global.g_rScaleY));
				 Pins.recPins[0] = new Rect((int) ((120f+Global.g_pinAddX)*Global.g_rScaleX), (int) ((190f+Global.g_pinAddY)*Global.g_rScaleY), (int) ((148f+Global.g_pinAddX)*Global.g_rScaleX), (int) ((240f+Global.g_pinAddY)*Global.g_rScaleY));
				 Pins.recPins[1] = new Rect((int) ((141f+Global.g_pinAddX)*Global.g_rScaleX), (int) ((190f+Global.g_pinAddY)*Global.g_rScaleY), (int) ((169f+Global.g_pinAddX)*Global.g_rScaleX), (int) ((240f+Global.g_pinAddY)*Global.g_rScaleY));
				 Pins.recPins[2] = new Rect((int) ((162f+Global.g_pinAddX)*Global.g_rScaleX), (int) ((190f+Global.g_pinAddY)*Global.g_rScaleY), (int) ((190f+Global.g_pinAddX)*Global.g_rScaleX), (int) ((240f+Global.g_pinAddY)*Global.g_rScaleY));
				 Pins.recPins[3] = new Rect((int) ((183f+Global.g_pinAddX)*Global.g_rScaleX), (int) ((190f+Global.g_pinAddY)*Global.g_rScaleY), (int) ((211f+Global.g_pinAddX)*Global.g_rScaleX), (int) ((240f+Global.g_pinAddY)*Global.g_rScaleY));
				 Pins.recPins[4] = new Rect((int) ((131f+Global.g_pinAddX)*Global.g_rScaleX), (int) ((195f+Global.g_pinAddY)*Global.g_rScaleY), (int) ((159f+Global.g_pinAddX)*Global.g_rScaleX), (int) ((245f+Global.g_pinAddY)*Global.g_rScaleY));
				 Pins.recPins[5] = new Rect((int) ((152f+Global.g_pinAddX)*Global.g_rScaleX), (int) ((195f+Global.g_pinAddY)*Global.g_rScaleY), (int) ((180f+Global.g_pinAddX)*Global.g_rScaleX), (int) ((245f+Global.g_pinAddY)*Global.g_rScaleY));
				 Pins.recPins[6] = new Rect((int) ((173f+Global.g_pinAddX)*Global.g_rScaleX), (int) ((195f+Global.g_pinAddY)*Global.g_rScaleY), (int) ((201f+Global.g_pinAddX)*Global.g_rScaleX), (int) ((245f+Global.g_pinAddY)*Global.g_rScaleY));  
				 Pins.recPins[7] = new Rect((int) ((141f+Global.g_pinAddX)*Global.g_rScaleX), (int) ((200f+Global.g_pinAddY)*Global.g_rScaleY), (int) ((169f+Global.g_pinAddX)*Global.g_rScaleX), (int) ((250f+Global.g_pinAddY)*Global.g_rScaleY));
				 Pins.recPins[8] = new Rect((int) ((162f+Global.g_pinAddX)*Global.g_rScaleX), (int) ((200f+Global.g_pinAddY)*Global.g_rScaleY), (int) ((190f+Global.g_pinAddX)*Global.g_rScaleX), (int) ((250f+Global.g_pinAddY)*Global.g_rScaleY));
				 Pins.recPins[9] = new Rect((int) ((152f+Global.g_pinAddX)*Global.g_rScaleX), (int) ((205f+Global.g_pinAddY)*Global.g_rScaleY), (int) ((180f+Global.g_pinAddX)*Global.g_rScaleX), (int) ((255f+Global.g_pinAddY)*Global.g_rScaleY));
			
				 Dancer.recDancer = new Rect((int) (100f*Global.g_rScaleX), (int) (50f*Global.g_rScaleY), (int) (180f*Global.g_rScaleX), (int) (130f*Global.g_rScaleY));
				 recP1 = new Rect((int) (188f*Global.g_rScaleX), (int) (44f*Global.g_rScaleY), (int) (213f*Global.g_rScaleX), (int) (68f*Global.g_rScaleY));
				 recP2 = new Rect((int) (185f*Global.g_rScaleX), (int) (66f*Global.g_rScaleY), (int) (210f*Global.g_rScaleX), (int) (88f*Global.g_rScaleY));
				 recP3 = new Rect((int) (182f*Global.g_rScaleX), (int) (88f*Global.g_rScaleY), (int) (207f*Global.g_rScaleX), (int) (110f*Global.g_rScaleY));
				 recP4 = new Rect((int) (179f*Global.g_rScaleX), (int) (109f*Global.g_rScaleY), (int) (204f*Global.g_rScaleX), (int) (134f*Global.g_rScaleY));
				 recScore1 = new Rect((int) (208f*Global.g_rScaleX), (int) (49f*Global.g_rScaleY), (int) (258f*Global.g_rScaleX), (int) (67f*Global.g_rScaleY));
				 recScore2 = new Rect((int) (206f*Global.g_rScaleX), (int) (72f*Global.g_rScaleY), (int) (256f*Global.g_rScaleX), (int) (88f*Global.g_rScaleY));
				 recScore3 = new Rect((int) (202f*Global.g_rScaleX), (int) (92f*Global.g_rScaleY), (int) (252f*Global.g_rScaleX), (int) (110f*Global.g_rScaleY));
				 recScore4 = new Rect((int) (198f*Global.g_rScaleX), (int) (112f*Global.g_rScaleY), (int) (248f*Global.g_rScaleX), (int) (130f*Global.g_rScaleY));
				 //for frames
				 recFrameNum = new Rect((int) (223f*Global.g_rScaleX), (int) (133f*Global.g_rScaleY), (int) (234f*Global.g_rScaleX), (int) (145f*Global.g_rScaleY));				}
			// Single resets the game on release; the second Single check below then starts the
			// slide to play.
			if (recMenuSingle.contains(nPosX, nPosY))
			{
				Bitmaps.mMenuSingle.setAlpha(255);	
				Reset();	
				
				bPlayFlag = true;
				mClick.start();	
			}
			if (recMenuPass.contains(nPosX, nPosY))
			{
				Bitmaps.mMenuPass.setAlpha(255);
				
				bMenuToMulti = true;
				nMoveStep = 0;
				mClick.start();	
			}
			// Continue and Single both bring the play screen in from the right: its rectangles go
			// to base x 320–640 and are moved left by a growing nMoveStep in the main-menu branch
			// of doDraw until recPlay.left is under 20 scaled px.
			if(recMenuContinue.contains(nPosX, nPosY) && bPlayFlag)
			{
				bMenuContinueToPlay = true;
				nMoveStep = 0;
		         recPlay = new Rect((int) (320.0f*Global.g_rScaleX), 0, (int) (640.0f*Global.g_rScaleX), (int) (480.0f*Global.g_rScaleY));
		         recPlayMenu = new Rect((int) (590.0f*Global.g_rScaleX), (int) (180.0f*Global.g_rScaleY), (int) (633.0f*Global.g_rScaleX), (int) (242.0f*Global.g_rScaleY));
		         recPlayHelp = new Rect((int) (597.0f*Global.g_rScaleX), (int) (338.0f*Global.g_rScaleY), (int) (615.0f*Global.g_rScaleX), (int) (358.0f*Global.g_rScaleY));
		         mClick.start();	
			}
			if (recMenuSingle.contains(nPosX, nPosY))
			{
				bMenuSingleToPlay = true;
				nMoveStep = 0;
		         recPlay = new Rect((int) (320.0f*Global.g_rScaleX), 0, (int) (640.0f*Global.g_rScaleX), (int) (480.0f*Global.g_rScaleY));
		         recPlayMenu = new Rect((int) (590.0f*Global.g_rScaleX), (int) (180.0f*Global.g_rScaleY), (int) (633.0f*Global.g_rScaleX), (int) (242.0f*Global.g_rScaleY));
		         recPlayHelp = new Rect((int) (597.0f*Global.g_rScaleX), (int) (338.0f*Global.g_rScaleY), (int) (615.0f*Global.g_rScaleX), (int) (358.0f*Global.g_rScaleY));
		         mClick.start();	
			}
			}
			//---------------------------------------------
			//for move back and play button
			//---------------------------------------------
			if (thread.mState == StrikeknightThread.STATE_PLAY)
			{           
				// Releasing a grabbed, unthrown puck picks one of three throws by where the finger
				// ends. Above the line in the upper-left band with mPuck.getXY1 false, the middle
				// band x 125–205 between y 220 and the line, or the upper-right band with
				// mPuck.getXY false, it throws from the grab point. At or below the line's top
				// between x 100 and 225, it aims along the last drag move at fixed speed 6.
				// Anywhere else, the puck is released with speed 0.
				if (bPuckGrabbed == true && bTouchF == false)
				{     
					
					// bFirst marks a first throw (even nIncreaseF) and bSecond a second;
					// drawPath's sounds and scoring depend on bSecond.
					if(nIncreaseF % 2 == 0)
					{
						bFirst = true;
						bSecond = false;
					}
					if(nIncreaseF % 2 == 1)
					{
						bFirst = false;
						bSecond = true;     		
					}
					// A finger above TopY is measured as if at TopY, so the rise can't exceed the
					// distance from the grab point up to TopY, before the 150 cap.
					if ( nPosY < (int) (TopY * Global.g_rScaleY))
					{
						nPosY = (int) (TopY * Global.g_rScaleY);
					}
					
					if ((nPosX > (int) (100.0f*Global.g_rScaleX)  && nPosX < (int) (125.0f*Global.g_rScaleX)) && mPuck.getXY1(nPosX, nPosY) == false && nPosY < recLine.top ||
							(nPosX >= (int) (125.0f*Global.g_rScaleX)  && nPosX <= (int) (205.0f*Global.g_rScaleX)) && nPosY > (int) (220.0f*Global.g_rScaleY) && nPosY < recLine.top || 
							(nPosX > (int) (205.0f*Global.g_rScaleX)  && nPosX < (int) (225.0f*Global.g_rScaleX)) && mPuck.getXY(nPosX, nPosY) == false && nPosY < recLine.top)
					{
						int nEOX = nPosX - nTX;
						int nEOY = nTY - nPosY;

						// Only an upward finger (nEOY > 0) sets the speed and starts the puck
						// here; nV takes 2 to 5 times g_rScaleY by the same 10-px bands as in the
						// drag path.
						if(nEOY > 0)
						{
							rOtherAlpha = (float) Math.atan2(nEOX, nEOY);

							if (Math.abs(nEOY) > (int) (150.0f * Global.g_rScaleY))
								nEOY = (int) (150.0f * Global.g_rScaleY);
							if(nEOY<0)
								nEOY = -nEOY;
							if(nEOY >= (int) (50.0f*Global.g_rScaleY) && nEOY <= (int) (60.0f*Global.g_rScaleY))
								nV = (int) (2.0f*Global.g_rScaleY);
							if(nEOY > (int) (60.0f*Global.g_rScaleY) && nEOY <= (int) (70.0f*Global.g_rScaleY))
								nV = (int) (3.0f*Global.g_rScaleY);
							if(nEOY > (int) (70.0f*Global.g_rScaleY) && nEOY <= (int) (80.0f*Global.g_rScaleY))
								nV = (int) (4.0f*Global.g_rScaleY);
							if(nEOY > (int) (80.0f*Global.g_rScaleY) && nEOY <= (int) (90.0f*Global.g_rScaleY))
								nV = (int) (5.0f*Global.g_rScaleY);
							if(nEOY > (int) (90.0f*Global.g_rScaleY) && nEOY <= (int) (150.0f*Global.g_rScaleY))
								nV = (int) (5.0f*Global.g_rScaleY);
							rVy0 = nEOY / Global.nV;
							bPuckGrabbed = false;
							bPuckPlay = true;
							nCenterX = nPosX;
							nCenterY = (int) (nPosY - 20.0f*Global.g_rScaleY);
							nTmpX = nCenterX;
							nTmpY = nCenterY;
							bUp = true;
							nCurrentTime = 0;
						}
					}
					else if ((nPosX > (int) (100.0f*Global.g_rScaleX)  && nPosX < (int) (225.0f*Global.g_rScaleX)) &&  
							nPosY >= recLine.top && nPosY < (int) (480.0f*Global.g_rScaleY))
					{
						// Aims from the previous drag position (nTTX, nTTY) to the finger, that is
						// along the last move, and starts at a fixed 6 px per step.
						int nEOX = nPosX - nTTX;
						int nEOY = nTTY - nPosY;
						
						rOtherAlpha = (float) Math.atan2(nEOX, nEOY);
						rVy0 = 6.0f;

						bPuckGrabbed = false;
						bPuckPlay = true;

						nTmpX = nCenterX;
						nTmpY = nCenterY;
						bUp = true;
						nCurrentTime = 0;
					}
					else
					{
						// Speed 0 leaves the puck where it is; initX and initY store that spot.
						rVy0 = 0.0f;
						bPuckGrabbed = false;
						bPuckPlay = true;
						initX = nCenterX;
						initY = nCenterY;  
						bUp = true;
						nCurrentTime = 0;
					}
					
					// In all three cases the throw counts as made: no new grab until the next
					// throw is readied, the frame display hides, and a new Frames is made.
					bPuckGrabbed = false;
					bTouchF = true;
					bMouseMove = false;//puck
					
					bFrameFlag = false;//frame
					mFrames = new Frames();
					/*play sound*/
					if(bSound)
					{	
						// prepare() is only allowed in the Initialized and Stopped states; outside
						// them it throws IllegalStateException, which is caught and printed like
						// an IOException, and start() runs either way.
						if(!mPuckSliding.isPlaying()){
							try {
								mPuckSliding.prepare();
							}
							catch (IllegalStateException e) {
								e.printStackTrace();
							}
							catch (IOException e) {
								e.printStackTrace();
							}
						}  		
						mPuckSliding.start();
					}

				}
				// Menu on release: flags the slide back to the menu, resets nR and n and sets bR
				// for the puck drawing during the slide, allows a fresh grab later, places the
				// menu rectangles one width to the left so they slide in rightwards, and stops the
				// music.
				if(recPlayMenu.contains(nPosX, nPosY) && bHelp == false)//when touch Menu button
				{
					
					Bitmaps.mPlayMenu.setAlpha(255);
					
					bPlayToMainMenu = true;
					bConv = true;
					bMenu = true;
					nMoveStep = 0;
					nR = 0;
					n =0;
					bTouchF = false;
					bR = true;
			             recStart = new Rect((int) (-320.0f*Global.g_rScaleX), 0, 0, (int) (480.0f*Global.g_rScaleY));
			    		 recMenuContinue = new Rect((int) (-160.0f*Global.g_rScaleX), (int) (260.0f*Global.g_rScaleY), (int) (-15.0f*Global.g_rScaleX), (int) (295.0f*Global.g_rScaleY));
			    		 recMenuSingle = new Rect((int) (-160.0f*Global.g_rScaleX), (int) (305.0f*Global.g_rScaleY), (int) (-15.0f*Global.g_rScaleX), (int) (350.0f*Global.g_rScaleY));
			    		 recMenuPass = new Rect((int) (-160.0f*Global.g_rScaleX), (int) (350.0f*Global.g_rScaleY), (int) (-15.0f*Global.g_rScaleX), (int) (385.0f*Global.g_rScaleY));
			    		 recMenuMore = new Rect((int) (-160.0f*Global.g_rScaleX), (int) (395.0f*Global.g_rScaleY), (int) (-15.0f*Global.g_rScaleX), (int) (430.0f*Global.g_rScaleY));
			    		 recMenuRemove = new Rect((int) (-315.0f*Global.g_rScaleX), (int) (280.0f*Global.g_rScaleY), (int) (-235.0f*Global.g_rScaleX), (int) (370.0f*Global.g_rScaleY));
					mClick.start();	
					mBackground.stop();//stop the background sound
					
				}
				// Each release on help flips it by parity: the first tap shows the tutorial, the
				// second hides it.
				if(recPlayHelp.contains(nPosX, nPosY))//when touch help button
				{
					nHelpNum++;
					if(nHelpNum % 2 == 0)
					{
						bHelp = false;
					}
					else if(nHelpNum % 2 == 1)
					{
						bHelp = true;
					}
					mClick.start();	
				}

			}
			//---------------------------------------------
			//for multiplayer select
			//---------------------------------------------
			if(thread.mState == StrikeknightThread.STATE_MULTI)
			{	
				// Back slides the multiplayer screen out to the right and the main menu in from
				// the left.
				if(recMultiBack.contains(nPosX, nPosY))
				{
					Bitmaps.mMultiBack.setAlpha(255);
					bMultiToMenu = true;
					nMoveStep = 0;
					mClick.start();	
					//------------------
					//for main menu
					//------------------
					
					recStart = new Rect((int) (-320.0f*Global.g_rScaleX), 0, 0, (int) (480.0f*Global.g_rScaleY));
					recMenuContinue = new Rect((int) (-160.0f*Global.g_rScaleX), (int) (260.0f*Global.g_rScaleY), (int) (-15.0f*Global.g_rScaleX), (int) (295.0f*Global.g_rScaleY));
					recMenuSingle = new Rect((int) (-160.0f*Global.g_rScaleX), (int) (305.0f*Global.g_rScaleY), (int) (-15.0f*Global.g_rScaleX), (int) (350.0f*Global.g_rScaleY));
					recMenuPass = new Rect((int) (-160.0f*Global.g_rScaleX), (int) (350.0f*Global.g_rScaleY), (int) (-15.0f*Global.g_rScaleX), (int) (385.0f*Global.g_rScaleY));
					recMenuMore = new Rect((int) (-160.0f*Global.g_rScaleX), (int) (395.0f*Global.g_rScaleY), (int) (-15.0f*Global.g_rScaleX), (int) (430.0f*Global.g_rScaleY));
					recMenuRemove = new Rect((int) (-315.0f*Global.g_rScaleX), (int) (280.0f*Global.g_rScaleY), (int) (-235.0f*Global.g_rScaleX), (int) (370.0f*Global.g_rScaleY));
				}
				
				// Start resets the game and brings play in from the left: its rectangles go to
				// base x -320 to 0 and move right as nMoveStep goes negative, until recMulti.left
				// reaches 320 scaled units.
				if(recMultiStart.contains(nPosX, nPosY))
				{
					Bitmaps.mMultiSelSel.setAlpha(255);
					Reset();
					bMultiToPlay = true;
					nMoveStep = 0;
					mClick.start();	
					
					recPlay = new Rect((int) (-320.0f*Global.g_rScaleX), 0, 0, (int) (480.0f*Global.g_rScaleY));
			        recPlayMenu = new Rect((int) (-50.0f*Global.g_rScaleX), (int) (180.0f*Global.g_rScaleY), (int) (-7.0f*Global.g_rScaleX), (int) (242.0f*Global.g_rScaleY));
			        recPlayHelp = new Rect((int) (-43.0f*Global.g_rScaleX), (int) (338.0f*Global.g_rScaleY), (int) (-25.0f*Global.g_rScaleX), (int) (358.0f*Global.g_rScaleY));
		
				}
	
			}
			//---------------------------------------------
			//for show instructions
			//---------------------------------------------
			if(thread.mState == StrikeknightThread.STATE_INSTRUCTION)
			{

				// Back from instructions places each score-screen rectangle at its STATE_SCORE
				// position minus 320 base units, so the instructions slide out right while the
				// score screen slides in after them; Back from credits uses the same layout.
				if(recInstBack.contains(nPosX, nPosY))
				{
					Bitmaps.mInstBack.setAlpha(255);
					bInstToScore = true;
					nMoveStep = 0;
					mClick.start();	
					recMore = new Rect((int) (-320.0f*Global.g_rScaleX), 0, 0, (int) (480.0f*Global.g_rScaleY));
					recMoreInstruct = new Rect((int) (-155.0f*Global.g_rScaleX), (int) (280.0f*Global.g_rScaleY), (int) (-10.0f*Global.g_rScaleX), (int) (330.0f*Global.g_rScaleY));
					recMoreMoreGame = new Rect((int) (-160.0f*Global.g_rScaleX), (int) (305.0f*Global.g_rScaleY), (int) (-10.0f*Global.g_rScaleX), (int) (335.0f*Global.g_rScaleY));
					recMoreCredit = new Rect((int) (-130.0f*Global.g_rScaleX), (int) (340.0f*Global.g_rScaleY), (int) (-10.0f*Global.g_rScaleX), (int) (390.0f*Global.g_rScaleY));
					recBanner = new Rect((int) (-320.0f*Global.g_rScaleX), (int) (400.0f*Global.g_rScaleY), 0, (int) (440.0f*Global.g_rScaleY));
					recSwitch = new Rect((int) (-80.0f*Global.g_rScaleX), (int) (190.0f*Global.g_rScaleY), (int) (-10.0f*Global.g_rScaleX), (int) (220.0f*Global.g_rScaleY));
					recScoreBack = new Rect((int) (-310.0f*Global.g_rScaleX), (int) (345.0f*Global.g_rScaleY), (int) (-260.0f*Global.g_rScaleX), (int) (395.0f*Global.g_rScaleY));
					recScoreTotal = new Rect((int) (-120.0f*Global.g_rScaleX), (int) (148.0f*Global.g_rScaleY), (int) (-13.0f*Global.g_rScaleX), (int) (178.0f*Global.g_rScaleY));
					recScoreAV = new Rect((int) (-85.0f*Global.g_rScaleX), (int) (110.0f*Global.g_rScaleY), (int) (-13.0f*Global.g_rScaleX), (int) (142.0f*Global.g_rScaleY));
					recScoreBest = new Rect((int) (-85.0f*Global.g_rScaleX), (int) (70.0f*Global.g_rScaleY), (int) (-13.0f*Global.g_rScaleX), (int) (100.0f*Global.g_rScaleY));
					
				}
			}
			//---------------------------------------------
			//for moremenu
			//---------------------------------------------
			if(thread.mState == StrikeknightThread.STATE_SCORE)
			{
				recScoreBack.contains(nPosX, nPosY);
				//-------------
				//change to Inst
				//-------------
				if(recMoreInstruct.contains(nPosX, nPosY))
				{
					// Opening Instructions or Credits slides both screens left: doDraw's score
					// branch grows nMoveStep for these slides, and the target comes in from base x
					// 320, where setGameState(STATE_SCORE) placed it.
					Bitmaps.mMoreInstruct.setAlpha(255);
					nMoveStep = 0;
					mClick.start();
					bScoreToInst = true;

				}
				//-------------
				//Credit
				//-------------
				if(recMoreCredit.contains(nPosX, nPosY))
				{
					Bitmaps.mMoreCredit.setAlpha(255);
					nMoveStep = 0;
					mClick.start();
					bScoreToCredit = true;
				}
				//-------------
				//change sound
				//-------------
				if(recSwitch.contains(nPosX, nPosY))
				{
					// The switch drawable in Bitmaps is swapped to match: sound_switch while sound
					// is off, sound_switch_pressed while it is on.
					nSwitchOnOff++;
					if(nSwitchOnOff % 2 == 1)
					{
						bSound = false;
						Bitmaps.mSwitch = mContext.getResources().getDrawable(R.drawable.sound_switch);
					}
					else if(nSwitchOnOff % 2 == 0)
					{
						bSound = true;
						Bitmaps.mSwitch = mContext.getResources().getDrawable(R.drawable.sound_switch_pressed);
					}
					mClick.start();
				}
				//-------------
				//More Games
				//-------------
				if(recMoreMoreGame.contains(nPosX, nPosY))
				{
					// More Games only restores its alpha and clicks.
					Bitmaps.mMoreGame.setAlpha(255);
					mClick.start();
				}
			}

			//---------------------------------------------
			//for showcredits
			//---------------------------------------------
			if(thread.mState == StrikeknightThread.STATE_CREDITS)
			{
				if(recCreditBack.contains(nPosX, nPosY))
				{
					Bitmaps.mCreditBack.setAlpha(255);
					bCreditToScore = true;
					nMoveStep = 0;
					mClick.start();	
					
					recMore = new Rect((int) (-320.0f*Global.g_rScaleX), 0, 0, (int) (480.0f*Global.g_rScaleY));
					recMoreInstruct = new Rect((int) (-155.0f*Global.g_rScaleX), (int) (280.0f*Global.g_rScaleY), (int) (-10.0f*Global.g_rScaleX), (int) (330.0f*Global.g_rScaleY));
					recMoreMoreGame = new Rect((int) (-160.0f*Global.g_rScaleX), (int) (305.0f*Global.g_rScaleY), (int) (-10.0f*Global.g_rScaleX), (int) (335.0f*Global.g_rScaleY));
					recMoreCredit = new Rect((int) (-130.0f*Global.g_rScaleX), (int) (340.0f*Global.g_rScaleY), (int) (-10.0f*Global.g_rScaleX), (int) (390.0f*Global.g_rScaleY));
					recBanner = new Rect((int) (-320.0f*Global.g_rScaleX), (int) (400.0f*Global.g_rScaleY), 0, (int) (440.0f*Global.g_rScaleY));
					recSwitch = new Rect((int) (-80.0f*Global.g_rScaleX), (int) (190.0f*Global.g_rScaleY), (int) (-10.0f*Global.g_rScaleX), (int) (220.0f*Global.g_rScaleY));
					recScoreBack = new Rect((int) (-310.0f*Global.g_rScaleX), (int) (345.0f*Global.g_rScaleY), (int) (-260.0f*Global.g_rScaleX), (int) (395.0f*Global.g_rScaleY));
					recScoreTotal = new Rect((int) (-120.0f*Global.g_rScaleX), (int) (148.0f*Global.g_rScaleY), (int) (-13.0f*Global.g_rScaleX), (int) (178.0f*Global.g_rScaleY));
					recScoreAV = new Rect((int) (-85.0f*Global.g_rScaleX), (int) (110.0f*Global.g_rScaleY), (int) (-13.0f*Global.g_rScaleX), (int) (142.0f*Global.g_rScaleY));
					recScoreBest = new Rect((int) (-85.0f*Global.g_rScaleX), (int) (70.0f*Global.g_rScaleY), (int) (-13.0f*Global.g_rScaleX), (int) (100.0f*Global.g_rScaleY));

				}
			}
			//---------------------------------------------
			//for Remove_sure
			//---------------------------------------------
			if(thread.mState == StrikeknightThread.STATE_REMOVE)
			{
				// Two destinations share one button, picked by nTmp: 1 slides back to the main
				// menu and 2 to the score screen, each started only if its slide isn't already
				// running.
				if(recRemoveSure.contains(nPosX, nPosY))
				{				
					if( !bMore_MenuRemove && nTmp == 1)
					{
						Bitmaps.mRemove_sure.setAlpha(255);
						bMore_MenuRemove = true;
						nMoveStep = 0;
						mClick.start();
						
						recStart = new Rect((int) (-320.0f*Global.g_rScaleX), 0, 0, (int) (480.0f*Global.g_rScaleY));
						recMenuContinue = new Rect((int) (-160.0f*Global.g_rScaleX), (int) (260.0f*Global.g_rScaleY), (int) (-15.0f*Global.g_rScaleX), (int) (295.0f*Global.g_rScaleY));
						recMenuSingle = new Rect((int) (-160.0f*Global.g_rScaleX), (int) (305.0f*Global.g_rScaleY), (int) (-15.0f*Global.g_rScaleX), (int) (350.0f*Global.g_rScaleY));
						recMenuPass = new Rect((int) (-160.0f*Global.g_rScaleX), (int) (350.0f*Global.g_rScaleY), (int) (-15.0f*Global.g_rScaleX), (int) (385.0f*Global.g_rScaleY));
						recMenuMore = new Rect((int) (-160.0f*Global.g_rScaleX), (int) (395.0f*Global.g_rScaleY), (int) (-15.0f*Global.g_rScaleX), (int) (430.0f*Global.g_rScaleY));
						recMenuRemove = new Rect((int) (-315.0f*Global.g_rScaleX), (int) (280.0f*Global.g_rScaleY), (int) (-235.0f*Global.g_rScaleX), (int) (370.0f*Global.g_rScaleY));
					}
					if(!bRemoveToScore && nTmp == 2)
					{
						Bitmaps.mRemove_sure.setAlpha(255);
						bRemoveToScore = true;
						nMoveStep = 0;
						mClick.start();
						
						recMore = new Rect((int) (-320.0f*Global.g_rScaleX), 0, 0, (int) (480.0f*Global.g_rScaleY));
						recMoreInstruct = new Rect((int) (-155.0f*Global.g_rScaleX), (int) (280.0f*Global.g_rScaleY), (int) (-10.0f*Global.g_rScaleX), (int) (330.0f*Global.g_rScaleY));
						recMoreMoreGame = new Rect((int) (-160.0f*Global.g_rScaleX), (int) (305.0f*Global.g_rScaleY), (int) (-10.0f*Global.g_rScaleX), (int) (335.0f*Global.g_rScaleY));
						recMoreCredit = new Rect((int) (-130.0f*Global.g_rScaleX), (int) (340.0f*Global.g_rScaleY), (int) (-10.0f*Global.g_rScaleX), (int) (390.0f*Global.g_rScaleY));
						recBanner = new Rect((int) (-320.0f*Global.g_rScaleX), (int) (400.0f*Global.g_rScaleY), 0, (int) (440.0f*Global.g_rScaleY));
						recSwitch = new Rect((int) (-80.0f*Global.g_rScaleX), (int) (190.0f*Global.g_rScaleY), (int) (-10.0f*Global.g_rScaleX), (int) (220.0f*Global.g_rScaleY));
						recScoreBack = new Rect((int) (-310.0f*Global.g_rScaleX), (int) (345.0f*Global.g_rScaleY), (int) (-260.0f*Global.g_rScaleX), (int) (395.0f*Global.g_rScaleY));
						recScoreTotal = new Rect((int) (-120.0f*Global.g_rScaleX), (int) (148.0f*Global.g_rScaleY), (int) (-13.0f*Global.g_rScaleX), (int) (178.0f*Global.g_rScaleY));
						recScoreAV = new Rect((int) (-85.0f*Global.g_rScaleX), (int) (110.0f*Global.g_rScaleY), (int) (-13.0f*Global.g_rScaleX), (int) (142.0f*Global.g_rScaleY));
						recScoreBest = new Rect((int) (-85.0f*Global.g_rScaleX), (int) (70.0f*Global.g_rScaleY), (int) (-13.0f*Global.g_rScaleX), (int) (100.0f*Global.g_rScaleY));
					}
				}
			}
			//---------------------------------------------
			//for game over menu
			//---------------------------------------------
			if(thread.mState == StrikeknightThread.STATE_GAMEOVER)
			{
				// Back from the totals stores the running total in Global.nTotal, then slides the
				// totals out right and the menu in from the left.
				if(recOverBack.contains(nPosX, nPosY))
				{
					Bitmaps.mBackMenu.setAlpha(255);
					bTotalToMenu = true;
					nMoveStep = 0;
					mClick.start();
					Global.nTotal = nScoreTotal;
					
					recStart = new Rect((int) (-320.0f*Global.g_rScaleX), 0, 0, (int) (480.0f*Global.g_rScaleY));
					recMenuContinue = new Rect((int) (-160.0f*Global.g_rScaleX), (int) (260.0f*Global.g_rScaleY), (int) (-15.0f*Global.g_rScaleX), (int) (295.0f*Global.g_rScaleY));
					recMenuSingle = new Rect((int) (-160.0f*Global.g_rScaleX), (int) (305.0f*Global.g_rScaleY), (int) (-15.0f*Global.g_rScaleX), (int) (350.0f*Global.g_rScaleY));
					recMenuPass = new Rect((int) (-160.0f*Global.g_rScaleX), (int) (350.0f*Global.g_rScaleY), (int) (-15.0f*Global.g_rScaleX), (int) (385.0f*Global.g_rScaleY));
					recMenuMore = new Rect((int) (-160.0f*Global.g_rScaleX), (int) (395.0f*Global.g_rScaleY), (int) (-15.0f*Global.g_rScaleX), (int) (430.0f*Global.g_rScaleY));
					recMenuRemove = new Rect((int) (-315.0f*Global.g_rScaleX), (int) (280.0f*Global.g_rScaleY), (int) (-235.0f*Global.g_rScaleX), (int) (370.0f*Global.g_rScaleY));
				}
				// Play again also stores the total; Reset then sets bTotalToPlay and zeroes
				// nMoveStep, which starts the slide from the totals into play, with the play
				// screen beginning one width to the left.
				if(recStartAgain.contains(nPosX, nPosY))
				{

				Bitmaps.mPlayAgain.setAlpha(255);
				Global.nTotal = nScoreTotal;
				
				Reset();
				mClick.start();	
				
				recPlay = new Rect((int) (-320.0f*Global.g_rScaleX), 0, 0, (int) (480.0f*Global.g_rScaleY));
		        recPlayMenu = new Rect((int) (-50.0f*Global.g_rScaleX), (int) (180.0f*Global.g_rScaleY), (int) (-7.0f*Global.g_rScaleX), (int) (242.0f*Global.g_rScaleY));
		        recPlayHelp = new Rect((int) (-43.0f*Global.g_rScaleX), (int) (338.0f*Global.g_rScaleY), (int) (-25.0f*Global.g_rScaleX), (int) (358.0f*Global.g_rScaleY));
			    
				}
				if(recOverLoader.contains(nPosX, nPosY))
				{
					Bitmaps.mLoader.setAlpha(255);
					mClick.start();	
				}
			}
		}
		// Always returns true, so every event of the gesture, MOVE and UP included, is delivered
		// here.
		return true;
	}

    /*********************************************
     definition && functions of thread class
     ********************************************/
	/**
	 * definition: class defination of game thread.
	 * Worker thread that owns the current screen state and the entry time of each state.
	 * Drawing thread. Each state reads the clock once per frame and compares it with its own
	 * GameStart/last-tick value. Animation steps therefore happen at fixed time intervals, however
	 * fast frames are drawn.
	 */
    class StrikeknightThread extends Thread {

        /**
         * Plain int ids for the screens; onTouch compares thread.mState with them directly.
         */
        public static final int STATE_CREDITS = 3;
        public static final int STATE_GAMEOVER = -4;
        public static final int STATE_INSTRUCTION = 2;
        public static final int STATE_MAINMENU = -2;
        public static final int STATE_MULTI = 0;
        public static final int STATE_PLAY = -1;
        public static final int STATE_REMOVE = 4;
        public static final int STATE_SCORE = 1;
        public static final int STATE_START = -3;

        /**
         * Clock pairs for the timed steps: each Current value is read when its state draws, each
         * GameStart or Game value is the time of that state's last step, and a step fires once the
         * difference reaches its interval, 10 ms for most slides, 1 ms in play, 200 ms for the
         * menu animation index and 4000 ms for the splash.
         */
        private long CurrentCreditMove;
        private long CurrentInstMove;
        private long CurrentMainMenu;
        private long CurrentMainMenuMove;
        private long CurrentMultiMove;
        private long CurrentPlayToMenuMove;
        private long CurrentRemoveMove;
        private long CurrentScoreMove;
        private long CurrentStart1;
        private long GameMultiMove;
        private long GamePlayToMenuMove;
        private long GameStartCreditMove;
        private long GameStartInstMove;
        private long GameStartMainMenu;
        private long GameStartMainMenuMove;
        private long GameStartRemoveMove;
        private long GameStartScoreMove;
        private long GameStartStart1;

	/**
	 * Loop flag for run(), written by setRunning from the UI thread and read by the drawing
	 * thread.
	 */
	private boolean mRun;
        /**
         * bOther makes drawPath's first bX1 step move an extra -Sx; bOther1 makes the first
         * downward step after the middle-zone turn snap back to TopY.
         */
        private boolean bOther = false;
        private boolean bOther1 = false;

    /**
     * drawPath steps only when mCurrentPlay - mGamePlay reaches Global.nFrameV; mGameTotal and
     * mCurrentTotal time the totals screen's slides.
     */
    private long mCurrentPlay;
    private long mCurrentTotal;
    private long mGamePlay;
    private long mGameTotal;

        private SurfaceHolder mSurfaceHolder;
        Resources mRes;
        /**
         * Current screen. It is written only in setGameState, under the holder lock, and read
         * without the lock by doDraw and onTouch.
         */
        public int mState;

    /**
     * Builds everything the game draws and plays: bitmaps, frames, pins, flash, dancer, a filtered
     * anti-aliased paint, the puck, and every sound player from raw resources. These are view
     * fields and statics, so a thread built by surfaceCreated replaces them all. It starts in
     * STATE_START but lays nothing out; surfaceCreated's setGameState call does that.
     */
    public StrikeknightThread(SurfaceHolder surfaceHolder, Context context, Handler handler) {
	    mRun = false;
	    mSurfaceHolder = surfaceHolder;
	    mContext = context;
        mRes = context.getResources();
        mState = STATE_START;
	    mBitmaps = new Bitmaps(context);
	    mFrames = new Frames();
	    mPins = new Pins(context);
	    mFlash = new Flash();
	    mDancer = new Dancer();
	    mPaint = new Paint();
	    mPaint.setFilterBitmap(true);
	    mPaint.setAntiAlias(true);

	    mPuck = new Pucks(mPaint);

	    mClick = MediaPlayer.create(mContext, R.raw.click);
	    mBackground = MediaPlayer.create(mContext, R.raw.background);
	    mMissSparePickup = MediaPlayer.create(mContext, R.raw.misssparepickup);
	    mMissSplitPickup = MediaPlayer.create(mContext, R.raw.misssplitpickup);
	    mPinHitMultiple = MediaPlayer.create(mContext, R.raw.pinhitmultiple);
	    mPinHitSingle = MediaPlayer.create(mContext, R.raw.pinhitsingle);
	    mPuckSliding = MediaPlayer.create(mContext, R.raw.pucksliding);
	    mGuitarA = MediaPlayer.create(mContext, R.raw.guitara);
	    mGuitarB = MediaPlayer.create(mContext, R.raw.guitarb);
	    mGuitarC = MediaPlayer.create(mContext, R.raw.guitarc);
	    mThunder = MediaPlayer.create(mContext, R.raw.thunder);
	    mEnd = MediaPlayer.create(mContext, R.raw.end);
	    }

	/**
	 * Takes the holder lock and delegates; the nested synchronized block on the same holder
	 * doesn't block, since Java monitors are reentrant.
	 */
	public void setGameState(int mode) {
	    synchronized (mSurfaceHolder) {
            setGameState(mode, null);
        }
	}

        public int getGameState() {
            synchronized (mSurfaceHolder) {
                return mState;
            }
        }

		// Switches state and lays out the screen rectangles used by the new state.
		public void setGameState(int state, CharSequence message) {
			synchronized (mSurfaceHolder) {
				if (mState != state)
					mState = state;
				// Every call records the state's start time and rebuilds its rectangles, even when
				// the state is unchanged, which also undoes any slide offsets left from its last
				// visit.
				if (mState == STATE_START) {
					GameStartStart1 = System.currentTimeMillis();

					recStart = new Rect(0, 0,
							(int) (320 * Global.g_rScaleX), (int)
							(480 * Global.g_rScaleY));
				} else if (mState == STATE_MAINMENU) {
					// Main menu: its buttons go on screen at base x 160–305, and every screen
					// reachable from here is laid out one width to the right, its own position
					// plus 320, ready to slide in leftwards; the score screen's Back sits at 10–60
					// there and 330–380 here.
					GameStartMainMenu = System.currentTimeMillis();
					GameStartMainMenuMove = System.currentTimeMillis();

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
					// nMoveStep starts at 0 so the first slide out of the menu begins slowly.
					bMenuRemove_More = false;
					nMoveStep = 0;

					recRemoveAds = new Rect(
							(int) (320 * Global.g_rScaleX), 0, (int) (640 * Global.g_rScaleX), (int) (480 * Global.g_rScaleY));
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

				} else if (mState == STATE_PLAY) {
					// Play: the timers start, the screen and its buttons go on screen, recPuck
					// sits off the bottom-left corner, and the starting puck is reset to base (0,
					// 480) with nAcceler 16 and nTime 0, so drawStartPuck replays its slide-in.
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
					recPuck = new Rect((int) (-50 * Global.g_rScaleX),
							(int) (480 * Global.g_rScaleY), 0, (int) (530 * Global.g_rScaleY));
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
					bPlayToTotal = false;
					nTmpX = 0;
					nTmpY = 0;
					Global.bTen = false;
					Global.nTen = 0;
					bMouseMove = false;

					// Music plays only with sound on, and setLooping(true) keeps it repeating.
					if (bSound) {
						if (mBackground.isPlaying() == false) {
							// A player that has stopped is reset, released and replaced with a fresh one
							// made from the raw resource. A player that is still playing is kept,
							// so the music continues without restarting.
							mBackground.reset();
							mBackground.release();
							mBackground = MediaPlayer.create(mContext,
									R.raw.background);
						}
						mBackground.start();
						mBackground.setLooping(true);
					}

				} else if (mState == STATE_MULTI) {
					// Multiplayer: its controls go on screen and the play screen one width to the
					// left, for the Start slide that moves it right.
					GameMultiMove = System.currentTimeMillis();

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

				} else if (mState == STATE_REMOVE) {
					// bMore_MenuRemove is cleared so the confirm button can start a slide.
					GameStartRemoveMove = System.currentTimeMillis();

					bMore_MenuRemove = false;

					recRemoveAds = new Rect(0, 0,
							(int) (320 * Global.g_rScaleX), (int) (480 * Global.g_rScaleY));
					recRemoveSure = new Rect((int) (17 * Global.g_rScaleX),
							(int) (230 * Global.g_rScaleY), (int) (200 * Global.g_rScaleX), (int) (310 * Global.g_rScaleY));
				} else if (mState == STATE_SCORE) {
					// Score screen: its rectangles go on screen, and instructions and credits one
					// width to the right for the leftward slides.
					GameStartScoreMove = System.currentTimeMillis();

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
					recInstruct = new Rect(
							(int) (320 * Global.g_rScaleX), 0, (int) (640 * Global.g_rScaleX), (int) (480 * Global.g_rScaleY));
					recCredit = new Rect(
							(int) (320 * Global.g_rScaleX), 0, (int) (640 * Global.g_rScaleX), (int) (480 * Global.g_rScaleY));
					recInstBack = new Rect((int) (450 * Global.g_rScaleX),
							(int) (405 * Global.g_rScaleY),
							(int) (510 * Global.g_rScaleX),
							(int) (455 * Global.g_rScaleY));
					recCreditBack = new Rect((int) (450 * Global.g_rScaleX),
							(int) (405 * Global.g_rScaleY),
							(int) (510 * Global.g_rScaleX),
							(int) (455 * Global.g_rScaleY));

				} else if (mState == STATE_INSTRUCTION) {
					GameStartInstMove = System.currentTimeMillis();

					recInstruct = new Rect(0, 0, (int) (320 * Global.g_rScaleX),
							(int) (480 * Global.g_rScaleY));
					recInstBack = new Rect((int) (3 * Global.g_rScaleX),
							(int) (380 * Global.g_rScaleY),
							(int) (63 * Global.g_rScaleX),
							(int) (430 * Global.g_rScaleY));

				} else if (mState == STATE_CREDITS) {
					GameStartCreditMove = System.currentTimeMillis();

					recCredit = new Rect(0, 0, (int) (320 * Global.g_rScaleX),
							(int) (480 * Global.g_rScaleY));
					recCreditBack = new Rect((int) (10 * Global.g_rScaleX),
							(int) (375 * Global.g_rScaleY),
							(int) (70 * Global.g_rScaleX),
							(int) (425 * Global.g_rScaleY));

				} else if (mState == STATE_GAMEOVER) {
					// Totals screen: both slide flags are cleared here, so a bTotalToPlay left set
					// by the Reset that started this game doesn't slide straight back into play.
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


		/**
		 * Draws one frame for the current state and advances its timed steps. The state checks are
		 * separate ifs, except instructions and credits, so when a branch calls setGameState and
		 * the new state's branch comes later in this method, that branch also runs in the same
		 * call with the fresh layout.
		 */
		private void doDraw(Canvas canvas) {
			
			// The splash shows for 4000 ms from setGameState(STATE_START), then the menu takes
			// over.
			if (mState == STATE_START) {
				CurrentStart1 = System.currentTimeMillis();	
				Bitmaps.mStart1.setBounds(recStart);
				Bitmaps.mStart1.draw(canvas);	
				if (CurrentStart1 - GameStartStart1 >= 4000) {
					thread.setGameState(STATE_MAINMENU);
				}				
			}					
			if (mState == STATE_MAINMENU) {
				CurrentMainMenu = System.currentTimeMillis();	
				CurrentMainMenuMove = System.currentTimeMillis();
				// A slide out of the menu moves the menu and the target by the same nMoveStep and
				// ends once the target's left edge is under 20 scaled px, where setGameState snaps
				// it into place. At scale 1, with one 10 ms step per frame, nMoveStep runs 6, 12,
				// 18 and on; after ten moves the target has shifted 330 px, from 320 to -10, and
				// snaps to 0.
				if (bMenuRemove_More) {	
					runMenuItSelf();
					recRemoveAds.left -= nMoveStep;
					recRemoveAds.right -= nMoveStep;
					recRemoveSure.left -= nMoveStep;
					recRemoveSure.right -= nMoveStep;
					Bitmaps.mRemove_sure.setBounds(recRemoveSure);
					Bitmaps.mRemove_sure.draw(canvas);
					if (recRemoveAds.left < 20 * Global.g_rScaleX) {
						bMenuRemove_More = false;
						bMore_MenuRemove = false;
						recRemoveAds.left = 0;
						recRemoveAds.right = (int) (320 * Global.g_rScaleX);
						recRemoveSure.left = 0;
						recRemoveSure.right = (int) (320 * Global.g_rScaleX);
						thread.setGameState(STATE_REMOVE);						
					}
				}				
				if (bMainMenuToScore) {	
					runMenuItSelf();					
					recMore.left -= nMoveStep;	
					recMore.right -= nMoveStep;
					recMoreInstruct.left -= nMoveStep;
					recMoreInstruct.right -= nMoveStep;
					recMoreMoreGame.left -= nMoveStep;
					recMoreMoreGame.right -= nMoveStep;
					recMoreCredit.left -= nMoveStep;
					recMoreCredit.right -= nMoveStep;
					recBanner.left -= nMoveStep;
					recBanner.right -= nMoveStep;
					recSwitch.left -= nMoveStep;
					recSwitch.right -= nMoveStep;
					recScoreTotal.left -= nMoveStep;
					recScoreTotal.right -= nMoveStep;
					recScoreAV.left -= nMoveStep;
					recScoreAV.right -= nMoveStep;
					recScoreBest.left -= nMoveStep;
					recScoreBest.right -= nMoveStep;
					recScoreBack.left -= nMoveStep;
					recScoreBack.right -= nMoveStep;					
					Bitmaps.mMore.setBounds(recMore);
					Bitmaps.mMore.draw(canvas);
					Bitmaps.mMoreInstruct.setBounds(recMoreInstruct);
					Bitmaps.mMoreInstruct.draw(canvas);
					Bitmaps.mMoreCredit.setBounds(recMoreCredit);
					Bitmaps.mMoreCredit.draw(canvas);
					Bitmaps.mSwitch.setBounds(recSwitch);
					Bitmaps.mSwitch.draw(canvas);					
					// The score screen's numbers are drawn while it slides in: best, the average
					// nScoreTotal / nAVNum, and the total.
					drawNumber(canvas, recScoreBest, Global.nBest, true);						
					drawNumber(canvas, recScoreAV, nScoreTotal/nAVNum, true);
					drawNumber(canvas, recScoreTotal, nScoreTotal, true);		
					Bitmaps.mBack.setBounds(recScoreBack);
					Bitmaps.mBack.draw(canvas);
					Log.d("recMore.left", "======================" + recMore.left);
					if (recMore.left < (20 * Global.g_rScaleX)) {	
						Log.d("STATE_SCORE", ">>>>>>>>>>>>>>>>>>>>>>>>>>");
						bMainMenuToScore = false;
						thread.setGameState(STATE_SCORE);
					}
				}					
				if (bMenuToMulti) {	
					runMenuItSelf();					
					recMulti.left -= nMoveStep;					
					recMulti.right -= nMoveStep;
					recMultiSel1.left -= nMoveStep;					
					recMultiSel1.right -= nMoveStep;
					recMultiSel2.left -= nMoveStep;					
					recMultiSel2.right -= nMoveStep;
					recMultiSel3.left -= nMoveStep;					
					recMultiSel3.right -= nMoveStep;					
					Bitmaps.mMultiSel.setBounds(recMulti);
					Bitmaps.mMultiSel.draw(canvas);					
					Bitmaps.mMultiCheckBk.setBounds(recMultiSel1);
					Bitmaps.mMultiCheckBk.draw(canvas);
					Bitmaps.mMultiCheckBk.setBounds(recMultiSel2);
					Bitmaps.mMultiCheckBk.draw(canvas);
					Bitmaps.mMultiCheckBk.setBounds(recMultiSel3);
					Bitmaps.mMultiCheckBk.draw(canvas);
					Bitmaps.mMultiBack.setBounds(recMultiBack);
					Bitmaps.mMultiBack.draw(canvas);
					Bitmaps.mMultiSelSel.setBounds(recMultiStart);
					Bitmaps.mMultiSelSel.draw(canvas);					
					if (recMulti.left < 20 * Global.g_rScaleX) {	
						bMenuToMulti = false;
						thread.setGameState(STATE_MULTI);
					}
				}					
				if (bMenuSingleToPlay) {	
					runMenuItSelf();
					recPlay.left -= nMoveStep;
					recPlay.right -= nMoveStep;
					recPlayMenu.left -= nMoveStep;
					recPlayMenu.right -= nMoveStep;
					recPlayHelp.left -= nMoveStep;
					recPlayHelp.right -= nMoveStep;
					Bitmaps.mPlay.setBounds(recPlay);
					Bitmaps.mPlayMenu.setBounds(recPlayMenu);
					Bitmaps.mPlay.draw(canvas);
					Bitmaps.mPlayMenu.draw(canvas);
					if (recPlay.left < 20 * Global.g_rScaleX) {
						bMenuSingleToPlay = false;
						bConv = false;
						thread.setGameState(STATE_PLAY);
					}
				}
				if (bMenuContinueToPlay && bPlayFlag) {	
					runMenuItSelf();
					recPlay.left -= nMoveStep;
					recPlay.right -= nMoveStep;
					recPlayMenu.left -= nMoveStep;
					recPlayMenu.right -= nMoveStep;
					recPlayHelp.left -= nMoveStep;
					recPlayHelp.right -= nMoveStep;
					Bitmaps.mPlay.setBounds(recPlay);
					Bitmaps.mPlayMenu.setBounds(recPlayMenu);
					Bitmaps.mPlay.draw(canvas);
					Bitmaps.mPlayMenu.draw(canvas);
					if (recPlay.left < 20 * Global.g_rScaleX) {
						bMenuContinueToPlay = false;
						bConv = false;
						thread.setGameState(STATE_PLAY);
					}
				}
				// The menu is drawn after any slide target; Continue shows at full alpha only
				// while a game is running and it isn't held.
				Bitmaps.mMenu.setBounds(recStart);
				Bitmaps.mMenu.draw(canvas);	
				if (bPlayFlag && !bTempContinueFlag) {				
					Bitmaps.mMenuContinue.setAlpha(255);
				} else { 
					Bitmaps.mMenuContinue.setAlpha(100);
				}
				Bitmaps.mMenuContinue.setBounds(recMenuContinue);
				Bitmaps.mMenuContinue.draw(canvas);
				Bitmaps.mMenuSingle.setBounds(recMenuSingle);	
				Bitmaps.mMenuSingle.draw(canvas);
				Bitmaps.mMenuPass.setBounds(recMenuPass);	
				Bitmaps.mMenuPass.draw(canvas);
				Bitmaps.mMenuMore.setBounds(recMenuMore);	
				Bitmaps.mMenuMore.draw(canvas);
				// Every 200 ms Bitmaps.nMainMenuInd steps through 0 to 7 and wraps.
				if (CurrentMainMenu - GameStartMainMenu >= 200) {
					Bitmaps.nMainMenuInd++;
					if (Bitmaps.nMainMenuInd == 8) {
						Bitmaps.nMainMenuInd = 0;					
					}				
					GameStartMainMenu = CurrentMainMenu;							
				}		
				// Every 10 ms nMoveStep grows by 6 × g_rScaleX, truncated to int (9 at scale 1.5),
				// so leftward slides speed up.
				if (CurrentMainMenuMove - GameStartMainMenuMove >= 10) {
					nMoveStep += (int) (6 * Global.g_rScaleX);
					GameStartMainMenuMove = CurrentMainMenuMove;							
				}					
			}
			// Play: draws the lane, buttons and line, moves the puck (drawStartPuck while it
			// slides in, drawPath after a release), then badges and scores, pins, dancer, flash,
			// frame overlays and help; the timed step at the end drives the start puck, the stop
			// count and the slide back to the menu.
			if (mState == STATE_PLAY) {
				CurrentPlayToMenuMove = System.currentTimeMillis();
				mCurrentPlay = System.currentTimeMillis();				
				Bitmaps.mPlay.setBounds(recPlay);
				Bitmaps.mPlay.draw(canvas);				
				if (bMenu) {
					Bitmaps.mPlayMenu.setBounds(recPlayMenu);
					Bitmaps.mPlayMenu.draw(canvas);					
				} else if (!bMenu) {
					Bitmaps.mPlayMenu1.setBounds(recPlayMenu);
					Bitmaps.mPlayMenu1.draw(canvas);
				}						
				if (bHelp) {
					Bitmaps.mPlayHelpOn.setBounds(recPlayHelp);
					Bitmaps.mPlayHelpOn.draw(canvas);					
				} else if (!bHelp) {
					Bitmaps.mPlayHelpOff.setBounds(recPlayHelp);
					Bitmaps.mPlayHelpOff.draw(canvas);
				}
				Bitmaps.mLine.setBounds(recLine);
				Bitmaps.mLine.draw(canvas);					
				drawStartPuck();
				// While the puck is held or thrown, nFrames follows its y through mPuck.getSteps.
				if (bTouch) {	
					nFrames=(mPuck.getSteps(nCenterY));						
				}
				if (bPuckPlay) {	
					drawPath();			
					nFrames=(mPuck.getSteps(nCenterY));					
				}				
				if (bPlayOne) {
					mPuck.initPuckState(canvas, nCenterX, nCenterY, nFrames, Bitmaps.mPuck1, nR);
					Bitmaps.mP1.setBounds(recP1);
					Bitmaps.mP1.draw(canvas);
					bPlay1 = true;
					for (int i = 0; i < 10; i++) {
						Bitmaps.mNumbers[i].setAlpha(200);
					}
					drawNumber(canvas, recScore1, nNum1, true);
				}	
				// each player throws twice per frame, so nIncreaseF % nPlayerNumber selects the active player
				if (bPlayTwo) {
					// With two players (nPlayerNumber 4), remainders 0–1 are player one and 2–3
					// player two; the active badge and score are drawn at alpha 255 and the other
					// at 150, and the puck image matches the player.
					if (nIncreaseF % nPlayerNumber >= 0 && nIncreaseF % nPlayerNumber < 2) {
						mPuck.initPuckState(canvas, nCenterX, nCenterY, nFrames, Bitmaps.mPuck1, nR);
						Bitmaps.mP1.setAlpha(255);
						Bitmaps.mP1.setBounds(recP1);
						Bitmaps.mP1.draw(canvas);
						Bitmaps.mP2.setAlpha(150);
						Bitmaps.mP2.setBounds(recP2);
						Bitmaps.mP2.draw(canvas);
						bPlay1 = true;
						bPlay2 = false;
						drawNumber(canvas, recScore1, nNum1, true);
						drawNumber(canvas, recScore2, nNum2, false);
					} else if (nIncreaseF % nPlayerNumber >= 2 && nIncreaseF % nPlayerNumber < 4) {
						mPuck.initPuckState(canvas, nCenterX, nCenterY, nFrames, Bitmaps.mPuck2, nR);
						Bitmaps.mP1.setAlpha(150);
						Bitmaps.mP1.setBounds(recP1);
						Bitmaps.mP1.draw(canvas);
						Bitmaps.mP2.setAlpha(255);
						Bitmaps.mP2.setBounds(recP2);
						Bitmaps.mP2.draw(canvas);
						bPlay1 = false;
						bPlay2 = true;
						drawNumber(canvas, recScore1, nNum1, false);
						drawNumber(canvas, recScore2, nNum2, true);
					}
				}	
				// Three players use the same scheme with remainders 0–5; their badges are drawn
				// after the branch, at the alphas it set.
				if (bPlayThree) {
					if (nIncreaseF % nPlayerNumber >= 0 && nIncreaseF % nPlayerNumber < 2) {
						mPuck.initPuckState(canvas, nCenterX, nCenterY, nFrames, Bitmaps.mPuck1, nR);
						Bitmaps.mP1.setAlpha(255);
						Bitmaps.mP2.setAlpha(150);
						Bitmaps.mP3.setAlpha(150);
						bPlay1 = true;
						bPlay2 = false;
						bPlay3 = false;
						drawNumber(canvas, recScore1, nNum1, true);
						drawNumber(canvas, recScore2, nNum2, false);
						drawNumber(canvas, recScore3, nNum3, false);
					} else if (nIncreaseF % nPlayerNumber >= 2 && nIncreaseF % nPlayerNumber < 4) {
						mPuck.initPuckState(canvas, nCenterX, nCenterY, nFrames, Bitmaps.mPuck2, nR);
						Bitmaps.mP1.setAlpha(150);
						Bitmaps.mP2.setAlpha(255);
						Bitmaps.mP3.setAlpha(150);
						bPlay1 = false;
						bPlay2 = true;
						bPlay3 = false;
						drawNumber(canvas, recScore1, nNum1, false);
						drawNumber(canvas, recScore2, nNum2, true);
						drawNumber(canvas, recScore3, nNum3, false);
					} else if (nIncreaseF % nPlayerNumber >= 4 && nIncreaseF % nPlayerNumber < 6) {
						mPuck.initPuckState(canvas, nCenterX, nCenterY, nFrames, Bitmaps.mPuck3, nR);
						Bitmaps.mP1.setAlpha(150);
						Bitmaps.mP2.setAlpha(150);
						Bitmaps.mP3.setAlpha(255);
						bPlay1 = false;
						bPlay2 = false;
						bPlay3 = true;
						drawNumber(canvas, recScore1, nNum1, false);
						drawNumber(canvas, recScore2, nNum2, false);
						drawNumber(canvas, recScore3, nNum3, true);
					}
					Bitmaps.mP1.setBounds(recP1);
					Bitmaps.mP1.draw(canvas);
					Bitmaps.mP2.setBounds(recP2);
					Bitmaps.mP2.draw(canvas);
					Bitmaps.mP3.setBounds(recP3);
					Bitmaps.mP3.draw(canvas);
				}
				if (bPlayFour) {
					if (nIncreaseF % nPlayerNumber >= 0 && nIncreaseF % nPlayerNumber < 2) {
						mPuck.initPuckState(canvas, nCenterX, nCenterY, nFrames, Bitmaps.mPuck1, nR);
						Bitmaps.mP1.setAlpha(255);
						Bitmaps.mP2.setAlpha(150);
						Bitmaps.mP3.setAlpha(150);
						Bitmaps.mP4.setAlpha(150);
						bPlay1 = true;
						bPlay2 = false;
						bPlay3 = false;
						bPlay4 = false;
						drawNumber(canvas, recScore1, nNum1, true);
						drawNumber(canvas, recScore2, nNum2, false);
						drawNumber(canvas, recScore3, nNum3, false);
						drawNumber(canvas, recScore4, nNum4, false);
					} else if (nIncreaseF % nPlayerNumber >= 2 && nIncreaseF % nPlayerNumber < 4) {
						mPuck.initPuckState(canvas, nCenterX, nCenterY, nFrames, Bitmaps.mPuck2, nR);
						Bitmaps.mP1.setAlpha(150);
						Bitmaps.mP2.setAlpha(255);
						Bitmaps.mP3.setAlpha(150);
						Bitmaps.mP4.setAlpha(150);
						bPlay1 = false;
						bPlay2 = true;
						bPlay3 = false;
						bPlay4 = false;
						drawNumber(canvas, recScore1, nNum1, false);
						drawNumber(canvas, recScore2, nNum2, true);
						drawNumber(canvas, recScore3, nNum3, false);
						drawNumber(canvas, recScore4, nNum4, false);
					} else if (nIncreaseF % nPlayerNumber >= 4 && nIncreaseF % nPlayerNumber < 6) {
						mPuck.initPuckState(canvas, nCenterX, nCenterY, nFrames, Bitmaps.mPuck3, nR);
						Bitmaps.mP1.setAlpha(150);
						Bitmaps.mP2.setAlpha(150);
						Bitmaps.mP3.setAlpha(255);
						Bitmaps.mP4.setAlpha(150);
						bPlay1 = false;
						bPlay2 = false;
						bPlay3 = true;
						bPlay4 = false;
						drawNumber(canvas, recScore1, nNum1, false);
						drawNumber(canvas, recScore2, nNum2, false);
						drawNumber(canvas, recScore3, nNum3, true);
						drawNumber(canvas, recScore4, nNum4, false);
					} else if (nIncreaseF % nPlayerNumber >= 6 && nIncreaseF % nPlayerNumber < 8) {
						mPuck.initPuckState(canvas, nCenterX, nCenterY, nFrames, Bitmaps.mPuck4, nR);
						Bitmaps.mP1.setAlpha(150);
						Bitmaps.mP2.setAlpha(150);
						Bitmaps.mP3.setAlpha(150);
						Bitmaps.mP4.setAlpha(255);
						bPlay1 = false;
						bPlay2 = false;
						bPlay3 = false;
						bPlay4 = true;
						drawNumber(canvas, recScore1, nNum1, false);
						drawNumber(canvas, recScore2, nNum2, false);
						drawNumber(canvas, recScore3, nNum3, false);
						drawNumber(canvas, recScore4, nNum4, true);
					}
					Bitmaps.mP1.setBounds(recP1);
					Bitmaps.mP1.draw(canvas);
					Bitmaps.mP2.setBounds(recP2);
					Bitmaps.mP2.draw(canvas);
					Bitmaps.mP3.setBounds(recP3);
					Bitmaps.mP3.draw(canvas);
					Bitmaps.mP4.setBounds(recP4);
					Bitmaps.mP4.draw(canvas);
				}
				mPins.drawPin(canvas, nCenterX, nCenterY);				
				mDancer.drawDancer(canvas);
				mFlash.drawFlash(canvas);
				// While bFrameFlag is set, the start of a player's turn shows an overlay: for
				// player one the frame number nIncreaseF / nPlayerNumber + 1 when bPlayer is
				// false, or the player-one banner when true, and for the others their banner at
				// remainders 2, 4 and 6. With two players, nIncreaseF 8 gives remainder 0 and
				// frame 3.
				if (bFrameFlag) {			
					if (bPlayOne) {
						if (nIncreaseF % nPlayerNumber == 0) {
							int nFrame = (nIncreaseF/nPlayerNumber + 1);		
							mFrames.drawFrameMove(canvas, mContext, nFrame);
						}
					}
					if (bPlayTwo) {
						if (!bPlayer) {
							if (nIncreaseF % nPlayerNumber == 0) {
								int nFrame = (nIncreaseF/nPlayerNumber + 1);	
								mFrames.drawFrameMove(canvas, mContext, nFrame);
							}
						}
						if (bPlayer) {
							if (nIncreaseF % nPlayerNumber == 0) {
								mFrames.drawPlayersFrame(canvas, 1);
							}
						}
						if (!bPlayer) {
							if (nIncreaseF % nPlayerNumber == 2) {
								mFrames.drawPlayersFrame(canvas, 2);
							}
						}
					}					
					if (bPlayThree) {
						if (!bPlayer) {
							if (nIncreaseF % nPlayerNumber == 0) {
								int nFrame = (nIncreaseF/nPlayerNumber + 1);	
								mFrames.drawFrameMove(canvas, mContext, nFrame);
							}
						}
						if (bPlayer) {
							if (nIncreaseF % nPlayerNumber == 0) {
								mFrames.drawPlayersFrame(canvas, 1);
							}
						}
						if (!bPlayer) {
							if (nIncreaseF % nPlayerNumber == 2) {
								mFrames.drawPlayersFrame(canvas, 2);
							}
						}
						if (!bPlayer) {
							if (nIncreaseF % nPlayerNumber == 4) {
								mFrames.drawPlayersFrame(canvas, 3);
							}
						}
					}	
					if (bPlayFour) {
						if (!bPlayer) {
							if (nIncreaseF % nPlayerNumber == 0) {
								int nFrame = (nIncreaseF/nPlayerNumber + 1);	
								mFrames.drawFrameMove(canvas, mContext, nFrame);
							}
						}
						if (bPlayer) {
							if (nIncreaseF % nPlayerNumber == 0) {
								mFrames.drawPlayersFrame(canvas, 1);
							}
						}
						if (!bPlayer) {
							if (nIncreaseF % nPlayerNumber == 2) {
								mFrames.drawPlayersFrame(canvas, 2);
							}
						}
						if (!bPlayer) {
							if (nIncreaseF % nPlayerNumber == 4) {
								mFrames.drawPlayersFrame(canvas, 3);
							}
						}
						if (!bPlayer) {
							if (nIncreaseF % nPlayerNumber == 6) {
								mFrames.drawPlayersFrame(canvas, 4);
							}
						}
					}
				}				
				// Runs every frame while bGameOver holds: Continue is disabled, the music is
				// stopped and the end sound started when sound is on, and the game-over overlay is
				// drawn.
				if (bGameOver) {
					bTempContinueFlag = true;
					bPlayFlag = false;
					if (bSound) {
						mBackground.stop();
						mEnd.start();	
					}
					mFrames.drawGameOver(canvas);
				}
				// Leaving for the totals: help and throw flags are cleared, nIncreaseF is set to
				// 57, the totals rectangles are laid out and the state switched;
				// setGameState(STATE_GAMEOVER) repeats the same layout.
				if (bPlayToTotal) {	
					bHelp = false;
					bTouchF = false;
					bIncreaseFlag = false;
					nIncreaseF = 57;
					recTotalScore = new Rect((int) (111 * Global.g_rScaleX), (int) (156 * Global.g_rScaleY), (int) (214 * Global.g_rScaleX), (int) (189 * Global.g_rScaleY));
					recTotalAV = new Rect((int) (38 * Global.g_rScaleX), (int) (263 * Global.g_rScaleY), (int) (142 * Global.g_rScaleX), (int) (294 * Global.g_rScaleY));
					recTotalBest = new Rect((int) (178 * Global.g_rScaleX), (int) (263 * Global.g_rScaleY), (int) (282 * Global.g_rScaleX), (int) (294 * Global.g_rScaleY));
					recTotalPoint = new Rect((int) (98 * Global.g_rScaleX), (int) (366 * Global.g_rScaleY), (int) (217 * Global.g_rScaleX), (int) (396 * Global.g_rScaleY));
					recTotalP1 = new Rect((int) (17 * Global.g_rScaleX), (int) (165 * Global.g_rScaleY), (int) (135 * Global.g_rScaleX), (int) (202 * Global.g_rScaleY));
					recTotalP2 = new Rect((int) (195 * Global.g_rScaleX), (int) (165 * Global.g_rScaleY), (int) (293 * Global.g_rScaleX), (int) (202 * Global.g_rScaleY));
					recTotalP3 = new Rect((int) (17 * Global.g_rScaleX), (int) (311 * Global.g_rScaleY), (int) (135 * Global.g_rScaleX), (int) (348 * Global.g_rScaleY));
					recTotalP4 = new Rect((int) (195 * Global.g_rScaleX), (int) (311 * Global.g_rScaleY), (int) (293 * Global.g_rScaleX), (int) (348 * Global.g_rScaleY));
					recP1st = new Rect((int) (30 * Global.g_rScaleX), (int) (220 * Global.g_rScaleY), (int) (110 * Global.g_rScaleX), (int)(280 * Global.g_rScaleY));
					recP2st = new Rect((int) (200 * Global.g_rScaleX), (int) (220 * Global.g_rScaleY), (int) (280 * Global.g_rScaleX), (int)(280 * Global.g_rScaleY));
					recP3st = new Rect((int) (30 * Global.g_rScaleX), (int) (358 * Global.g_rScaleY), (int) (110 * Global.g_rScaleX), (int)(420 * Global.g_rScaleY));
					recP4st = new Rect((int) (200 * Global.g_rScaleX), (int) (358 * Global.g_rScaleY), (int) (280 * Global.g_rScaleX), (int)(420 * Global.g_rScaleY));										
					thread.setGameState(STATE_GAMEOVER);	
				}
				// nNumb is drawn as the digits 1 and 0 in the two halves of recFrameNum when it is
				// 10, as one digit when below 10, and not at all above 10.
				if (nNumb == 10) {
					Bitmaps.mNumbers[1].setAlpha(180);					
					Bitmaps.mNumbers[1].setBounds(recFrameNum.left, recFrameNum.top, recFrameNum.left + recFrameNum.width()/2, recFrameNum.bottom);
					Bitmaps.mNumbers[1].draw(canvas);
					Bitmaps.mNumbers[0].setAlpha(180);
					Bitmaps.mNumbers[0].setBounds(recFrameNum.left + recFrameNum.width()/2, recFrameNum.top, recFrameNum.right, recFrameNum.bottom);
					Bitmaps.mNumbers[0].draw(canvas);
				} else if (nNumb < 10) {
					Bitmaps.mNumbers[nNumb].setAlpha(180);
					Bitmaps.mNumbers[nNumb].setBounds(recFrameNum);
					Bitmaps.mNumbers[nNumb].draw(canvas);
				}
				if (bHelp) {
					Bitmaps.mTutorial.setBounds(0, 0, (int) (320 * Global.g_rScaleX), (int) (480 * Global.g_rScaleY));
					Bitmaps.mTutorial.draw(canvas);
				}
				// Slide back to the menu: every play-screen rectangle, the shared pin, flash and
				// dancer ones included, moves right as nMoveStep goes negative while the menu
				// comes in from base x -320. It ends when recPlay.left reaches 320 scaled units
				// and the menu snaps into place; Continue rebuilds the play layout later.
				if (bPlayToMainMenu) {	
					runMenuItSelf();					
					recPlay.left -= nMoveStep;
					recPlay.right -= nMoveStep;
					recPlayMenu.left -= nMoveStep;
					recPlayMenu.right -= nMoveStep;
					recPlayHelp.left -= nMoveStep;
					recPlayHelp.right -= nMoveStep;	
					Flash.recFlash.left -= nMoveStep;
					Flash.recFlash.right -= nMoveStep;
					for (int i = 0; i < 10; i++) {
						Pins.recPins[i].left -= nMoveStep;
						Pins.recPins[i].right -= nMoveStep;
					}
					Dancer.recDancer.left -= nMoveStep;
					Dancer.recDancer.right -= nMoveStep;
					recP1.left -= nMoveStep;
					recP1.right -= nMoveStep;
					recP2.left -= nMoveStep;
					recP2.right -= nMoveStep;
					recP3.left -= nMoveStep;
					recP3.right -= nMoveStep;
					recP4.left -= nMoveStep;
					recP4.right -= nMoveStep;
					recScore1.left -= nMoveStep;
					recScore1.right -= nMoveStep;
					recScore2.left -= nMoveStep;
					recScore2.right -= nMoveStep;
					recScore3.left -= nMoveStep;
					recScore3.right -= nMoveStep;
					recScore4.left -= nMoveStep;
					recScore4.right -= nMoveStep;
					recFrameNum.left -= nMoveStep;
					recFrameNum.right -= nMoveStep;
					Bitmaps.mMenu.setBounds(recStart);
					Bitmaps.mMenu.draw(canvas);	
					if (bPlayFlag && !bTempContinueFlag) {				
						Bitmaps.mMenuContinue.setAlpha(255);
					} else { 
						Bitmaps.mMenuContinue.setAlpha(100);
					}
					Bitmaps.mMenuContinue.setBounds(recMenuContinue);
					Bitmaps.mMenuContinue.draw(canvas);
					Bitmaps.mMenuSingle.setBounds(recMenuSingle);	
					Bitmaps.mMenuSingle.draw(canvas);
					Bitmaps.mMenuPass.setBounds(recMenuPass);	
					Bitmaps.mMenuPass.draw(canvas);
					Bitmaps.mMenuMore.setBounds(recMenuMore);	
					Bitmaps.mMenuMore.draw(canvas);	
					if (recPlay.left >= (int) (320 * Global.g_rScaleX)) {
						bPlayToMainMenu = false;
						bR = false;
						recStart = new Rect(0, 0, (int) (320 * Global.g_rScaleX), (int) (480 * Global.g_rScaleY));
						recMenuContinue = new Rect((int) (160 * Global.g_rScaleX), (int) (260 * Global.g_rScaleY), (int) (305 * Global.g_rScaleX), (int) (295 * Global.g_rScaleY));
						recMenuSingle = new Rect((int) (160 * Global.g_rScaleX), (int) (305 * Global.g_rScaleY), (int) (305 * Global.g_rScaleX), (int) (340 * Global.g_rScaleY));
						recMenuPass = new Rect((int) (160 * Global.g_rScaleX), (int) (350 * Global.g_rScaleY), (int) (305 * Global.g_rScaleX), (int) (385 * Global.g_rScaleY));
						recMenuMore = new Rect((int) (160 * Global.g_rScaleX), (int) (395 * Global.g_rScaleY), (int) (305 * Global.g_rScaleX), (int) (430 * Global.g_rScaleY));
						recMenuRemove = new Rect((int) (5 * Global.g_rScaleX), (int) (280 * Global.g_rScaleY), (int) (85 * Global.g_rScaleX), (int) (370 * Global.g_rScaleY));
						thread.setGameState(STATE_MAINMENU);
					}					
				}	
				// This step fires once at least 1 ms has passed, so usually once per frame:
				// nMoveStep falls by 6 × g_rScaleX, nAcceler and nTime move the start puck, nStop
				// counts toward the end of a throw, and nR and n change as set out at their
				// fields. Each transition resets nMoveStep to 0, so its drift during play has no
				// effect.
				if (CurrentPlayToMenuMove - GamePlayToMenuMove >= 1) {
					nMoveStep -= (int) (6 * Global.g_rScaleX);
					if (bR) {	
						n++;
						nR -= (int) (n * 6 * Global.g_rScaleX);							
					} 	else if (!bR){ 			
						nR = 0;
						n = 0;							
					}
					nAcceler--;
					nTime++;
					nStop++;	
					GamePlayToMenuMove = CurrentPlayToMenuMove;							
				}					
			}
			// Multiplayer: the slide to play moves everything right as nMoveStep goes negative and
			// ends when recMulti.left reaches 320 scaled units; the slide back to the menu does
			// the same with the menu coming in from the left. The screen itself is drawn after the
			// slides, with a tick on the chosen option.
			if (mState == STATE_MULTI) {				
				CurrentMultiMove = System.currentTimeMillis();				
				if (bMultiToPlay) {
					recMulti.left -= nMoveStep;
					recMulti.right -= nMoveStep;
					recMultiSel1.left -= nMoveStep;					
					recMultiSel1.right -= nMoveStep;
					recMultiSel2.left -= nMoveStep;					
					recMultiSel2.right -= nMoveStep;
					recMultiSel3.left -= nMoveStep;					
					recMultiSel3.right -= nMoveStep;
					recMultiStart.left -= nMoveStep;					
					recMultiStart.right -= nMoveStep;
					recMultiBack.left -= nMoveStep;					
					recMultiBack.right -= nMoveStep;
					recPlay.left -= nMoveStep;
					recPlay.right -= nMoveStep;
					recPlayMenu.left -= nMoveStep;
					recPlayMenu.right -= nMoveStep;
					recPlayHelp.left -= nMoveStep;
					recPlayHelp.right -= nMoveStep;
					Bitmaps.mPlay.setBounds(recPlay);
					Bitmaps.mPlay.draw(canvas);
					Bitmaps.mPlayMenu.setBounds(recPlayMenu);
					Bitmaps.mPlayMenu.draw(canvas);
					Bitmaps.mPlayHelpOff.setBounds(recPlayHelp);
					Bitmaps.mPlayHelpOff.draw(canvas);
					if (recMulti.left >= (int) (320 * Global.g_rScaleX)) {
						bMultiToPlay = false;						
						thread.setGameState(STATE_PLAY);
					}
				}	
				if (bMultiToMenu) {
					runMenuItSelf();					
					recMulti.left -= nMoveStep;					
					recMulti.right -= nMoveStep;
					recMultiSel1.left -= nMoveStep;					
					recMultiSel1.right -= nMoveStep;
					recMultiSel2.left -= nMoveStep;					
					recMultiSel2.right -= nMoveStep;
					recMultiSel3.left -= nMoveStep;					
					recMultiSel3.right -= nMoveStep;					
					recMultiStart.left -= nMoveStep;					
					recMultiStart.right -= nMoveStep;
					recMultiBack.left -= nMoveStep;					
					recMultiBack.right -= nMoveStep;
					Bitmaps.mMenu.setBounds(recStart);
					Bitmaps.mMenu.draw(canvas);	
					if (bPlayFlag && !bTempContinueFlag) {				
						Bitmaps.mMenuContinue.setAlpha(255);
					} else { 
						Bitmaps.mMenuContinue.setAlpha(100);
					}
					Bitmaps.mMenuContinue.setBounds(recMenuContinue);
					Bitmaps.mMenuContinue.draw(canvas);
					Bitmaps.mMenuSingle.setBounds(recMenuSingle);	
					Bitmaps.mMenuSingle.draw(canvas);
					Bitmaps.mMenuPass.setBounds(recMenuPass);	
					Bitmaps.mMenuPass.draw(canvas);
					Bitmaps.mMenuMore.setBounds(recMenuMore);	
					Bitmaps.mMenuMore.draw(canvas);
					if (recMulti.left > (int) (320 * Global.g_rScaleX)) {	
						bMultiToMenu = false;
						recStart = new Rect(0, 0, (int) (320 * Global.g_rScaleX), (int) (480 * Global.g_rScaleY));
						recMenuContinue = new Rect((int) (160 * Global.g_rScaleX), (int) (260 * Global.g_rScaleY), (int) (305 * Global.g_rScaleX), (int) (295 * Global.g_rScaleY));
						recMenuSingle = new Rect((int) (160 * Global.g_rScaleX), (int) (305 * Global.g_rScaleY), (int) (305 * Global.g_rScaleX), (int) (340 * Global.g_rScaleY));
						recMenuPass = new Rect((int) (160 * Global.g_rScaleX), (int) (350 * Global.g_rScaleY), (int) (305 * Global.g_rScaleX), (int) (385 * Global.g_rScaleY));
						recMenuMore = new Rect((int) (160 * Global.g_rScaleX), (int) (395 * Global.g_rScaleY), (int) (305 * Global.g_rScaleX), (int) (430 * Global.g_rScaleY));
						recMenuRemove = new Rect((int) (5 * Global.g_rScaleX), (int) (280 * Global.g_rScaleY), (int) (85 * Global.g_rScaleX), (int) (370 * Global.g_rScaleY));
						thread.setGameState(STATE_MAINMENU);
					}					
				}				
				Bitmaps.mMultiSel.setBounds(recMulti);
				Bitmaps.mMultiSel.draw(canvas);	
				Bitmaps.mMultiCheckBk.setBounds(recMultiSel1);
				Bitmaps.mMultiCheckBk.draw(canvas);
				Bitmaps.mMultiCheckBk.setBounds(recMultiSel2);
				Bitmaps.mMultiCheckBk.draw(canvas);
				Bitmaps.mMultiCheckBk.setBounds(recMultiSel3);
				Bitmaps.mMultiCheckBk.draw(canvas);
				Bitmaps.mMultiBack.setBounds(recMultiBack);
				Bitmaps.mMultiBack.draw(canvas);
				Bitmaps.mMultiSelSel.setBounds(recMultiStart);
				Bitmaps.mMultiSelSel.draw(canvas);	
				if (bSel1) {
					Bitmaps.mMultiSelCheck.setBounds(recMultiSel1);
					Bitmaps.mMultiSelCheck.draw(canvas);	
				}
				if (bSel2) {
					Bitmaps.mMultiSelCheck.setBounds(recMultiSel2);
					Bitmaps.mMultiSelCheck.draw(canvas);
				}
				if (bSel3) {
					Bitmaps.mMultiSelCheck.setBounds(recMultiSel3);
					Bitmaps.mMultiSelCheck.draw(canvas);
				}
				// Every 10 ms nMoveStep drops by 6 × g_rScaleX, so both slides here move right.
				if (CurrentMultiMove - GameMultiMove >= 10) {						
					nMoveStep = (int) (nMoveStep - 6 * Global.g_rScaleX);										
					GameMultiMove = CurrentMultiMove;							
				}				
			}			
			// Remove-ads: the confirm slide moves both its rectangles right until
			// recRemoveAds.left reaches 320 scaled units, then parks them at 320–640, where the
			// main menu expects them, and snaps the menu in; the menu animation index steps every
			// 10 ms here.
			if (mState == STATE_REMOVE) {
				CurrentRemoveMove = System.currentTimeMillis();			
				Bitmaps.mRemoveAds.setBounds(recRemoveAds);
				Bitmaps.mRemoveAds.draw(canvas);
				Bitmaps.mRemove_sure.setBounds(recRemoveSure);
				Bitmaps.mRemove_sure.draw(canvas);
				if (bMore_MenuRemove) {
					runMenuItSelf();
					recRemoveAds.left -= nMoveStep;
					recRemoveAds.right -= nMoveStep;
					recRemoveSure.left -= nMoveStep;
					recRemoveSure.right -= nMoveStep;
					Bitmaps.mMenu.setBounds(recStart);
					Bitmaps.mMenu.draw(canvas);	
					if (bPlayFlag && !bTempContinueFlag) {				
						Bitmaps.mMenuContinue.setAlpha(255);
					} else { 
						Bitmaps.mMenuContinue.setAlpha(100);
					}
					Bitmaps.mMenuContinue.setBounds(recMenuContinue);
					Bitmaps.mMenuContinue.draw(canvas);
					Bitmaps.mMenuSingle.setBounds(recMenuSingle);	
					Bitmaps.mMenuSingle.draw(canvas);
					Bitmaps.mMenuPass.setBounds(recMenuPass);	
					Bitmaps.mMenuPass.draw(canvas);
					Bitmaps.mMenuMore.setBounds(recMenuMore);	
					Bitmaps.mMenuMore.draw(canvas);					
					if (recRemoveAds.left >= (int) (320 * Global.g_rScaleX)) {	
						bMore_MenuRemove = false;
						recRemoveAds.left = (int) (320 * Global.g_rScaleX);
						recRemoveAds.right = (int) (640 * Global.g_rScaleX);
						recRemoveSure.left = (int) (320 * Global.g_rScaleX);
						recRemoveSure.right = (int) (640 * Global.g_rScaleX);
						recStart = new Rect(0, 0, (int) (320 * Global.g_rScaleX), (int) (480 * Global.g_rScaleY));
						recMenuContinue = new Rect((int) (160 * Global.g_rScaleX), (int) (260 * Global.g_rScaleY), (int) (305 * Global.g_rScaleX), (int) (295 * Global.g_rScaleY));
						recMenuSingle = new Rect((int) (160 * Global.g_rScaleX), (int) (305 * Global.g_rScaleY), (int) (305 * Global.g_rScaleX), (int) (340 * Global.g_rScaleY));
						recMenuPass = new Rect((int) (160 * Global.g_rScaleX), (int) (350 * Global.g_rScaleY), (int) (305 * Global.g_rScaleX), (int) (385 * Global.g_rScaleY));
						recMenuMore = new Rect((int) (160 * Global.g_rScaleX), (int) (395 * Global.g_rScaleY), (int) (305 * Global.g_rScaleX), (int) (430 * Global.g_rScaleY));
						recMenuRemove = new Rect((int) (5 * Global.g_rScaleX), (int) (280 * Global.g_rScaleY), (int) (85 * Global.g_rScaleX), (int) (370 * Global.g_rScaleY));
						thread.setGameState(STATE_MAINMENU);
					}
				}
				if (CurrentRemoveMove - GameStartRemoveMove >= 10) {						
					nMoveStep -= (int)(6 * Global.g_rScaleX);										
					Bitmaps.nMainMenuInd++;
					if (Bitmaps.nMainMenuInd == 8) {
						Bitmaps.nMainMenuInd = 0;					
					}	
					GameStartRemoveMove = CurrentRemoveMove;							
				}				
			}			
			// Score screen: Back slides it right toward the menu, while instructions, credits and
			// remove-ads slide in from the right; the step at the end picks nMoveStep's direction
			// from the active slide.
			if (mState == STATE_SCORE) {					
				CurrentScoreMove = System.currentTimeMillis();		
				if (bScoreToMainMenu) {
					runMenuItSelf();
					recMore.left -= nMoveStep;
					recMore.right -= nMoveStep;
					recMoreInstruct.left -= nMoveStep;
					recMoreInstruct.right -= nMoveStep;
					recMoreMoreGame.left -= nMoveStep;
					recMoreMoreGame.right -= nMoveStep;
					recMoreCredit.left -= nMoveStep;
					recMoreCredit.right -= nMoveStep;
					recBanner.left -= nMoveStep;
					recBanner.right -= nMoveStep;
					recSwitch.left -= nMoveStep;
					recSwitch.right -= nMoveStep;
					recScoreTotal.left -= nMoveStep;
					recScoreTotal.right -= nMoveStep;
					recScoreAV.left -= nMoveStep;
					recScoreAV.right -= nMoveStep;
					recScoreBest.left -= nMoveStep;
					recScoreBest.right -= nMoveStep;
					recScoreBack.left -= nMoveStep;
					recScoreBack.right -= nMoveStep;
					Bitmaps.mMenu.setBounds(recStart);
					Bitmaps.mMenu.draw(canvas);	
					if (bPlayFlag && !bTempContinueFlag) {				
						Bitmaps.mMenuContinue.setAlpha(255);
					} else { 
						Bitmaps.mMenuContinue.setAlpha(100);
					}
					Bitmaps.mMenuContinue.setBounds(recMenuContinue);
					Bitmaps.mMenuContinue.draw(canvas);
					Bitmaps.mMenuSingle.setBounds(recMenuSingle);	
					Bitmaps.mMenuSingle.draw(canvas);
					Bitmaps.mMenuPass.setBounds(recMenuPass);	
					Bitmaps.mMenuPass.draw(canvas);
					Bitmaps.mMenuMore.setBounds(recMenuMore);	
					Bitmaps.mMenuMore.draw(canvas);
					
					if (recMore.left >= (int) (320 * Global.g_rScaleX)) {	
						bScoreToMainMenu = false;
						recStart = new Rect(0, 0, (int) (320 * Global.g_rScaleX), (int) (480 * Global.g_rScaleY));
						recMenuContinue = new Rect((int) (160 * Global.g_rScaleX), (int) (260 * Global.g_rScaleY), (int) (305 * Global.g_rScaleX), (int) (295 * Global.g_rScaleY));
						recMenuSingle = new Rect((int) (160 * Global.g_rScaleX), (int) (305 * Global.g_rScaleY), (int) (305 * Global.g_rScaleX), (int) (340 * Global.g_rScaleY));
						recMenuPass = new Rect((int) (160 * Global.g_rScaleX), (int) (350 * Global.g_rScaleY), (int) (305 * Global.g_rScaleX), (int) (385 * Global.g_rScaleY));
						recMenuMore = new Rect((int) (160 * Global.g_rScaleX), (int) (395 * Global.g_rScaleY), (int) (305 * Global.g_rScaleX), (int) (430 * Global.g_rScaleY));
						recMenuRemove = new Rect((int) (5 * Global.g_rScaleX), (int) (280 * Global.g_rScaleY), (int) (85 * Global.g_rScaleX), (int) (370 * Global.g_rScaleY));
						thread.setGameState(STATE_MAINMENU);
					}					
				}	
				if (bScoreToRemove) {		
					// Moves the score screen and the remove-ads screen together by nMoveStep.
					setScoreToRemove();						
					if (recRemoveAds.left < (int) (20 * Global.g_rScaleX)) {
						bScoreToRemove = false;
						thread.setGameState(STATE_REMOVE);
					}
				}				
				if (bScoreToInst) {				
					setScoreItSelf();
					recInstruct.left -= nMoveStep;
					recInstruct.right -= nMoveStep;
					recInstBack.left -= nMoveStep;
					recInstBack.right -= nMoveStep;
					Bitmaps.mInstruct.setBounds(recInstruct);
					Bitmaps.mInstruct.draw(canvas);
					Bitmaps.mInstBack.setBounds(recInstBack);
					Bitmaps.mInstBack.draw(canvas);
					// The instructions and credits slides end once the target is under 30 scaled
					// px, then setGameState snaps it into place.
					if (recInstruct.left < (int) (30 * Global.g_rScaleX)) {
						bScoreToInst = false;
						thread.setGameState(STATE_INSTRUCTION);
					}
				}
				if (bScoreToCredit) {				
					setScoreItSelf();
					recCredit.left -= nMoveStep;
					recCredit.right -= nMoveStep;
					recCreditBack.left -= nMoveStep;
					recCreditBack.right -= nMoveStep;
					Bitmaps.mCredits.setBounds(recCredit);
					Bitmaps.mCredits.draw(canvas);	
					Bitmaps.mCreditBack.setBounds(recCreditBack);
					Bitmaps.mCreditBack.draw(canvas);
					if (recCredit.left < (int) (30 * Global.g_rScaleX)) {
						bScoreToCredit = false;
						thread.setGameState(STATE_CREDITS);
					}
				}	
				Bitmaps.mMore.setBounds(recMore);
				Bitmaps.mMore.draw(canvas);
				Bitmaps.mMoreInstruct.setBounds(recMoreInstruct);
				Bitmaps.mMoreInstruct.draw(canvas);
				Bitmaps.mMoreCredit.setBounds(recMoreCredit);
				Bitmaps.mMoreCredit.draw(canvas);
				Bitmaps.mSwitch.setBounds(recSwitch);
				Bitmaps.mSwitch.draw(canvas);				
				drawNumber(canvas, recScoreBest, Global.nBest, true);						
				drawNumber(canvas, recScoreAV, nScoreTotal/nAVNum, true);
				drawNumber(canvas, recScoreTotal, nScoreTotal, true);		
				Bitmaps.mBack.setBounds(recScoreBack);
				Bitmaps.mBack.draw(canvas);
				// nMoveStep shrinks for Back and grows for the other slides; with none active it
				// stays put, and the animation index still steps every 10 ms.
				if (CurrentScoreMove - GameStartScoreMove >= 10) {						
					if (bScoreToMainMenu) {	
						nMoveStep -= (int) (6 * Global.g_rScaleX);
					} else if (bScoreToRemove) {	
						nMoveStep += (int) (6 * Global.g_rScaleX);
					} else if (bScoreToInst || bScoreToCredit) {
						nMoveStep += (int) (6 * Global.g_rScaleX);
					} 				
					Bitmaps.nMainMenuInd++;
					if (Bitmaps.nMainMenuInd == 8) {
						Bitmaps.nMainMenuInd = 0;					
					}	
					GameStartScoreMove = CurrentScoreMove;							
				}				
			}
			// Back slides the instructions out right, with nMoveStep falling every 10 ms, and the
			// score screen in from the left; it ends once recInstruct.left is past 320 scaled
			// units.
			if (mState == STATE_INSTRUCTION) {
				CurrentInstMove = System.currentTimeMillis();	
				if (bInstToScore) {					
					setScoreItSelf();
					recInstruct.left -= nMoveStep;
					recInstruct.right -= nMoveStep;
					recInstBack.left -= nMoveStep;
					recInstBack.right -= nMoveStep;
					Bitmaps.mMore.setBounds(recMore);
					Bitmaps.mMore.draw(canvas);
					Bitmaps.mMoreInstruct.setBounds(recMoreInstruct);
					Bitmaps.mMoreInstruct.draw(canvas);
					Bitmaps.mMoreCredit.setBounds(recMoreCredit);
					Bitmaps.mMoreCredit.draw(canvas);
					Bitmaps.mSwitch.setBounds(recSwitch);
					Bitmaps.mSwitch.draw(canvas);				
					drawNumber(canvas, recScoreBest, Global.nBest, true);						
					drawNumber(canvas, recScoreAV, nScoreTotal/nAVNum, true);
					drawNumber(canvas, recScoreTotal, nScoreTotal, true);		
					Bitmaps.mBack.setBounds(recScoreBack);
					Bitmaps.mBack.draw(canvas);
					if (recInstruct.left > (int) (320 * Global.g_rScaleX)) {
						bInstToScore = false;
						thread.setGameState(STATE_SCORE);
					}
				}
				Bitmaps.mInstruct.setBounds(recInstruct);
				Bitmaps.mInstruct.draw(canvas);
				Bitmaps.mInstBack.setBounds(recInstBack);
				Bitmaps.mInstBack.draw(canvas);				
				if (CurrentInstMove - GameStartInstMove >= 10) {						
					nMoveStep -= (int) (6 * Global.g_rScaleX);
					GameStartInstMove = CurrentInstMove;							
				}				
			} else if (mState == STATE_CREDITS) {
				// Credits slide back to the score screen exactly as instructions do.
				CurrentCreditMove = System.currentTimeMillis();	
				if (bCreditToScore) {				
					setScoreItSelf();
					recCredit.left -= nMoveStep;
					recCredit.right -= nMoveStep;
					recCreditBack.left -= nMoveStep;
					recCreditBack.right -= nMoveStep;
					Bitmaps.mMore.setBounds(recMore);
					Bitmaps.mMore.draw(canvas);
					Bitmaps.mMoreInstruct.setBounds(recMoreInstruct);
					Bitmaps.mMoreInstruct.draw(canvas);
					Bitmaps.mMoreCredit.setBounds(recMoreCredit);
					Bitmaps.mMoreCredit.draw(canvas);
					Bitmaps.mSwitch.setBounds(recSwitch);
					Bitmaps.mSwitch.draw(canvas);				
					drawNumber(canvas, recScoreBest, Global.nBest, true);						
					drawNumber(canvas, recScoreAV, nScoreTotal/nAVNum, true);
					drawNumber(canvas, recScoreTotal, nScoreTotal, true);		
					Bitmaps.mBack.setBounds(recScoreBack);
					Bitmaps.mBack.draw(canvas);
					if (recCredit.left > (int) (320 * Global.g_rScaleX)) {
						bCreditToScore = false;
						thread.setGameState(STATE_SCORE);
					}
				}
				Bitmaps.mCredits.setBounds(recCredit);
				Bitmaps.mCredits.draw(canvas);	
				Bitmaps.mCreditBack.setBounds(recCreditBack);
				Bitmaps.mCreditBack.draw(canvas);
				if (CurrentCreditMove - GameStartCreditMove >= 10) {						
					nMoveStep -= (int) (6 * Global.g_rScaleX);
					GameStartCreditMove = CurrentCreditMove;							
				}				
			} 					
			// Totals: Back slides the screen right with the menu coming in, Play again slides it
			// right with the play screen coming in; either ends when recTotal.left reaches 320
			// scaled units.
			if (mState == STATE_GAMEOVER) {	
				mCurrentTotal = System.currentTimeMillis();
				if (bTotalToMenu) {	
					runMenuItSelf();					
					recTotal.left -= nMoveStep;	
					recTotal.right -= nMoveStep;
					recOverBack.left -= nMoveStep;
					recOverBack.right -= nMoveStep;
					recStartAgain.left -= nMoveStep;
					recStartAgain.right -= nMoveStep;
					recOverLoader.left -= nMoveStep;
					recOverLoader.right -= nMoveStep;
					recTotalScore.left -= nMoveStep;
					recTotalScore.right -= nMoveStep;
					recTotalAV.left -= nMoveStep;
					recTotalAV.right -= nMoveStep;
					recTotalBest.left -= nMoveStep;
					recTotalBest.right -= nMoveStep;
					recTotalPoint.left -= nMoveStep;
					recTotalPoint.right -= nMoveStep;
					recTotalP1.left -= nMoveStep;
					recTotalP1.right -= nMoveStep;
					recTotalP2.left -= nMoveStep;
					recTotalP2.right -= nMoveStep;
					recTotalP3.left -= nMoveStep;
					recTotalP3.right -= nMoveStep;
					recTotalP4.left -= nMoveStep;
					recTotalP4.right -= nMoveStep;
					recP1st.left -= nMoveStep;
					recP1st.right -= nMoveStep;
					recP2st.left -= nMoveStep;
					recP2st.right -= nMoveStep;
					recP3st.left -= nMoveStep;
					recP3st.right -= nMoveStep;
					recP4st.left -= nMoveStep;
					recP4st.right -= nMoveStep;
					Bitmaps.mMenu.setBounds(recStart);
					Bitmaps.mMenu.draw(canvas);	
					if (bPlayFlag && !bTempContinueFlag) {				
						Bitmaps.mMenuContinue.setAlpha(255);
					} else { 
						Bitmaps.mMenuContinue.setAlpha(100);
					}
					Bitmaps.mMenuContinue.setBounds(recMenuContinue);
					Bitmaps.mMenuContinue.draw(canvas);
					Bitmaps.mMenuSingle.setBounds(recMenuSingle);	
					Bitmaps.mMenuSingle.draw(canvas);
					Bitmaps.mMenuPass.setBounds(recMenuPass);	
					Bitmaps.mMenuPass.draw(canvas);
					Bitmaps.mMenuMore.setBounds(recMenuMore);	
					Bitmaps.mMenuMore.draw(canvas);	
					if (recTotal.left >= (int) (320 * Global.g_rScaleX)) {
						bTotalToMenu = false;
						recStart = new Rect(0, 0, (int) (320 * Global.g_rScaleX), (int) (480 * Global.g_rScaleY));
						recMenuContinue = new Rect((int) (160 * Global.g_rScaleX), (int) (260 * Global.g_rScaleY), (int) (305 * Global.g_rScaleX), (int) (295 * Global.g_rScaleY));
						recMenuSingle = new Rect((int) (160 * Global.g_rScaleX), (int) (305 * Global.g_rScaleY), (int) (305 * Global.g_rScaleX), (int) (340 * Global.g_rScaleY));
						recMenuPass = new Rect((int) (160 * Global.g_rScaleX), (int) (350 * Global.g_rScaleY), (int) (305 * Global.g_rScaleX), (int) (385 * Global.g_rScaleY));
						recMenuMore = new Rect((int) (160 * Global.g_rScaleX), (int) (395 * Global.g_rScaleY), (int) (305 * Global.g_rScaleX), (int) (430 * Global.g_rScaleY));
						recMenuRemove = new Rect((int) (5 * Global.g_rScaleX), (int) (280 * Global.g_rScaleY), (int) (85 * Global.g_rScaleX), (int) (370 * Global.g_rScaleY));							
						thread.setGameState(STATE_MAINMENU);
					}					
				}		
				if (bTotalToPlay) {	
					recTotal.left -= nMoveStep;			
					recTotal.right -= nMoveStep;
					recOverBack.left -= nMoveStep;					
					recOverBack.right -= nMoveStep;
					recStartAgain.left -= nMoveStep;
					recStartAgain.right -= nMoveStep;
					recOverLoader.left -= nMoveStep;
					recOverLoader.right -= nMoveStep;
					recPlay.left -= nMoveStep;
					recPlay.right -= nMoveStep;
					recPlayMenu.left -= nMoveStep;
					recPlayMenu.right -= nMoveStep;
					recPlayHelp.left -= nMoveStep;
					recPlayHelp.right -= nMoveStep;
					recTotalScore.left -= nMoveStep;
					recTotalScore.right -= nMoveStep;
					recTotalAV.left -= nMoveStep;
					recTotalAV.right -= nMoveStep;
					recTotalBest.left -= nMoveStep;
					recTotalBest.right -= nMoveStep;
					recTotalPoint.left -= nMoveStep;
					recTotalPoint.right -= nMoveStep;
					recTotalP1.left -= nMoveStep;
					recTotalP1.right -= nMoveStep;
					recTotalP2.left -= nMoveStep;
					recTotalP2.right -= nMoveStep;
					recTotalP3.left -= nMoveStep;
					recTotalP3.right -= nMoveStep;
					recTotalP4.left -= nMoveStep;
					recTotalP4.right -= nMoveStep;
					recP1st.left -= nMoveStep;
					recP1st.right -= nMoveStep;
					recP2st.left -= nMoveStep;
					recP2st.right -= nMoveStep;
					recP3st.left -= nMoveStep;
					recP3st.right -= nMoveStep;
					recP4st.left -= nMoveStep;
					recP4st.right -= nMoveStep;
					Bitmaps.mPlay.setBounds(recPlay);
					Bitmaps.mPlay.draw(canvas);
					Bitmaps.mPlayMenu.setBounds(recPlayMenu);
					Bitmaps.mPlayMenu.draw(canvas);
					Bitmaps.mPlayHelpOff.setBounds(recPlayHelp);
					Bitmaps.mPlayHelpOff.draw(canvas);	
					if (recTotal.left >= (int) (320 * Global.g_rScaleX)) {
						bTotalToPlay = false;
						bConv = false;
						thread.setGameState(STATE_PLAY);
					}
				}	
				// One player: best is raised to this game's score when that is higher, and the
				// total and average include the score until Menu or Play again stores it.
				if (bPlayOne) {
					Bitmaps.mTotal1.setBounds(recTotal);
					Bitmaps.mTotal1.draw(canvas);
					drawNumber(canvas, recTotalScore, nTmp1, true);
					if (nTmp1 > Global.nBest) {
						Global.nBest = nTmp1;
					}					
					drawNumber(canvas, recTotalBest, Global.nBest, true);
					// This is an assignment, not an addition, so redrawing the totals screen every
					// frame never adds nTmp1 more than once. Once Menu or Play again has stored the
					// sum in Global.nTotal, the slide out, and the frame that ends it, keep it
					// instead of adding nTmp1 again.
					if (mState == STATE_GAMEOVER && !bTotalToMenu && !bTotalToPlay)
						nScoreTotal = Global.nTotal + nTmp1;
					drawNumber(canvas, recTotalPoint, nScoreTotal, true);
					drawNumber(canvas, recTotalAV, nScoreTotal/nAVNum, true);	
				} else if (bPlayTwo || bPlayThree || bPlayFour) {
					Bitmaps.mTotal2.setBounds(recTotal);
					Bitmaps.mTotal2.draw(canvas);
					// Two players: the higher score gets the first-place badge; on a tie both
					// blocks run and the second pair is drawn over the first.
					if (bPlayTwo) {
						drawNumber(canvas, recTotalP1, nTmp1, true);
						drawNumber(canvas, recTotalP2, nTmp2, true);
						if (nTmp1 >= nTmp2) {
							Bitmaps.mP1st.setBounds(recP1st);
							Bitmaps.mP1st.draw(canvas);
							Bitmaps.mP2st.setBounds(recP2st);
							Bitmaps.mP2st.draw(canvas);
						} 
						if (nTmp2 >= nTmp1) {
							Bitmaps.mP2st.setBounds(recP1st);
							Bitmaps.mP2st.draw(canvas);
							Bitmaps.mP1st.setBounds(recP2st);
							Bitmaps.mP1st.draw(canvas);						
						}
					}
					if (bPlayThree) { 	
						drawNumber(canvas, recTotalP1, nTmp1, true);
						drawNumber(canvas, recTotalP2, nTmp2, true);
						drawNumber(canvas, recTotalP3, nTmp3, true);
						// sort the scores ascending; a player's rank badge follows the position of his score
						int[] a = new int[] {nTmp1, nTmp2, nTmp3};
						for(int i=0;i<2;i++)  {
							for(int j=i+1;j<3;j++) {
								if (a[i] > a[j]) {
									int buf = a[i];
									a[i] = a[j];
									a[j] = buf;
								}
							}
						}
						// Each player whose score equals a[i] gets the badge for place i, lowest
						// first: scores 40, 90, 60 sort to 40, 60, 90, so player one gets mP3st,
						// player three mP2st and player two mP1st. Equal scores match several
						// places, so such a player gets several badges drawn over each other, the
						// best one last.
						for(int i=0; i<3; i++) {
							if (a[i] == nTmp1) {
								if (i == 0) {
									Bitmaps.mP3st.setBounds(recP1st);
									Bitmaps.mP3st.draw(canvas);
								} if (i == 1) {
									Bitmaps.mP2st.setBounds(recP1st);
									Bitmaps.mP2st.draw(canvas);
								} if (i == 2) {
									Bitmaps.mP1st.setBounds(recP1st);
									Bitmaps.mP1st.draw(canvas);									
								}
							} 
							if (a[i] == nTmp2) {
								if (i == 0) {
									Bitmaps.mP3st.setBounds(recP2st);
									Bitmaps.mP3st.draw(canvas);
								} if (i == 1) {
									Bitmaps.mP2st.setBounds(recP2st);
									Bitmaps.mP2st.draw(canvas);
								} if (i == 2) {
									Bitmaps.mP1st.setBounds(recP2st);
									Bitmaps.mP1st.draw(canvas);									
								}
							} 
							if (a[i] == nTmp3) {
								if (i == 0) {
									Bitmaps.mP3st.setBounds(recP3st);
									Bitmaps.mP3st.draw(canvas);
								} if (i == 1) {
									Bitmaps.mP2st.setBounds(recP3st);
									Bitmaps.mP2st.draw(canvas);
								} if (i == 2) {
									Bitmaps.mP1st.setBounds(recP3st);
									Bitmaps.mP1st.draw(canvas);									
								}
							}
						}
					}
					if (bPlayFour) {
						drawNumber(canvas, recTotalP1, nTmp1, true);
						drawNumber(canvas, recTotalP2, nTmp2, true);
						drawNumber(canvas, recTotalP3, nTmp3, true);
						drawNumber(canvas, recTotalP4, nTmp4, true);
						// Four players use the same sort and match, with mP4st for the lowest
						// score.
						int[] a = new int[] {nTmp1, nTmp2, nTmp3, nTmp4};
						for(int i=0; i<3; i++)  {
							for(int j=i+1; j<4; j++) {
								if (a[i] > a[j]) {
									int buf = a[i];
									a[i] = a[j];
									a[j] = buf;
								}
							}
						}
						for(int i=0; i<4; i++) {
							if (a[i] == nTmp1) {
								if (i == 0) {
									Bitmaps.mP4st.setBounds(recP1st);
									Bitmaps.mP4st.draw(canvas);
								} if (i == 1) {
									Bitmaps.mP3st.setBounds(recP1st);
									Bitmaps.mP3st.draw(canvas);
								} if (i == 2) {
									Bitmaps.mP2st.setBounds(recP1st);
									Bitmaps.mP2st.draw(canvas);
								} if (i == 3) {
									Bitmaps.mP1st.setBounds(recP1st);
									Bitmaps.mP1st.draw(canvas);									
								}
							} 
							if (a[i] == nTmp2) {
								if (i == 0) {
									Bitmaps.mP4st.setBounds(recP2st);
									Bitmaps.mP4st.draw(canvas);
								} if (i == 1) {
									Bitmaps.mP3st.setBounds(recP2st);
									Bitmaps.mP3st.draw(canvas);
								} if (i == 2) {
									Bitmaps.mP2st.setBounds(recP2st);
									Bitmaps.mP2st.draw(canvas);
								} if (i == 3) {
									Bitmaps.mP1st.setBounds(recP2st);
									Bitmaps.mP1st.draw(canvas);									
								}
							} 
							if (a[i] == nTmp3) {
								if (i == 0) {
									Bitmaps.mP4st.setBounds(recP3st);
									Bitmaps.mP4st.draw(canvas);
								} if (i == 1) {
									Bitmaps.mP3st.setBounds(recP3st);
									Bitmaps.mP3st.draw(canvas);
								} if (i == 2) {
									Bitmaps.mP2st.setBounds(recP3st);
									Bitmaps.mP2st.draw(canvas);
								} if (i == 3) {
									Bitmaps.mP1st.setBounds(recP3st);
									Bitmaps.mP1st.draw(canvas);									
								}
							} 
							if (a[i] == nTmp4) {
								if (i == 0) {
									Bitmaps.mP4st.setBounds(recP4st);
									Bitmaps.mP4st.draw(canvas);
								} if (i == 1) {
									Bitmaps.mP3st.setBounds(recP4st);
									Bitmaps.mP3st.draw(canvas);
								} if (i == 2) {
									Bitmaps.mP2st.setBounds(recP4st);
									Bitmaps.mP2st.draw(canvas);
								} if (i == 3) {
									Bitmaps.mP1st.setBounds(recP4st);
									Bitmaps.mP1st.draw(canvas);									
								}
							}
						}
					}					
				}	
				Bitmaps.mBackMenu.setBounds(recOverBack);
				Bitmaps.mBackMenu.draw(canvas);
				Bitmaps.mPlayAgain.setBounds(recStartAgain);
				Bitmaps.mPlayAgain.draw(canvas);
				Bitmaps.mLoader.setBounds(recOverLoader);
				Bitmaps.mLoader.draw(canvas);			
				// Every 10 ms nMoveStep falls by 6 × g_rScaleX, so both totals slides move right.
				if (mCurrentTotal - mGameTotal >= 10) {
					nMoveStep -= (int) (6 * Global.g_rScaleX);
					mGameTotal = mCurrentTotal;							
				}					
			}		
		}

        /**
         * Shifts every main-menu rectangle by nMoveStep, left when it is positive and right when
         * negative; doDraw calls it once per frame during each slide that involves the menu.
         */
        public void runMenuItSelf() {
            // slide the menu buttons to the left
            recStart.left  -= nMoveStep;
            recStart.right  -= nMoveStep;

            recMenuContinue.left -= nMoveStep;
            recMenuContinue.right -= nMoveStep;

            recMenuSingle.left -= nMoveStep;
            recMenuSingle.right -= nMoveStep;

            recMenuPass.left -= nMoveStep;
            recMenuPass.right -= nMoveStep;

            recMenuMore.left -= nMoveStep;
            recMenuMore.right -= nMoveStep;

            recMenuRemove.left -= nMoveStep;
            recMenuRemove.right -= nMoveStep;
        }

        /**
         * Moves the score screen's rectangles and the remove-ads rectangles together by nMoveStep.
         */
        public void setScoreToRemove() {
            // Run menu more remove ads screen
            recMore.left -= nMoveStep;                  // move Rect of Menu more
            recMore.right -= nMoveStep;

            recMoreInstruct.left -= nMoveStep;
            recMoreInstruct.right -= nMoveStep;

            recMoreMoreGame.left -= nMoveStep;
            recMoreMoreGame.right -= nMoveStep;

            recMoreCredit.left -= nMoveStep;
            recMoreCredit.right -= nMoveStep;

            recBanner.left -= nMoveStep;
            recBanner.right -= nMoveStep;

            recSwitch.left -= nMoveStep;
            recSwitch.right -= nMoveStep;

            recScoreBack.left -= nMoveStep;               // move Rect of score back
            recScoreBack.right -= nMoveStep;

            recScoreTotal.left -= nMoveStep;               // move Rect of total score
            recScoreTotal.right -= nMoveStep;

            recScoreAV.left -= nMoveStep;                    // move Rect of average score
            recScoreAV.right -= nMoveStep;

            recScoreBest.left -= nMoveStep;
            recScoreBest.right -= nMoveStep;

            recRemoveAds.left -= nMoveStep;
            recRemoveAds.right -= nMoveStep;

            recRemoveSure.left -= nMoveStep;
            recRemoveSure.right -= nMoveStep;
        }

        /**
         * Moves only the score screen's rectangles by nMoveStep; callers move the screen it slides
         * against themselves.
         */
        public void setScoreItSelf() {
            // Run menu more screen
            recMore.left -= nMoveStep;                  // move Rect of Menu more
            recMore.right -= nMoveStep;

            recMoreInstruct.left -= nMoveStep;
            recMoreInstruct.right -= nMoveStep;

            recMoreMoreGame.left -= nMoveStep;
            recMoreMoreGame.right -= nMoveStep;

            recMoreCredit.left -= nMoveStep;
            recMoreCredit.right -= nMoveStep;

            recBanner.left -= nMoveStep;
            recBanner.right -= nMoveStep;

            recSwitch.left -= nMoveStep;
            recSwitch.right -= nMoveStep;

            recScoreTotal.left -= nMoveStep;               // move Rect of total score
            recScoreTotal.right -= nMoveStep;

            recScoreAV.left -= nMoveStep;                    // move Rect of average score
            recScoreAV.right -= nMoveStep;

            recScoreBest.left -= nMoveStep;
            recScoreBest.right -= nMoveStep;

            recScoreBack.left -= nMoveStep;               // move Rect of score back
            recScoreBack.right -= nMoveStep;
        }


        /**
         * While bInitPuck is set, first applies a pending throw advance, then places the starting
         * puck on its slide-in path.
         */
        public void drawStartPuck() {
            /////////////////////////////////////////////////
            // Definition: Drawing starting puck
            //////////////////////////////////////////////////
            if (bInitPuck)                              // true: draw starting puck
            {
                 // Runs once per finished throw, flagged by drawPath: nIncreaseF moves on by one,
                 // and when no pin stands it may move further as below.
                 if (bIncreaseFlag) {
                    nIncreaseF++;
                    Flash.nScoreCycles = 0;
                    Flash.nNumStep = 0;
                    if (!Pins.bPinFlag[0] &&          // all pins have falled
                            !Pins.bPinFlag[1] &&
                            !Pins.bPinFlag[2] &&
                            !Pins.bPinFlag[3] &&
                            !Pins.bPinFlag[4] &&
                            !Pins.bPinFlag[5] &&
                            !Pins.bPinFlag[6] &&
                            !Pins.bPinFlag[7] &&
                            !Pins.bPinFlag[8] &&
                            !Pins.bPinFlag[9]) {

                        if (bIn) {
                            nIncreaseF++;
                            bIn = false;
                        }

                        // With Global.bTen the counter gets 1, 3, 5 or 7 more for one to four
                        // players, so from a first throw at 0 (already moved to 1 above) it lands
                        // on 2, 4, 6 or 8, the next multiple of nPlayerNumber, and the frame
                        // number goes up by one.
                        if (Global.bTen) {
                             if (bPlayTwo) {
                                 nIncreaseF+= 3;
                             } else if (bPlayThree) {
                                  nIncreaseF+=5;
                             } else if (bPlayFour) {
                                 nIncreaseF+=7;
                             } else {
                                 nIncreaseF+=1;
                             }

                            // All ten pins are set back to true, the standing value in the check
                            // above.
                            for (int j = 0; j < 10; j++) {
                                Pins.bPinFlag[j] = true;
                            }
                            Global.bTen = false;
                        }

                    }

                    bIncreaseFlag = false;
                    bFrameFlag = true;
                }

                // Pins.nHitSoundPlayed is 0 while the start puck is out and becomes 1 once a throw
                // stops in drawPath.
                Pins.nHitSoundPlayed = 0;

                // constant acceleration
                nStep = nAcceler * nTime * nTime / 2;   // definition of displace of uniformly accelerated motion
                // The displacement a·t²/2 uses a shrinking a, since each tick lowers nAcceler as
                // it raises nTime: at scale 1, nTime 5 with nAcceler 11 gives 137, and nTime 6
                // with nAcceler 10 gives 180. y drops by half of x, so the puck moves up and right
                // from base (0, 480) at a slope of one half.
                nCenterX = (int) ((initX + nStep) * Global.g_rScaleX);                 // x-direction position of center starting puck
                nCenterY = (int) (initY * Global.g_rScaleY) - (int) (nCenterX * 0.5);     // y-direction

                nFrames = mPuck.getSteps(nCenterY);

                // clamp the puck at its stop position and adjust its motion
                if (nCenterX >= (int) (160 * Global.g_rScaleX)) {
                    // Undoing the tick's nTime increase and nAcceler decrease keeps the formula
                    // from growing, so the puck rests at x 160 and y 480 minus 80, base (160, 400)
                    // at scale 1.
                    nTime--;
                    nAcceler++;
                    nCenterX = (int) (160 * Global.g_rScaleX);   // x-direction position of center starting puck
                    nCenterY = (int) (initY * Global.g_rScaleY) - (int) (nCenterX * 0.5);     // y-direction
                }
            }

        }


	/**
	 * Moves a thrown puck one step each time Global.nFrameV ms have passed, in three phases: bUp,
	 * then bDown, then bStop, which waits for nStop to reach 20 and then scores the throw and
	 * readies the next. After every step the speed rVy0 drops by Global.nVPuck and nCurrentTime
	 * counts the step.
	 */
	public void drawPath() {
	    if (mCurrentPlay - mGamePlay >= Global.nFrameV) {
		if (bUp) {
		    // Sx = Sy · tan(rOtherAlpha) keeps the throw's direction, since tan(atan2(dx, dy)) is
		    // dx/dy: a release 30 px right over a 60 px rise gives Sx = Sy / 2, so with Sy 6 the
		    // puck moves 3 right and 6 up.
		    Sy = rVy0;
		    Sx = Sy * (float)Math.tan(rOtherAlpha);
		    
		    // Free movement applies only while no zone rule has fired for this throw.
		    if (!bX1 && !bX2 && !bX3) {
			nCenterX += (int)Sx;
			nCenterY -= (int)Sy;
			nTempX = nCenterX;
			nTempY = nCenterY;
		    }
		    
		    // middle zone: the puck reached the top and turns back down
		    if (nCenterX >= (int)(125 * Global.g_rScaleX) && nCenterX < (int)(205 * Global.g_rScaleX)) {
			if (nCenterY < (int)(TopY * Global.g_rScaleY)) {
			     bX2 = false;
			     bX1 = false;
			     bX3 = false;
			     bUp = false;
			     bDown = true;
			     bOther1 = true;
			     nCurrentTime = 0;
			     nCenterY = (int)(TopY * Global.g_rScaleY);
			}
		    }
		    
		    
		    // Left zone x 25–125: once mPuck.getXY1 returns true the bX1 rule takes over; a
		    // straight-up throw (Sx 0) gets Sx -2 for this step, which the bX1 move below turns
		    // into 2 px to the right.
		    if (nCenterX >= (int)(25 * Global.g_rScaleX) && nCenterX < (int)(125 * Global.g_rScaleX)) {
			if (mPuck.getXY1(nCenterX, nCenterY)) {
			    bX1 = true;
			    bX2 = false;
			    bX3 = false;
			    bOther = true;
			    if (Sx == 0) Sx = -2;
			}
		    }
 		    
		    // Right zone x 205–310: once mPuck.getXY returns true the bX3 rule takes over; Sx 0
		    // becomes 2, which bX3's x -= Sx turns into 2 px to the left.
		    if (nCenterX >= (int)(205 * Global.g_rScaleX) && nCenterX < (int)(310 * Global.g_rScaleX)) {
			if (mPuck.getXY(nCenterX, nCenterY)) {
			    bX3 = true;
			    bX1 = false;
			    bX2 = false;
			    if (Sx == 0) Sx = 2;
			}
		    }
		    
		    
		    // bX1 and bX3 reverse the sideways motion and keep rising, and bX1's first step
		    // (bOther) reverses twice as far; bX2 moves down and along Sx.
		    if (bX1) {
			if (bOther) {
			    nCenterX -= (int)Sx;
			    bOther = false;
			}
			nCenterX -= (int)Sx;
			nCenterY -= (int)Sy;
		    } else if (bX2) {
			nCenterX += (int)Sx;
			nCenterY += (int)Sy;
		    } else if (bX3) {
			nCenterX -= (int)Sx;
			nCenterY -= (int)Sy;
		    }
		    
		    // Above TopY anywhere, the upward phase ends and the turn point is kept in initX and
		    // initY.
		    if (nCenterY < (int)(TopY * Global.g_rScaleY)) {
			bUp   = false;
			bDown = true;
			initX = nCenterX;
			initY = nCenterY;
			nCurrentTime = 0;
		    }
		    // An upward phase longer than Global.nUpTime steps goes straight to stopping.
		    if (nCurrentTime > Global.nUpTime) {
			bUp = false;
			bDown = false;
			bStop = true;
			nStop = 0;
			nCurrentTime = 0;
		    }
		}
		
		// Downward phase: when neither bX1 nor bX3 is set, both this block and the else branch
		// below apply, so the puck moves 2·Sx across and 2·Sy down per step; with bX3 the else
		// branch's +Sx and bX3's -Sx cancel, leaving 2·Sy down; with bX1 it moves -Sx and +Sy.
		if (bDown) {
		    Sy = rVy0;
		    Sx = Sy * (float)Math.tan(rOtherAlpha);
		    
		    if (!bX1 && !bX3) {
			nCenterX += (int)Sx;
			nCenterY += (int)Sy;
			if (bOther1) {
			    nCenterY = (int)(TopY * Global.g_rScaleY);
			    bOther1 = false;
			}
		    }
		    
		    if (bX1) {
			nCenterX -= (int)Sx;
			nCenterY += (int)Sy;
		    } else {
			bX2 = true;

		    	if (bX2) {
			    nCenterX += (int)Sx;
			    nCenterY += (int)Sy;
		    	}

		    }
		    	
		    if (bX3) {
			nCenterX -= (int)Sx;
			nCenterY += (int)Sy;
		    }
		    
		    // After Global.nDownTime steps the puck stops and the zone flags clear.
		    if (nCurrentTime > Global.nDownTime) {
			nCurrentTime = 0;
			bDown = false; 
			bStop = true;
			nStop = 0;
			bX1 = false;
			bX2 = false;
			bX3 = false;
		    }
		 
			nTempX = nCenterX;
			nTempY = nCenterY;
		}
		
		// While stopped, each step plays mMissSparePickup on a second throw with a pin standing,
		// or mMissSplitPickup when no pin stands, both only with sound on.
		if (bStop) {
		    Pins.nHitSoundPlayed = 1;
		    if ((Pins.bPinFlag[0] || Pins.bPinFlag[1] || Pins.bPinFlag[2] ||
    			Pins.bPinFlag[3] || Pins.bPinFlag[4] || Pins.bPinFlag[5] ||
    			Pins.bPinFlag[6] || Pins.bPinFlag[7] || Pins.bPinFlag[8] ||
    			Pins.bPinFlag[9]) && bSecond && bSound) {
			mMissSparePickup.start();
		    }
		    
			if (!Pins.bPinFlag[0] && !Pins.bPinFlag[1] && !Pins.bPinFlag[2] &&
				!Pins.bPinFlag[3] && !Pins.bPinFlag[4] && !Pins.bPinFlag[5] &&
				!Pins.bPinFlag[6] && !Pins.bPinFlag[7] && !Pins.bPinFlag[8] &&
				!Pins.bPinFlag[9] && bSound) {
			    mMissSplitPickup.start();
			}
		    
		    // At exactly nStop 20 the throw ends: the frame display may show again and
		    // bIncreaseFlag asks drawStartPuck to advance the counter. After the last throw (19,
		    // 39, 59 or 79) the game is over; otherwise the start puck is reset to slide in and a
		    // new grab is allowed. That reset sets nStop to 0, so this runs once per throw; in the
		    // game-over case bStop stays set and nStop passes 20.
		    if (nStop == 20) {
			bFrameFlag = true;
			bPlayer = false;
			bIncreaseFlag = true;
			if ((bPlayOne && nIncreaseF >= 19) || 
			    (bPlayTwo && nIncreaseF >= 39) ||
			    (bPlayThree && nIncreaseF >= 59) ||
			    (bPlayFour && nIncreaseF >= 79)) {  
			    bFrameFlag = false;
			    bGameOver = true;
			} else {

			bInitPuck = true;
		        initX = 0;
		        initY = 480;
			nFrames = 0;
			nStep = 0;
			nAcceler = 16;
			nTime = 0;
			bStop = false;
			nStop = 0;
			bPuckPlay = false;
			bTouchF = false;
		
			}
			// Scoring: on a second throw with any pin down, nScore becomes 17 and is added to the
			// active player's score; when all pins are down it is added again, so a second throw
			// that clears the pins adds 34. A first throw that clears them adds nScore's current
			// value: 0 after Reset, 17 once it has been set.
			if ((!Pins.bPinFlag[0] || !Pins.bPinFlag[1] || !Pins.bPinFlag[2] || 
			    !Pins.bPinFlag[3] || !Pins.bPinFlag[4] || !Pins.bPinFlag[5] || 
			    !Pins.bPinFlag[6] || !Pins.bPinFlag[7] || !Pins.bPinFlag[8] || 
			    !Pins.bPinFlag[9]) && bSecond) {
			    nScore = 17;
				if (bPlay1) {
				    nNum1 += nScore;
				    nTmp1 = nNum1;
				}
				if (bPlay2) {
				    nNum2 += nScore;
				    nTmp2 = nNum2;
				}
				if (bPlay3) {
				    nNum3 += nScore;
				    nTmp3 = nNum3;
				}
				if (bPlay4) {
				    nNum4 += nScore;
				    nTmp4 = nNum4;
				}
			}
			if (!Pins.bPinFlag[0] && !Pins.bPinFlag[1] && !Pins.bPinFlag[2]  &&
				   !Pins.bPinFlag[3] && !Pins.bPinFlag[4] && !Pins.bPinFlag[5]  &&
				   !Pins.bPinFlag[6] && !Pins.bPinFlag[7] && !Pins.bPinFlag[8]  &&
				   !Pins.bPinFlag[9]) {
			    if (bPlay1) {
				nNum1 += nScore;
				nTmp1 = nNum1;
			    }
			    if (bPlay2) {
				nNum2 += nScore;
				nTmp2 = nNum2;
			    }
			    if (bPlay3) {
				nNum3 += nScore;
				nTmp3 = nNum3;
			    }
			    if (bPlay4) {
				nNum4 += nScore;
				nTmp4 = nNum4;
			    }
			}
		    }
		}
		
		// The speed falls by Global.nVPuck each step, and a result at or under 0 gets the step
		// back: with a step of 1, a start of 6 goes 5, 4, 3, 2, 1 and then stays at 1, while a
		// speed of 0 stays 0.
		rVy0 -= Global.nVPuck;
		if (rVy0 <= 0) rVy0 += Global.nVPuck;
		
		nCurrentTime ++;
	    
		// The next step waits another Global.nFrameV ms from this one.
		mGamePlay = mCurrentPlay;
	    }
	}


        /**
         * Sets every digit's alpha to 255 when bBright is true, else 150, then draws nN into
         * recScore. The alpha stays on the shared digit drawables for later draws. Values below 0
         * or above 99999 draw nothing.
         */
        public void drawNumber(Canvas canvas, final Rect recScore, int nN, boolean bBright) {
            for (int j = 0; j < 10; j++) {
                if (bBright == true) {
                    Bitmaps.mNumbers[j].setAlpha(255);
                }
                if (bBright == false) Bitmaps.mNumbers[j].setAlpha(150);

            }

            // Draws the digits right-aligned; up to four digits share quarters, five digits use fifths
            for (int i = 0; i < 10; i++) {
                // Looping i over 0–9 and drawing a digit when it equals i draws every digit; equal
                // digits such as in 11 both match at i = 1 and are drawn in turn, with the
                // drawable re-bounded between. In the inner width (width minus 10) split into
                // quarters, ones take the right quarter and tens the one left of it: in a 50-px
                // box the quarter is 10 px, so ones span 35–45 and tens 25–35. Tens are skipped
                // only when both digits are 0, so 0 shows one digit while 5 shows as 0 and 5.
                if (nN < 100) {
                    nOne = nN % 10;
                    nTwo = nN / 10;
                    // A negative value also lands in this case; -5 gives nOne -5, which no i
                    // matches, so only a 0 is drawn in the tens quarter.
                    if (i == nOne) {
                        Bitmaps.mNumbers[nOne].setBounds(recScore.left + 5 + (recScore.width() - 10) / 4 * 3, recScore.top + 2, recScore.right - 5, recScore.bottom - 2);
                        Bitmaps.mNumbers[nOne].draw(canvas);
                    }
                    if ((i == nTwo)&&(nOne!=0||nTwo!=0)) {
                        Bitmaps.mNumbers[nTwo].setBounds(recScore.left + 5 + (recScore.width() - 10) / 4 * 2, recScore.top + 2, recScore.left + 5 + (recScore.width() - 10) / 4 * 3, recScore.bottom - 2);
                        Bitmaps.mNumbers[nTwo].draw(canvas);
                    }

                }
                // Three digits: the hundreds take the second quarter and the leftmost quarter
                // stays empty; 305 draws 3, 0 and 5.
                if ((nN < 1000) && (nN >= 100)) {

                    nOne = nN % 10;
                    nThree = nN / 100;
                    nTwo = nN % 100 / 10;

                    if (i == nOne) {
                        Bitmaps.mNumbers[nOne].setBounds(recScore.left + 5 + (recScore.width() - 10) / 4 * 3, recScore.top + 2, recScore.right - 5, recScore.bottom - 2);
                        Bitmaps.mNumbers[nOne].draw(canvas);
                    }
                    if (i == nTwo) {
                        Bitmaps.mNumbers[nTwo].setBounds(recScore.left + 5 + (recScore.width() - 10) / 4 * 2, recScore.top + 2, recScore.left + 5 + (recScore.width() - 10) / 4 * 3, recScore.bottom - 2);
                        Bitmaps.mNumbers[nTwo].draw(canvas);
                    }
                    if (i == nThree) {
                        Bitmaps.mNumbers[nThree].setBounds(recScore.left + 5 + (recScore.width() - 10) / 4, recScore.top + 2, recScore.left + 5 + (recScore.width() - 10) / 4 * 2, recScore.bottom - 2);
                        Bitmaps.mNumbers[nThree].draw(canvas);
                    }

                }
                // Four digits fill all four quarters, thousands leftmost.
                if ((nN < 10000) && (nN >= 1000)) {

                    nOne = nN % 10;
                    nFour = nN / 1000;
                    nThree = nN % 1000 / 100;
                    nTwo = nN % 1000 % 100 / 10;

                    if (i == nOne) {
                        Bitmaps.mNumbers[nOne].setBounds(recScore.left + 5 + (recScore.width() - 10) / 4 * 3, recScore.top + 2, recScore.right - 5, recScore.bottom - 2);
                        Bitmaps.mNumbers[nOne].draw(canvas);
                    }
                    if (i == nTwo) {
                        Bitmaps.mNumbers[nTwo].setBounds(recScore.left + 5 + (recScore.width() - 10) / 4 * 2, recScore.top + 2, recScore.left + 5 + (recScore.width() - 10) / 4 * 3, recScore.bottom - 2);
                        Bitmaps.mNumbers[nTwo].draw(canvas);
                    }
                    if (i == nThree) {
                        Bitmaps.mNumbers[nThree].setBounds(recScore.left + 5 + (recScore.width() - 10) / 4, recScore.top + 2, recScore.left + 5 + (recScore.width() - 10) / 4 * 2, recScore.bottom - 2);
                        Bitmaps.mNumbers[nThree].draw(canvas);
                    }
                    if (i == nFour) {
                        Bitmaps.mNumbers[nFour].setBounds(recScore.left + 5, recScore.top + 2, recScore.left + 5 + (recScore.width() - 10) / 4, recScore.bottom - 2);
                        Bitmaps.mNumbers[nFour].draw(canvas);
                    }
                }
                // Five digits switch to fifths of the inner width, so each digit is narrower: in a
                // 110-px box a fifth is 20 px.
                if ((nN < 100000) && (nN >= 10000)) {

                    nOne = nN % 10;
                    int nFive = nN / 10000;
                    nFour = nN % 10000 / 1000;
                    nThree = nN % 10000 % 1000 / 100;
                    nTwo = nN % 10000 % 1000 % 100 / 10;

                    if (i == nOne) {
                        Bitmaps.mNumbers[nOne].setBounds(recScore.left + 5 + (recScore.width() - 10) / 5 * 4, recScore.top + 2, recScore.right - 5, recScore.bottom - 2);
                        Bitmaps.mNumbers[nOne].draw(canvas);
                    }
                    if (i == nTwo) {
                        Bitmaps.mNumbers[nTwo].setBounds(recScore.left + 5 + (recScore.width() - 10) / 5 * 3, recScore.top + 2, recScore.left + 5 + (recScore.width() - 10) / 5 * 4, recScore.bottom - 2);
                        Bitmaps.mNumbers[nTwo].draw(canvas);
                    }
                    if (i == nThree) {
                        Bitmaps.mNumbers[nThree].setBounds(recScore.left + 5 + (recScore.width() - 10) / 5 * 2, recScore.top + 2, recScore.left + 5 + (recScore.width() - 10) / 5 * 3, recScore.bottom - 2);
                        Bitmaps.mNumbers[nThree].draw(canvas);
                    }
                    if (i == nFour) {
                        Bitmaps.mNumbers[nFour].setBounds(recScore.left + 5 + (recScore.width() - 10) / 5, recScore.top + 2, recScore.left + 5 + (recScore.width() - 10) / 5 * 2, recScore.bottom - 2);
                        Bitmaps.mNumbers[nFour].draw(canvas);
                    }
                    if (i == nFive) {
                        Bitmaps.mNumbers[nFive].setBounds(recScore.left + 5, recScore.top + 2, recScore.left + 5 + (recScore.width() - 10) / 5, recScore.bottom - 2);
                        Bitmaps.mNumbers[nFive].draw(canvas);
                    }

                }

            }
        }

        /**
         * Called from the UI thread; run() checks the flag once per frame, so a stop takes effect
         * after the frame in progress.
         */
        public void setRunning(boolean b) {
            mRun = b;
        }

        @Override
        public void run() {
            // Each pass locks the whole surface, draws one frame and posts it, and posting in
            // finally keeps the surface from staying locked if doDraw throws. There is no sleep,
            // so frames run as fast as lockCanvas allows, and all timing comes from the clock
            // checks in doDraw.
            while (mRun) {
                Canvas c = null;
                try {

                    c = mSurfaceHolder.lockCanvas(null);
                    doDraw(c);
                } finally {
                    if (c != null) {
                        // Don't leave the Surface in an inconsistent state
                        mSurfaceHolder.unlockCanvasAndPost(c);
                    }
                }

            }
        }
    }
}
