package evbetor.com;

import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

public class StrikeknightView extends SurfaceView implements View.OnTouchListener, SurfaceHolder.Callback {

    /** initial puck for start game **/
    private boolean  bInitPuck = false;

    /** Define Rect for menu image **/
    private  Rect recMenuContinue,
            recMenuSingle, recMenuMore, recMenuRemove,
            recMenuPass, recStart;

    // menu more screen
    /** Rect for background and more screen picture **/
    private Rect  recMore, recBanner;

    private Rect recMoreInstruct, recMoreMoreGame, recMoreCredit, recSwitch;

    /** Rects of the score and remove ads screens **/
    private Rect    recScoreBack, recScoreTotal, recScoreAV,
                    recScoreBest, recRemoveAds, recRemoveSure;


    private Pucks    mPuck ;

    private boolean bIncreaseFlag = false;

    /** Definition: Starting puck related variable **/
    private int nAcceler ;              // definition: acceleration of starting puck
    private int initY;                  // parameter: initial y-position of starting puck
    private int initX;
    private int nTime;                  // definition:  related to acceleration
    private int nStep;
    private int nFrames ;               // parameter for equal the frame
    private int nCenterX, nCenterY;     // definition: center of starting puck
    private int nMoveStep;
    private int nn=0;
    private int n =0 ;

    public static boolean bPlayTwo = false;
    public static boolean bPlayThree = false;
    public static boolean bPlayFour = false;
    /**  definition: judge whether get score or lost score then start new game */
    public static boolean bFrameFlag = true;
    /** definition: frame flag now **/
    public static int nIncreaseF = 0;

    public static boolean bIn = false;


    /*********************************************
     definition && functions of thread class
     ********************************************/
    /**
     * definition: class defination of game thread.
     */
    class StrikeknightThread extends Thread {

        /**
         * Left and right move by the same amount, so each button keeps its width while sliding
         * nMoveStep pixels to the left per call.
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
         * Unlike setScoreItSelf, this also moves the remove-ads rects, so both groups slide
         * together.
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


        public void drawStartPuck() {
            /////////////////////////////////////////////////
            // Definition: Drawing starting puck
            //////////////////////////////////////////////////
            if (bInitPuck)                              // true: draw starting puck
            {
                 if (bIncreaseFlag) {
                    // One pass can raise nIncreaseF several times: once here, once more if bIn is
                    // set, and again by the mode adjustment when Global.bTen is set.
                    nIncreaseF++;
                    Flash.nn = 0;
                    Flash.nNumStep = 0;
                    // All ten flags false means every pin is down; the indices 0 to 9 must match
                    // the size of Pins.bPinFlag.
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

                        if (Global.bTen) {
                             // The modes are checked in the order two, three, four, so if several
                             // flags are set only the first one applies.
                             if (bPlayTwo) {
                                 nIncreaseF+= 3;
                             } else if (bPlayThree) {
                                  nIncreaseF-=5;
                             } else if (bPlayFour) {
                                 nIncreaseF+=7;
                             } else {
                                 nIncreaseF+=1;
                             }

                            // All ten pins are set standing again, but only on the Global.bTen
                            // path.
                            for (int j = 0; j < 10; j++) {
                                Pins.bPinFlag[j] = true;
                            }
                            Global.bTen = false;
                        }

                    }

                    // Clearing the flag keeps the frame count from being raised again until
                    // bIncreaseFlag is set anew.
                    bIncreaseFlag = false;
                    bFrameFlag = true;
                }

                // This runs on every call while bInitPuck is set, even when no frame was counted.
                Pins.n = 0;

                // constant acceleration
                nStep = nAcceler * nTime * nTime / 2;   // definition of displace of uniformly accelerated motion
                nCenterX = (int) ((initX + nStep) * Global.g_rScaleX);                 // x-direction position of center starting puck
                // Y falls by half the scaled X, so the puck travels along a slope: with initY 400,
                // scale 1 and nCenterX 100, nCenterY is 400 - 50 = 350.
                nCenterY = (int) (initY * Global.g_rScaleY) - (int) (nCenterX * 0.5);     // y-direction

                // This reads the unclamped Y, so on the frame where the clamp below applies, the
                // step count comes from the position before clamping.
                nFrames = mPuck.getSteps(nCenterY);

                // clamp the puck at its stop position and adjust its motion
                if (nCenterX >= (int) (160 * Global.g_rScaleX)) {
                    // Once X reaches 160 scaled units (240 at scale 1.5), nTime steps back and the
                    // acceleration grows while X is held at the stop position.
                    nTime--;
                    nAcceler++;
                    nCenterX = (int) (160 * Global.g_rScaleX);   // x-direction position of center starting puck
                    // Y is recomputed from the clamped X so the puck stays on the same slope.
                    nCenterY = (int) (initY * Global.g_rScaleY) - (int) (nCenterX * 0.5);     // y-direction
                }
            }

        }

    }

}
