package mainGame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import game.Constants;

import java.util.Arrays;

import org.junit.Test;

public class PlayTest {

	@Test
	public void jumpingIntoTheCoinsCountsThemAndTheScoreRises() throws Exception {
		MainGameCanvas game = Game.start(1);
		Arrays.fill(game.coin, null); // as a level-up leaves them, so that level 1 places its own
		Game.frames(game, 30); // the player runs in
		int score = MainGameCanvas.scoreCounter;
		// Fifteen frames of jumping whenever he is on the ground carry him into the coins.
		for (int i = 0; i < 15; i++) {
			if (game.refPointY == game.playerScaleY) {
				Game.key(game, Constants.UP_KEY);
			}
			Game.frames(game, 1);
		}
		assertTrue(game.coinCounter > 0);
		assertTrue(MainGameCanvas.scoreCounter > score);
		assertEquals(MainGameCanvas.mainGameScree, MainGameCanvas.screen);
	}

	@Test
	public void onLevelSixThePlayerRunsIntoTheCoinsOfTheSecondTable() throws Exception {
		MainGameCanvas game = Game.start(6);
		Arrays.fill(game.coin, null); // as a level-up leaves them, so that level 6 places its own
		// With no jumps at all, the level 6 coins lie low enough that he runs into them.
		Game.playUntil(game, Game.NO_INPUT, () -> game.coinCounter > 0);
	}
}
