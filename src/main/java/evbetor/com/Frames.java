/*
 * Slides a frame banner leftward across the screen with growing speed. There is one draw method
 * per banner kind, each called once per frame, and each moves shared static rectangles by a step
 * that grows by 2 per call. drawFrameMove shows the frame number, drawPlayersFrame the player
 * number and drawGameOver a game-over plate. When the banner passes a fixed window, the call
 * pauses one second and raises every pin flag. When the banner leaves the screen, the methods
 * update StrikeknightView flags and put the rectangles back at their start. Global.nTen and nTemp
 * carry a marker between the frame and player banners.
 */
package evbetor.com;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;

public class Frames {
	/**
	 * Layout at scale 1: plate 320..530, label 340..480, number 480..510, and for 10 a narrow '1'
	 * cell and a '0' cell.
	 */
	public static Rect recFrameNum,recFrame,recNumber,recNumber1,recNumber0;
	
	/**
	 * nStep drives the frame and player banners, nStepOver the game-over banner; each holds the
	 * shift for the next call.
	 */
	public static int nStep = 0,nStepOver = 0;
	
	/**
	 * Set to 10 once frame 10 is drawn; drawPlayersFrame reads it to set Global.nTen for the last
	 * player.
	 */
	public static int nTemp = 0;
	
	public Frames()
	{
		recFrameNum = new Rect((int)(320*Global.g_rScaleX),(int)(210*Global.g_rScaleY),(int)(530*Global.g_rScaleX),(int)(270*Global.g_rScaleY));
		recFrame = new Rect((int)(340*Global.g_rScaleX),(int)(210*Global.g_rScaleY),(int)(480*Global.g_rScaleX),(int)(270*Global.g_rScaleY));
		recNumber = new Rect((int)(480*Global.g_rScaleX),(int)(215*Global.g_rScaleY),(int)(510*Global.g_rScaleX),(int)(265*Global.g_rScaleY));
		recNumber1 = new Rect((int)(480*Global.g_rScaleX),(int)(215*Global.g_rScaleY),(int)(490*Global.g_rScaleX),(int)(265*Global.g_rScaleY));
		recNumber0 = new Rect((int)(495*Global.g_rScaleX),(int)(215*Global.g_rScaleY),(int)(510*Global.g_rScaleX),(int)(265*Global.g_rScaleY));
		nStep = 0;
		nStepOver = 0;
		nTemp = 0;
	}
	
	 public void drawFrameMove(Canvas canvas,Context mContext,int nNum)
	 {
		 // The rectangles shift by the step, and the step then grows, so the total offset after k
		 // calls is k(k-1). At k 18 that is 306, and the plate's left edge, starting at 320, sits
		 // at 14.
		 recFrameNum.left-=nStep;
		 recFrameNum.right-=nStep;
		
		 recFrame.left-=nStep;
		 recFrame.right-=nStep;
		
		 recNumber.left-=nStep;
		 recNumber.right-=nStep;
		 
		 recNumber1.left-=nStep;
		 recNumber1.right-=nStep;
		 
		 recNumber0.left-=nStep;
		 recNumber0.right-=nStep;
		
		 //frame name
		 
		
		 Bitmaps.mFrameNum.setBounds(recFrameNum);
		 Bitmaps.mFrameNum.draw(canvas);
		 
		 //frame type
		 
		 Bitmaps.mFrame.setBounds(recFrame);
		 Bitmaps.mFrame.draw(canvas);
		
		 
		 // Draws only when nNum is in 1..10; any other value leaves the number area empty.
		 for(int i=1;i<=10;i++)
			 if(i==nNum)
			 {

				 // Ten needs two glyphs, drawn into the separate '1' and '0' rectangles instead of
				 // recNumber.
				 if(nNum==10)
				 {
					 Bitmaps.mNumbers[1].setAlpha(255);
					 Bitmaps.mNumbers[1].setBounds(recNumber1);
					 Bitmaps.mNumbers[1].draw(canvas);
					 
					 Bitmaps.mNumbers[0].setAlpha(255);
					 Bitmaps.mNumbers[0].setBounds(recNumber0);
					 Bitmaps.mNumbers[0].draw(canvas);
					 // With one player, Global.nTen becomes 10 here; otherwise drawPlayersFrame
					 // sets it for the last player.
					 if(StrikeknightView.bPlayOne == true)
					 Global.nTen = 10;
					 else Global.nTen = 0;
			 		  nTemp = 10;
				 }
				 
				 else {
				 
				 Bitmaps.mNumbers[nNum].setAlpha(255);
				 Bitmaps.mNumbers[nNum].setBounds(recNumber);
				 Bitmaps.mNumbers[nNum].draw(canvas);
				 
				
				 }
			 }
		
			 StrikeknightView.nNumb = nNum;
			 
			 nStep+=2;
			 
			 
			 
			//visible
			 if(recFrameNum.left>=10*Global.g_rScaleX && recFrameNum.left<=30*Global.g_rScaleX)
			 {
				 // The pause blocks the drawing call for a second with the banner held still. Then
				 // every counted pin flag is set to true.
				 Sleeper();
				 
			 	for(int i=0;i<Global.nPinCount;i++)
			 	Pins.bPinFlag[i]=true;
			 }
			
		
		 // At scale 1 this first holds on call 24, with offset 552 and left edge -232. With one
		 // player the two flags are cleared and the rectangles and nStep are left as they are.
		 // Otherwise bFrameFlag and bPlayer are set and the layout and steps are reset.
		 if(recFrameNum.left <= -200*Global.g_rScaleX)
		 {
		            if(StrikeknightView.bPlayOne) {
		            	StrikeknightView.bFrameFlag = false;
		            	StrikeknightView.bPlayer = false;
		            	
		            }
		            else {
		           
		            	
		            	 StrikeknightView.bFrameFlag = true;
				         StrikeknightView.bPlayer = true;
				         
				         
				         recFrameNum = new Rect((int)(320*Global.g_rScaleX),(int)(210*Global.g_rScaleY),(int)(530*Global.g_rScaleX),(int)(270*Global.g_rScaleY));
								
				 		 recFrame = new Rect((int)(340*Global.g_rScaleX),(int)(210*Global.g_rScaleY),(int)(480*Global.g_rScaleX),(int)(270*Global.g_rScaleY));
				 	
				 		 recNumber = new Rect((int)(480*Global.g_rScaleX),(int)(215*Global.g_rScaleY),(int)(510*Global.g_rScaleX),(int)(265*Global.g_rScaleY));
				 		
				 		 recNumber1 = new Rect((int)(480*Global.g_rScaleX),(int)(215*Global.g_rScaleY),(int)(495*Global.g_rScaleX),(int)(265*Global.g_rScaleY));
				 		
						 recNumber0 = new Rect((int)(495*Global.g_rScaleX),(int)(215*Global.g_rScaleY),(int)(510*Global.g_rScaleX),(int)(265*Global.g_rScaleY));
						
						 nStep = 0;
						 nStepOver = 0;
			    		 
		            }
					 
		 }
	 
	 }
	 
	 public void drawGameOver(Canvas canvas)
	 {
		 // Only the plate moves; the game-over image is drawn into the same rectangle.
		 recFrameNum.left-=nStepOver;
		 recFrameNum.right-=nStepOver;
		
		
		 Bitmaps.mFrameNum.setBounds(recFrameNum);
		 Bitmaps.mFrameNum.draw(canvas);
		 
		 Bitmaps.mGameOver.setBounds(recFrameNum);
		 Bitmaps.mGameOver.draw(canvas);
		 
		 nStepOver+=2;
		 // Ends before the edge goes off screen. At scale 1 the offset k(k-1) first reaches 284 at
		 // k 18 (306), leaving the edge at 14.
		 if(recFrameNum.left <= 36*Global.g_rScaleX)
		 {
			 // After the pause the game-over state ends and bPlayToTotal is set. The layout and
			 // both steps are reset, and nAVNum counts the finished game.
			 Sleeper();
			 StrikeknightView.bFrameFlag = false;
	  		 
	  		 StrikeknightView.bGameOver = false;
	  		 
	  		 StrikeknightView.bPlayToTotal = true;
	  		 
	  		recFrameNum = new Rect((int)(320*Global.g_rScaleX),(int)(210*Global.g_rScaleY),(int)(530*Global.g_rScaleX),(int)(270*Global.g_rScaleY));
				
			 recFrame = new Rect((int)(340*Global.g_rScaleX),(int)(210*Global.g_rScaleY),(int)(480*Global.g_rScaleX),(int)(270*Global.g_rScaleY));
			 	
			 recNumber = new Rect((int)(480*Global.g_rScaleX),(int)(215*Global.g_rScaleY),(int)(510*Global.g_rScaleX),(int)(265*Global.g_rScaleY));
			 		
			 recNumber1 = new Rect((int)(480*Global.g_rScaleX),(int)(215*Global.g_rScaleY),(int)(495*Global.g_rScaleX),(int)(265*Global.g_rScaleY));
			 		
			 recNumber0 = new Rect((int)(495*Global.g_rScaleX),(int)(215*Global.g_rScaleY),(int)(510*Global.g_rScaleX),(int)(265*Global.g_rScaleY));
					
			 nStep = 0;
			 nStepOver = 0;
	  		 
			 StrikeknightView.nAVNum++;
		 }
	 
	 }
	 
	 
	 public void drawPlayersFrame(Canvas canvas,int nNum)
	 {
		 // Only the plate, label and single-digit number move; the '1' and '0' rectangles are not
		 // used for player numbers 1..4.
		 recFrameNum.left-=nStep;
		 recFrameNum.right-=nStep;
		
		 recFrame.left-=nStep;
		 recFrame.right-=nStep;
	
		 recNumber.left-=nStep;
		 recNumber.right-=nStep;
		 
		 Bitmaps.mFrameNum.setBounds(recFrameNum);
		 Bitmaps.mFrameNum.draw(canvas);
		 
		 Bitmaps.mPlayer.setBounds(recFrame);
		 Bitmaps.mPlayer.draw(canvas);
		 
		 for(int i=1;i<=4;i++)
			 if(i==nNum)
			 {
				 Bitmaps.mNumbers[nNum].setAlpha(255);
				 Bitmaps.mNumbers[nNum].setBounds(recNumber);
				 
				 Bitmaps.mNumbers[nNum].draw(canvas);
				 
				 // Sets Global.nTen to 10 only for the last player of a two, three or four player
				 // game, and only once nTemp shows frame 10. With none of those flags set,
				 // Global.nTen is cleared.
				 if(StrikeknightView.bPlayTwo == true)
				 {
					 if(nNum==2 && nTemp==10)
						 Global.nTen = 10;
				 }
				 else if(StrikeknightView.bPlayThree == true)
				 {
					 if(nNum==3 && nTemp==10)
						 Global.nTen = 10;
				 }
				 else if(StrikeknightView.bPlayFour == true) 
				 {
					
					 if(nNum==4 && nTemp==10)
						 Global.nTen = 10;
				 }
				  
				 else Global.nTen = 0;
			 }
		 
		 nStep+=2;
		
			 
			 if(recFrameNum.left>=10*Global.g_rScaleX && recFrameNum.left<=30*Global.g_rScaleX)//visible 
			 {
				
				 Sleeper();
				 
			        for(int i=0;i<Global.nPinCount;i++)
			          Pins.bPinFlag[i]=true;
			 
			 
			 }
			
		 // Same exit point as the frame banner. Here it always clears bFrameFlag and bPlayer and
		 // restores the layout.
		 if(recFrameNum.left <= -200*Global.g_rScaleX)
	     {
		      StrikeknightView.bFrameFlag = false;
	         StrikeknightView.bPlayer = false;
	  
            recFrameNum = new Rect((int)(320*Global.g_rScaleX),(int)(210*Global.g_rScaleY),(int)(530*Global.g_rScaleX),(int)(270*Global.g_rScaleY));
				
			recFrame = new Rect((int)(340*Global.g_rScaleX),(int)(210*Global.g_rScaleY),(int)(480*Global.g_rScaleX),(int)(270*Global.g_rScaleY));
			 	
			recNumber = new Rect((int)(480*Global.g_rScaleX),(int)(215*Global.g_rScaleY),(int)(510*Global.g_rScaleX),(int)(265*Global.g_rScaleY));
			 		
			recNumber1 = new Rect((int)(480*Global.g_rScaleX),(int)(215*Global.g_rScaleY),(int)(495*Global.g_rScaleX),(int)(265*Global.g_rScaleY));
			 		
			recNumber0 = new Rect((int)(495*Global.g_rScaleX),(int)(215*Global.g_rScaleY),(int)(510*Global.g_rScaleX),(int)(265*Global.g_rScaleY));
					
			nStep = 0;
			nStepOver = 0;
	} 
 }
	 
	 /**
	  * Blocks the caller for 1000 ms. An interruption cuts the pause short and is only printed.
	  */
	 private void Sleeper() {
			try
			{
				StrikeknightView.StrikeknightThread.sleep(1000);
				
			}
			catch(InterruptedException e)
			{
				e.printStackTrace();
			}
			
	}
	 
}
