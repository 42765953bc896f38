/*
 * Stand-in for the publisher's ad service (package smapps), which no registry serves.
 * It shows no ads: no banner (heights 0), nothing to select, and no full-screen ad, so
 * drawFullScreenAdd returns false and the canvas runs its own callback and goes on.
 */
package smapps;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

public class Advertisements {

	public static int skipAddCode;
	private static Advertisements instance;

	public static Advertisements getInstanse(MIDlet midlet, int width, int height, Canvas canvas,
			AdvertisementsListner listner, String isRFWP) {
		if (instance == null) {
			instance = new Advertisements();
		}
		return instance;
	}

	public void setAdvertisementsListner(AdvertisementsListner listner) {
	}

	public void setShowFullScreenAdd(boolean show) {
	}

	public void drawAdds(Graphics g, int x, int y) {
	}

	public boolean drawFullScreenAdd(Graphics g) {
		return false;
	}

	public int getTopAddHeight() {
		return 0;
	}

	public int getBottomAddHeight() {
		return 0;
	}

	public void selectAdds(boolean top, boolean bottom) {
	}

	public void pointerPressed(int x, int y) {
	}

	public void keyPressed(int keyCode) {
	}
}
