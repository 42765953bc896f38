package mainGame;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import game.Constants;
import game.Host;
import game.LevelSelection;

import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Graphics;

/**
 * Plays MainGameCanvas on the test's thread, frame by frame as its Timer (cancelled) would; after
 * each key the test waits for the one frame that the host paints on the key's repaint().
 */
class Game {

	/**
	 * One off-screen Graphics is shared by all frames.
	 */
	static final Graphics SCREEN = Host.screen();

	static final BooleanSupplier NO_INPUT = () -> false;

	/** Touches the level's tile on the level selection, with that level reached. */
	static MainGameCanvas start(int level) throws Exception {
		MainGameCanvas game = Host.midlet().mainGame;
		if (Host.current() == game) {
			key(game, Constants.RIGHT_SOFT_KEY); // back to the menu first, as a user would
		}
		Host.openLevelSelection();
		LevelSelection.reachedLevel = level;
		// Four tiles to a row, and the second row is touched at y 170; level 6 is at x 128, y 170.
		Host.midlet().mainCanvas.levelSelection.pointerTouch(24 + 74 * ((level - 1) % 4) + 30, level > 4 ? 170 : 80);
		assertSame(game, Host.current());
		// Lets the host paint the frame that the touch's repaint asked for.
		game.serviceRepaints();
		return game;
	}

	static void frames(MainGameCanvas game, int count) {
		for (int i = 0; i < count; i++) {
			// As the Timer would, the game updates only once its animation has started; paint runs
			// on every frame.
			if (game.gameAnimation.startTimer) {
				game.update();
			}
			game.paint(SCREEN);
			game.serviceRepaints();
		}
	}

	/** Plays frame by frame until done holds, jumping from the ground whenever jump says so. */
	static void playUntil(MainGameCanvas game, BooleanSupplier jump, BooleanSupplier done) {
		// Capped at 400 frames; the assertion fails if done never holds.
		for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
			// Jumps only from the ground, because a key in the air starts no jump.
			if (game.refPointY == game.playerScaleY && jump.getAsBoolean()) {
				key(game, Constants.UP_KEY);
			}
			frames(game, 1);
		}
		assertTrue(done.getAsBoolean());
	}

	static void key(MainGameCanvas game, int keyCode) {
		game.keyPressed(keyCode);
		game.serviceRepaints();
	}
}
