/*
 * Checks the Asha variant of the menu, where a back Command takes the place of the Exit item and
 * the on-screen back buttons. The platform property is set only after Host.menu() has passed the
 * splash, and a fresh MainCanvas is then built and shown. The test then walks one back path each
 * from help, from the game and from the menu itself, where back ends the MIDlet.
 */
package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Image;

import mainGame.MainGameCanvas;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class AshaTest {

	@Test
	public void aBackCommandTakesThePlaceOfExitAndTheBackButtons() throws Exception {
		Host.menu();
		System.setProperty("microedition.platform", "Nokia Asha 501");
		ApplicationMidlet midlet = Host.midlet();
		MainCanvas menu = midlet.mainCanvas = new MainCanvas(midlet);
		midlet.initCanvas();
		midlet.callMainCanvas();
		Command back = (Command) Host.field(menu, "backCommand");

		// In MenuTest four DOWN presses from 0 wrap to 0; here three do, so the list is one item
		// shorter.
		for (int i = 0; i < 3; i++) {
			menu.keyPressed(Constants.DOWN_KEY);
		}
		assertEquals(0, menu.selectedIndex); // three items: no Exit
		// One DOWN gives index 1, the Help item, as in MenuTest.
		menu.keyPressed(Constants.DOWN_KEY);
		menu.keyPressed(Constants.OK_KEY);
		Image image = Image.createImage(320, 240);
		// The first paint moves the screen on from the ad slot to help, as one paint does in
		// MenuTest; the second draws help itself into the image that is sampled.
		menu.paint(image.getGraphics());
		menu.paint(image.getGraphics());
		assertEquals(MainCanvas.helpScreen, MainCanvas.screen);
		// MenuTest touches the back button at this same point, 310,230; here the help image's own
		// colour must show there.
		assertEquals(0x1F4F6F, Host.pixel(image, 310, 230)); // help.png, no back button over it
		menu.commandAction(back, menu);
		assertEquals(MainCanvas.menuScreen, MainCanvas.screen);

		// 54 is 24 + 30, inside tile 1, so the level starts and the game canvas becomes current.
		Host.openLevelSelection().pointerPressed(54, 80);
		MainGameCanvas game = midlet.mainGame;
		assertSame(game, Host.current());
		// The game's own back Command, read from its private field, leads to the menu screen.
		game.commandAction((Command) Host.field(game, "backCommand"), game);
		assertSame(menu, Host.current());
		assertEquals(MainCanvas.menuScreen, MainCanvas.screen);

		// Back on the menu screen ends the MIDlet, so the host's current MIDlet is another one.
		menu.commandAction(back, menu);
		assertNotSame(midlet, MIDletBridge.getCurrentMIDlet());
	}
}
