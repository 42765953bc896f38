package mainGame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import game.Constants;
import game.Host;

import org.junit.Test;

public class ObstaclesTest {

	/** Whether an obstacle at x is just ahead of the player, so that a jump now takes him through its place in the air. */
	static boolean ahead(MainGameCanvas game, int x) {
		// The window is 25 to 45 pixels ahead of refPoint.
		return x > game.refPoint + 25 && x < game.refPoint + 45;
	}

	/** Whether every enemy has fallen back to the left edge, so that one hold alone does not bring them to the player. */
	static boolean enemiesBack(MainGameCanvas game) {
		for (int i = 0; i < 4; i++) {
			// An enemy not yet made counts as not back; back means at x -20 or less.
			if (game.enemy[i] == null || game.enemy[i].xCord > -20) {
				return false;
			}
		}
		return true;
	}

	@Test
	public void everyStoneThatTouchesThePlayerHaltsHimAndTheEnemiesThenReachHim() throws Exception {
		MainGameCanvas game = Game.start(1);
		// Two rounds, so that the second one runs after a Restart.
		for (int round = 0; round < 2; round++) {
			Game.playUntil(game, Game.NO_INPUT, () -> MainGameCanvas.speed == 7); // after Restart, the last game's halt runs out first
			Game.playUntil(game, Game.NO_INPUT, () -> MainGameCanvas.speed == 0);
			Game.playUntil(game, Game.NO_INPUT, () -> MainGameCanvas.screen != MainGameCanvas.mainGameScree);
			// A loss to the enemies passes through the full-screen ad slot; one more frame reaches
			// game over.
			assertEquals(Host.field(game, "fullAddScreen"), MainGameCanvas.screen);
			Game.frames(game, 1);
			assertEquals(MainGameCanvas.gameoverScreen, MainGameCanvas.screen);
			Game.key(game, Constants.LEFT_SOFT_KEY);
		}
		Game.playUntil(game, Game.NO_INPUT, () -> MainGameCanvas.speed == 7); // no halt left over for the next level
	}

	@Test
	public void theTorchSlowsThePlayerUntilItsHoldEnds() throws Exception {
		MainGameCanvas game = Game.start(3);
		// Jumps over each obstacle at wallCordX until the torch's hold starts.
		Game.playUntil(game, () -> ahead(game, game.wallCordX), () -> MainGameCanvas.timeValue);
		assertEquals(game.playerScaleY, game.refPointY); // the torch stands on the ground: he runs into it
		int atTouch = game.enemy[0].xCord;
		// Runs on until the hold ends, still jumping the obstacles ahead.
		Game.playUntil(game, () -> ahead(game, game.wallCordX), () -> !MainGameCanvas.timeValue);
		int atEnd = game.enemy[0].xCord;
		assertTrue(atEnd > atTouch); // the enemies gained on him while he was slowed
		assertEquals(7, MainGameCanvas.speed);
		// Five frames at normal speed are enough to see the enemies fall back.
		Game.frames(game, 5);
		assertTrue(game.enemy[0].xCord < atEnd); // and fall back once he runs at his normal speed
	}

	@Test
	public void theNestLetsTheBirdFlyAndTheBirdHaltsThePlayerUntilItsHoldEnds() throws Exception {
		MainGameCanvas game = Game.start(6);
		MainGameCanvas.birdX = 2000; // the nest out of reach until the enemies (ahead in the JVM's first game) have fallen back
		Game.playUntil(game, () -> ahead(game, game.wallCordX), () -> enemiesBack(game));
		MainGameCanvas.birdX = 400; // then just ahead: it hangs low enough to touch him as he runs, and the bird comes in along the ground
		// Waits until the bird's hold starts; he must then stand still.
		Game.playUntil(game, () -> ahead(game, game.wallCordX), () -> MainGameCanvas.birdValue1);
		assertEquals(0, MainGameCanvas.speed);
		// With no input, the hold runs out and he runs again.
		Game.playUntil(game, Game.NO_INPUT, () -> !MainGameCanvas.birdValue1);
		assertEquals(7, MainGameCanvas.speed);
		assertEquals(MainGameCanvas.mainGameScree, MainGameCanvas.screen);
	}

	@Test
	public void aGameLostToAStoneLeavesNoHaltForTheNextLevel() throws Exception {
		MainGameCanvas game = Game.start(1);
		// Lost to a stone: the halt starts, then the enemies end the game.
		Game.playUntil(game, Game.NO_INPUT, () -> MainGameCanvas.speed == 0);
		Game.playUntil(game, Game.NO_INPUT, () -> MainGameCanvas.screen == MainGameCanvas.gameoverScreen);
		Game.start(3); // Back, then Levels and the level 3 tile
		while (game.wallCordX > game.refPoint + 45) { // before the waterfall, and the torch after it, can touch him
			Game.frames(game, 1);
			// On every frame up to the first obstacle, the enemies stay back and the speed stays
			// normal.
			assertTrue(enemiesBack(game));
			assertEquals(7, MainGameCanvas.speed);
		}
	}
}
