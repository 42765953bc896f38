/*
 * A timer task that, on each scheduled run, redraws the given canvas through myPaint.
 */
package game;

import java.util.TimerTask;

class LoadingAnimation extends TimerTask {
	
	LoadingCanvas lc;
    public LoadingAnimation(LoadingCanvas lc){
        this.lc = lc;
    }

    public void run() {
        lc.myPaint();
    }

}
