/*
 * Draws a running enemy at a fixed x. Each doPaint call cycles through an eight-frame strip and
 * places the enemy 3 pixels lower than the ground line that the bird uses.
 */
package mainGame;

import game.MainCanvas;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Enemy {

    public Image enemyRun;
    public Sprite enemySprite;
    private int frameIndex;

    int xCord;

    public Enemy(int xCord) {

        this.xCord = xCord;
        try {
            enemyRun = Image.createImage("/res/game/enemy/run2.png");
            enemySprite = new Sprite(enemyRun, enemyRun.getWidth() / 8, enemyRun.getHeight());
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    public void doPaint(Graphics g) {
        // The frame advances before painting, so the first frame drawn is 1.
        if (frameIndex < 7) {
            frameIndex++;
        } else {
            frameIndex = 0;
        }

        enemySprite.setRefPixelPosition(xCord, MainCanvas.HH - ((MainGameCanvas.ScaleY - 3) + enemyRun.getHeight()));
        enemySprite.setFrame(frameIndex);
        enemySprite.paint(g);
    }

    private void move() {
    }
}
