/*
 * Checks that the splash ignores OK and touches until six paints have run, and that OK then makes
 * the menu canvas current. Its Timer is cancelled, so only these paints advance it.
 */
package game;

import static org.junit.Assert.assertSame;

import java.util.Timer;

import javax.microedition.lcdui.Graphics;

import org.junit.Test;

public class StartTest {

	@Test
	public void splashIgnoresKeysUntilItsPromptThenOpensTheMenu() throws Exception {
		LoadingCanvas splash = (LoadingCanvas) Host.current();
		((Timer) Host.field(splash, "t")).cancel();
		splash.keyPressed(Constants.OK_KEY);
		splash.pointerPressed(160, 120);
		assertSame(splash, Host.current());

		Graphics g = Host.screen();
		// Six paints, the same count that Host.menu uses, bring up the prompt.
		for (int i = 0; i < 6; i++) {
			splash.paint(g);
		}
		splash.keyPressed(Constants.OK_KEY);
		assertSame(Host.midlet().mainCanvas, Host.current());
	}
}
