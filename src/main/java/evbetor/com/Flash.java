/*
 * Animates a nine-cell strip in a fixed scaled rectangle. Once the strip is stopped with all ten
 * pins down, the cell it stopped on becomes a score. drawFlash is called once per frame and steps
 * the strip. While bStop is set together with StrikeknightView.bFirst or bSecond, it freezes the
 * step, sets StrikeknightView.nScore from a per-step table, raises a Dancer flag and may start a
 * sound. drawScore draws that score as three digit glyphs that grow and then shrink, and at the
 * end of the shrink it clears bStop, bFirst and bSecond. Most state is static and shared, so the
 * constructor resets it for a new run.
 */
package evbetor.com;

import android.graphics.Canvas;
import android.graphics.Rect;

public class Flash {
	/**
	 * Shared by drawScore, which cuts it into nine equal-width cells along its width; each
	 * construction rebuilds it.
	 */
	public 	static Rect recFlash;
	
	/**
	 * Current strip cell, 0 to 8. Unlike the other fields it belongs to the instance.
	 */
	private int nFlashStep = 0;
	
	public static boolean bStop = false;
	/**
	 * Growth of the score rectangle in pixels, moved by 3 per drawScore call while nScoreCycles is
	 * 0.
	 */
	public static int nNumStep = 0;
	/**
	 * False while the score grows, true while it shrinks.
	 */
	public static boolean bNumFlag = false;
	
	/**
	 * Counts finished grow-and-shrink cycles; drawScore animates only while it is 0.
	 */
	public static int nScoreCycles = 0;
	
	public Flash()
	{
		// At scale 1 this spans 73..263 by 160..208, a 190 by 48 area whose nine cells are 21
		// pixels wide after integer division.
		recFlash = new Rect((int)(73*Global.g_rScaleX), (int)(160*Global.g_rScaleY),(int)(263*Global.g_rScaleX),(int)(208*Global.g_rScaleY));
		nFlashStep = 0;
		bStop = false;
		nNumStep = 0;
		bNumFlag = false;
		nScoreCycles = 0;
	}
	
 public void drawFlash(Canvas canvas)
 {
	 Bitmaps.mFlashBack.setBounds(recFlash);
	 Bitmaps.mFlashBack.draw(canvas);
	 
	 Bitmaps.mFlash[nFlashStep].setBounds(recFlash);
	 Bitmaps.mFlash[nFlashStep].draw(canvas);
	 
	 // Advance and wrap so the index stays in 0..8; mFlash must hold at least nine drawables.
	 nFlashStep++;
	 if(nFlashStep == 9)
		 nFlashStep=0;
	 
	 //strike
	 
	 if(StrikeknightView.bFirst && bStop)
	 {
		 // Undo this call's advance so the strip holds still while stopped. When the step was 8,
		 // the wrap already set it to 0, so the decrement gives -1 and the clamp keeps it at 0.
		 nFlashStep--;
		 if(nFlashStep<0)
			 nFlashStep = 0;
		 
		 // Scoring runs only when every one of the ten pin flags is false; only indices 0..9 are
		 // read.
		 if(Pins.bPinFlag[0]==false && Pins.bPinFlag[1]==false && Pins.bPinFlag[2]==false && Pins.bPinFlag[3]==false && 
  	
				 	
	        Pins.bPinFlag[4]==false && Pins.bPinFlag[5]==false && Pins.bPinFlag[6]==false && Pins.bPinFlag[7]==false &&
	       
				 Pins.bPinFlag[8]==false && Pins.bPinFlag[9]==false)
		
		 {
			
			 // Repaint the background over the strip frame just drawn so that only the score
			 // shows. The step picks the score, peaking in the middle: 300, 400, 500, 600, 800,
			 // 600, 500, 400, 300 for steps 0 to 8. The digit passed to drawScore is the hundreds
			 // digit.
			 Bitmaps.mFlashBack.setBounds(recFlash);
			 Bitmaps.mFlashBack.draw(canvas);
			 if(nFlashStep == 0)
			 {
			
				 drawScore(canvas,3);
				 Dancer.bLightHand = true;
				 StrikeknightView.nScore = 300;
				 
				 if(StrikeknightView.bSound == true)
					 StrikeknightView.mGuitarA.start();
			 }
			
			 if(nFlashStep == 1)
			 {
				
				 drawScore(canvas,4);
				 Dancer.bLightHand = true;
				 StrikeknightView.nScore = 400;
						
				 
				 if(StrikeknightView.bSound == true)
					 StrikeknightView.mGuitarA.start();
			}
			
			 if(nFlashStep == 2)
			 {
				
	  			 drawScore(canvas,5);
	  			 Dancer.bGuitar = true;
	  			 StrikeknightView.nScore = 500;
 
	  			 if(StrikeknightView.bSound == true)
	  				 StrikeknightView.mGuitarB.start();
	  		}
	    		
	  		 if(nFlashStep == 3)
	  		 {
	  			drawScore(canvas,6);
	  			Dancer.bGuitar = true;
	  			 
	  			StrikeknightView.nScore = 600;
	  				 
	  			if(StrikeknightView.bSound == true)
	  			  StrikeknightView.mGuitarB.start();
	  		}
	    		
	  		if(nFlashStep == 4)
	  		{
	  			// Centre cell with the highest value; unlike the other cells it plays mThunder.
	  			drawScore(canvas,8);
	  			Dancer.bGuitar = true;
	  			StrikeknightView.nScore = 800; 
     	      	    
	  			 if(StrikeknightView.bSound == true)
	  				 StrikeknightView.mThunder.start();
	  		}
	    		
	  		 if(nFlashStep == 5)
	  		{
	  			 drawScore(canvas,6);	
	  			 Dancer.bGuitar = true;
	  			StrikeknightView.nScore = 600;
	  					 
	  			 if(StrikeknightView.bSound == true)
	  				 StrikeknightView.mGuitarB.start();
			}
	    		
	  		if(nFlashStep == 6)
	  		{
	  			drawScore(canvas,5);
	    		Dancer.bGuitar = true;
	    		StrikeknightView.nScore = 500;
     	      	      
	    		if(StrikeknightView.bSound == true)
	    			StrikeknightView.mGuitarB.start();
	    		
		    	}
	    		
		    	if(nFlashStep == 7)
		    	{
		    		drawScore(canvas,4);
		    		Dancer.bLightHand = true;
		    		StrikeknightView.nScore = 400;
	     	      	      
		    		if(StrikeknightView.bSound == true)
		    			StrikeknightView.mGuitarA.start();
	    		
		    	}
		    
		    	if(nFlashStep == 8)
		    	{
		    		drawScore(canvas,3);
		    		Dancer.bLightHand = true;
		    		StrikeknightView.nScore = 300;
		    		
		    		if(StrikeknightView.bSound == true)
		    			StrikeknightView.mGuitarA.start();
		    	}
		      
		}
		
		else
			Dancer.nFramesShown = 0;
	
	}//strike
	 
	 // Same freeze and pin test for the second flag, with a lower table: 100, 200, 300, 400, 500,
	 // 400, 300, 200, 100 for steps 0 to 8. While any pin is still up, this branch sets
	 // Dancer.bShake instead of clearing Dancer.nFramesShown.
	 if(StrikeknightView.bSecond && bStop)
	 {
		 nFlashStep--;
		 if(nFlashStep<0)
			 nFlashStep = 0;
		 
		 if(Pins.bPinFlag[0]==false && Pins.bPinFlag[1]==false && Pins.bPinFlag[2]==false && Pins.bPinFlag[3]==false && 
  	
				 	
	        Pins.bPinFlag[4]==false && Pins.bPinFlag[5]==false && Pins.bPinFlag[6]==false && Pins.bPinFlag[7]==false &&
	       
				 Pins.bPinFlag[8]==false && Pins.bPinFlag[9]==false)
		
		{
			
			 Bitmaps.mFlashBack.setBounds(recFlash);
			 Bitmaps.mFlashBack.draw(canvas);
			 
	    	if(nFlashStep == 0)
	    	{
	    		drawScore(canvas,1);
	    		Dancer.bDancer = true;
	    		StrikeknightView.nScore = 100;
    	        
	    		if(StrikeknightView.bSound == true)
	    			StrikeknightView.mGuitarC.start();
	    		
	    	}
	    	 
	    	if(nFlashStep == 1)
	    	{
	    		drawScore(canvas,2);
	    		Dancer.bShake = true;
	    		StrikeknightView.nScore = 200;
 
	    		if(StrikeknightView.bSound == true)
    				StrikeknightView.mGuitarC.start();
	    		
	    	} 
	    		
	    	if(nFlashStep == 2)
	    	{
	    		drawScore(canvas,3);
	    		Dancer.bShake = true;
	    		StrikeknightView.nScore = 300;
	    				 
	    		if(StrikeknightView.bSound == true)
	    			StrikeknightView.mGuitarC.start();
	    	} 
	    		
	    	if(nFlashStep == 3)
	    	{
	    		drawScore(canvas,4);
	    		Dancer.bLightHand = true;
	    		StrikeknightView.nScore = 400;
     	      	      
	    		if(StrikeknightView.bSound == true)
	    			StrikeknightView.mGuitarB.start();
	    	}
	    		
	    	if(nFlashStep == 4)
	    	{
	    		drawScore(canvas,5);
	    		Dancer.bGuitar = true;
	    		StrikeknightView.nScore = 500;
     	      	      
	    		if(StrikeknightView.bSound == true)
	    			StrikeknightView.mGuitarB.start();
	    	}
	    		
	    	if(nFlashStep == 5)
	    	{
	    		drawScore(canvas,4);
		    	Dancer.bLightHand = true;
		    	StrikeknightView.nScore = 400;
     	      	      
		    	if(StrikeknightView.bSound == true)
		    		StrikeknightView.mGuitarB.start();
		    	}
	    		
		    	if(nFlashStep == 6)
		    	{
		    		drawScore(canvas,3);
		    		Dancer.bShake = true;
		    		StrikeknightView.nScore = 300;
	     	      	      
		    		if(StrikeknightView.bSound == true)
		    			StrikeknightView.mGuitarC.start();
	    		
		    	}
		    	
		    	if(nFlashStep == 7)
		    	{
		    		drawScore(canvas,2);
		    		Dancer.bShake = true;
		    		StrikeknightView.nScore = 200;
	     	      	      
		    		if(StrikeknightView.bSound == true)
		    			StrikeknightView.mGuitarC.start();
	    		
		    	}
		    
		    	if(nFlashStep == 8)
		    	{
		    		drawScore(canvas,1);
		    		Dancer.bDancer = true;
		    		StrikeknightView.nScore = 100;
	     	      	      
		    		if(StrikeknightView.bSound == true)
		    			StrikeknightView.mGuitarC.start();
		    		
		    	} 
		      
		}
		
		else
			Dancer.bShake = true;
	
	}
 }
 
 public void drawScore(Canvas canvas,int nNum)
 {
	 if(StrikeknightView.bFirst == true)
	 {
	   // Cell under the frozen step in the top half of recFlash. It is widened by 2*nNumStep on
	   // each side, its top is raised by 2*nNumStep and its bottom is lowered by nNumStep. Example
	   // at scale 1, step 2, nNumStep 0: left 73+2+21*2 = 117, right 138, top 161, bottom 208-24 =
	   // 184.
	   Rect recScore = new Rect(recFlash.left+2+(recFlash.width()/9)*nFlashStep-nNumStep*2,recFlash.top+1-nNumStep*2,recFlash.left+2+(recFlash.width()/9)*(nFlashStep+1)+nNumStep*2,recFlash.bottom-recFlash.height()/2-nNumStep);
 
	   Bitmaps.mNumbers[nNum].setAlpha(255);
	   // Split the rectangle into thirds: the hundreds digit nNum, then two zero glyphs, so nNum 3
	   // shows 300.
	   Bitmaps.mNumbers[nNum].setBounds(recScore.left,recScore.top,recScore.left+recScore.width()/3,recScore.bottom);
	   Bitmaps.mNumbers[nNum].draw(canvas);
	 
	   Bitmaps.mNumbers[0].setAlpha(255);
	   Bitmaps.mNumbers[0].setBounds(recScore.left+recScore.width()/3,recScore.top,recScore.left+(recScore.width()/3)*2,recScore.bottom);
	   Bitmaps.mNumbers[0].draw(canvas);
	  
	   Bitmaps.mNumbers[0].setBounds(recScore.left+(recScore.width()/3)*2,recScore.top,recScore.right,recScore.bottom);
	   Bitmaps.mNumbers[0].draw(canvas);
	  
	   // The else below belongs to the inner if, so both growing and shrinking need nScoreCycles == 0.
	   // After one full cycle nScoreCycles is 1 and only the constructor clears it, so later calls
	   // only draw.
	   if(nScoreCycles == 0)
		 if(bNumFlag == false)
		 {
		   // nNumStep goes 0, 3, ..., 27. The first value above 25 is 27, reached after nine
		   // calls, and it flips the animation to shrinking.
		   nNumStep+=3;
		   if(nNumStep>25)
		    {
			   bNumFlag = true;
			   Dancer.nFramesShown = 0;
			}
		  }
	   
		   else if(bNumFlag == true)
		   {
			  // Shrinks through 24, 21, ..., 0, -3. Reaching -3 resets the step to 0, ends the
			  // stop, counts the cycle and clears both flags, so drawFlash stops scoring on the
			  // next frame.
			  nNumStep-=3;
			  if(nNumStep<0)
			   {
				 nNumStep = 0;
				 bStop = false;
				 nScoreCycles++;
				 bNumFlag = false;
				 StrikeknightView.bFirst = false;
				 StrikeknightView.bSecond = false;
			   }
		 }
	 }
 
	 if(StrikeknightView.bSecond == true)
	 {
		 // Same cell in the bottom half of recFlash. Here the top moves down by nNumStep and the
		 // bottom by 2*nNumStep, so the score grows downward.
		 Rect recScore = new Rect(recFlash.left+2+(recFlash.width()/9)*nFlashStep-nNumStep*2,recFlash.top+recFlash.height()/2+1+nNumStep,recFlash.left+2+(recFlash.width()/9)*(nFlashStep+1)+nNumStep*2,recFlash.bottom+nNumStep*2);
		 Bitmaps.mNumbers[nNum].setAlpha(255);
		 Bitmaps.mNumbers[nNum].setBounds(recScore.left,recScore.top,recScore.left+recScore.width()/3,recScore.bottom);
		 Bitmaps.mNumbers[nNum].draw(canvas);
		 
		 Bitmaps.mNumbers[0].setAlpha(255);
		 Bitmaps.mNumbers[0].setBounds(recScore.left+recScore.width()/3,recScore.top,recScore.left+(recScore.width()/3)*2,recScore.bottom);
		 Bitmaps.mNumbers[0].draw(canvas);
		  
		 Bitmaps.mNumbers[0].setBounds(recScore.left+(recScore.width()/3)*2,recScore.top,recScore.right,recScore.bottom);
		 Bitmaps.mNumbers[0].draw(canvas);
		  
		 // Same grow-and-shrink sequence as the first-flag branch, driven by the same shared
		 // counters.
		 if(nScoreCycles == 0)
		 	if(bNumFlag == false)
			{
			   nNumStep+=3;
			   if(nNumStep>25)
			   {
				   bNumFlag = true;
				   Dancer.nFramesShown = 0;
			   }
		    }
		    
			else if(bNumFlag == true)
			{
				nNumStep-=3;
				if(nNumStep<0)
				{
					nNumStep = 0;
					bStop = false;
					nScoreCycles++;
					bNumFlag = false;
					StrikeknightView.bFirst = false;
					StrikeknightView.bSecond = false;
				}
			 }
	   }
	}
 }
