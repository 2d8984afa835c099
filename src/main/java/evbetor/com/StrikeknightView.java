package evbetor.com;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

/**
 * Game view that draws on its own surface and takes its own touches. A separate thread does the
 * drawing; it starts when the surface is created and is joined when the surface is destroyed.
 */
public class StrikeknightView extends SurfaceView implements View.OnTouchListener, SurfaceHolder.Callback {
	/**
	 * These players are static, so they are shared by every instance and last as long as the
	 * process.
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
	private MediaPlayer mBackground;

	private StrikeknightThread thread;
	private Paint mPaint;
	private SurfaceHolder mSurfaceHolder;

	public static Context mContext;
	/**
	 * Screen size held in static fields. It stays 0 until some code sets it.
	 */
	public static int mWidth = 0;
	public static int mHeight = 0;

	public static boolean bPlayOne = false;
	public static boolean bPlayTwo = false;
	public static boolean bPlayThree = false;
	public static boolean bPlayFour = false;
	public static boolean bFrameFlag = true;
	public static boolean bGameOver = false;
	public static boolean bPlayer = false;
	public static int nIncreaseF = 0;
	public static boolean bFirst = false;
	public static boolean bSecond = false;
	public static int nV = 0;
	public static boolean bIn = false;
	public static int nNumb = 0;
	public static int nScore = 0;
	public static boolean bPlay1 = false;
	public static boolean bPlay2 = false;
	public static boolean bPlay3 = false;
	public static boolean bPlay4 = false;
	public static int nNum1 = 0;
	public static int nNum2 = 0;
	public static int nNum3 = 0;
	public static int nNum4 = 0;
	public static int nTmp1, nTmp2, nTmp3, nTmp4;

	private Bitmaps mBitmaps;
	public static boolean bPlayToTotal;

	public static int nAVNum = 3;
	public static boolean bSound = true;

	private Pucks mPuck;
	private Pins mPins;
	private Dancer mDancer;
	private Flash mFlash;
	private Frames mFrames;

	private Rect recLine;
	private Rect recPlay;
	private Rect recPlayMenu;
	private Rect recPlayHelp;
	private Rect recPuck;

	private int nCenterX;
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
	private Rect recMore;
	private Rect recMoreCredit;
	private Rect recMoreInstruct;
	private Rect recMoreMoreGame;

	private Rect recRemoveAds;
	private Rect recRemoveSure;

	private Rect recTouch;
	private Rect recBanner;

	private boolean bMouseMove = false;
	private boolean bMenuRemove_More = false;
	private boolean bMore_MenuRemove = false;
	private boolean bPlayFlag = false;
	private boolean bTempContinueFlag = false;
	private boolean bScoreToMainMenu = false;
	private boolean bMainMenuToScore = false;
	private boolean bScoreToRemove = false;
	private boolean bRemoveToScore = false;

	private boolean bInstToScore = false;
	private boolean bCreditToScore = false;
	private boolean bScoreToInst = false;
	private boolean bScoreToCredit = false;
	private int nSwitchOnOff = 0;

	private boolean bSel1 = true;
	private boolean bSel2 = false;
	private boolean bSel3 = false;

	private boolean bMenuToMulti = false;
	private boolean bMultiToMenu = false;
	private boolean bMultiToPlay = false;
	private boolean bMenu = true;
	private boolean bHelp = false;
	private int nHelpNum = 0;

	private boolean bMenuSingleToPlay = false;
	private boolean bMenuContinueToPlay = false;
	private boolean bTouch = false;

	private boolean bPuckPlay = false;
	private boolean bX1 = false;
	private boolean bX2 = false;
	private boolean bX3 = false;
	private double rA = 0;
	private int nTime;
	private int nTempX = 0;
	private int nTempY = 0;
	private int nTmpX;
	private int nTmpY;

	int nTX = 0;
	int nTTX = 0;
	int nTY = 0;
	int nTTY = 0;

	private boolean bTotalToPlay;
	float Sx = 0;
	float Sy = 0;
	boolean bStop = false;
	int nStop = 0;
	private int nPlayTime = 0;

	private boolean bTouchF = false;
	private int nPlayerNumber = 0;
	private boolean bConv = false;
	private boolean bTotalToMenu;
	private int nFrames;
	private boolean bIncreaseFlag = false;
	private int nAcceler;
	private int nStep;
	private int nMoveStep = 0;
	private float rOtherAlpha;
	private int nn = 0;
	int nOne = 0;
	int nTwo = 0;
	int nThree = 0;
	int nFour = 0;

	private int LastY;
	private int TopY;
	private int initY;
	private int initX;
	private boolean bInitPuck;
	private int nCurrentTime;
	float rVy0;
	float rAyUp;
	float rAyDown;
	boolean bUp;
	boolean bDown;

	private boolean bR = false;
	private int nR = 0;
	private int n = 0;

	private int nScoreTotal = 0;
	private boolean bPlayToMainMenu = false;
	private int nTmp = 0;

	private float rAlpha;

	boolean bflag = false;

	public StrikeknightView(Context context, AttributeSet attrs) {
		super(context, attrs);
		SurfaceHolder holder = getHolder();
		holder.addCallback(this);
		mSurfaceHolder = holder;
		// No thread is made when the view is shown in a layout editor, so thread stays null there
		// and getThread returns null.
		if (!isInEditMode()) {
			// The handler drops every message it gets, so nothing the thread posts to it has any
			// effect.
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
	 * Returns null when the view was built in edit mode.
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
		// The running flag is set before start so the thread's loop sees it as true from its first
		// pass.
		thread.setRunning(true);

		// start in the initial game state
		thread.setGameState(-3);
		thread.start();
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		boolean retry = true;
		// Clears the running flag first so the thread's loop can finish; joining before this would
		// wait on a thread that never ends.
		thread.setRunning(false);
		mBackground.stop();
		// Retries join until it returns, because an interrupt can cut a join short while the
		// thread is still drawing on a surface that is being torn down.
		while (retry) {
			try {
				thread.join();
				retry = false;
			} catch (InterruptedException ie) {
			}
		}
	}

	/**
	 * Puts per-game state back to the start of a new game. Many of these fields are static here or
	 * in Flash, Global and Frames, so they keep their values across games and views until cleared
	 * here.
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
		bflag = false;
		bPuckPlay = false;
		bFrameFlag = true;
		bGameOver = false;
		bPlayer = false;
		bFirst = false;
		bSecond = false;
		nV = 0;
		bIn = false;
		bIncreaseFlag = false;

		// These statics belong to other classes and are not cleared anywhere else in this view, so
		// they are cleared here too.
		Flash.nn = 0;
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
		bPlay1 = false;
		bPlay2 = false;
		bPlay3 = false;
		bPlay4 = false;
		bTempContinueFlag = false;
		bPlayFlag = true;
		bR = false;
		nR = 0;
		n = 0;
		
		// Coordinates are given in a base layout and scaled per axis by Global.g_rScaleX and
		// g_rScaleY, then cut to int. With a scale of 1.5, x 73 becomes 109.
		Flash.recFlash = new Rect((int) (73 * Global.g_rScaleX), (int) (160 * Global.g_rScaleY),
				(int) (263 * Global.g_rScaleX), (int) (203 * Global.g_rScaleY));
		// Pins 0 to 3 are the back row at y 198. Each step down adds 5 to y and starts the row
		// about half a pin to the right, giving rows of 4, 3, 2 and 1.
		Pins.recPins[0] = new Rect((int) (123 * Global.g_rScaleX), (int) (198 * Global.g_rScaleY), (int) (151 * Global.g_rScaleX),
				(int) (248 * Global.g_rScaleY));
		Pins.recPins[1] = new Rect((int) (144 * Global.g_rScaleX), (int) (198 * Global.g_rScaleY), (int) (172 * Global.g_rScaleX),
				(int) (248 * Global.g_rScaleY));
		Pins.recPins[2] = new Rect((int) (165 * Global.g_rScaleX), (int) (198 * Global.g_rScaleY), (int) (193 * Global.g_rScaleX),
				(int) (248 * Global.g_rScaleY));
		Pins.recPins[3] = new Rect((int) (186 * Global.g_rScaleX), (int) (198 * Global.g_rScaleY), (int) (214 * Global.g_rScaleX),
				(int) (248 * Global.g_rScaleY));
		// Pins are 28 wide but only 21 apart in a row, so neighbouring pin rects overlap.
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
		// Pin 9 is the single front pin, drawn lowest (y 213 to 263), so it sits in front of the
		// others.
		Pins.recPins[9] = new Rect((int) (155 * Global.g_rScaleX), (int) (213 * Global.g_rScaleY), (int) (183 * Global.g_rScaleX),
				(int) (263 * Global.g_rScaleY));
		Dancer.recDancer = new Rect((int) (100 * Global.g_rScaleX), (int) (50 * Global.g_rScaleY), (int) (180 * Global.g_rScaleX),
				(int) (130 * Global.g_rScaleY));
		// The player marker rects move 3 units left per row (188, 185, 182, 179), so the column
		// leans. recScore1 to recScore4 lean the same way.
		recP1 = new Rect((int) (188 * Global.g_rScaleX), (int) (44 * Global.g_rScaleY), (int) (213 * Global.g_rScaleX),
				(int) (68 * Global.g_rScaleY));
		recP2 = new Rect((int) (185 * Global.g_rScaleX), (int) (66 * Global.g_rScaleY), (int) (210 * Global.g_rScaleX),
				(int) (88 * Global.g_rScaleY));
		recP3 = new Rect((int) (182 * Global.g_rScaleX), (int) (88 * Global.g_rScaleY), (int) (207 * Global.g_rScaleX),
				(int) (110 * Global.g_rScaleY));
		recP4 = new Rect((int) (179 * Global.g_rScaleX), (int) (109 * Global.g_rScaleY), (int) (204 * Global.g_rScaleX),
				(int) (134 * Global.g_rScaleY));
		// Each score box starts just right of the matching player marker and lines up with it on
		// y.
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

	

}
