package mainGame;

import static org.junit.Assert.assertSame;

import game.Constants;
import game.Host;
import game.LevelSelection;

import javax.microedition.lcdui.Graphics;

/**
 * Plays MainGameCanvas on the test's thread, frame by frame as its Timer (cancelled) would; after
 * each key the test waits for the one frame that the host paints on the key's repaint().
 */
class Game {

	static final Graphics SCREEN = Host.screen();

	/** Touches the level's tile on the level selection, with that level reached. */
	static MainGameCanvas start(int level) throws Exception {
		MainGameCanvas game = Host.midlet().mainGame;
		if (Host.current() == game) {
			key(game, Constants.RIGHT_SOFT_KEY); // back to the menu first, as a user would
		}
		Host.openLevelSelection();
		LevelSelection.level = level;
		Host.midlet().mainCanvas.levelSelection.pointerTouch(24 + 74 * ((level - 1) % 4) + 30, level > 4 ? 170 : 80);
		assertSame(game, Host.current());
		game.serviceRepaints();
		return game;
	}

	static void frames(MainGameCanvas game, int count) {
		for (int i = 0; i < count; i++) {
			if (game.gameAnimation.startTimer) {
				game.update();
			}
			game.paint(SCREEN);
			game.serviceRepaints();
		}
	}

	static void key(MainGameCanvas game, int keyCode) {
		game.keyPressed(keyCode);
		game.serviceRepaints();
	}
}
