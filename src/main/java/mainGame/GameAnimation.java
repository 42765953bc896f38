/*
 * Timer tick that updates the game only once startTimer is set, and requests a repaint on every
 * run.
 */
package mainGame;

import java.util.TimerTask;

public class GameAnimation extends TimerTask {

    public MainGameCanvas mainGame;
    public boolean startTimer;

    public GameAnimation(MainGameCanvas game) {
        mainGame = game;
    }

    public void run() {
        if (startTimer) {
            mainGame.update();
        }

        mainGame.repaint();
    }
}
