/*
 * Draws a scrolling stone column whose detached piece drops once the column nears the left edge,
 * then respawns it off-screen to the right. Each paint call draws and then calls move, so one call
 * is one frame. Position and fall state live in the instance, while scroll speed, bird position
 * and ground offset are shared statics on MainGameCanvas.
 */
package mainGame;

import game.MainCanvas;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Stone {

    public Image stoneFall, stoneUP, stoneDown;
    public Sprite StoneFallSprite, stoneDownSprite;
    int stoneX = 1000, stoneY = 60;
    public boolean stoneFalling = false;
    public static boolean stoneValue;
    int counter;
    public Stone() {
        try {
            stoneFall = Image.createImage("/res/game/stone/stoneFall.png");
            stoneUP = Image.createImage("/res/game/stone/stoneUp.png");
            stoneDown = Image.createImage("/res/game/stone/stoneDown.png");
            StoneFallSprite = new Sprite(stoneFall);
            stoneDownSprite = new Sprite(stoneDown);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    public void paint(Graphics g) {
        StoneFallSprite.setRefPixelPosition(stoneX + 5, stoneY);
        StoneFallSprite.setFrame(0);
        StoneFallSprite.paint(g);
        // Three stoneDown tiles stacked from the top, capped by stoneUP at three tile heights.
        g.drawImage(stoneDown, stoneX, 0, 0);
        g.drawImage(stoneDown, stoneX, stoneDown.getHeight(), 0);
        g.drawImage(stoneDown, stoneX, stoneDown.getHeight() * 2, 0);
        g.drawImage(stoneUP, stoneX, stoneDown.getHeight() * 3, 0);
        move();
    }

    private void move() {
        stoneX = stoneX - MainGameCanvas.speed;
        // Once fully off the left, it respawns 200 px beyond the bird plus one screen width.
        if (stoneX < -100) {
            stoneFalling = false;
            stoneY = 60;
            stoneX = MainGameCanvas.birdX + MainCanvas.WW + 200;
        } if (stoneX <= 200) {
            stoneFalling = true;
        } if (stoneFalling) {
            // Within 5 px of the ground line, the piece snaps onto it instead of overshooting.
            if(stoneY > MainCanvas.HH - (MainGameCanvas.ScaleY + stoneDown.getHeight()) - 5) {
                stoneY = MainCanvas.HH - (MainGameCanvas.ScaleY + stoneDown.getHeight());
            } else {
                stoneY += MainGameCanvas.speed;
            }
        } if (stoneValue) {
            // Hold the game still for a few frames, then resume normal speed
            if (counter > 20) {
                stoneValue = false;
                MainGameCanvas.speed = 7;
                counter = 0;
            } else {
                MainGameCanvas.speed = 0;
                counter ++;
            }
        }
    }

}
