/*
 * Checks menu navigation: UP stops at index 0, and DOWN wraps from 3, the last of the four items,
 * back to 0. Help opens by keys and About by touch; each needs one paint after selection before
 * its screen is set. The right soft key and the back button at 310,230 each return to the menu.
 */
package game;

import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Graphics;

import org.junit.Test;

public class MenuTest {

	@Test
	public void upAndDownMoveTheHighlightAndDownWraps() throws Exception {
		MainCanvas menu = Host.menu();
		menu.selectedIndex = 0;
		menu.keyPressed(Constants.UP_KEY);
		assertEquals(0, menu.selectedIndex);
		menu.keyPressed(Constants.DOWN_KEY);
		assertEquals(1, menu.selectedIndex);
		menu.keyPressed(Constants.UP_KEY);
		assertEquals(0, menu.selectedIndex);
		for (int i = 0; i < 3; i++) {
			menu.keyPressed(Constants.DOWN_KEY);
		}
		assertEquals(3, menu.selectedIndex);
		menu.keyPressed(Constants.DOWN_KEY);
		assertEquals(0, menu.selectedIndex);
	}

	@Test
	public void helpAndAboutOpenThroughTheAdSlotAndBackReturnsToTheMenu() throws Exception {
		MainCanvas menu = Host.menu();
		Graphics g = Host.screen();
		menu.selectedIndex = 0;
		menu.keyPressed(Constants.DOWN_KEY);
		menu.keyPressed(Constants.OK_KEY);
		// Without this paint the screen is not yet help, as the ad slot is passed inside paint.
		menu.paint(g);
		assertEquals(MainCanvas.helpScreen, MainCanvas.screen);
		menu.keyPressed(Constants.RIGHT_SOFT_KEY);
		assertEquals(MainCanvas.menuScreen, MainCanvas.screen);

		// This point lies on the About item, the third row.
		menu.pointerPressed(130, 140); // the About item
		menu.paint(g);
		assertEquals(MainCanvas.aboutScreen, MainCanvas.screen);
		menu.pointerPressed(310, 230); // the back button
		assertEquals(MainCanvas.menuScreen, MainCanvas.screen);
	}
}
