package evbetor.com;

import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

public class StrikeknightView extends SurfaceView implements
	SurfaceHolder.Callback, View.OnTouchListener {
    public static MediaPlayer mMissSparePickup;
    public static MediaPlayer mMissSplitPickup;
    public static boolean bSecond = false;
    public static int nScore = 0;
    public static boolean bPlay1 = false;
    public static boolean bPlay2 = false;
    public static boolean bPlay3 = false;
    public static boolean bPlay4 = false;
    public static int nNum1 = 0;
    public static int nNum2 = 0;
    public static int nNum3 = 0;
    public static int nNum4 = 0;
    public static int nTmp1;
    public static int nTmp2;
    public static int nTmp3;
    public static int nTmp4;
    public static boolean bPlayOne = false;
    public static boolean bPlayTwo = false;
    public static boolean bPlayThree = false;
    public static boolean bPlayFour = false;

    public static boolean bFrameFlag = true;
    public static boolean bGameOver  = false;

    // handle the pucks
    private boolean bInitPuck;
    private Pucks   mPuck;
    private int     initX;
    private int     initY;
    private int     nFrames;
    private int     nStep;
    private int     nTime;
    private boolean bPuckPlay = false;
    public  static boolean bPlayer = false;

    private int  nCurrentTime;
    private int  nAcceler;
    private float rOtherAlpha;
    float rVy0;
    private boolean bX1 = false;
    private boolean bX2 = false;
    private boolean bX3 = false;
    private int nTempX = 0;
    private int nTempY = 0;
    private int nCenterX;
    private int nCenterY;

    float Sx = 0;
    float Sy = 0;
    boolean bUp;
    boolean bDown;
    boolean bStop = false;
    int nStop = 0;
    private int TopY;
    private boolean bTouchF = false;
    public static int nIncreaseF = 0;
    private boolean bIncreaseFlag = false;
    private int n = 0;
    public static boolean bSound = true;

    class StrikeknightThread extends Thread {
	private long mGamePlay;
	private long mCurrentPlay;
	private boolean bOther = false;
	private boolean bOther1 = false;
	
	public void drawPath() {
	    // Only advances when at least Global.nFrameV has passed since the last step; mGamePlay is
	    // reset only after a step runs.
	    if (mCurrentPlay - mGamePlay >= Global.nFrameV) {
		if (bUp) {
		    Sy = rVy0;
		    // Horizontal step comes from the angle, e.g. Sy 4 and tan 0.5 give Sx 2; moves cast to
		    // int, so 1.7 moves 1.
		    Sx = (float)(Sy * (float)Math.tan(rOtherAlpha));
		    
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
			     // Clamped to the top line so the downward leg starts from the same Y.
			     nCenterY = (int)(TopY * Global.g_rScaleY);
			}
		    }
		    
		    
		    if (nCenterX >= (int)(25 * Global.g_rScaleX) && nCenterX < (int)(125 * Global.g_rScaleX)) {
			// Left-zone hit. Sx is forced to -2 when zero so the puck still moves sideways after
			// the hit.
			if (mPuck.getXY1(nCenterX, nCenterY)) {
			    bX1 = true;
			    bX2 = false;
			    bX3 = false;
			    bOther = true;
			    if (Sx == 0) Sx = -2;
			}
		    }
 		    
		    if (nCenterX >= (int)(205 * Global.g_rScaleX) && nCenterX < (int)(310 * Global.g_rScaleX)) {
			if (mPuck.getXY(nCenterX, nCenterY)) {
			    bX3 = true;
			    bX1 = false;
			    bX2 = false;
			    if (Sx == 0) Sx = 2;
			}
		    }
		    
		    
		    if (bX1) {
			// bOther applies one extra X step only on the first tick after the left-zone hit.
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
		    
		    if (nCenterY < (int)(TopY * Global.g_rScaleY)) {
			bUp   = false;
			bDown = true;
			initX = nCenterX;
			initY = nCenterY;
			nCurrentTime = 0;
		    }
		    // Timeout: after Global.nUpTime steps the puck stops without going down.
		    if (nCurrentTime > Global.nUpTime) {
			bUp = false;
			bDown = false;
			bStop = true;
			nStop = 0;
			nCurrentTime = 0;
		    }
		}
		
		if (bDown) {
		    Sy = rVy0;
		    Sx = (float)(Sy * (float)Math.tan(rOtherAlpha));
		    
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
			// bX2 is set whenever bX1 is not, so this branch always moves the puck.
			bX2 = true;

		    	if (bX2) {
			    nCenterX += (int)Sx;
			    nCenterY += (int)Sy;
		    	}

		    }
		    	
		    // With bX3 set, this runs after the else branch: X changes cancel and Y advances by
		    // 2*Sy.
		    if (bX3) {
			nCenterX -= (int)Sx;
			nCenterY += (int)Sy;
		    }
		    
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
		
		if (bStop) {
		    Pins.n = 1;
		    // Runs on every tick while bStop is set, not once per frame.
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
		    
		    if (nStop == 20) {
			bFrameFlag = true;
			bPlayer = false;
			bIncreaseFlag = true;
			// Game over once nIncreaseF reaches 19, 39, 59 or 79 for one to four players, i.e. 20
			// more per player.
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
			if ((!Pins.bPinFlag[0] || !Pins.bPinFlag[1] || !Pins.bPinFlag[2] || 
			    !Pins.bPinFlag[3] || !Pins.bPinFlag[4] || !Pins.bPinFlag[5] || 
			    !Pins.bPinFlag[6] || !Pins.bPinFlag[7] || !Pins.bPinFlag[8] || 
			    !Pins.bPinFlag[9]) && bSecond) {
			    // When no flag is set and bSecond holds, this block and the next both run, adding
			    // 17 twice (34).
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
			// Uses the current nScore, which may be left over from an earlier frame.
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
		
		rVy0 -= Global.nVPuck;
		// Speed drops by Global.nVPuck per step but never reaches zero, e.g. 3 with step 2 gives
		// 1, then stays 1.
		if (rVy0 <= 0) rVy0 += Global.nVPuck;
		
		// Step counter checked against Global.nUpTime and Global.nDownTime.
		nCurrentTime ++;
	    
		mGamePlay = mCurrentPlay;
	    }
	}
    }
}
