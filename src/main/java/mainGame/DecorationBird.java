/*
 * Animates a decorative bird. It perches on the ground while scrolling in from the right, takes
 * off once it reaches x = 240, and then rises by the game speed each frame until it passes x = -50
 * and respawns off-screen. paint picks the flying or perched sprite from the static decoration
 * flag and then calls move, so every bird instance reads and writes that one shared flag.
 */
package mainGame;

import game.MainCanvas;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class DecorationBird {

    public int decorationBirdX, FlyX;
    public Image decorationBirdFly;
    public Image decorationBirdStill;
    public Sprite birdFlySprite;
    public Sprite birdStillSprite;
    private int decorationBirdY;
    public static boolean decoration;
    private int decorationIndex;

    public boolean isFly;

    public DecorationBird(int decorationBirdX) {
        this.decorationBirdX = decorationBirdX;
        FlyX = decorationBirdX;
        try {
            decorationBirdFly = Image.createImage("/res/game/decoration/bird/fly.png");
            decorationBirdStill = Image.createImage("/res/game/decoration/bird/still.png");

            birdFlySprite = new Sprite(decorationBirdFly, decorationBirdFly.getWidth() / 3, decorationBirdFly.getHeight());
            birdStillSprite = new Sprite(decorationBirdStill);
        } catch (Exception ex) {

            System.out.println("Come here for Decoration Class" + ex);
        }
        // The ground y is the screen height minus the ground offset and the still image's height;
        // while perched, the bird's y is reset with this same formula.
        decorationBirdY = MainCanvas.HH - (MainGameCanvas.ScaleY + decorationBirdStill.getHeight());
    }

    public void paint(Graphics g) {

        if (decoration) {
            birdFlySprite.setRefPixelPosition(decorationBirdX, decorationBirdY);
            birdFlySprite.setFrame(decorationIndex);
            birdFlySprite.paint(g);
        } else {

            birdStillSprite.setRefPixelPosition(decorationBirdX, MainCanvas.HH - (MainGameCanvas.ScaleY + decorationBirdStill.getHeight()));
            birdStillSprite.setFrame(0);
            birdStillSprite.paint(g);
        }

        move();
    }

    public void move() {
        // The index cycles 0, 1, 2, matching the three-frame fly strip.
        if (decorationIndex < 2) {
            decorationIndex++;
        } else {
            decorationIndex = 0;
        }
        if (decoration) {
            decorationBirdY -= MainGameCanvas.speed;
        } else {
            decorationBirdY = MainCanvas.HH - (MainGameCanvas.ScaleY + decorationBirdStill.getHeight());
        }
        decorationBirdX -= MainGameCanvas.speed;
        // For example, a bird created at x = 300 with speed 5 stays perched for 12 calls, until x
        // reaches 240.
        if (decorationBirdX <= 240) {
            decoration = true;
        }
        if (decorationBirdX < -50) {
            // The bird respawns 300 pixels past the right edge and perches again.
            decorationBirdX = MainCanvas.WW + 300;
            decoration = false;
        }
    }
}
