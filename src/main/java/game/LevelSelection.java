/*
 * Draws and handles the level picker: eight slots in two rows of four, unlocked up to reachedLevel
 * and locked after it. The constructor loads the images and picks column positions by screen
 * width. It then restores the highest reached level from the record store and writes it back. A
 * touch inside an unlocked slot, or OK on the highlighted one, calls setLevel. setLevel prepares
 * the game canvas, sets its score target and screen, and switches the display to it.
 */
package game;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import mainGame.MainGameCanvas;

public class LevelSelection {
	
	public Image bg;
	public Image levelLock;
	public Image levelUnlock;
	public Image levelSelect;
	/**
	 * Level being played, counted from 1; setLevel stores it.
	 */
	public static int level=1;
	/**
	 * Highest unlocked level. It only grows, through handleLevel. Slots with an index below it are
	 * drawn unlocked and accept input.
	 */
	public static int reachedLevel=1;
	public static String levelSaved="Level";
	public static String levelValue;
	ApplicationMidlet midlet;
	MainGameCanvas canvas;
	private boolean mainC;
	int x1,x2,x3,x4,x5;
	private int selectedIndex;
	int[] levelCordX;
	public  LevelSelection(ApplicationMidlet mid) {
		midlet= mid;
		
		try {
			bg = Image.createImage("/res/menu/__menu.png");
			bg = CommanFunctions.scale(bg, MainCanvas.WW,MainCanvas.HH);
			levelLock = Image.createImage("/res/menu/6.png");
			levelUnlock = Image.createImage("/res/menu/5.png");
			levelSelect = Image.createImage("/res/menu/selectLevel.png");
			if(MainCanvas.WW==240){
			}
		} catch (IOException ex) {
			ex.printStackTrace();
			System.out.println("leve screen" + ex);
		}
		x1 = 8;
		if(MainCanvas.WW==240){
		// On 240-wide screens the columns are spaced from the unlocked icon width with an 8-pixel
		// gap; a 50-pixel icon puts them at 8, 66, 124 and 182.
		levelCordX = new int[] { x1, x1*2+levelUnlock.getWidth()  , x1*3 + levelUnlock.getWidth()*2,x1*4+ levelUnlock.getWidth()*3, 
				x1, x1*2+levelUnlock.getWidth()  , x1*3 + levelUnlock.getWidth()*2,x1*4+ levelUnlock.getWidth()*3,
	          
		};
		
		}
		else{
			// Other widths use the fixed columns 24, 98, 172 and 246.
			levelCordX = new int[] { 24, 24 + 74  , 24 + (74*2),24+ 74*3, 
					24, 24 + 74  , 24 + (74*2),24+ 74*3,
		           
			};
		}
		level=getLevel();
		// Passes the stored level back in, which rewrites the record and keeps reachedLevel at
		// least at the saved value.
		handleLevel(level);
	}
	/**
	 * Row positions for the eight slots: the first four at y 50 and the last four at y 140.
	 */
	int[] levelCordY = { 50, 50,50, 50,140, 140,140,140, };
	
	public static int tab;

	public void doPaint(Graphics g) {
		g.drawImage(bg, 0, 0, 0);
		for (int i = 0; i < 8; i++) {
			// Slot i is unlocked when i is below reachedLevel, and the highlight is only drawn
			// over unlocked slots.
			if(i<=reachedLevel-1){
				g.drawImage(levelUnlock, levelCordX[i], levelCordY[i], 0);
				if( i==selectedIndex)
				g.drawImage(levelSelect, levelCordX[i], levelCordY[i], 0);
			}else{
				g.drawImage(levelLock, levelCordX[i], levelCordY[i], 0);
			}
		}
	}

	public void pointerTouch(int x, int y) {

		for (int i = 0; i < 8; i++) {
			// Unlocked slots are always the leading indices, so the first locked slot ends the
			// scan.
			if( i>reachedLevel-1)
				break;
			if ((x >= levelCordX[i] && y >= levelCordY[i]) &&
					x <=(levelCordX[i] + levelUnlock.getWidth()) &&
					y <= (levelCordY[i] + levelUnlock.getHeight())) {
				level = i+1;
				setLevel(level);
				break;
			}
		}
	}

	private void callMainGame() {
		
		System.out.println(""+ MainGameCanvas.screen);
		midlet.callGameCanvas();
	}
	
	/**
	 * Keeps the larger of the stored and given level, so replaying an earlier level never locks
	 * later ones, then saves it under the key Level.
	 */
	public static void handleLevel(int locklevel){
		reachedLevel=Math.max(reachedLevel, locklevel);
		Configuration.Set(levelSaved, ""+reachedLevel);
		
		
	}
	public int getLevel (){
		int unlockedLevel=1;
		String l=Configuration.Get(levelSaved);
		// An empty stored value means nothing was saved yet, so level 1 is used; a saved 0 is also
		// raised to 1.
		if(l.length()>0){
		unlockedLevel=Integer.parseInt(l);
		}
		else {
			unlockedLevel=1;
		}
		if(unlockedLevel==0){
			unlockedLevel=1;
		}
		return unlockedLevel;
	}
	
	private void setLevel(int i) {
		ApplicationMidlet.midlet.mainGame.comeToGameScreen();
		if (level > 8) {

			level = 1;
		}
		ApplicationMidlet.midlet.mainGame.soundControl(2);
		// scoreLimit is indexed from 0, so level i uses entry i-1.
		MainGameCanvas.scoreCounter =midlet.mainGame.scoreLimit[i-1];
		MainGameCanvas.levelSelect =true;
		level = i;
		System.out.println(" "+i+"   "+level);
		MainGameCanvas.screen =MainGameCanvas.mainGameScree;
		callMainGame();
	}

	void keyPressed(int keyCode) {
		if(keyCode==Constants.LEFT_KEY){
			if(selectedIndex>0)
				selectedIndex--;
		}else if(keyCode==Constants.RIGHT_KEY){
			// RIGHT wraps from the last slot (index 7) back to 0, while LEFT stops at 0.
			if(selectedIndex<8){
				selectedIndex++;
				if(selectedIndex >= 8){
					selectedIndex = 0;
				}
			}
		}else if(keyCode==Constants.OK_KEY){
			for (int i = 0; i < 8; i++) {
				if( i>reachedLevel-1)
					break;
				if( selectedIndex==i){
					level = i+1;
					setLevel(level);
					break;
				}
			}
		}
		
	}

}
