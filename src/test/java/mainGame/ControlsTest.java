/*
 * Checks the controls, playing level 1 frame by frame through Game after 30 frames let the player
 * run in. UP starts a jump only while refPointY equals playerScaleY. RIGHT or the run button
 * doubles the speed from 7 to 14, and releasing restores 7.
 */
package mainGame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import game.Constants;

import org.junit.Test;

public class ControlsTest {

	@Test
	public void aJumpStartsOnlyFromTheGround() throws Exception {
		MainGameCanvas game = Game.start(1);
		Game.frames(game, 30);
		Game.key(game, Constants.UP_KEY);
		Game.frames(game, 1);
		// A refPointY smaller than playerScaleY means he is above the ground line.
		assertTrue(game.refPointY < game.playerScaleY);
		// Pressing UP on every airborne frame must not keep him up; he lands within 30 frames.
		for (int i = 0; i < 30 && game.refPointY != game.playerScaleY; i++) {
			Game.key(game, Constants.UP_KEY); // in the air: no new jump
			Game.frames(game, 1);
		}
		assertEquals(game.playerScaleY, game.refPointY);
	}

	@Test
	public void holdingRightDoublesTheSpeedAndReleasingItRestoresIt() throws Exception {
		MainGameCanvas game = Game.start(1);
		Game.frames(game, 30);
		assertEquals(7, MainGameCanvas.speed);
		Game.key(game, Constants.RIGHT_KEY);
		assertEquals(14, MainGameCanvas.speed);
		game.keyReleased(Constants.RIGHT_KEY);
		// Waits for the frame painted on the release's repaint, which applies the change.
		game.serviceRepaints();
		assertEquals(7, MainGameCanvas.speed);

		// The same y serves all three touches; only x decides whether the run button is hit.
		int buttonY = game.HH - (MainGameCanvas.ScaleY - 20) + 5;
		game.pointerPressed(game.rightX + 5, buttonY); // the run button
		game.serviceRepaints();
		assertEquals(14, MainGameCanvas.speed);
		game.pointerReleased(game.rightX + 5, buttonY);
		game.serviceRepaints();
		assertEquals(7, MainGameCanvas.speed);
		game.pointerPressed(game.rightX, buttonY); // the button's left edge
		game.pointerReleased(game.rightX, buttonY);
		game.serviceRepaints();
		assertEquals(7, MainGameCanvas.speed);
	}
}
