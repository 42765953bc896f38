/*
 * Draws a scrolling, animated coin. Each doPaint call paints the current frame of a seven-frame
 * image strip at the coin's position, then moves the coin left by the shared game speed and
 * advances the frame.
 */
package mainGame;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Coin {

    int yCord;
    int xCord;
    int imgN;
    static Image coin;
    public Sprite coinSprite;
    private int frameIndex;
    int count;
    int animateCount;
    int x, y;
    public static boolean iscolides;
    public MainGameCanvas canvas;

    public Coin(int xCord, int yCord, int imgNo) {

        this.yCord = yCord;
        this.xCord = xCord;
        imgN = imgNo;
        try {
            coin = Image.createImage("/res/game/obstracles/coin.png");
            // Each frame is a seventh of the strip's width, which matches the frames 0 to 6 that
            // move cycles through.
            x = coin.getWidth() / 7;
            coinSprite = new Sprite(coin, x, coin.getHeight());

        } catch (Exception e) {

            System.out.println("Exception" + e);
        }

    }

    public void doPaint(Graphics g) {
        coinSprite.setRefPixelPosition(xCord, yCord);
        coinSprite.setFrame(frameIndex);
        coinSprite.paint(g);
        move();
    }

    public void move() {
        // Once the coin passes x = -100, it jumps back to x = 400 and is made visible again.
        if (xCord >= -100) {
            xCord -= MainGameCanvas.speed;
        } else {
            xCord = 400;
            coinSprite.setVisible(true);
        }
        if (frameIndex < 6) {
            frameIndex++;
        } else {
            frameIndex = 0;
        }
    }
}
