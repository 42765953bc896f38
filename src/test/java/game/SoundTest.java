/*
 * Checks that the pound key and a touch on the speaker icon at 300,145 each flip isSound, starting
 * from off. After each state is painted, the pixel under the icon is checked: green for on, red
 * for off.
 */
package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

import org.junit.Test;

public class SoundTest {

	@Test
	public void poundAndTheSpeakerIconSwitchTheSound() throws Exception {
		MainCanvas menu = Host.menu();
		Image image = Image.createImage(320, 240);
		assertFalse(menu.isSound);
		menu.keyPressed(Canvas.KEY_POUND);
		assertTrue(menu.isSound);
		menu.paint(image.getGraphics());
		assertEquals(0x33CC33, Host.pixel(image, 300, 145)); // 8.png, sound on
		menu.keyPressed(Canvas.KEY_POUND);
		assertFalse(menu.isSound);

		// Touches the same point whose colour the paints sample.
		menu.pointerPressed(300, 145);
		assertTrue(menu.isSound);
		menu.pointerPressed(300, 145);
		assertFalse(menu.isSound);
		menu.paint(image.getGraphics());
		assertEquals(0xCC3333, Host.pixel(image, 300, 145)); // 7.png, sound off
	}
}
