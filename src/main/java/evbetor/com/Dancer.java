package evbetor.com;

import android.graphics.Canvas;
import android.graphics.Rect;

public class Dancer {
	public static Rect recDancer;
	private int nDancer, nCry, nLightHand, nShake, nGuitar;
	public static boolean bDancer, bCry, bLightHand, bShake, bGuitar;
	public static int nNN;
	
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
		// nNN is static and shared by all instances, so any new Dancer restarts the frame budget
		// for every animation. The flags are not reset.
		nNN = 0;
	}
	// **********************
	// purpose: draw the current animation frame, or the idle frame
	// parameter: canvas
	// **********************
	public void drawDancer(Canvas canvas) {
		// Only the first set flag advances per call. nNN is never reset here, so once it passes a
		// branch's cap that branch draws idle, with its flag still set.
		if (bDancer && nNN<=20) {
			Bitmaps.mDancer[nDancer].setBounds(recDancer);
			Bitmaps.mDancer[nDancer].draw(canvas);
			
			nDancer++;
			nNN++;
			
			if (nDancer == 20) {
				nDancer = 0;
				bDancer = false;
			}
			
		} else if (bCry && nNN<=27) {
			Bitmaps.mCry[nCry].setBounds(recDancer);
			Bitmaps.mCry[nCry].draw(canvas);
			nCry++;
			nNN++;
			if (nCry == 9) {
				nCry = 0;
				bCry = false;
			}
		} else if (bLightHand && nNN<=22) {
			Bitmaps.mLightHand[nLightHand].setBounds(recDancer);
			Bitmaps.mLightHand[nLightHand].draw(canvas);
			
			nLightHand++;
			nNN++;
			if (nLightHand == 11) {
				nLightHand = 0;
				bLightHand = false;
			}
		} else if (bShake && nNN<=26) {
			Bitmaps.mShake[nShake].setBounds(recDancer);
			Bitmaps.mShake[nShake].draw(canvas);
			nShake++;
			nNN++;
			if (nShake == 13) {
				nShake = 0;
				bShake = false;
			}
		} else if (bGuitar && nNN<=9) {
			Bitmaps.mGuitar[nGuitar].setBounds(recDancer);
			Bitmaps.mGuitar[nGuitar].draw(canvas);
			nGuitar++;
			nNN++;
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
