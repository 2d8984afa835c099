package evbetor.com;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

public class StrikeknightView extends SurfaceView implements View.OnTouchListener,SurfaceHolder.Callback {
    private SurfaceHolder mSurfaceHolder;
    /**
     * Scratch digit values reused by drawNumber on every call, overwritten per range.
     */
    int nOne=0,nTwo=0,nThree=0,nFour=0;

    class StrikeknightThread extends Thread {

        private boolean mRun = false;
        private SurfaceHolder mSurfaceHolder;

        /**
         * Sets every digit's alpha to 255 when bfalg is true, else 150, then draws nN into
         * recScore. The alpha stays on the shared digit drawables for later draws. Values below 0
         * or above 99999 draw nothing.
         */
        public void drawNumber(Canvas canvas, final Rect recScore, int nN, boolean bfalg) {
            for (int j = 0; j < 10; j++) {
                if (bfalg == true) {
                    Bitmaps.mNumbers[j].setAlpha(255);
                }
                if (bfalg == false) Bitmaps.mNumbers[j].setAlpha(150);

            }

            // Draws the digits right-aligned; up to four digits share quarters, five digits use fifths
            for (int i = 0; i < 10; i++) {
                if (nN < 100) {
                    nOne = nN % 10;
                    nTwo = nN / 10;
                    if (i == nOne) {
                        // Slots sit inside a 5 px side margin. For example, width 90 gives an
                        // inner 80 and 20 px quarters, so the ones digit spans left+65 to right-5.
                        // The division happens before the multiply, so leftover pixels go to the
                        // rightmost slot.
                        Bitmaps.mNumbers[nOne].setBounds(recScore.left + 5 + (recScore.width() - 10) / 4 * 3, recScore.top + 2, recScore.right - 5, recScore.bottom - 2);
                        Bitmaps.mNumbers[nOne].draw(canvas);
                    }
                    // The tens slot is skipped only when nN is 0, which draws a single 0. Values 1
                    // to 9 still draw a leading 0, for example 7 shows as 07.
                    if ((i == nTwo)&&(nOne!=0||nTwo!=0)) {
                        Bitmaps.mNumbers[nTwo].setBounds(recScore.left + 5 + (recScore.width() - 10) / 4 * 2, recScore.top + 2, recScore.left + 5 + (recScore.width() - 10) / 4 * 3, recScore.bottom - 2);
                        Bitmaps.mNumbers[nTwo].draw(canvas);
                    }

                }
                if ((nN < 1000) && (nN >= 100)) {

                    nOne = nN % 10;
                    nThree = nN / 100;
                    nTwo = nN % 100 / 10;

                    if (i == nOne) {
                        Bitmaps.mNumbers[nOne].setBounds(recScore.left + 5 + (recScore.width() - 10) / 4 * 3, recScore.top + 2, recScore.right - 5, recScore.bottom - 2);
                        Bitmaps.mNumbers[nOne].draw(canvas);
                    }
                    if (i == nTwo) {
                        Bitmaps.mNumbers[nTwo].setBounds(recScore.left + 5 + (recScore.width() - 10) / 4 * 2, recScore.top + 2, recScore.left + 5 + (recScore.width() - 10) / 4 * 3, recScore.bottom - 2);
                        Bitmaps.mNumbers[nTwo].draw(canvas);
                    }
                    if (i == nThree) {
                        Bitmaps.mNumbers[nThree].setBounds(recScore.left + 5 + (recScore.width() - 10) / 4, recScore.top + 2, recScore.left + 5 + (recScore.width() - 10) / 4 * 2, recScore.bottom - 2);
                        Bitmaps.mNumbers[nThree].draw(canvas);
                    }

                }
                if ((nN < 10000) && (nN >= 1000)) {

                    nOne = nN % 10;
                    nFour = nN / 1000;
                    nThree = nN % 1000 / 100;
                    nTwo = nN % 1000 % 100 / 10;

                    if (i == nOne) {
                        Bitmaps.mNumbers[nOne].setBounds(recScore.left + 5 + (recScore.width() - 10) / 4 * 3, recScore.top + 2, recScore.right - 5, recScore.bottom - 2);
                        Bitmaps.mNumbers[nOne].draw(canvas);
                    }
                    if (i == nTwo) {
                        Bitmaps.mNumbers[nTwo].setBounds(recScore.left + 5 + (recScore.width() - 10) / 4 * 2, recScore.top + 2, recScore.left + 5 + (recScore.width() - 10) / 4 * 3, recScore.bottom - 2);
                        Bitmaps.mNumbers[nTwo].draw(canvas);
                    }
                    if (i == nThree) {
                        Bitmaps.mNumbers[nThree].setBounds(recScore.left + 5 + (recScore.width() - 10) / 4, recScore.top + 2, recScore.left + 5 + (recScore.width() - 10) / 4 * 2, recScore.bottom - 2);
                        Bitmaps.mNumbers[nThree].draw(canvas);
                    }
                    if (i == nFour) {
                        Bitmaps.mNumbers[nFour].setBounds(recScore.left + 5, recScore.top + 2, recScore.left + 5 + (recScore.width() - 10) / 4, recScore.bottom - 2);
                        Bitmaps.mNumbers[nFour].draw(canvas);
                    }
                }
                if ((nN < 100000) && (nN >= 10000)) {

                    nOne = nN % 10;
                    int nFiveth = nN / 10000;
                    nFour = nN % 10000 / 1000;
                    nThree = nN % 10000 % 1000 / 100;
                    nTwo = nN % 10000 % 1000 % 100 / 10;

                    if (i == nOne) {
                        // With five digits the inner width is split into fifths, so each digit is
                        // narrower than in the shorter ranges.
                        Bitmaps.mNumbers[nOne].setBounds(recScore.left + 5 + (recScore.width() - 10) / 5 * 4, recScore.top + 2, recScore.right - 5, recScore.bottom - 2);
                        Bitmaps.mNumbers[nOne].draw(canvas);
                    }
                    if (i == nTwo) {
                        Bitmaps.mNumbers[nTwo].setBounds(recScore.left + 5 + (recScore.width() - 10) / 5 * 3, recScore.top + 2, recScore.left + 5 + (recScore.width() - 10) / 5 * 4, recScore.bottom - 2);
                        Bitmaps.mNumbers[nTwo].draw(canvas);
                    }
                    if (i == nThree) {
                        Bitmaps.mNumbers[nThree].setBounds(recScore.left + 5 + (recScore.width() - 10) / 5 * 2, recScore.top + 2, recScore.left + 5 + (recScore.width() - 10) / 5 * 3, recScore.bottom - 2);
                        Bitmaps.mNumbers[nThree].draw(canvas);
                    }
                    if (i == nFour) {
                        Bitmaps.mNumbers[nFour].setBounds(recScore.left + 5 + (recScore.width() - 10) / 5, recScore.top + 2, recScore.left + 5 + (recScore.width() - 10) / 5 * 2, recScore.bottom - 2);
                        Bitmaps.mNumbers[nFour].draw(canvas);
                    }
                    if (i == nFiveth) {
                        Bitmaps.mNumbers[nFiveth].setBounds(recScore.left + 5, recScore.top + 2, recScore.left + 5 + (recScore.width() - 10) / 5, recScore.bottom - 2);
                        Bitmaps.mNumbers[nFiveth].draw(canvas);
                    }

                }

            }
        }

        /**
         * run checks mRun once per frame, so clearing it stops the loop after the current frame
         * finishes.
         */
        public void setRunning(boolean b) {
            mRun = b;
        }

        @Override
        public void run() {
            while (mRun) {
                Canvas c = null;
                try {

                    // The canvas is unlocked in finally only if locking returned one, so a failed
                    // draw still posts the frame.
                    c = mSurfaceHolder.lockCanvas(null);
                    doDraw(c);
                } finally {
                    if (c != null) {
                        // Don't leave the Surface in an inconsistent state
                        mSurfaceHolder.unlockCanvasAndPost(c);
                    }
                }

            }
        }
    }
}
