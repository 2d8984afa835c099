package evbetor.com;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

public class StrikeknightView extends SurfaceView implements View.OnTouchListener, SurfaceHolder.Callback {

    public static MediaPlayer mMissSparePickup;
    public static MediaPlayer mMissSplitPickup;
    public static MediaPlayer mPinHitMultiple;
    public static MediaPlayer mPinHitSingle;
    public static MediaPlayer mPuckSliding;
    public static MediaPlayer mGuitarA;
    public static MediaPlayer mGuitarB;
    public static MediaPlayer mGuitarC;
    public static MediaPlayer mThunder;
    public static MediaPlayer mEnd;
    public static MediaPlayer mClick;
    private MediaPlayer mBackground;

    public static Context mContext;

    private Dancer mDancer;

    private Flash mFlash;
    private SurfaceHolder mSurfaceHolder;
    private Paint mPaint;

    class StrikeknightThread extends Thread {

        /**
         * State codes run from -4 to 4 and are all distinct, so any one int names a single state.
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

	private boolean mRun;
        private boolean bOther = false;
        private boolean bOther1 = false;

    private long mCurrentPlay;
    private long mCurrentTotal;
    private long mGamePlay;
    private long mGameTotal;

        private SurfaceHolder mSurfaceHolder;
        Resources mRes;
        public int mState;

    public StrikeknightThread(SurfaceHolder surfaceHolder, Context context, Handler handler) {
	    mRun = false;
	    mSurfaceHolder = surfaceHolder;
	    // This sets the view's static context, not a thread field, so it must run before the
	    // MediaPlayer.create calls below, which read it.
	    mContext = context;
        Resources res = context.getResources();
	    mRes = res;
        // Every new thread begins in STATE_START.
        mState = STATE_START;
	    mBitmaps = new Bitmaps(context);
	    mFrames = new Frames();
	    mPins = new Pins(context);
	    mFlash = new Flash();
	    mDancer = new Dancer();
	    mPaint = new Paint();
	    mPaint.setFilterBitmap(true);
	    mPaint.setAntiAlias(true);

	    // Pucks gets the same Paint, so filtering and anti-aliasing must be set before this line.
	    mPuck = new Pucks(mPaint);

	    // Each new thread replaces the shared static players. MediaPlayer.create returns null when
	    // a player can't be made, so these fields may be null.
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

	public void setGameState(int mode) {
	    // The thread's own holder (which hides the view's field) is the lock, so reads and writes
	    // of mState are serialized on it.
	    synchronized (mSurfaceHolder) {
            // Java monitors are reentrant, so the two-argument overload may lock the holder again
            // without blocking.
            setGameState(mode, null);
        }
	}

        public int getGameState() {
            synchronized (mSurfaceHolder) {
                return mState;
            }
        }
    }

	private Bitmaps mBitmaps;
    private Frames mFrames;
    private Pins mPins;
    private Pucks mPuck;
}
