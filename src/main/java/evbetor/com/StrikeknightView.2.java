package evbetor.com;

import android.content.Context;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import java.io.IOException;

// Game view: this part holds the touch handling, which reads the screen position of each
// touch event and updates menu, play and score state.
public class StrikeknightView extends SurfaceView implements View.OnTouchListener, SurfaceHolder.Callback {

	public static MediaPlayer mClick;
	public static Context mContext;
	public static MediaPlayer mPuckSliding;
	/**
	 * Each menu path below sets exactly one of bPlayOne..bPlayFour.
	 */
	public static boolean bPlayOne = false;
	public static boolean bPlayTwo = false;
	public static boolean bPlayThree = false;
	public static boolean bPlayFour = false;
	public static boolean bFrameFlag = true;
	public static boolean bPlayer = false;
	/**
	 * Its parity selects bFirst or bSecond. It is reset to 0 whenever a player count is chosen.
	 */
	public static int nIncreaseF = 0;
	public static boolean bFirst = false;
	public static boolean bSecond = false;
	public static int nV = 0;
	public static boolean bSound = true;
	private int TopY;
	private boolean bInitPuck;
	private boolean bMore_MenuRemove;
	private boolean bMouseMove;
	private boolean bTotalToMenu;
	boolean bUp;
	private int initX;
	private int initY;
	private MediaPlayer mBackground;
	private Frames mFrames;
	private Pucks mPuck;
	private int nCenterX;
	private int nCenterY;
	private int nCurrentTime;
	private int nMoveStep;
	private int nTmpX;
	private int nTmpY;
	private float rOtherAlpha;
	float rVy0;
	private Rect recBanner;
	private Rect recCreditBack;
	private Rect recFrameNum;
	private Rect recInstBack;
	private Rect recLine;
	private Rect recMenuContinue;
	private Rect recMenuMore;
	private Rect recMenuPass;
	private Rect recMenuRemove;
	private Rect recMenuSingle;
	private Rect recMore;
	private Rect recMoreCredit;
	private Rect recMoreInstruct;
	private Rect recMoreMoreGame;
	private Rect recMultiBack;
	private Rect recMultiSel1;
	private Rect recMultiSel2;
	private Rect recMultiSel3;
	private Rect recMultiStart;
	private Rect recOverBack;
	private Rect recOverLoader;
	private Rect recP1;
	private Rect recP2;
	private Rect recP3;
	private Rect recP4;
	private Rect recPlay;
	private Rect recPlayHelp;
	private Rect recPlayMenu;
	private Rect recRemoveSure;
	private Rect recScore1;
	private Rect recScore2;
	private Rect recScore3;
	private Rect recScore4;
	private Rect recScoreAV;
	private Rect recScoreBack;
	private Rect recScoreBest;
	private Rect recScoreTotal;
	private Rect recStart;
	private Rect recStartAgain;
	private Rect recSwitch;
	private boolean bPlayFlag = false;
	private boolean bTempContinueFlag = false;
	private boolean bScoreToMainMenu = false;
	private boolean bMainMenuToScore = false;
	private boolean bScoreToRemove = false;
	private boolean bRemoveToScore = false;
	private int nTmp = 0;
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
	private boolean bPlayToMainMenu = false;
	private boolean bMenu = true;
	private boolean bHelp = false;
	private int nHelpNum = 0;
	private boolean bMenuSingleToPlay = false;
	private boolean bMenuContinueToPlay = false;
	private boolean bTouch = false;
	boolean bflag = false;
	private boolean bPuckPlay = false;
	private boolean bX1 = false;
	private boolean bX2 = false;
	private boolean bX3 = false;
	private int nTempX = 0;
	private int nTempY = 0;
	int nTX = 0;
	int nTTX = 0;
	int nTY = 0;
	int nTTY = 0;
	/**
	 * True from launch until the Menu button clears it. While set, it blocks new grabs and a
	 * second launch.
	 */
	private boolean bTouchF = false;
	private int nPlayerNumber = 0;
	private boolean bConv = false;
	private boolean bR = false;
	private int nR = 0;
	private int n = 0;
	private int nScoreTotal = 0;
	/**
	 * mState of this thread decides which screen onTouch serves.
	 */
	private StrikeknightThread thread;

	/**
	 * Dispatches on thread.mState: −2 main menu, −1 play, 0 multiplayer select, 1 more menu, 2
	 * instructions, 3 credits, 4 removal confirm, −4 game over. Buttons dim to alpha 100 on
	 * ACTION_DOWN and return to 255 on ACTION_UP, where most actions fire. Each button is a
	 * separate if, so overlapping rects all fire for one touch.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		int nPosX = (int) event.getX();
		int nPosY = (int) event.getY();
		
		// getAction() is compared without masking, so secondary-pointer actions match no branch
		// and only single-pointer down, move and up are handled.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {//when finger touch
			//---------------------------------------------
			//for menu
			//---------------------------------------------
			if (thread.mState == -2) {
			if (recMenuContinue.contains(nPosX, nPosY))
			{
				Bitmaps.mMenuContinue.setAlpha(100);
				bTempContinueFlag = true;
			}
			if (recMenuSingle.contains(nPosX, nPosY))
			{
				Bitmaps.mMenuSingle.setAlpha(100);
		        // Single mode uses nPlayerNumber 2 together with bPlayOne.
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
			if (thread.mState == -1)
			{
				if(recPlayMenu.contains(nPosX, nPosY) && bHelp == false)
				{
					bMenu = false;
				}
				// The hit test is the open square of side 2·nPucksR around the center, so a touch
				// exactly on its edge misses.
				if ((nPosX > (nCenterX - Pucks.nPucksR) 
						&& nPosX < (nCenterX + Pucks.nPucksR))
						&& nPosY > (nCenterY - Pucks.nPucksR) 
						&& nPosY < (nCenterY + Pucks.nPucksR)) {
					if(bHelp == false && bTouchF == false)
					{
						bTouch = true;
						bflag = true;
						bInitPuck = false;
						bMouseMove = true;
						// Grabbing puts the center 20 px above the finger.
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
					// A touch off the puck clears bflag, so the moves and release of this gesture
					// leave the puck alone.
					bflag = false;	
				}
				// This is stored even when the puck was missed.
				nTempX = nPosX;
				nTempY = nCenterY;
			}
			//---------------------------------------------
			//for multiplayer select
			//---------------------------------------------
			if(thread.mState == 0)
			{
				if(recMultiBack.contains(nPosX, nPosY))
				{
					Bitmaps.mRemove_ads.setAlpha(100);
				}
				if(recMultiStart.contains(nPosX, nPosY))
				{
					Bitmaps.mMultiSelSel.setAlpha(100);
					nIncreaseF = 0;
					// bSel1..bSel3 are kept mutually exclusive. nPlayerNumber is twice the number
					// of the bPlay flag that is set: 4, 6 or 8 here, and 2 in single mode.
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
					// bConv is set when play is left through the Menu button. Starting again from
					// this screen then clears it and restarts the frame state with a new Frames.
					if(bConv)
					{
						bFrameFlag = true;
						bPlayer = false;
						nIncreaseF = 0;
						bConv = false;
						mFrames = new Frames();
					}
				}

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
			if(thread.mState == 2)
			{
				if(recInstBack.contains(nPosX, nPosY))
				{		
					Bitmaps.mInstBack.setAlpha(100);
				}
			}
			//---------------------------------------------
			//for moremenu
			//---------------------------------------------
			if(thread.mState == 1)
			{
				if(recScoreBack.contains(nPosX, nPosY))
				{
					Bitmaps.mBack.setAlpha(255);
					bScoreToMainMenu = true;
					nMoveStep = 0;
					mClick.start();	
					
					// Back acts here on ACTION_DOWN, unlike most buttons. The main-menu hit rects
					// are rebuilt one 320-base width to the left of x = 0, and nMoveStep = 0
					// restarts the transition count. With g_rScaleX = 1.5, for example, the −320
					// base edge becomes −480 px.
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
			if(thread.mState == 3)
			{
				if(recCreditBack.contains(nPosX, nPosY))
				{			
					Bitmaps.mCreditBack.setAlpha(100);
				}
			}
			//---------------------------------------------
			//for gameover menu
			//---------------------------------------------
			if(thread.mState == -4)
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
		
		if (event.getAction() == MotionEvent.ACTION_MOVE) {
			
			//-----------
			//PUCK
			//-----------
			if (thread.mState == -1)
			{
				if(bHelp == false && bflag ==true && bMouseMove == true)
				{
					bTouch = true;
					bInitPuck = false;
					nCenterY = (int) (nPosY - 20.0f*Global.g_rScaleY);
					nCenterX = nPosX;
					// Touches in the leftmost 25 base units pin the puck to a fixed spot at (25,
					// 455) base instead of following the finger.
					if(nPosX >= 0 && nPosX <= 25.0f*Global.g_rScaleX)
					{
						nCenterY = (int) ((int) (480.0f*Global.g_rScaleY) - 25.0f*Global.g_rScaleY);
						nCenterX = (int) (25.0f*Global.g_rScaleX);
					}
					if(nPosX > (int) (25.0f*Global.g_rScaleX)  && nPosX < recLine.left + (int) (9.0f * Global.g_rScaleX))// Line 1 (Left)
					{
						if(mPuck.getXY1(nPosX, nPosY))
						{
							// Left side lane. The center follows a 45° diagonal, y = 480·scale −
							// x. With scale 1, x = 60 puts the center at y = 420.
							nCenterY = (int) (480.0f*Global.g_rScaleY - (1 * (nPosX)));
						}
					}

					// Middle lane. Crossing this band while dragging upward launches the throw
					// here, without waiting for ACTION_UP. bTouchF becomes true, so neither the
					// ACTION_DOWN grab nor the ACTION_UP launch can fire again until bTouchF is
					// cleared.
					if(nPosX >= recLine.left + (int) (9.0f * Global.g_rScaleX)  && nPosX <= (recLine.right - (int) (15.0f * Global.g_rScaleX)) && nPosY < recLine.bottom )// RealLine (Middle)
					{
						nCenterY = nPosY;
						// The parity of nIncreaseF picks bFirst (even) or bSecond (odd). A
						// negative value matches neither branch and leaves both flags unchanged.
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
							nPosY = (int) (280.0f*Global.g_rScaleY);
						}
						int nEOX = nPosX - nTX;
						// Screen y grows downward, so nEOY is positive only when the finger has
						// moved up from the grab point. A sideways or backward drag launches
						// nothing.
						int nEOY = nTY - nPosY;
						
						if(nEOY > 0)
						{
							// atan2 takes the x offset first, so the angle is measured from
							// straight up and is positive to the right. For example, 30 px right
							// and 30 px up gives π/4, and straight up gives 0.
							rOtherAlpha = (float) Math.atan2(nEOX, nEOY);
							if (Math.abs(nEOY) > (int) (150.0f * Global.g_rScaleY))
								nEOY = (int) (150.0f * Global.g_rScaleY);
							if(nEOY<0)
								nEOY = -nEOY;
							// Speed bands on the upward distance, which is first clamped to 150
							// base units. With g_rScaleY = 1, nEOY 65 gives nV 3 and 120 gives 5.
							// Below 50 no band matches and nV keeps its earlier value.
							if(nEOY >= (int) (50.0f*Global.g_rScaleY) && nEOY <= (int) (60.0f*Global.g_rScaleY))
								nV = 2;
							if(nEOY > (int) (60.0f*Global.g_rScaleY) && nEOY <= (int) (70.0f*Global.g_rScaleY))
								nV = 3;
							if(nEOY > (int) (70.0f*Global.g_rScaleY) && nEOY <= (int) (80.0f*Global.g_rScaleY))
								nV = 4;
							if(nEOY > (int) (80.0f*Global.g_rScaleY) && nEOY <= (int) (90.0f*Global.g_rScaleY))
								nV = 5;
							if(nEOY > (int) (90.0f*Global.g_rScaleY) && nEOY < (int) (150.0f*Global.g_rScaleY))
								nV = 5;
							rVy0 = nEOY / Global.nV;
							bflag = false;
							bPuckPlay = true;
							nCenterX = nPosX;
							nCenterY = (int) (nPosY - 20.0f*Global.g_rScaleY);
							nTmpX = nCenterX;
							nTmpY = nCenterY;
							bUp = true;
							nCurrentTime = 0;
							bflag = false;
							bTouchF = true;
							bMouseMove = false;
							
							bFrameFlag = false;
							// At each launch the frame indicator rects return to fixed scaled
							// positions and its counters return to zero.
							Frames.recFrameNum = new Rect((int) (320.0f*Global.g_rScaleX), (int) (210.0f*Global.g_rScaleY), (int) (530.0f*Global.g_rScaleX), (int) (270.0f*Global.g_rScaleY));
							Frames.recFrame = new Rect((int) (340.0f*Global.g_rScaleX), (int) (210.0f*Global.g_rScaleY), (int) (480.0f*Global.g_rScaleX), (int) (270.0f*Global.g_rScaleY));
							Frames.recNumber = new Rect((int) (480.0f*Global.g_rScaleX), (int) (215.0f*Global.g_rScaleY), (int) (510.0f*Global.g_rScaleX), (int) (265.0f*Global.g_rScaleY));
							Frames.recNumber1 = new Rect((int) (480.0f*Global.g_rScaleX), (int) (215.0f*Global.g_rScaleY),  (int) (490.0f*Global.g_rScaleX), (int) (265.0f*Global.g_rScaleY));
							Frames.recNumber0 = new Rect((int) (495.0f*Global.g_rScaleX), (int) (215.0f*Global.g_rScaleY), (int) (510.0f*Global.g_rScaleX), (int) (265.0f*Global.g_rScaleY));
							Frames.nStep = 0;
							Frames.nStepOver = 0;
							Frames.nTemp=0;
							
							
						}
						bMouseMove = false;
					}
					if(nPosX > recLine.right - (int) (15.0f * Global.g_rScaleX) && nPosX < (int) (320.0f*Global.g_rScaleX) - (int) (15.0f * Global.g_rScaleX)) 
					{
						if(mPuck.getXY(nPosX, nPosY))// Line 2 (Right)
						{
							// Right side lane. The center rises with slope 2 toward x = 310. With
							// scale 1, x = 300 gives y = 460 and x = 290 gives y = 440. The 310
							// and the factor 2 are not scaled.
							nCenterY = (int) (480.0f*Global.g_rScaleY - ((310 - nPosX) * 2));
						}					
					}
					// The right edge is pinned the same way. An x in the last 15 base units puts
					// the center at (295, 455) base.
					if(nPosX >= (int) (320.0f*Global.g_rScaleX) - (int) (15.0f * Global.g_rScaleX) && nPosX <= (int) (320.0f*Global.g_rScaleX))
					{
						nCenterY = (int) ((int) (480.0f*Global.g_rScaleY) - 25.0f*Global.g_rScaleY);
						nCenterX = (int) ((int) (320.0f*Global.g_rScaleX) - 25.0f*Global.g_rScaleX);
					}
					//puck path
					nTTX = nTempX;
					nTTY = nTempY;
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
			if (thread.mState == -2) {
			if (recMenuContinue.contains(nPosX, nPosY))
			{
				mClick.start();
				Bitmaps.mMenuContinue.setAlpha(255);
				
				bTempContinueFlag = false;
				// Continue rebuilds the play-screen rects from 320x480 base coordinates times the
				// scale.
				Flash.recFlash = new Rect((int) (73f*Global.g_rScaleX), (int) (160f*Global.g_rScaleY), (int) (263f*Global.g_rScaleX), (int) (203f*Global.g_rScaleY));
				 Pins.recPins[0] = new Rect((int) (120f*Global.g_rScaleX), (int) (190f*Global.g_rScaleY), (int) (148f*Global.g_rScaleX), (int) (240f*Global.g_rScaleY));
				 Pins.recPins[1] = new Rect((int) (141f*Global.g_rScaleX), (int) (190f*Global.g_rScaleY), (int) (169f*Global.g_rScaleX), (int) (240f*Global.g_rScaleY));
				 Pins.recPins[2] = new Rect((int) (162f*Global.g_rScaleX), (int) (190f*Global.g_rScaleY), (int) (190f*Global.g_rScaleX), (int) (240f*Global.g_rScaleY));
				 Pins.recPins[3] = new Rect((int) (183f*Global.g_rScaleX), (int) (190f*Global.g_rScaleY), (int) (211f*Global.g_rScaleX), (int) (240f*Global.g_rScaleY));
				 Pins.recPins[4] = new Rect((int) (131f*Global.g_rScaleX), (int) (195f*Global.g_rScaleY), (int) (159f*Global.g_rScaleX), (int) (245f*Global.g_rScaleY));
				 Pins.recPins[5] = new Rect((int) (152f*Global.g_rScaleX), (int) (195f*Global.g_rScaleY), (int) (180f*Global.g_rScaleX), (int) (245f*Global.g_rScaleY));
				 Pins.recPins[6] = new Rect((int) (173f*Global.g_rScaleX), (int) (195f*Global.g_rScaleY), (int) (201f*Global.g_rScaleX), (int) (245f*Global.g_rScaleY));  
				 Pins.recPins[7] = new Rect((int) (141f*Global.g_rScaleX), (int) (200f*Global.g_rScaleY), (int) (169f*Global.g_rScaleX), (int) (250f*Global.g_rScaleY));
				 Pins.recPins[8] = new Rect((int) (162f*Global.g_rScaleX), (int) (200f*Global.g_rScaleY), (int) (190f*Global.g_rScaleX), (int) (250f*Global.g_rScaleY));
				 Pins.recPins[9] = new Rect((int) (152f*Global.g_rScaleX), (int) (205f*Global.g_rScaleY), (int) (180f*Global.g_rScaleX), (int) (255f*Global.g_rScaleY));
			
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
				bPlayFlag = true;
				
				bMenuToMulti = true;
				nMoveStep = 0;
				mClick.start();	
			}
			recMenuMore.contains(nPosX, nPosY);
			if(recMenuContinue.contains(nPosX, nPosY))
			{
				bMenuContinueToPlay = true;
				nMoveStep = 0;
		         // These play-screen rects start right of x = 320 base. The multiplayer start and
		         // play-again paths place them left of 0 instead.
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
			if (thread.mState == -1)
			{           
				// Launches on release only if this gesture grabbed the puck and no throw was
				// already launched during the drag.
				if (bflag == true && bTouchF == false)
				{     
					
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
					if ( nPosY < (int) (TopY * Global.g_rScaleY))
					{
						nPosY = (int) (TopY * Global.g_rScaleY);
					}
					
					// Three column bands above recLine.top. The side bands also need getXY1 or
					// getXY to return false, and the middle band needs y below 220 base. Only
					// these bands set the speed from the drag length.
					if ((nPosX > (int) (100.0f*Global.g_rScaleX)  && nPosX < (int) (125.0f*Global.g_rScaleX)) && mPuck.getXY1(nPosX, nPosY) == false && nPosY < recLine.top ||
							(nPosX >= (int) (125.0f*Global.g_rScaleX)  && nPosX <= (int) (205.0f*Global.g_rScaleX)) && nPosY > (int) (220.0f*Global.g_rScaleY) && nPosY < recLine.top || 
							(nPosX > (int) (205.0f*Global.g_rScaleX)  && nPosX < (int) (225.0f*Global.g_rScaleX)) && mPuck.getXY(nPosX, nPosY) == false && nPosY < recLine.top)
					{
						int nEOX = nPosX - nTX;
						int nEOY = nTY - nPosY;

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
							if(nEOY > (int) (90.0f*Global.g_rScaleY) && nEOY < (int) (150.0f*Global.g_rScaleY))
								nV = (int) (5.0f*Global.g_rScaleY);
							rVy0 = nEOY / Global.nV;
							bflag = false;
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
						int nEOX = nPosX - nTTX;
						int nEOY = nTTY - nPosY;
						
						rOtherAlpha = (float) Math.atan2(nEOX, nEOY);
						rVy0 = 6.0f;

						bflag = false;
						bPuckPlay = true;

						nTmpX = nCenterX;
						nTmpY = nCenterY;
						bUp = true;
						nCurrentTime = 0;
					}
					else
					{
						rVy0 = 0.0f;
						bflag = false;
						bPuckPlay = true;
						initX = nCenterX;
						initY = nCenterY;  
						bUp = true;
						nCurrentTime = 0;
					}
					
					bflag = false;
					bTouchF = true;
					bMouseMove = false;//puck
					
					bFrameFlag = false;//frame
					// Each throw on release starts with a new Frames.
					mFrames = new Frames();
					/*play sound*/
					if(bSound)
					{	
						// prepare() runs only when the player is not playing. An
						// IllegalStateException or IOException is printed and ignored, and start()
						// runs either way.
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
				if(recPlayMenu.contains(nPosX, nPosY) && bHelp == false)//when touch Menu button
				{
					
					Bitmaps.mPlayMenu.setAlpha(255);
					
					// Leaving play. bConv marks the frame state for a reset on the next
					// multiplayer start, and bTouchF is cleared so the puck can be grabbed again.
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
					// A stopped MediaPlayer has to be prepared again before start() will play it.
					mBackground.stop();//stop the background sound
					
				}
				if(recPlayHelp.contains(nPosX, nPosY))//when touch help button
				{
					// Help toggles by the parity of the tap count, and an odd count shows help.
					// While bHelp is true the puck cannot be grabbed and the Menu button does
					// nothing.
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
			if(thread.mState == 0)
			{	
				if(recMultiBack.contains(nPosX, nPosY))
				{
					Bitmaps.mRemove_ads.setAlpha(255);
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
			if(thread.mState == 2)
			{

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
			if(thread.mState == 1)
			{
				recScoreBack.contains(nPosX, nPosY);
				//-------------
				//change to Inst
				//-------------
				if(recMoreInstruct.contains(nPosX, nPosY))
				{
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
					// The parity of the tap count sets sound. Odd turns it off and shows
					// sound_switch; even turns it back on and shows sound_switch_pressed.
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
					Bitmaps.mMoreGame.setAlpha(255);
					mClick.start();
				}
			}

			//---------------------------------------------
			//for showcredits
			//---------------------------------------------
			if(thread.mState == 3)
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
			if(thread.mState == 4)
			{
				if(recRemoveSure.contains(nPosX, nPosY))
				{				
					// nTmp picks where confirming leads: 1 returns to the main menu and 2 to the
					// more menu, while any other value does nothing. The flag checks stop a second
					// tap from restarting a transition already under way.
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
					if(!bScoreToRemove && nTmp == 2)
					{
						Bitmaps.mRemove_sure.setAlpha(255);
						bRemoveToScore = true;
						nMoveStep = 0;
						mClick.start();
						
						recMore = new Rect((int) (-320.0f*Global.g_rScaleX), 0, 0, (int) (480.0f*Global.g_rScaleY));
						recMoreInstruct = new Rect((int) (-155.0f*Global.g_rScaleX), (int) (250.0f*Global.g_rScaleY), (int) (-10.0f*Global.g_rScaleX), (int) (300.0f*Global.g_rScaleY));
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
			if(thread.mState == -4)
			{
				if(recOverBack.contains(nPosX, nPosY))
				{
					Bitmaps.mBackMenu.setAlpha(255);
					bTotalToMenu = true;
					nMoveStep = 0;
					mClick.start();
					// The score total is copied to Global.nTotal before any Reset() call, so the
					// stored value is the one from the finished game.
					Global.nTotal = nScoreTotal;
					
					recStart = new Rect((int) (-320.0f*Global.g_rScaleX), 0, 0, (int) (480.0f*Global.g_rScaleY));
					recMenuContinue = new Rect((int) (-160.0f*Global.g_rScaleX), (int) (260.0f*Global.g_rScaleY), (int) (-15.0f*Global.g_rScaleX), (int) (295.0f*Global.g_rScaleY));
					recMenuSingle = new Rect((int) (-160.0f*Global.g_rScaleX), (int) (305.0f*Global.g_rScaleY), (int) (-15.0f*Global.g_rScaleX), (int) (350.0f*Global.g_rScaleY));
					recMenuPass = new Rect((int) (-160.0f*Global.g_rScaleX), (int) (350.0f*Global.g_rScaleY), (int) (-15.0f*Global.g_rScaleX), (int) (385.0f*Global.g_rScaleY));
					recMenuMore = new Rect((int) (-160.0f*Global.g_rScaleX), (int) (395.0f*Global.g_rScaleY), (int) (-15.0f*Global.g_rScaleX), (int) (430.0f*Global.g_rScaleY));
					recMenuRemove = new Rect((int) (-315.0f*Global.g_rScaleX), (int) (280.0f*Global.g_rScaleY), (int) (-235.0f*Global.g_rScaleX), (int) (370.0f*Global.g_rScaleY));
				}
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
		// Returning true consumes ACTION_DOWN. Android delivers the later MOVE and UP events of a
		// gesture only to a listener that consumed its DOWN.
		return true;
	}
}
