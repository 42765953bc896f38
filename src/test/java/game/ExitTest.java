/*
 * Checks that the fourth menu item, Exit, ends the MIDlet when OK is pressed on it. The end ad
 * slot hands straight on to the observer, so the MIDlet is already gone when control returns.
 */
package game;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest {

	@Test
	public void exitEndsTheMidletThroughTheEndAdSlot() throws Exception {
		MainCanvas menu = Host.menu();
		assertSame(Host.midlet(), MIDletBridge.getCurrentMIDlet());
		for (int i = 0; i < 3; i++) {
			menu.keyPressed(Constants.DOWN_KEY);
		}
		menu.keyPressed(Constants.OK_KEY);
		assertNotSame(Host.midlet(), MIDletBridge.getCurrentMIDlet()); // the host's launcher
	}
}
