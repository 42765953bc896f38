/*
 * Checks the game-over screen on level 3, whose waterfall ends a game played with no input. Its
 * two restart paths replay the level from scoreLimit[2]: the left soft key and a touch at the
 * bottom left. The right soft key makes the menu canvas current on its menu screen.
 */
package mainGame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import game.Constants;
import game.Host;
import game.MainCanvas;

import org.junit.Test;

public class GameOverTest {

	/** Plays until the game leaves the running screen; the waterfall ends it without the ad slot an enemy passes through. */
	static void playUntilOver(MainGameCanvas game) {
		// NO_INPUT never jumps; playUntil fails if the screen has not changed within 400 frames.
		Game.playUntil(game, Game.NO_INPUT, () -> MainGameCanvas.screen != MainGameCanvas.mainGameScree);
	}

	@Test
	public void theWaterfallOnLevelThreeEndsTheGame() throws Exception {
		MainGameCanvas game = Game.start(3);
		playUntilOver(game);
		assertEquals(MainGameCanvas.gameoverScreen, MainGameCanvas.screen);
	}

	@Test
	public void restartReplaysTheLevelFromItsStartAndBackReturnsToTheMenu() throws Exception {
		MainGameCanvas game = Game.start(3);
		playUntilOver(game);
		Game.key(game, Constants.LEFT_SOFT_KEY);
		assertEquals(MainGameCanvas.mainGameScree, MainGameCanvas.screen);
		// Restart resets the score to level 3's starting value, index 2.
		assertEquals(game.scoreLimit[2], MainGameCanvas.scoreCounter);

		playUntilOver(game);
		// Touches 10 in from the left and 5 above HH.
		game.pointerPressed(10, game.HH - 5); // the restart button
		game.serviceRepaints();
		assertEquals(MainGameCanvas.mainGameScree, MainGameCanvas.screen);
		assertEquals(game.scoreLimit[2], MainGameCanvas.scoreCounter);

		playUntilOver(game);
		assertEquals(MainGameCanvas.gameoverScreen, MainGameCanvas.screen);
		Game.key(game, Constants.RIGHT_SOFT_KEY);
		assertSame(Host.midlet().mainCanvas, Host.current());
		assertEquals(MainCanvas.menuScreen, MainCanvas.screen);
	}
}
