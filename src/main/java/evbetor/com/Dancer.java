package evbetor.com;

import android.graphics.Canvas;
import android.graphics.Rect;

public class Dancer {
	public static Rect recDancer;
	private int nDancer, nCry, nLightHand, nShake, nGuitar;
	public static boolean bDancer, bCry, bLightHand, bShake, bGuitar;
	public static int nFramesShown;
	
	public Dancer()
	{
		// An 80x80 design box scaled per axis. With g_rScaleX 1.5 it spans x 150 to 270, and each
		// edge is truncated by the cast.
		recDancer = new Rect(((int)(100*Global.g_rScaleX)),((int)(50*Global.g_rScaleY)),
				((int)(180*Global.g_rScaleX)), ((int)(130*Global.g_rScaleY)));
		nDancer = 0;
		nCry = 0;
		nLightHand =0;
		nShake =0;
		nGuitar =0;
		// nFramesShown is static and shared by all instances, so any new Dancer restarts the frame
		// budget for every animation. The flags are not reset.
		nFramesShown = 0;
	}
	// **********************
	// purpose: draw the current animation frame, or the idle frame
	// parameter: canvas
	// **********************
	public void drawDancer(Canvas canvas) {
		// Only the first set flag advances per call. nFramesShown is never reset here, so once it
		// passes a branch's cap that branch draws idle, with its flag still set.
		if (bDancer && nFramesShown<=20) {
			Bitmaps.mDancer[nDancer].setBounds(recDancer);
			Bitmaps.mDancer[nDancer].draw(canvas);
			
			nDancer++;
			nFramesShown++;
			
			if (nDancer == 20) {
				nDancer = 0;
				bDancer = false;
			}
			
		} else if (bCry && nFramesShown<=27) {
			Bitmaps.mCry[nCry].setBounds(recDancer);
			Bitmaps.mCry[nCry].draw(canvas);
			nCry++;
			nFramesShown++;
			if (nCry == 9) {
				nCry = 0;
				bCry = false;
			}
		} else if (bLightHand && nFramesShown<=22) {
			Bitmaps.mLightHand[nLightHand].setBounds(recDancer);
			Bitmaps.mLightHand[nLightHand].draw(canvas);
			
			nLightHand++;
			nFramesShown++;
			if (nLightHand == 11) {
				nLightHand = 0;
				bLightHand = false;
			}
		} else if (bShake && nFramesShown<=26) {
			Bitmaps.mShake[nShake].setBounds(recDancer);
			Bitmaps.mShake[nShake].draw(canvas);
			nShake++;
			nFramesShown++;
			if (nShake == 13) {
				nShake = 0;
				bShake = false;
			}
		} else if (bGuitar && nFramesShown<=9) {
			Bitmaps.mGuitar[nGuitar].setBounds(recDancer);
			Bitmaps.mGuitar[nGuitar].draw(canvas);
			nGuitar++;
			nFramesShown++;
			if (nGuitar == 9) {
				nGuitar = 0;
				bGuitar = false;
			}
		}
		else
		{
			Bitmaps.mDancer[0].setBounds(recDancer);
			Bitmaps.mDancer[0].draw(canvas);
		}
	}
}
