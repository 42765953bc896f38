/*
 * Reaches level 1's level-up screen by setting the score one below scoreLimit[1] after 30 frames.
 * Next sets level 2, saves the reached level under levelSaved and opens the level selection. The
 * second test shows the saved value is reachedLevel, 3, not the finished level plus one. Back
 * returns to the menu screen.
 */
package mainGame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import game.Configuration;
import game.Constants;
import game.Host;
import game.LevelSelection;
import game.MainCanvas;

import org.junit.Test;

public class LevelCompleteTest {

	/** Plays level 1 with its score just below the limit of level 2 until the level-up screen comes up. */
	static MainGameCanvas completeLevelOne() throws Exception {
		MainGameCanvas game = Game.start(1);
		Game.frames(game, 30);
		// One point short of level 2's limit, so the next point scored ends level 1.
		MainGameCanvas.scoreCounter = game.scoreLimit[1] - 1;
		// At most 30 frames; the loop stops as soon as the running screen is left.
		for (int i = 0; i < 30 && MainGameCanvas.screen == MainGameCanvas.mainGameScree; i++) {
			Game.frames(game, 1);
		}
		Game.frames(game, 1); // the full-screen ad slot passes on
		assertEquals(MainGameCanvas.levelUpScreen, MainGameCanvas.screen);
		return game;
	}

	@Test
	public void nextUnlocksAndSavesTheNextLevel() throws Exception {
		MainGameCanvas game = completeLevelOne();
		Game.key(game, Constants.LEFT_SOFT_KEY);
		assertEquals(2, LevelSelection.level);
		assertEquals("2", Configuration.Get(LevelSelection.levelSaved));
		assertSame(Host.midlet().mainCanvas, Host.current());
		assertEquals(MainCanvas.levelScreen, MainCanvas.screen);
	}

	@Test
	public void nextAfterALowerLevelKeepsTheReachedLevelSaved() throws Exception {
		MainGameCanvas game = completeLevelOne();
		LevelSelection.reachedLevel = 3; // level 1 was picked with level 3 reached
		Game.key(game, Constants.LEFT_SOFT_KEY);
		// Next keeps the higher reached level rather than saving 2.
		assertEquals("3", Configuration.Get(LevelSelection.levelSaved));
	}

	@Test
	public void backReturnsToTheMenu() throws Exception {
		MainGameCanvas game = completeLevelOne();
		Game.key(game, Constants.RIGHT_SOFT_KEY);
		assertSame(Host.midlet().mainCanvas, Host.current());
		assertEquals(MainCanvas.menuScreen, MainCanvas.screen);
	}
}
