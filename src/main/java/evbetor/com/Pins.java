/*
 * Holds the ten pins of one rack: their drawn rectangles, smaller hit rectangles, flags and
 * animation frames, all scaled by Global.g_rScaleX and Global.g_rScaleY. Each drawPin call first
 * runs compareHitPins with the ball centre, which clears the flag of a touched pin and, on the
 * first throw, of its neighbours from a fixed table. drawPin then steps every frame toward 1 while
 * its flag is set and toward Global.nPinInd once cleared, and sets Flash.bStop and the
 * StrikeknightView and Global flags from the flags. The static fields are shared with other
 * classes and reset only when a new instance is built.
 */
package evbetor.com;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.Log;

public class Pins {
	/**
	 * Per-pin frame number, kept in 1..Global.nPinInd by drawPin; the image drawn is
	 * Bitmaps.mPin[frame-1].
	 */
	private int[] nPinFrame; // 当前帧数
	/**
	 * True until the ball centre enters that pin's hit rect; only compareHitPins clears it and
	 * only the constructor sets it again.
	 */
	public static boolean []bPinFlag; // 亮珠的标志
	/**
	 * Drawn rects are 28 by 50 base units, and pins in a row sit 21 apart, so neighbours overlap;
	 * each later row starts 5 units lower.
	 */
	public static Rect[] recPins; // 全部亮珠区域
	/**
	 * Hit rects cover only the lower strip of each drawn pin, e.g. pin 0 draws over y 198..248 but
	 * is hit only for y 230..248 and x 128..146.
	 */
	private Rect[] recHitPins; // 全部亮珠碰撞区域
	public static int nHitSoundPlayed;
	/**
	 * Constructing resets the static flags, rects and nHitSoundPlayed, so every class reading them
	 * sees a fresh rack. Rects are base coordinates scaled by Global.g_rScaleX and Global.g_rScaleY.
	 */
	public Pins(Context context)
	{
		// Scaling truncates toward zero, e.g. with g_rScaleX 1.5 the left edge 123 becomes (int)
		// 184.5 = 184.
		recPins = new Rect[10];
		// 第一排
		recPins[0] = new Rect((int) (123*Global.g_rScaleX), (int) (198*Global.g_rScaleY),
				(int) (151*Global.g_rScaleX), (int) (248*Global.g_rScaleY));
		recPins[1] = new Rect((int) (144*Global.g_rScaleX), (int) (198*Global.g_rScaleY),
				(int) (172*Global.g_rScaleX), (int) (248*Global.g_rScaleY));
		recPins[2] = new Rect((int) (165*Global.g_rScaleX), (int) (198*Global.g_rScaleY),
				(int) (193*Global.g_rScaleX), (int) (248*Global.g_rScaleY));
		recPins[3] = new Rect((int) (186*Global.g_rScaleX), (int) (198*Global.g_rScaleY),
				(int) (214*Global.g_rScaleX), (int) (248*Global.g_rScaleY));
		// 第二排
		recPins[4] = new Rect((int) (134*Global.g_rScaleX), (int) (203*Global.g_rScaleY),
				(int) (162*Global.g_rScaleX), (int) (253*Global.g_rScaleY));
		recPins[5] = new Rect((int) (155*Global.g_rScaleX), (int) (203*Global.g_rScaleY),
				(int) (183*Global.g_rScaleX), (int) (253*Global.g_rScaleY));
		recPins[6] = new Rect((int) (176*Global.g_rScaleX), (int) (203*Global.g_rScaleY),
				(int) (204*Global.g_rScaleX), (int) (253*Global.g_rScaleY));
		// 第三排
		recPins[7] = new Rect((int) (144*Global.g_rScaleX), (int) (208*Global.g_rScaleY),
				(int) (172*Global.g_rScaleX), (int) (258*Global.g_rScaleY));
		recPins[8] = new Rect((int) (165*Global.g_rScaleX), (int) (208*Global.g_rScaleY),
				(int) (193*Global.g_rScaleX), (int) (258*Global.g_rScaleY));
		// 第四排 
		recPins[9] = new Rect((int) (155*Global.g_rScaleX), (int) (213*Global.g_rScaleY),
				(int) (183*Global.g_rScaleX), (int) (263*Global.g_rScaleY));
		
		/**********************亮珠碰撞区域*******************************/
		recHitPins = new Rect[10];
		// 第一排
		recHitPins[0] = new Rect((int) (128*Global.g_rScaleX), (int) (230*Global.g_rScaleY),
				(int) (146*Global.g_rScaleX), (int) (248*Global.g_rScaleY));
		recHitPins[1] = new Rect((int) (148*Global.g_rScaleX), (int) (230*Global.g_rScaleY),
				(int) (167*Global.g_rScaleX), (int) (248*Global.g_rScaleY));
		recHitPins[2] = new Rect((int) (170*Global.g_rScaleX), (int) (230*Global.g_rScaleY),
				(int) (188*Global.g_rScaleX), (int) (248*Global.g_rScaleY));
		recHitPins[3] = new Rect((int) (191*Global.g_rScaleX), (int) (230*Global.g_rScaleY),
				(int) (213*Global.g_rScaleX), (int) (248*Global.g_rScaleY));
		// 第二排
		recHitPins[4] = new Rect((int) (139*Global.g_rScaleX), (int) (241*Global.g_rScaleY),
				(int) (157*Global.g_rScaleX), (int) (253*Global.g_rScaleY));
		recHitPins[5] = new Rect((int) (160*Global.g_rScaleX), (int) (241*Global.g_rScaleY),
				(int) (178*Global.g_rScaleX), (int) (253*Global.g_rScaleY));
		recHitPins[6] = new Rect((int) (181*Global.g_rScaleX), (int) (241*Global.g_rScaleY),
				(int) (199*Global.g_rScaleX), (int) (253*Global.g_rScaleY));
		// 第三排
		recHitPins[7] = new Rect((int) (149*Global.g_rScaleX), (int) (246*Global.g_rScaleY),
				(int) (167*Global.g_rScaleX), (int) (258*Global.g_rScaleY));
		recHitPins[8] = new Rect((int) (170*Global.g_rScaleX), (int) (246*Global.g_rScaleY),
				(int) (188*Global.g_rScaleX), (int) (258*Global.g_rScaleY));
		// 第四排 
		recHitPins[9] = new Rect((int) (160*Global.g_rScaleX), (int) (251*Global.g_rScaleY),
				(int) (178*Global.g_rScaleX), (int) (273*Global.g_rScaleY));
		
		bPinFlag = new boolean[10]; // 判断亮珠是否碰撞的标志
		nPinFrame = new int[10]; // 动画帧数
		// 初始化
		for(int j = 0; j < 10; j++)
		{
			bPinFlag[j] = true;
			// Every pin starts set at the last frame, so the first drawPin calls walk each set pin
			// down from nPinInd to frame 1.
			nPinFrame[j] = Global.nPinInd;
		}
		// Re-arms the one-shot multi-hit sound for the new rack.
		nHitSoundPlayed = 0;
	}
	// 亮珠动画 + 判断是否碰撞 + 全部碰撞停止爆炸
	public void drawPin(Canvas canvas, int nCenterX, int nCenterY)
	{
			/******************判断是否碰撞********************************/
			compareHitPins(nCenterX, nCenterY);
			Log.d("nCenterX", " ============" + nCenterX);
			Log.d("nCenterY", " ============" + nCenterY);
			// 动画
			for(int i = 0; i < 10; i++)
			{
				// Set pins count down and stop at 1, cleared pins count up and stop at nPinInd, so
				// a pin hit mid-animation reverses from its current frame.
				if(bPinFlag[i])
				{
					nPinFrame[i]--;
					if(nPinFrame[i] <= 1)
					{
						nPinFrame[i] = 1;
					}
				}
				if(bPinFlag[i] == false)
				{
					nPinFrame[i]++;
					if(nPinFrame[i] >= Global.nPinInd)
					{
						nPinFrame[i] = Global.nPinInd;
					}
					// Any cleared pin turns Flash.bStop on inside the loop; the all-set check
					// after the loop is the only place it turns off.
					Flash.bStop = true;
				}
				Log.d("nPinFrame", ">>>>>>>>>>>>>>>>>>>>>" + (nPinFrame[i]-1));
				// Frames 1..nPinInd map to mPin indexes 0..nPinInd-1, so mPin needs at least
				// nPinInd entries. Pins draw in index order, so each later pin paints over the
				// earlier, overlapping ones.
				Bitmaps.mPin[nPinFrame[i]-1].setBounds(recPins[i]);
				Bitmaps.mPin[nPinFrame[i]-1].draw(canvas);
			}
			/************** 如果全部碰撞，则停止爆炸动画 ***********************************/
			Log.d("Complete", "************************** +++++++++++++++++ Complete");
			// Together with the loop this leaves bStop false only when all ten flags are set and
			// true when any is cleared.
			if(bPinFlag[0] && bPinFlag[1] && bPinFlag[2] && bPinFlag[3] && bPinFlag[4] && bPinFlag[5] 
			      && bPinFlag[6] && bPinFlag[7] && bPinFlag[8] && bPinFlag[9])
			{
				Flash.bStop = false;
			}
			// With every flag cleared, bIn is raised only during a first throw, and bTen only when
			// Global.nTen is exactly 10.
			if(bPinFlag[0] == false && bPinFlag[1] == false && bPinFlag[2] == false && bPinFlag[3] == false &&
					bPinFlag[4] == false && bPinFlag[5] == false && bPinFlag[6] == false && bPinFlag[7] == false
					&& bPinFlag[8] == false && bPinFlag[9] == false)
			{
				Flash.bStop = true;
				if(StrikeknightView.bFirst)
				{
					StrikeknightView.bIn = true;
					if(Global.nTen == 10)
					{
						Global.bTen = true;
					}
				}
			}
			Log.d("Global.nTen", " ================== " + Global.nTen);
	}

	/********************* 判断是否碰撞 **************************/
	/**
	 * @param nCenterX 珠子中心X
	 * @param nCenterY 珠子中心Y
	 */
	private void compareHitPins(int nCenterX, int nCenterY)
	{
		for(int i = 0; i < 10; i++)
		{				
			// Bounds are inclusive on all four sides, and every pin whose hit rect holds the
			// centre is handled. Flags are only ever cleared here, so repeating a call with the
			// same centre clears nothing new.
			if(nCenterX>=recHitPins[i].left && nCenterX<=recHitPins[i].right  
					&& nCenterY>=recHitPins[i].top&&nCenterY<=recHitPins[i].bottom)
			{
				// A touched pin clears itself plus neighbours from a fixed table; for example,
				// touching pin 7 clears pins 7, 8, 0, 1, 2, 4 and 5, and touching pin 2 clears
				// only 2 and 3.
				if(StrikeknightView.bFirst)	// 第一次投球
				{	
					// 击中的珠子连带击倒相邻的珠子
					if(i==0){bPinFlag[0]=false;bPinFlag[1]=false;
					// nHitSoundPlayed limits the multi-hit sound to one start until it returns
					// to 0. The constructor is the only reset here.
					if(StrikeknightView.bSound && nHitSoundPlayed==0)
					{
						StrikeknightView.mPinHitMultiple.start();
						nHitSoundPlayed = 1;
					}
					}
					if(i==1){bPinFlag[1]=false;bPinFlag[0]=false;
					if(StrikeknightView.bSound && nHitSoundPlayed==0)
					{
						StrikeknightView.mPinHitMultiple.start();
						nHitSoundPlayed = 1;
					}
					}
					if(i==2){bPinFlag[2]=false;bPinFlag[3]=false;
					if(StrikeknightView.bSound && nHitSoundPlayed==0)
					{
						StrikeknightView.mPinHitMultiple.start();
						nHitSoundPlayed = 1;
					}
					}
					if(i==3){bPinFlag[3]=false;bPinFlag[2]=false;
					if(StrikeknightView.bSound && nHitSoundPlayed==0)
					{
						StrikeknightView.mPinHitMultiple.start();
						nHitSoundPlayed = 1;
					}
					}
					if(i==4){bPinFlag[4]=false;bPinFlag[5]=false;bPinFlag[0]=false;bPinFlag[1]=false;
					if(StrikeknightView.bSound && nHitSoundPlayed==0)
					{
						StrikeknightView.mPinHitMultiple.start();
						nHitSoundPlayed = 1;
					}
					}
					if(i==5){bPinFlag[5]=false;bPinFlag[4]=false;bPinFlag[6]=false;bPinFlag[1]=false;bPinFlag[2]=false;
					if(StrikeknightView.bSound && nHitSoundPlayed==0)
					{
						StrikeknightView.mPinHitMultiple.start();
						nHitSoundPlayed = 1;
					}
					}
					if(i==6){bPinFlag[6]=false;bPinFlag[3]=false;bPinFlag[5]=false;bPinFlag[2]=false;
					if(StrikeknightView.bSound && nHitSoundPlayed==0)
					{
						StrikeknightView.mPinHitMultiple.start();
						nHitSoundPlayed = 1;
					}
					}
					if(i==7){bPinFlag[7]=false;bPinFlag[8]=false;bPinFlag[0]=false;bPinFlag[1]=false;bPinFlag[2]=false;bPinFlag[5]=false;bPinFlag[4]=false;
					if(StrikeknightView.bSound && nHitSoundPlayed==0)
					{
						StrikeknightView.mPinHitMultiple.start();
						nHitSoundPlayed = 1;
					}
					}
					if(i==8){bPinFlag[8]=false;bPinFlag[7]=false;bPinFlag[2]=false;bPinFlag[1]=false;bPinFlag[3]=false;bPinFlag[5]=false;bPinFlag[6]=false;
					if(StrikeknightView.bSound && nHitSoundPlayed==0)
					{
						StrikeknightView.mPinHitMultiple.start();
						nHitSoundPlayed = 1;
					}
					}
					// For pin 9 the count cleared depends on StrikeknightView.nV: 1 clears one
					// pin, 2 three, 3 six, 4 eight, 5 all ten, and any other value only pin 9.
					if(i==9)
					{
						if(StrikeknightView.nV == 1){
							bPinFlag[9]=false;
							if(StrikeknightView.bSound && nHitSoundPlayed==0)
							{
								StrikeknightView.mPinHitMultiple.start();
								nHitSoundPlayed = 1;
							}
						}else if(StrikeknightView.nV == 2){
							bPinFlag[9]=false;bPinFlag[5]=false;bPinFlag[8]=false;
							if(StrikeknightView.bSound && nHitSoundPlayed==0)
							{
								StrikeknightView.mPinHitMultiple.start();
								nHitSoundPlayed = 1;
							}
						}else if(StrikeknightView.nV == 3){
							bPinFlag[9]=false;bPinFlag[4]=false;bPinFlag[5]=false;bPinFlag[6]=false;bPinFlag[7]=false; bPinFlag[8]=false;
							if(StrikeknightView.bSound && nHitSoundPlayed==0)
							{
								StrikeknightView.mPinHitMultiple.start();
								nHitSoundPlayed = 1;
							}
						}else if(StrikeknightView.nV == 4){
							bPinFlag[9]=false;bPinFlag[1]=false;bPinFlag[2]=false;bPinFlag[4]=false;bPinFlag[5]=false;bPinFlag[6]=false;bPinFlag[7]=false; bPinFlag[8]=false;
							if(StrikeknightView.bSound && nHitSoundPlayed==0)
							{
								StrikeknightView.mPinHitMultiple.start();
								nHitSoundPlayed = 1;
							}
						}else if(StrikeknightView.nV == 5){
							for(int j = 0; j < 10; j++)
							{
								bPinFlag[j] = false;
							}
							
								if(StrikeknightView.bSound && nHitSoundPlayed==0)
								{
									StrikeknightView.mPinHitMultiple.start();
									nHitSoundPlayed = 1;
								}
						}
						else
						{
							bPinFlag[9]=false;
						}
					}
				}
				// This is not an else: if bFirst and bSecond are both true, both branches run.
				// Only the touched pin falls, and this branch does not set nHitSoundPlayed.
				if(StrikeknightView.bSecond)	// 第二次投球
				{
					bPinFlag[i] = false;
					if(StrikeknightView.bSound && nHitSoundPlayed==0)
					{
						StrikeknightView.mPinHitSingle.start();
					}
				}
			}
		}
	}
}
