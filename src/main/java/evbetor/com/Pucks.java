/*
 * Draws the ball inside a square centred on a given point that shrinks by a perspective step, and
 * maps a screen height to that step through a descending table. The last drawn rect and its half
 * width are kept in the static recPuck and nPucksR for other classes; getXY and getXY1 compare the
 * point's slope with fixed scaled ratios.
 */
package evbetor.com;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class Pucks {
	private Paint mPaint; // 画笔
	public static int nPucksR = 0; // 球半径
	public static Rect recPuck;	 // 球
	// 移动区域
	public static Rect recPuckMoveRegion;
	private int nCenterX = 0;
	private int nCenterY = 0;
	private int nSteps = 0;
	private int[] nY = {(int) (480*Global.g_rScaleY), (int) (460*Global.g_rScaleY), (int) (440*Global.g_rScaleY), (int) (410*Global.g_rScaleY), (int) (390*Global.g_rScaleY), 
							(int) (370*Global.g_rScaleY), (int) (350*Global.g_rScaleY), (int) (320*Global.g_rScaleY), (int) (290*Global.g_rScaleY), 
							(int) (260*Global.g_rScaleY), (int) (230*Global.g_rScaleY)};
	// 构造函数
	public Pucks(Paint paint)
	{
		mPaint = paint;
		recPuck = new Rect(0, 0, 0, 0); // 初始化珠子区域
	}
	
	public void initPuckState(Canvas canvas, int nX, int nY, int nStep, Bitmap mBmp, int nR)
	{
		nCenterX = nX;
		nCenterY = nY;
		/********************地面透视计算 start **********************/	
		recPuck.left = (int) (nCenterX-25*Global.g_rScaleX+nStep*Global.g_rScaleX-nR);
		recPuck.top = (int) (nCenterY-25*Global.g_rScaleY+nStep*Global.g_rScaleY);
		recPuck.right = (int) (nCenterX+25*Global.g_rScaleX-nStep*Global.g_rScaleX-nR);
		recPuck.bottom = (int) (nCenterY+25*Global.g_rScaleY-nStep*Global.g_rScaleY);
		nPucksR = (recPuck.right-recPuck.left)/2;
		canvas.drawBitmap(mBmp, null, recPuck, mPaint);
		/********************地面透视计算 end **********************/		
	}
	// 根据高度取透视缩小的步数
	public int getSteps(int high)
	{
		for(int i = 0; i < 10; i++)
		{
			// At scale 1, high 400 lies in (390, 410], so i is 3 and 6 is returned; heights
			// outside (230, 480] leave the previous nSteps in place.
			if(high<=nY[i] && high>nY[i+1])
			{
				nSteps = i*2;
			}
		}
		return nSteps;
	}
	/*************** 判断是否交到界 **************************/
	public boolean getXY(int nCX, int nCY)
	{
		boolean bflag = false;
		float a = (195*Global.g_rScaleY)/(95*Global.g_rScaleX);
		// The divisor is a float, so b is a true quotient; the method returns true exactly when a
		// <= b.
		float b = nCY/((310*Global.g_rScaleX)-nCX);
		if(a <= b)
		{
			bflag = true;
		}
		else if(a >= b)
		{
			bflag = false;
		}
		return bflag;
	}
	public boolean getXY1(int nCX, int nCY)
	{
		boolean bflag = false;
		float a = (195*Global.g_rScaleY)/(100*Global.g_rScaleX);
		float b = (float) nCY/nCX;
		if(a <= b)
		{
			bflag = true;
		}
		else if(a >= b)
		{
			bflag = false;
		}
		return bflag;
	}
}
