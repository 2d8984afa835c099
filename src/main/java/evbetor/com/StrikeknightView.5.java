package evbetor.com;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

/**
 * Game surface. The inner thread's doDraw picks what to draw from the state value: -3 shows
 * mStart1, -2 mMenu, -1 mPlay, 0 mMultiSel, 1 mMore, 2 mInstruct, 3 mCredits, 4 mRemove_sure, and
 * -4 mTotal1 or mTotal2. All layout coordinates are on a 320x480 grid scaled by Global.g_rScaleX
 * and g_rScaleY.
 */
public class StrikeknightView extends SurfaceView implements View.OnTouchListener, SurfaceHolder.Callback {
	private boolean bTotalToMenu;
	private boolean bTotalToPlay;
	
	private Rect recStart;
	private Rect recScoreBack;
	private Rect recCreditBack;
	private Rect recInstBack;
	private Rect recCredit;
	private Rect recInstruct;
	private Rect recScoreBest;
	private Rect recScoreTotal;
	private Rect recPlay;
	private Rect recPlayMenu;
	private Rect recPlayHelp;
	private Rect recMenuContinue;
	private Rect recMenuSingle;
	private Rect recMenuPass;
	private Rect recMenuMore;
	private Rect recMenuRemove;
	private Rect recMore;
	private Rect recMoreCredit;
	private Rect recMoreInstruct;
	private Rect recMoreMoreGame;
	private Rect recScoreAV;
	private Rect recSwitch;
	private Rect recBanner;
	private Rect recMulti;
	private Rect recMultiSel1;
	private Rect recMultiSel2;
	private Rect recMultiSel3;
	private Rect recMultiStart;
	private Rect recMultiBack;
	private Rect recRemoveAds;
	private Rect recRemoveSure;
	private Rect recTotal;
	private Rect recTotalScore;	
	private Rect recTotalAV;
	private Rect recTotalBest;
	private Rect recTotalPoint;
	private Rect recOverBack;
	private Rect recStartAgain;
	private Rect recOverLoader;
	private Rect recTotalP1;
	private Rect recTotalP2;
	private Rect recTotalP3;
	private Rect recTotalP4;
	private Rect recP1;
	private Rect recP2;
	private Rect recP3;
	private Rect recP4;
	private Rect recScore1;
	private Rect recScore2;
	private Rect recScore3;
	private Rect recScore4;
	private Rect recP1st;
	private Rect recP2st;
	private Rect recP3st;
	private Rect recP4st;
	private Rect recFrameNum;
	private Rect recLine;
	
	private Frames mFrames;	
	private Flash mFlash;
	private Pins mPins;
	private Pucks mPuck;
	private Dancer mDancer;
	
	/**
	 * Continue is available only while bPlayFlag is set and bTempContinueFlag is clear.
	 */
	private boolean bPlayFlag = false;
	private boolean bTempContinueFlag = false;
	private boolean bScoreToMainMenu = false;
	private boolean bMainMenuToScore = false;
	private boolean bMenuRemove_More;
	private boolean bMore_MenuRemove;
	
	private boolean bScoreToRemove = false;
	private boolean bInstToScore = false;
	private boolean bCreditToScore = false;
	private boolean bScoreToInst = false;
	private boolean bScoreToCredit = false;
	/**
	 * Selection box 1 starts checked.
	 */
	private boolean bSel1 = true;
	private boolean bSel2 = false;
	private boolean bSel3 = false;
	private boolean bMenuToMulti = false;
	private boolean bMultiToMenu = false;
	private boolean bMultiToPlay = false;
	private boolean bPlayToMainMenu = false;
	private boolean bMenu = true;
	private boolean bHelp = false;
	private boolean bMenuSingleToPlay = false;
	private boolean bMenuContinueToPlay = false;
	private boolean bTouch = false;
	private boolean bPuckPlay = false;
	int nStop = 0;
	private boolean bTouchF = false;
	private int nPlayerNumber = 0;
	private boolean bConv = false;
	private boolean bIncreaseFlag = false;
	private boolean bR = false;
	private int nR = 0;
	private int n = 0;
	private int nScoreTotal = 0;
	private StrikeknightThread thread;

	private int nCenterX;
	private int nCenterY;
	
	private int nFrames;			
	private int nTime;	
	private int nAcceler;	
	private int nMoveStep;	
	
	public static Context mContext;
	public static int nIncreaseF = 0;
	
	public static int nNumb = 0;
	
	public static int nTmp1 = 0;
	public static int nTmp2 = 0;
	public static int nTmp3 = 0;
	public static int nTmp4 = 0;	
		
	public static MediaPlayer mEnd;	
	private MediaPlayer mBackground;	
		
	/**
	 * Frame banners are enabled by default.
	 */
	public static boolean bFrameFlag = true;	
	public static boolean bGameOver = false;	
	public static boolean bPlayToTotal;
	public static boolean bPlayer = false;
	
	public static boolean bPlayOne = false;
	public static boolean bPlayTwo = false;
	public static boolean bPlayThree = false;
	public static boolean bPlayFour = false;
	
	public static boolean bPlay1 = false;
	public static boolean bPlay2 = false;
	public static boolean bPlay3 = false;
	public static boolean bPlay4 = false;
	public static int nNum1 = 0;
	public static int nNum2 = 0;
	public static int nNum3 = 0;
	public static int nNum4 = 0;
	/**
	 * Divisor for the average score; it must never be 0.
	 */
	public static int nAVNum = 3;
	public static boolean bSound = true;
		
	/**
	 * Drawing thread. Each state reads the clock once per frame and compares it with its own
	 * GameStart/last-tick value. Animation steps therefore happen at fixed time intervals, however
	 * fast frames are drawn.
	 */
	class StrikeknightThread extends Thread {	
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
		
		/**
		 * Screen changes are slides. Each frame, every rectangle of the outgoing and incoming
		 * screens has nMoveStep subtracted from its left and right, so a positive step moves it
		 * left and a negative step moves it right. Each state changes nMoveStep by (int)(6 *
		 * g_rScaleX) per tick, so the slide speeds up. At g_rScaleX 1.5 a tick adds 9; starting
		 * from 0 with one frame per tick, five frames move 9+18+27+36+45 = 135 px. nMoveStep is
		 * not reset in this method, so its value when a transition flag is raised sets the first
		 * step.
		 */
		private void doDraw(Canvas canvas) {
			
			if (mState == -3) {
				CurrentStart1 = System.currentTimeMillis();	
				Bitmaps.mStart1.setBounds(recStart);
				Bitmaps.mStart1.draw(canvas);	
				// The splash stays for at least 4000 ms after GameStartStart1 before the menu
				// state takes over.
				if (CurrentStart1 - GameStartStart1 >= 4000) {
					thread.setGameState(-2);
				}				
			}					
			if (mState == -2) {
				CurrentMainMenu = System.currentTimeMillis();	
				CurrentMainMenuMove = System.currentTimeMillis();
				if (bMenuRemove_More) {	
					runMenuItSelf();
					recRemoveAds.left -= nMoveStep;
					recRemoveAds.right -= nMoveStep;
					recRemoveSure.left -= nMoveStep;
					recRemoveSure.right -= nMoveStep;
					Bitmaps.mRemove_sure.setBounds(recRemoveSure);
					Bitmaps.mRemove_sure.draw(canvas);
					// The panel stops once its left edge is within 20 scaled px of the target. The
					// edges are then snapped to 0..320 so the panel rests exactly in place, and
					// both remove-slide flags are cleared.
					if (recRemoveAds.left < 20 * Global.g_rScaleX) {
						bMenuRemove_More = false;
						bMore_MenuRemove = false;
						recRemoveAds.left = 0;
						recRemoveAds.right = (int) (320 * Global.g_rScaleX);
						recRemoveSure.left = 0;
						recRemoveSure.right = (int) (320 * Global.g_rScaleX);
						thread.setGameState(4);						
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
					drawNumber(canvas, recScoreBest, Global.nBest, true);						
					// Average shown as an integer quotient. A zero nAVNum would throw
					// ArithmeticException here and in every other average draw.
					drawNumber(canvas, recScoreAV, nScoreTotal/nAVNum, true);
					drawNumber(canvas, recScoreTotal, nScoreTotal, true);		
					Bitmaps.mBack.setBounds(recScoreBack);
					Bitmaps.mBack.draw(canvas);
					Log.d("recMore.left", "======================" + recMore.left);
					// Unlike the remove panel, these rectangles are not snapped on arrival. The
					// score screen keeps whatever offset the last step left, anywhere below 20
					// scaled px.
					if (recMore.left < (20 * Global.g_rScaleX)) {	
						Log.d("STATE_SCORE", ">>>>>>>>>>>>>>>>>>>>>>>>>>");
						bMainMenuToScore = false;
						thread.setGameState(1);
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
					Bitmaps.mRemove_ads.setBounds(recMultiBack);
					Bitmaps.mRemove_ads.draw(canvas);
					Bitmaps.mMultiSelSel.setBounds(recMultiStart);
					Bitmaps.mMultiSelSel.draw(canvas);					
					if (recMulti.left < 20 * Global.g_rScaleX) {	
						bMenuToMulti = false;
						thread.setGameState(0);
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
					// bConv is cleared on every entry into play.
					if (recPlay.left < 20 * Global.g_rScaleX) {
						bMenuSingleToPlay = false;
						bConv = false;
						thread.setGameState(-1);
					}
				}
				// Continue slides into play only when a game is in progress.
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
						thread.setGameState(-1);
					}
				}
				Bitmaps.mMenu.setBounds(recStart);
				Bitmaps.mMenu.draw(canvas);	
				// Continue is drawn at full alpha only while a game is in progress and has not
				// ended; otherwise it is drawn at alpha 100.
				if (bPlayFlag && !bTempContinueFlag) {				
					if (bPlayFlag && !bTempContinueFlag) {
						Bitmaps.mMenuContinue.setAlpha(255);
					}			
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
				// The menu animation index cycles through 0..7, one step per 200 ms.
				if (CurrentMainMenu - GameStartMainMenu >= 200) {
					Bitmaps.nMainMenuInd++;
					if (Bitmaps.nMainMenuInd == 8) {
						Bitmaps.nMainMenuInd = 0;					
					}				
					GameStartMainMenu = CurrentMainMenu;							
				}		
				// In the main menu the step grows, so every slide started from here moves left.
				if (CurrentMainMenuMove - GameStartMainMenuMove >= 10) {
					nMoveStep += (int) (6 * Global.g_rScaleX);
					GameStartMainMenuMove = CurrentMainMenuMove;							
				}					
			}
			if (mState == -1) {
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
				if (bTouch) {	
					// nFrames is recomputed from the puck's current Y every frame while touching
					// or while the puck runs. initPuckState below uses it.
					nFrames=(mPuck.getSteps(nCenterY));						
				}
				if (bPuckPlay) {	
					drawPath();			
					nFrames=(mPuck.getSteps(nCenterY));					
				}				
				// One player always uses mPuck1 and is always shown as active.
				if (bPlayOne) {
					mPuck.initPuckState(canvas, nCenterX, nCenterY, nFrames, Bitmaps.mPuck1, nR);
					Bitmaps.mP1.setBounds(recP1);
					Bitmaps.mP1.draw(canvas);
					bPlay1 = true;
					// The ten digit Drawables are shared, so this alpha stays in effect wherever
					// they are drawn next, until another setAlpha changes it.
					for (int i = 0; i < 10; i++) {
						Bitmaps.mNumbers[i].setAlpha(200);
					}
					drawNumber(canvas, recScore1, nNum1, true);
				}	
				// each player throws twice per frame, so nIncreaseF % nPlayerNumber selects the active player
				if (bPlayTwo) {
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
					// The alpha values are set inside the branches but the badges are drawn after
					// them. A remainder outside every range therefore draws the badges with
					// whatever alpha the shared Drawables kept from an earlier frame.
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
				// Pins, dancer and flash are drawn after the puck and badges, so they paint over
				// them.
				mPins.drawPin(canvas, nCenterX, nCenterY);				
				mDancer.drawDancer(canvas);
				mFlash.drawFlash(canvas);
				// Banners are drawn only on the remainders that start a round or a player's turn.
				// Other values draw nothing.
				if (bFrameFlag) {			
					if (bPlayOne) {
						// At the start of each round, remainder 0, the frame banner shows
						// nIncreaseF / nPlayerNumber + 1. With nPlayerNumber 2 and nIncreaseF 6
						// that is frame 4.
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
						// bPlayer chooses between banners at remainder 0. When it is set, the
						// player-1 banner is drawn instead of the frame number, and later players'
						// banners are not drawn.
						if (bPlayer) {
							if (nIncreaseF % nPlayerNumber == 0) {
								int nFrame = nIncreaseF % nPlayerNumber;		
								mFrames.drawPlayersFrame(canvas, 1);
							}
						}
						if (!bPlayer) {
							if (nIncreaseF % nPlayerNumber == 2) {
								int nFrame = nIncreaseF % nPlayerNumber;		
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
								int nFrame = nIncreaseF % nPlayerNumber;		
								mFrames.drawPlayersFrame(canvas, 1);
							}
						}
						if (!bPlayer) {
							if (nIncreaseF % nPlayerNumber == 2) {
								int nFrame = nIncreaseF % nPlayerNumber;		
								mFrames.drawPlayersFrame(canvas, 2);
							}
						}
						if (!bPlayer) {
							if (nIncreaseF % nPlayerNumber == 4) {
								int nFrame = nIncreaseF % nPlayerNumber;		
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
								int nFrame = nIncreaseF % nPlayerNumber;		
								mFrames.drawPlayersFrame(canvas, 1);
							}
						}
						if (!bPlayer) {
							if (nIncreaseF % nPlayerNumber == 2) {
								int nFrame = nIncreaseF % nPlayerNumber;		
								mFrames.drawPlayersFrame(canvas, 2);
							}
						}
						if (!bPlayer) {
							if (nIncreaseF % nPlayerNumber == 4) {
								int nFrame = nIncreaseF % nPlayerNumber;		
								mFrames.drawPlayersFrame(canvas, 3);
							}
						}
						if (!bPlayer) {
							if (nIncreaseF % nPlayerNumber == 6) {
								int nFrame = nIncreaseF % nPlayerNumber;		
								mFrames.drawPlayersFrame(canvas, 4);
							}
						}
					}
				}				
				if (bGameOver) {
					// Game over dims Continue on every later menu draw, because Continue needs
					// bPlayFlag set and bTempContinueFlag clear. The music switch happens only
					// when bSound is on.
					bTempContinueFlag = true;
					bPlayFlag = false;
					if (bSound) {
						mBackground.stop();
						mEnd.start();	
					}
					mFrames.drawGameOver(canvas);
				}
				if (bPlayToTotal) {	
					bHelp = false;
					bTouchF = false;
					bIncreaseFlag = false;
					nIncreaseF = 57;
					// The totals layout is rebuilt at its resting coordinates on entry, because
					// the slides out of state -4 shift these same rectangles in place. Example: at
					// g_rScaleY 2.0, a top of 156 becomes 312.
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
					thread.setGameState(-4);	
				}
				// Only 0 to 10 are drawn. 10 is split into a "1" and a "0", each half the width of
				// recFrameNum; values above 10 draw nothing. A negative nNumb would index outside
				// mNumbers.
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
				// The tutorial is drawn after the lane and frame number and covers the full
				// 320x480 layout.
				if (bHelp) {
					Bitmaps.mTutorial.setBounds(0, 0, (int) (320 * Global.g_rScaleX), (int) (480 * Global.g_rScaleY));
					Bitmaps.mTutorial.draw(canvas);
				}
				// Besides this screen's own rectangles, this slide also shifts the static
				// rectangles of Flash, all ten Pins and Dancer, so the whole lane moves with the
				// panel. The main menu is drawn underneath as the play screen slides off.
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
						if (bPlayFlag && !bTempContinueFlag) {
							Bitmaps.mMenuContinue.setAlpha(255);
						}			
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
					// Arrival is tested on the left edge reaching the right side of the screen, so
					// the last step may overshoot. The menu rectangles are rebuilt at their
					// resting layout so the next slide starts from fixed positions.
					if (recPlay.left >= (int) (320 * Global.g_rScaleX)) {
						bPlayToMainMenu = false;
						bR = false;
						recStart = new Rect(0, 0, (int) (320 * Global.g_rScaleX), (int) (480 * Global.g_rScaleY));
						recMenuContinue = new Rect((int) (160 * Global.g_rScaleX), (int) (260 * Global.g_rScaleY), (int) (305 * Global.g_rScaleX), (int) (295 * Global.g_rScaleY));
						recMenuSingle = new Rect((int) (160 * Global.g_rScaleX), (int) (305 * Global.g_rScaleY), (int) (305 * Global.g_rScaleX), (int) (340 * Global.g_rScaleY));
						recMenuPass = new Rect((int) (160 * Global.g_rScaleX), (int) (350 * Global.g_rScaleY), (int) (305 * Global.g_rScaleX), (int) (385 * Global.g_rScaleY));
						recMenuMore = new Rect((int) (160 * Global.g_rScaleX), (int) (395 * Global.g_rScaleY), (int) (305 * Global.g_rScaleX), (int) (430 * Global.g_rScaleY));
						recMenuRemove = new Rect((int) (5 * Global.g_rScaleX), (int) (280 * Global.g_rScaleY), (int) (85 * Global.g_rScaleX), (int) (370 * Global.g_rScaleY));
						thread.setGameState(-2);
					}					
				}	
				// This tick fires after at least 1 ms, so in practice on almost every frame.
				// nMoveStep drops here even when no slide is running; only the bPlayToMainMenu
				// branch uses it in this state. nAcceler, nTime and nStop each advance once per
				// tick.
				if (CurrentPlayToMenuMove - GamePlayToMenuMove >= 1) {
					nMoveStep -= (int) (6 * Global.g_rScaleX);
					// While bR is set, nR falls by a growing amount, so it changes quadratically.
					// At scale 1.0 it goes 0, −6, −18, −36, −60. Clearing bR resets both nR and n
					// to 0 on the next tick.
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
			if (mState == 0) {				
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
					// Play is entered once the selection panel has slid fully off to the right.
					if (recMulti.left >= (int) (320 * Global.g_rScaleX)) {
						bMultiToPlay = false;						
						thread.setGameState(-1);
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
						if (bPlayFlag && !bTempContinueFlag) {
							Bitmaps.mMenuContinue.setAlpha(255);
						}			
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
					// The menu state starts once the selection panel is strictly past the right
					// edge; the menu rectangles are rebuilt first.
					if (recMulti.left > (int) (320 * Global.g_rScaleX)) {	
						bMultiToMenu = false;
						recStart = new Rect(0, 0, (int) (320 * Global.g_rScaleX), (int) (480 * Global.g_rScaleY));
						recMenuContinue = new Rect((int) (160 * Global.g_rScaleX), (int) (260 * Global.g_rScaleY), (int) (305 * Global.g_rScaleX), (int) (295 * Global.g_rScaleY));
						recMenuSingle = new Rect((int) (160 * Global.g_rScaleX), (int) (305 * Global.g_rScaleY), (int) (305 * Global.g_rScaleX), (int) (340 * Global.g_rScaleY));
						recMenuPass = new Rect((int) (160 * Global.g_rScaleX), (int) (350 * Global.g_rScaleY), (int) (305 * Global.g_rScaleX), (int) (385 * Global.g_rScaleY));
						recMenuMore = new Rect((int) (160 * Global.g_rScaleX), (int) (395 * Global.g_rScaleY), (int) (305 * Global.g_rScaleX), (int) (430 * Global.g_rScaleY));
						recMenuRemove = new Rect((int) (5 * Global.g_rScaleX), (int) (280 * Global.g_rScaleY), (int) (85 * Global.g_rScaleX), (int) (370 * Global.g_rScaleY));
						thread.setGameState(-2);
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
				Bitmaps.mRemove_ads.setBounds(recMultiBack);
				Bitmaps.mRemove_ads.draw(canvas);
				Bitmaps.mMultiSelSel.setBounds(recMultiStart);
				Bitmaps.mMultiSelSel.draw(canvas);	
				// Each selected box gets a check mark drawn over its background, and more than one
				// flag may be set at once.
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
				// The step only shrinks here, so both exits from this screen slide right.
				if (CurrentMultiMove - GameMultiMove >= 10) {						
					nMoveStep = (int) (nMoveStep - 6 * Global.g_rScaleX);										
					GameMultiMove = CurrentMultiMove;							
				}				
			}			
			if (mState == 4) {
				CurrentRemoveMove = System.currentTimeMillis();			
				if (bMore_MenuRemove) {
					runMenuItSelf();
					recRemoveAds.left -= nMoveStep;
					recRemoveAds.right -= nMoveStep;
					recRemoveSure.left -= nMoveStep;
					recRemoveSure.right -= nMoveStep;
					Bitmaps.mMenu.setBounds(recStart);
					Bitmaps.mMenu.draw(canvas);	
					if (bPlayFlag && !bTempContinueFlag) {				
						if (bPlayFlag && !bTempContinueFlag) {
							Bitmaps.mMenuContinue.setAlpha(255);
						}			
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
					// On leaving, the remove panel is parked one screen width to the right, at
					// 320..640. The next slide in then starts fully off-screen.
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
						thread.setGameState(-2);
					}
				}
				if (CurrentRemoveMove - GameStartRemoveMove >= 10) {						
					nMoveStep -= (int)(6 * Global.g_rScaleX);										
					// Here, and in state 1, the menu animation index advances every 10 ms tick
					// instead of every 200 ms.
					Bitmaps.nMainMenuInd++;
					if (Bitmaps.nMainMenuInd == 8) {
						Bitmaps.nMainMenuInd = 0;					
					}	
					GameStartRemoveMove = CurrentRemoveMove;							
				}				
			}			
			if (mState == 1) {					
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
						if (bPlayFlag && !bTempContinueFlag) {
							Bitmaps.mMenuContinue.setAlpha(255);
						}			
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
						thread.setGameState(-2);
					}					
				}	
				if (bScoreToRemove) {		
					setScoreToRemove();						
					// The remove panel counts as arrived once its left edge is under 20 scaled px.
					if (recRemoveAds.left < (int) (20 * Global.g_rScaleX)) {
						bScoreToRemove = false;
						thread.setGameState(4);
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
					// Instructions count as arrived below 30 scaled px. Credits use the same rule.
					if (recInstruct.left < (int) (30 * Global.g_rScaleX)) {
						bScoreToInst = false;
						thread.setGameState(2);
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
						thread.setGameState(3);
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
				// The sign of the step depends on the slide. Returning to the menu shrinks it, so
				// the panels move right; going to the remove, instruction or credit screens grows
				// it, so they move left. With no slide running it is left unchanged.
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
			if (mState == 2) {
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
					// The slide back ends once the instructions are fully past the right edge. The
					// step only shrinks in this state, so the slide moves right.
					if (recInstruct.left > (int) (320 * Global.g_rScaleX)) {
						bInstToScore = false;
						thread.setGameState(1);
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
			} else if (mState == 3) {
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
					// The slide back ends once the credits are fully past the right edge.
					if (recCredit.left > (int) (320 * Global.g_rScaleX)) {
						bCreditToScore = false;
						thread.setGameState(1);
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
			if (mState == -4) {	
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
						if (bPlayFlag && !bTempContinueFlag) {
							Bitmaps.mMenuContinue.setAlpha(255);
						}			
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
						thread.setGameState(-2);
					}					
				}		
				// The play screen slides in behind the totals. bConv is cleared on arrival, as on
				// other entries into play.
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
						thread.setGameState(-1);
					}
				}	
				// bPlayOne is tested first, so when it is set the multi-player totals layout is
				// never used.
				if (bPlayOne) {
					Bitmaps.mTotal1.setBounds(recTotal);
					Bitmaps.mTotal1.draw(canvas);
					drawNumber(canvas, recTotalScore, nTmp1, true);
					// Global.nBest is raised while drawing. It only changes when the new score is
					// strictly higher.
					if (nTmp1 > Global.nBest) {
						Global.nBest = nTmp1;
					}					
					drawNumber(canvas, recTotalBest, Global.nBest, true);
					// This is an assignment, not an addition, so redrawing the totals screen every
					// frame never adds nTmp1 more than once.
					nScoreTotal = Global.nTotal + nTmp1;
					drawNumber(canvas, recTotalPoint, nScoreTotal, true);
					// Integer division truncates: 451 / 3 gives 150. nAVNum starts at 3 and must
					// not be 0.
					drawNumber(canvas, recTotalAV, nScoreTotal/nAVNum, true);	
				} else if (bPlayTwo || bPlayThree || bPlayFour) {
					Bitmaps.mTotal2.setBounds(recTotal);
					Bitmaps.mTotal2.draw(canvas);
					if (bPlayTwo) {
						drawNumber(canvas, recTotalP1, nTmp1, true);
						drawNumber(canvas, recTotalP2, nTmp2, true);
						// On a tie both blocks run. The second block's badges are drawn last, so
						// they are the ones left visible.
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
						// Exchange sort, ascending: a[2] ends up holding the highest score, which
						// gets mP1st, and a[0] the lowest, which gets mP3st.
						for(int i=0;i<2;i++)  {
							for(int j=i+1;j<3;j++) {
								if (a[i] > a[j]) {
									int buf = a[i];
									a[i] = a[j];
									a[j] = buf;
								}
							}
						}
						// Tied scores match several indices, so a tied player's slot gets one
						// badge per match, drawn in rising i. The last one ends up on top.
						// Example: scores 50, 50, 30 sort to {30, 50, 50}. Players 1 and 2 each
						// get mP2st and then mP1st, so both show mP1st; player 3 gets mP3st.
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
						int[] a = new int[] {nTmp1, nTmp2, nTmp3, nTmp4};
						// Same ascending sort for four scores: the highest gets mP1st and the
						// lowest mP4st. Ties stack badges as in the three-player case.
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
				// The step only shrinks here, so both exits from the totals slide right.
				if (mCurrentTotal - mGameTotal >= 10) {
					nMoveStep -= (int) (6 * Global.g_rScaleX);
					mGameTotal = mCurrentTotal;							
				}					
			}		
		}
	}
}
