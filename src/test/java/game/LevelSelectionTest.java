/*
 * Drives the level selection by touch and by keys, with reachedLevel set directly to decide which
 * tiles are unlocked. Tiles are 74 pixels apart, starting at x 24, so 24 + 74 * (n - 1) + 30 lies
 * inside tile n. Which tile is highlighted or unlocked is read from sampled pixel colours.
 * Starting level n makes the game canvas current with the score counter at scoreLimit[n - 1].
 */
package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import javax.microedition.lcdui.Image;

import mainGame.MainGameCanvas;

import org.junit.Test;

public class LevelSelectionTest {

	/**
	 * Tile fill colours, shared with SavedProgressTest.
	 */
	static final int UNLOCKED = 0x66AA33, HIGHLIGHT = 0xFFEE55;

	@Test
	public void touchingAnUnlockedTileStartsItAndALockedOneDoesNothing() throws Exception {
		MainCanvas menu = Host.openLevelSelection();
		LevelSelection.reachedLevel = 2;
		// Tile 3 is locked because reachedLevel is only 2, so the level screen stays up.
		menu.pointerPressed(24 + 74 * 2 + 30, 80); // tile 3, locked
		assertSame(menu, Host.current());
		assertEquals(MainCanvas.levelScreen, MainCanvas.screen);

		menu.pointerPressed(24 + 74 + 30, 80); // tile 2
		assertSame(Host.midlet().mainGame, Host.current());
		assertEquals(MainGameCanvas.mainGameScree, MainGameCanvas.screen);
		// Level 2 starts at index 1 of scoreLimit, since the index is the level minus one.
		assertEquals(Host.midlet().mainGame.scoreLimit[1], MainGameCanvas.scoreCounter);
	}

	@Test
	public void leftAndRightMoveTheHighlightAndOkStartsThatLevelIfUnlocked() throws Exception {
		MainCanvas menu = Host.openLevelSelection();
		LevelSelection.reachedLevel = 2;
		Image image = Image.createImage(320, 240);
		menu.levelSelection.doPaint(image.getGraphics());
		// The highlight starts on tile 1, at x 54, and tile 2, at x 128, shows as unlocked.
		assertEquals(HIGHLIGHT, Host.pixel(image, 54, 80));
		assertEquals(UNLOCKED, Host.pixel(image, 128, 80));

		menu.keyPressed(Constants.RIGHT_KEY);
		menu.levelSelection.doPaint(image.getGraphics());
		assertEquals(UNLOCKED, Host.pixel(image, 54, 80));
		assertEquals(HIGHLIGHT, Host.pixel(image, 128, 80));
		menu.keyPressed(Constants.LEFT_KEY);
		menu.levelSelection.doPaint(image.getGraphics());
		assertEquals(HIGHLIGHT, Host.pixel(image, 54, 80));

		// From tile 1, two RIGHT presses reach tile 3, which is locked.
		menu.keyPressed(Constants.RIGHT_KEY);
		menu.keyPressed(Constants.RIGHT_KEY);
		menu.keyPressed(Constants.OK_KEY); // tile 3, locked
		assertSame(menu, Host.current());
		assertEquals(MainCanvas.levelScreen, MainCanvas.screen);

		// LEFT returns to tile 2, which is unlocked, so OK starts level 2.
		menu.keyPressed(Constants.LEFT_KEY);
		menu.keyPressed(Constants.OK_KEY);
		assertSame(Host.midlet().mainGame, Host.current());
		assertEquals(2, LevelSelection.level);
		assertEquals(Host.midlet().mainGame.scoreLimit[1], MainGameCanvas.scoreCounter);
	}

	@Test
	public void pickingALowerLevelLeavesTheHigherTilesUnlocked() throws Exception {
		MainCanvas menu = Host.openLevelSelection();
		LevelSelection.reachedLevel = 3;
		// Picking level 1 must not lower reachedLevel from 3.
		menu.pointerPressed(24 + 30, 80); // tile 1
		assertEquals(1, LevelSelection.level);

		// Host.openLevelSelection cancels the game's Timer, resets the menu screen and presses OK
		// on index 0.
		menu = Host.openLevelSelection();
		Image image = Image.createImage(320, 240);
		menu.levelSelection.doPaint(image.getGraphics());
		assertEquals(UNLOCKED, Host.pixel(image, 24 + 74 * 2 + 30, 80));
		menu.pointerPressed(24 + 74 * 2 + 30, 80); // tile 3
		assertSame(Host.midlet().mainGame, Host.current());
		assertEquals(3, LevelSelection.level);
	}
}
