/*
 * Runs the side-scrolling runner game on a full-screen canvas, with paint drawing whichever
 * sub-screen the static screen value selects: main game, game over, level up or full-screen
 * advert. A timer started in the constructor runs a GameAnimation built around this canvas every
 * 100 ms. On the main screen, update shifts background, wall, fire and bird x positions left by
 * speed, and mainGameScreen draws the level's layers, checks collisions and steps the jump.
 * Collisions and score targets switch to the advert screen with skipAction recorded, and
 * advertisementsCallBack then moves to game over or level up. Key and pointer handlers change the
 * same shared fields (speed, refPointY, playerJump, startGame).
 */
package mainGame;

import game.ApplicationMidlet;
import game.CommanFunctions;
import game.Constants;
import game.LevelSelection;
import game.MainCanvas;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.media.Player;

import smapps.Advertisements;
import smapps.AdvertisementsListner;

/**
 * Acts as its own BACK command listener and advert listener; screen, speed, scoreCounter, coinY
 * and birdX are static, so every instance shares them.
 */
public class MainGameCanvas extends Canvas implements CommandListener,
		AdvertisementsListner {

	public Image iconCoin, levelBg, gameOverbg, upButton, downButton,
			rightButton, backButton, level1Images[],
			playerRun, restart, quit, nest, bird, birdStill, coinDraw,
			scoreDraw;

	public Sprite playerSprite[], leaveFireSprite, fireSprite, birdSprite,
			birdStillSprite, nestSprite;

	int bgXCord1, bgXCord2, tileCord[], playerJumpXCord1, playerJumpXCord2;

	public Timer timer;

	TimerTask tt;

	public ApplicationMidlet mid;

	/**
	 * Screen codes: 0 main game, 1 game over, 2 level up; fullAddScreen (10) marks the advert
	 * screen, and -1 after a level up makes paint draw only the black fill.
	 */
	public static int screen = 0, mainGameScree = 0, gameoverScreen = 1,
			levelUpScreen = 2, levelscreen;

	public GameAnimation gameAnimation;

	int x, y;

	private boolean playerJump;

	MainGameCanvas gameCanvas;

	public Coin[] coin;

	public Enemy[] enemy;

	int[] matrix = { 1, 1, 1, 1, 1, 1, 1, 1, 1, 1 };

	private int split = 3, frameIndex1;

	public int WW, HH;

	public Image[] bg;

	public Image onFirePlayer;

	public Image Fire;

	public Image leaveFire;

	static boolean timeValue;

	/**
	 * Pixels every scrolling position moves per update: 7 normally, 14 while running fast or
	 * jumping, 1 after touching fire, 0 while stunned by the bird or stone.
	 */
	static int speed = 7;

	private boolean birdValue;

	static boolean birdValue1;

	private boolean startGame;

	String str = "";

	Font f1;

	/**
	 * Starts at scoreLimit[level - 1] and rises by one every 12 update calls, since scoreUpdate
	 * counts 0 to 11 before it wraps.
	 */
	public static int scoreCounter;

	int coinCounter = 0;

	private boolean coinColide;

	public Image back;

	public Image nextLevel;

	public Image levelUp;

	public Image gameOver;

	public Image level;

	public static boolean levelSelect;

	boolean wallValue;

	/**
	 * Index level - 1 is a level's starting score and index level is the target that ends it; for
	 * example, level 1 runs from 0 to 100. drawScore reads scoreLimit[level], so level must stay
	 * below the array length.
	 */
	public int[] scoreLimit;

	public DecorationBird[] decoration;

	private int playerSplit = 3, frameInit, temp;

	public Stone stone;

	int nextX, nextY, backX, backY, rightY;

	int menuBtnX, menuBtnY, upX, rightX;

	int scalePX, scalePX1;

	private boolean rightPlay, stoneValue;

	Runtime r;

	LevelSelection levelselect;

	public SoundHandler soundHandler;

	int val;

	private Command backCommand;

	private Advertisements advertisements;

	/**
	 * skipAction records where the advert screen leads: 1 to level up, 2 to game over, -1 nowhere.
	 */
	private int skipAction = -1, fullAddScreen = 10;

	int wallScaleY, playerScaleY, birdScaleY, fireScaleY, decorationScaleY;
	public static int ScaleY;
	public Runtime r1;
	int frameIndex;

	/**
	 * Order matters: loadImages must run before dataScale, which scales the loaded images, and
	 * both must run before the sprites are cut from the scaled sizes. scoreCounter reads
	 * scoreLimit[level - 1], so LevelSelection.level must be at least 1 here.
	 */
	public MainGameCanvas(ApplicationMidlet md) {
		setFullScreenMode(true);
		mid = md;
		WW = getWidth();
		HH = getHeight();
		level1Images = new Image[5];
		tileCord = new int[13];
		playerSprite = new Sprite[2];
		coin = new Coin[10];
		enemy = new Enemy[4];
		scoreLimit = new int[] { 0, 100, 200, 300, 400, 500, 600, 800, 1000 };
		decoration = new DecorationBird[4];
		bg = new Image[4];
		loadImages();
		dataScale();

		// scalePX, the screen width, is where the wall and fire restart; scalePX1 is the x the
		// player runs in to before play begins, e.g. 240 * 37 / 100 + 2 = 90 on a 240-pixel-wide
		// screen.
		scalePX = (WW);
		scalePX1 = ((WW * 37) / 100) + 2;
		advertisements = Advertisements.getInstanse(md, WW, HH, this, this,
				ApplicationMidlet.isRFWP);

		try {
			// The player strip holds 13 frames side by side and the wall image 2; the fire,
			// burning-leaves and both bird images stack their frames vertically (3, 2, 2 and 2).
			playerSprite[0] = new Sprite(level1Images[3],
					(level1Images[3].getWidth() / 13),
					level1Images[3].getHeight());
			playerSprite[1] = new Sprite(level1Images[1],
					(level1Images[1].getWidth() / 2),
					level1Images[1].getHeight());
			leaveFireSprite = new Sprite(leaveFire, leaveFire.getWidth(),
					(leaveFire.getHeight()) / 2);
			fireSprite = new Sprite(Fire, Fire.getWidth(),
					Fire.getHeight() / 3);

			birdSprite = new Sprite(bird, (bird.getWidth()),
					(bird.getHeight() / 2));
			birdStillSprite = new Sprite(birdStill,
					(birdStill.getWidth() ), birdStill.getHeight() / 2);
			nestSprite = new Sprite(nest);

			f1 = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_LARGE);

		} catch (Exception e) {
			System.out.println("Main Game Execption constructor:" + e);
		}
		// resetXYValues runs after scalePX is set, because it places the wall at scalePX + 500 and
		// the fire 500 beyond that.
		resetXYValues();
		StartTimer();
		stone = new Stone();
		upX = WW * 87 / 100;
		rightX = WW * 2 / 100;
		scoreCounter = scoreLimit[LevelSelection.level - 1];
		soundHandler = new SoundHandler(md);

		soundHandler.loadEventSound("/res/coin.amr", 1, "audio/amr");
		/**
		 * Nokia Asha 501 Back Soft Key Handling.
		 * */
		if (ApplicationMidlet.isNokiaAsha501()) {
			backCommand = new Command("BACK", Command.BACK, 1);
			addCommand(backCommand);
			setCommandListener(this);
		}

		// ScaleY is the scaled ground-tile height, 33% of the screen. playerScaleY puts the
		// player's top-left so its feet sink 5 px into the tile; for example, with HH 320, ScaleY
		// 105 and player height 60, it is 320 - 165 + 5 = 160.
		ScaleY = level1Images[4].getHeight();
		
		int basey = HH - ScaleY;
		playerScaleY = HH - (ScaleY + level1Images[3].getHeight())+5;
		System.out.println("basey"+basey);
		System.out.println("level1Images[3].getHeight()"+level1Images[3].getHeight());
		refPointY = playerScaleY;
		System.out.println("player"+playerScaleY);
		coinY = ScaleY;
		y1 = ScaleY;
		y2 = ScaleY*2;
		y3 = ScaleY*3;
		// Coin heights for levels 6 to 8, one, two or three tile heights down, paired index by
		// index with secondCoinX.
		secondCoinY = new int[] { y1, y2, y3, y1, y3, y1, y2, y3, y2, y3, };

		r1 = Runtime.getRuntime();
	}

	/**
	 * Player x; it climbs 5 per frame during the run-in, then is pinned at scalePX1 + 5.
	 */
	public int refPoint = 0;
	long z;
	int tab1;
	int tab2;
	int j;
	int k;
	int refPointY;
	// jump phase: 1 = rising, 2 = falling
	int jumpPhase;
	
	/**
	 * wrapPositions runs first, so anything that has scrolled off is recycled before drawing. If
	 * the full-screen advert cannot be drawn, the callback fires at once with the skip code, so
	 * play continues without waiting on it.
	 */
	protected void paint(Graphics g) {
		advertisements.setAdvertisementsListner(this);

		wrapPositions();
		g.setColor(0);
		z = r1.freeMemory();
		g.fillRect(0, 0, getWidth(), getHeight());
		if (screen == mainGameScree) {

			mainGameScreen(g);
		} else if (screen == gameoverScreen) {
			g.drawImage(gameOverbg, 0, 0, 0);
			gameAnimation.startTimer = false;
			g.drawImage(gameOver, (WW * 15) / 100, ScaleY / 2, 0);
			g.setColor(255, 255, 255);
			g.drawImage(coinDraw, WW / 2, HH / 2, Graphics.HCENTER
					| Graphics.VCENTER);
			startGame = false;
			g.setFont(f1);
			g.drawString("" + coinCounter, WW / 2, HH / 2 + 15, Graphics.HCENTER
					| Graphics.BASELINE);

			g.drawImage(restart, 0, HH - restart.getHeight(), 0);
			if (!ApplicationMidlet.isNokiaAsha501())
				g.drawImage(back, WW - (back.getWidth() + 10), HH
						- restart.getHeight(), 0);
			advertisements.setShowFullScreenAdd(false);
			advertisements.drawAdds(g, 0, 0);

		} else if (screen == levelUpScreen) {
			gameAnimation.startTimer = false;

			g.drawImage(levelBg, 0, 0, 0);
			startGame = false;

			g.drawImage(levelUp, (WW * 15) / 100, ScaleY / 2, 0);

			g.setColor(255, 255, 255);
			g.drawImage(coinDraw, WW / 2, HH / 2, Graphics.HCENTER
					| Graphics.VCENTER);
			g.setFont(f1);
			val = scoreCounter - 1;
			g.drawString("" + coinCounter, WW / 2, HH / 2 + 15, Graphics.HCENTER
					| Graphics.BASELINE);
			g.drawImage(nextLevel, 0, HH - restart.getHeight(), 0);
			if (!ApplicationMidlet.isNokiaAsha501())
				g.drawImage(back, WW - (back.getWidth() + 10), HH
						- restart.getHeight(), 0);
			advertisements.setShowFullScreenAdd(false);
			advertisements.drawAdds(g, 0, 0);
		} else if (screen == fullAddScreen) {
			advertisements.setShowFullScreenAdd(true);
			boolean b = advertisements.drawFullScreenAdd(g);
			if (!b) {
				advertisementsCallBack(Advertisements.skipAddCode);
			}
		}
		// Background music plays only on the main game screen.
		if (screen != mainGameScree && soundHandler != null) {
			soundHandler.stopSound(soundHandler.backgroundSound);
		}

		g.setColor(255, 229, 229);

	}

	/**
	 * Releasing inside the right-button area ends the sprint started in pointerPressed and
	 * restores normal speed.
	 */
	protected void pointerReleased(int x, int y) {
		if (screen == mainGameScree) {
			if (x >= rightX && y >= HH - (ScaleY - 20)
					&& x <= rightX + rightButton.getWidth()
					&& y <= HH - (ScaleY - 20) + rightButton.getHeight()) {
				speed = 7;
				rightPlay = false;
			}
		}

		repaint();
	}

	/**
	 * Buttons are hit-tested against the same rows mainGameScreen draws them in, HH - (ScaleY -
	 * 20) for up and right and y 10 for back. The right button is tested with upButton's size,
	 * which dataScale makes equal to rightButton's.
	 */
	protected void pointerPressed(int x, int y) {
		if (screen == mainGameScree) {
			if (startGame) {
				if ((x >= upX)
						&& (y >= HH - (ScaleY - 20))
						&& (x <= upX + upButton.getWidth())
						&& (y <= HH - (ScaleY - 20)
								+ upButton.getHeight())) {
					keyPressed(Constants.UP_KEY);
				} else if ((x >= rightX)
						&& (y >= HH - (ScaleY - 20))
						&& (x <= rightX + upButton.getWidth())
						&& (y <= HH - (ScaleY - 20)
								+ upButton.getHeight())) {
					// Doubling 7 gives 14, the same sprint speed the right key sets.
					speed *= 2;
					rightPlay = true;
				} else if (!ApplicationMidlet.isNokiaAsha501()
						&& (x >= upX)
						&& (y >= 10)
						&& (x <= upX + upButton.getWidth())
						&& (y <= 10
								+ upButton.getHeight())) {
					MainCanvas.screen = MainCanvas.menuScreen;
					startMenuApp();
				}
			}

		} else if (screen == gameoverScreen) {
			if ((x >= 0)
					&& (y >= HH - restart.getHeight())
					&& (x <= (restart.getWidth()))
					&& (y <= HH)) {
				// Restart resets scroll positions and enemies, and puts the player back on the
				// ground so a jump can start again.
				resetXYValues();
				reset();
				screen = mainGameScree;
				refPointY = playerScaleY;

			} else if ((x >= (WW - (back.getWidth() + 10)))
					&& (y >= HH - back.getHeight())
					&& (x <= (WW  ))
					&& (y <= HH  )) {
				keyPressed(Constants.RIGHT_SOFT_KEY);

			}
		} else if (screen == levelUpScreen) {
			if ((x >= 0)
					&& (y >= HH - restart.getHeight())
					&& (x <= (0 + nextLevel.getWidth()))
					&& (y <= HH)) {

				keyPressed(Constants.LEFT_SOFT_KEY);

			} else if (!ApplicationMidlet.isNokiaAsha501()
					&& (x >= (WW - (back.getWidth() + 10)))
					&& (y >= HH - back.getHeight())
					&& (x <= (WW ))
					&& (y <= HH)) {
				keyPressed(Constants.RIGHT_SOFT_KEY);

			}
		}
		// The advert component receives every tap, whatever screen is showing.
		advertisements.pointerPressed(x, y);
		repaint();
	}

	/**
	 * The up key also moves the advert selection, with a different first argument while the
	 * full-screen advert is up.
	 */
	protected void keyPressed(int keyCode) {
		if (keyCode == Constants.UP_KEY) {
			if (screen != fullAddScreen) {
				advertisements.selectAdds(true, false);
			} else {
				advertisements.selectAdds(false, false);
			}
		}
		if (screen == mainGameScree) {
			if (keyCode == Constants.RIGHT_KEY) {
				speed = 14;
				rightPlay = true;
			} else if (keyCode == Constants.UP_KEY) {

				// only start a jump while standing on the ground
				if ((refPointY == playerScaleY)) {

					playerJump = true;
					frameIndex = 4;
					frameInit = 4;
					playerSplit = 6;
					refPointY = playerScaleY;
					// Phase 1 with j and k at zero starts the 7-up, 7-down sequence that
					// mainGameScreen advances once per frame.
					jumpPhase = 1;
					j = 0;
					k = 0;

				}
			} else if (keyCode == Constants.RIGHT_SOFT_KEY) {
				resetXYValues();
				MainCanvas.screen = MainCanvas.menuScreen;
				coinCounter = 0;
				callMainApps();
			}
		}
		if (screen == gameoverScreen) {
			if (keyCode == Constants.LEFT_SOFT_KEY) {

				resetXYValues();
				reset();
				screen = mainGameScree;
				refPointY = playerScaleY;
			} else if (keyCode == Constants.RIGHT_SOFT_KEY) {

				resetXYValues();
				MainCanvas.screen = MainCanvas.menuScreen;
				coinCounter = 0;
				callMainApps();

			}
		} else if (screen == levelUpScreen) {
			if (keyCode == Constants.LEFT_SOFT_KEY) {
				// Level up hands control to the level screen, clears every coin slot so drawCoin
				// rebuilds the layout for the new level, and sets screen to -1 until
				// comeToGameScreen restores it. temp is 0, so speed is unchanged.
				LevelSelection.level += 1;
				MainCanvas.screen = MainCanvas.levelScreen;
				temp = 0;
				speed = speed + temp;
				gameAnimation.startTimer = false;
				resetXYValues();

				refPoint = 0;
				LevelSelection.handleLevel(LevelSelection.level);
				callMainApps();
				for (int i = 0; i < coin.length; i++) {
					coin[i] = null;
				}
				coinY = ScaleY;
				LevelSelection.tab = 0;
				screen = -1;

			}

		}
		// Kept as a separate check because a left soft key above has already left screen at -1, so
		// this runs only for the right soft key on the level-up screen.
		if (screen == levelUpScreen) {
			if (keyCode == Constants.RIGHT_SOFT_KEY) {

				resetXYValues();
				MainCanvas.screen = MainCanvas.menuScreen;
				coinCounter = 0;
				callMainApps();

			}
		}

		advertisements.keyPressed(keyCode);
		repaint();

	}

	protected void keyReleased(int keyCode) {
		if (screen == mainGameScree) {
			if (keyCode == Constants.RIGHT_KEY) {
				speed = 7;
				rightPlay = false;
			}

		}
		repaint();
	}

	/**
	 * Field initializers run before the constructor body, so scalePX is still 0 here and the wall
	 * starts at 200 until resetXYValues moves it.
	 */
	int wallCordX = scalePX + 200;
	static int controlTimer = 100;
	int tileScaleX, timerCounter, scoreUpdate;

	/**
	 * Layers by level: levels 1–2 draw the jungle background, stone and ground; 3–10 switch
	 * backgrounds and add the wall, decoration birds and fire; from 6 the nest and bird join.
	 * Collision checks run only below level 9.
	 */
	public void mainGameScreen(Graphics g) {

		playerSprite[1].setVisible(false);
		if (!startGame) {
			stone.StoneFallSprite.setVisible(false);
		} else {
			stone.StoneFallSprite.setVisible(true);

		}

		if (LevelSelection.level <= 2) {
			g.drawImage(level1Images[0], bgXCord1, 0, 0);
			g.drawImage(level1Images[0], bgXCord2, 0, 0);
			drawStone(g);
			levelOneTwo(g);
		} else if (LevelSelection.level <= 5 && LevelSelection.level >= 3) {
			g.drawImage(bg[1], bgXCord1, 0, 0);
			g.drawImage(bg[1], bgXCord2, 0, 0);

		} else if (LevelSelection.level <= 8 && LevelSelection.level >= 6) {
			g.drawImage(bg[2], bgXCord1, 0, 0);
			g.drawImage(bg[2], bgXCord2, 0, 0);

		} else if (LevelSelection.level <= 10 && LevelSelection.level >= 9) {
			bg[1] = null;
			bg[2] = null;
			level1Images[0] = null;
			g.drawImage(bg [3], bgXCord1, 0, 0);
			g.drawImage(bg [3], bgXCord2, 0, 0);
		}
		if (LevelSelection.level > 2) {
			levelOneTwo(g);
			playerSprite[1].setVisible(true);
			// The wall's reference pixel sits 3 px above the top of the ground strip; frameIndex1,
			// toggled by update, alternates its two frames.
			playerSprite[1].setRefPixelPosition(wallCordX,HH-ScaleY-3);
			playerSprite[1].setFrame(frameIndex1);
			playerSprite[1].paint(g);
			drawDecoration(g);
			drawFire(g);
		}

		if (LevelSelection.level > 5) {
			drawBird(g);
		}

		if (LevelSelection.level > 8) {

		}

		

		if (startGame) {
			if (LevelSelection.level < 9) {
				checkCollision();
			}
			advertisements.setShowFullScreenAdd(false);
			advertisements.drawAdds(g, 0, 0);
			g.drawImage(upButton, upX - 10, HH - (ScaleY - 20), 0);
			g.drawImage(rightButton, rightX, HH - (ScaleY - 20), 0);
			if (!ApplicationMidlet.isNokiaAsha501())
				g.drawImage(backButton, upX - 10, 10, 0);
			drawScore(g);

		}
		// Run-in: refPoint grows 5 per frame until it passes scalePX1, then is pinned at scalePX1
		// + 5 and play starts; with scalePX1 90 it goes 0, 5, ..., 90, 95. The 145 check is
		// reached only when scalePX1 is at least 145.
		if (refPoint < (scalePX1 + 1)) {
			if (refPoint == 145) {
				gameAnimation.startTimer = false;
			}
			refPoint += 5;

		} else {
			if (startGame) {
				for (int i = 0; i < 4; i++) {
					enemy[i].enemySprite.setVisible(true);
				}
			}
			System.out.println("refPoit" + refPoint + "sfrgyt"
					+ (scalePX1));
			refPoint = scalePX1 + 5;
			startGame = true;
		}

		// 7 rises of 14 px, one frame at the top while the phase switches, then 7 falls of 14 px
		// bring refPointY back exactly to playerScaleY, which re-enables the ground check for the
		// next jump.
		if (playerJump) {

			speed = 14;
			// seven steps up, then seven steps down
			switch (jumpPhase) {
			case 1:
				if (j < 7) {
					refPointY = refPointY - 14;
					jumpPhase = 1;
				} else {
					jumpPhase = 2;
				}
				j++;
				break;
			case 2:
				if (k < 7) {
					refPointY = refPointY + 14;
					jumpPhase = 2;
				} else {
					playerJump = false;
					speed = 7;
					frameIndex = 0;
					playerSplit = 3;
					frameInit = 0;
				}
				k++;

				break;
			}

		}

	}

	public void startMenuApp() {
		mid.callMainCanvas();

	}

	/**
	 * birdX is taken from the old wallCordX before the wall moves; firex then uses the new value.
	 * On a 240-wide screen the wall goes to 740 and the fire to 1240. refPoint is not touched
	 * here; callers set it themselves.
	 */
	private void resetXYValues() {
		startGame = false;

		bgXCord1 = 0;
		bgXCord2 = WW;
		coinX = 220;
		speed = speed + temp;

		birdX = wallCordX + 200;
		wallCordX = scalePX + 500;

		firex = wallCordX + 500;
		y1 = ScaleY;
		y2 = ScaleY*2;
		y3 = ScaleY*3;

	}

	/**
	 * Expects all four enemies to exist already, created by drawEnemy. They are parked off the
	 * left edge at -20, -40, -60 and -80, the score returns to the level's start value, and the
	 * stone is placed 200 px past the right edge.
	 */
	public void reset() {
		for (int i = 0; i < 4; i++) {
			if (i == 0) {
				enemy[i].xCord = -20;
			} else if (i == 1) {
				enemy[i].xCord = -40;
			} else if (i == 2) {
				enemy[i].xCord = -60;
			} else {
				enemy[i].xCord = -80;
			}
		}

		timeValue = false;
		birdValue1 = false;
		stoneValue = false;
		speed = 7;
		scoreCounter = scoreLimit[LevelSelection.level - 1];
		stone.stoneX = WW + 200;
		stone.StoneFallSprite.setRefPixelPosition(stone.stoneX + 5, stone.stoneY);
		soundHandler.stopSound(soundHandler.backgroundSound);

	}

	/**
	 * The two background copies leapfrog: once one reaches -WW it jumps 2 * WW right, landing just
	 * behind the other. Fire that has passed -100 restarts at the right edge, and the bird one
	 * screen width beyond the wall.
	 */
	private void wrapPositions() {
		if (screen == mainGameScree) {
			if (bgXCord1 <= -WW) {

				bgXCord1 = bgXCord1 + (WW * 2);
			}
			if (bgXCord2 <= -WW) {
				bgXCord2 = bgXCord2 + (WW * 2);

			}
			if (firex <= -100) {
				firex = scalePX;
			}
			if (birdX < -100) {
				birdX = wallCordX + WW;
			}
		}
	}

	/**
	 * The null check means one timer only, however often this is called; the task runs at once,
	 * then every 100 ms.
	 */
	public void StartTimer() {
		if (timer == null) {
			timer = new Timer();
			gameAnimation = new GameAnimation(this);
			timer.schedule(gameAnimation, 0, 100);
		}

	}

	/**
	 * Everything scrolls left by speed while birdFlyX moves right by speed - 2, so a released bird
	 * advances 5 px per tick at normal speed. A wall past -100 re-enters one screen width beyond
	 * the fire. tileCord entries 1 to 12 move; entry 0 does not.
	 */
	public void update() {
		bgXCord1 -= speed;
		bgXCord2 -= speed;
		for (int i = 1; i <= 12; i++) {
			tileCord[i] -= speed;
		}
		playerJumpXCord1 = playerJumpXCord1 + speed;
		playerJumpXCord2 = playerJumpXCord2 + speed;

		wallCordX = wallCordX - speed;
		
		if (wallCordX < -100) {
			wallCordX = firex + WW;
		
		}
		if (frameIndex1 < 1)
			frameIndex1++;
		else
			frameIndex1 = 0;
		firex = firex - speed;
		birdX = birdX - speed;
		birdFlyX = birdFlyX + speed - 2;
		if (scoreUpdate <= 10)
			scoreUpdate++;
		else {
			scoreCounter++;
			scoreUpdate = 0;

		}
		// The coin flag adds one coin per update, so several coin hits before one update count
		// once.
		if (coinColide) {
			coinCounter++;
			coinColide = false;
		}
	}

	int coinX = 400;
	static int coinY;
	int cy;

	int x1 = 200, x2 = 250, x3 = 300;
	int y1,y2,y3;
	
	int[] secondCoinX = { x1, x2, x3, x2, x2, x1 * 2, x2 * 2, x3 * 2, x2 * 2,
			x2 * 2, };
	int[] secondCoinY;
	int l;
	int fireIndex;

	/**
	 * Empty slots are filled lazily. Levels 1–2 place coins 20 px apart from coinX. Levels 3–5
	 * place them 200 px apart, with coinY dropping 2 px after each of the first six and staying
	 * level afterwards. Levels 6–8 use the fixed tables. Levels above 8 create no coins, so
	 * nothing is painted. coinX keeps growing until resetXYValues sets it back.
	 */
	public void drawCoin(Graphics g) {
		for (int i = 0; i < 10; i++) {
			if (coin[i] == null) {
				if (LevelSelection.level <= 2) {

					coin[i] = new Coin(coinX, coinY, i);
					coinX += 20;
				}
				if (LevelSelection.level <= 5 && LevelSelection.level >= 3) {
					coin[i] = new Coin(coinX, coinY, i);
					coinX += 200;
					coinY -= 2;
					if (i > 5) {
						coinY = coinY + 2;

					}
					
					
				} else if (LevelSelection.level <= 8
						&& LevelSelection.level >= 6) {

					coin[i] = new Coin(secondCoinX[i], secondCoinY[i], i);
				}
			}
			if (coin[i] != null) {
				coin[i].doPaint(g);
			}
		}
	}

	/**
	 * Enters play and starts the background track, which paint stops again on any other screen.
	 */
	public void comeToGameScreen() {

		screen = mainGameScree;

		soundHandler.loadBackgroundSound("/res/1.mid", -1, "audio/mid");

	}

	/**
	 * Collision tests use pixel-level checks. Touching the wall goes straight to game over;
	 * touching an enemy goes through the advert screen to game over. Fire, nest and bird are
	 * tested as one else-if chain, so fire takes precedence in a frame. The coin loop needs all
	 * ten coins created, which drawCoin does for levels 1–8.
	 */
	private void checkCollision() {
		if (level1Images[1] != null
				&& level1Images[4] != null && Coin.coin != null
				&& fireSprite != null && nest != null) {
			if (playerSprite[0].collidesWith(playerSprite[1], true)) {
				resetXYValues();
				screen = gameoverScreen;
				tab2 = 0;
			} else {
				for (int l = 0; l < 10; l++) {
					if (playerSprite[0].collidesWith(coin[l].coinSprite, true)) {
						coin[l].coinSprite.setVisible(false);
						coinColide = true;
						// The coin sound plays on its own thread so the paint pass does not wait
						// for it.
						new Thread(new Runnable() {
							public void run() {
								soundHandler
										.playSound(
												1,
												soundHandler.coinCollectionSound);
							}
						}).start();
					}
				}
			}

			if (playerSprite[0].collidesWith(fireSprite, true)) {
				
					 speed = 1;
					 timeValue = true;

					fireSprite.setVisible(false);
			} else if (playerSprite[0].collidesWith(nestSprite, true)) {
				birdFlyX = 0;
				birdSprite.setVisible(true);
				birdValue = true;

			} else if (playerSprite[0]
					.collidesWith(birdSprite, true)) {

				speed = 0;
				birdValue1 = true;

				birdSprite.setVisible(false);
				birdStillSprite.setVisible(true);
			}
			for (int i = 0; i < 4; i++) {

				if (playerSprite[0].collidesWith(
						enemy[i].enemySprite, true)) {
					tab2 = 0;
					enemy[i].enemySprite.setVisible(false);
					skipAction = 2;

					screen = fullAddScreen;
					resetXYValues();
					reset();
					enemy[i].xCord -= 20;
					if (timeValue) {
						timeValue = false;
					}
					if (birdValue1) {
						birdValue1 = false;
					}
				}

			}
			if (playerSprite[0].collidesWith(
					stone.StoneFallSprite, true)) {
				stoneValue = true;

			}

			// Fire that meets the wall is moved 500 px beyond it, so the two never overlap on
			// screen.
			if (playerSprite[1]
					.collidesWith(fireSprite, true)) {
				firex = wallCordX + 500;

			}
			if (LevelSelection.level >= 3) {

				for (int i = 0; i < 3; i++) {
					if (playerSprite[1]
							.collidesWith(decoration[i].birdStillSprite, true)) {
						decoration[0].decorationBirdX = wallCordX
								+ level1Images[1].getWidth() + 100;
						decoration[1].decorationBirdX = wallCordX
								+ level1Images[1].getWidth() + 200;
						decoration[2].decorationBirdX = wallCordX
								+ level1Images[1].getWidth() + 200;

					}

				}

			}
			if(LevelSelection.level >= 9){
				if(nestSprite
						.collidesWith(stone.stoneDownSprite,true)){
					birdX = stone.stoneX+200;
				}
			}
		}
	}

	int firex = scalePX;
	int splitFire = 2;

	/**
	 * fireIndex cycles through the torch's three frames. After the player touches fire, the
	 * burning leaves are drawn at the fire's spot for 21 frames at speed 1, then speed returns to
	 * 7.
	 */
	private void drawFire(Graphics g) {
		if (fireIndex < 2)
			fireIndex++;
		else
			fireIndex = 0;
		if (timeValue) {
			fireIndex = 0;

			splitFire = 1;
			
			leaveFireSprite.setRefPixelPosition(
					firex,
					HH-(ScaleY+leaveFire.getHeight()/2)+10);
			
			leaveFireSprite.setFrame(fireIndex);
			leaveFireSprite.paint(g);
			frameIndex = 7;
			if (timerCounter > 20) {
				timeValue = false;
				timerCounter = 0;
				speed = 7;
			} else {
				timerCounter++;
			}
		} else {
			fireSprite.setVisible(true);
			fireSprite.setRefPixelPosition(firex,
					HH-(ScaleY+Fire.getHeight()/4));
			fireSprite.setFrame(fireIndex);
			fireSprite.paint(g);

		}

	}


	public static int birdX = 600;
	int birdFlyX, birdIndex,birdFlyY=20,birdCounter;

	/**
	 * The nest hangs at y 40 at birdX. Once it is touched, two flying-bird copies 15 px apart are
	 * drawn at birdFlyX. A bird hit draws the still bird on the player and holds speed at 0 for 21
	 * frames.
	 */
	private void drawBird(Graphics g) {

		if (birdIndex < 1)
			birdIndex++;
		else
			birdIndex = 0;
		
		nestSprite.setRefPixelPosition(birdX,40);
		nestSprite.setFrame(0);
		nestSprite.paint(g);
		
		if (birdValue) {
			
			birdSprite.setRefPixelPosition(birdFlyX,
					playerScaleY );
			birdSprite.setFrame(birdIndex);
			birdSprite.paint(g);
			
			birdSprite.setRefPixelPosition(birdFlyX
					,playerScaleY+15);
			birdSprite.setFrame(birdIndex);
			birdSprite.paint(g);
			
			birdFlyY+=2;
			if(birdFlyY>120){
				birdFlyY = 10;
				
			}

		}

		if (birdValue1) {
			birdStillSprite.setRefPixelPosition(refPoint,playerScaleY);
			
			birdStillSprite.setFrame(birdIndex);
			
			birdStillSprite.paint(g);
			if (birdCounter >= 20) {
				birdValue1 = false;
				speed = 7;
				birdCounter = 0;
			} else {
				birdCounter++;
				speed = 0;
			}

		}

	}

	int enemyCordX = -20;

	/**
	 * The first call creates the four enemies at -20, 10, 40 and 70, since enemyCordX grows 30 per
	 * enemy. While the player is slowed by fire, bird or stone they advance 5 px per frame toward
	 * the player; otherwise they drift back 1 px per frame to their home offsets.
	 */
	private void drawEnemy(Graphics g) {

		for (int i = 0; i < 4; i++) {

			if (enemy[i] == null) {
				enemy[i] = new Enemy(enemyCordX);
			}
			enemyCordX += 30;
			enemy[i].doPaint(g);
			if (timeValue || birdValue1 || stoneValue) {
				enemy[i].xCord = enemy[i].xCord + 5;
			} else if (enemy[i].xCord <= -20) {

				if (i == 0) {
					enemy[i].xCord = -20;
				} else if (i == 1) {
					enemy[i].xCord = -40;
				} else if (i == 2) {
					enemy[i].xCord = -60;
				} else {
					enemy[i].xCord = -80;
				}
			} else {
				enemy[i].xCord--;
			}

		}

	}

	/**
	 * Equality works because the score rises one at a time. The extra increment moves the score
	 * past the target, so the level-up advert triggers only once.
	 */
	public void drawScore(Graphics g) {
		g.drawImage(scoreDraw, 0, 0, 0);
		g.drawImage(coinDraw, WW * 25 / 100, 0, 0);
		g.drawImage(iconCoin, (WW * 25) / 100 + 2, 20, 0);
		g.drawImage(level, WW / 2, 0, 0);
		g.setFont(f1);
		g.setColor(255, 255, 255);
		g.drawString("" + coinCounter, (WW * 25) / 100 + 20, 15, 0);
		g.drawString("" + scoreCounter, 15, 15, 0);
		g.drawString("" + LevelSelection.level, WW / 2 + 25, 15, 0);
		if (scoreCounter == scoreLimit[LevelSelection.level]) {
			skipAction = 1;
			screen = fullAddScreen;
			scoreCounter++;

		}

		if (levelSelect) {
			screen = mainGameScree;
			levelSelect = false;

		}
	}

	/**
	 * The ground strip uses the background offsets, so both scroll together.
	 */
	private void levelOneTwo(Graphics g) {
		System.out.println("HH-ScaleY"+(HH-ScaleY));
		g.drawImage(level1Images[4],  bgXCord1, HH - ScaleY, 0);
		g.drawImage(level1Images[4],  bgXCord2, HH - ScaleY, 0);
		if (startGame) {
			drawCoin(g);
			drawEnemy(g);
			gameAnimation.startTimer = true;
		} else if (refPoint > 148) {
			g.setFont(f1);
			g.setColor(255, 204, 102);
			g.drawString(str, 50, HH / 4, 0);
		}
		if (playerJump) {
			frameIndex = 9;
		} else if (timeValue) {
			frameIndex = 11;
		} else if (birdValue1) {
			frameIndex = 12;
		}
		
		
		// Unless Stone.stoneValue forces frame 10, frames below 8 advance by one and any other
		// value wraps to 0, giving a running loop of frames 0 to 8.
		if (Stone.stoneValue) {
			frameIndex = 10;
		} else if (frameIndex < 8) {
			frameIndex++;
		} else {
			frameIndex = 0;
		}

		playerSprite[0].setRefPixelPosition(refPoint, refPointY);
		playerSprite[0].setFrame(frameIndex);
		playerSprite[0].paint(g);
	}

	private void callMainApps() {
		mid.callMainCanvas();
	}

	int decorationX = 700;
	public static int cout;
	int stoneCount;

	/**
	 * Three decoration birds are created lazily, 60 px apart starting at x 700, then painted every
	 * frame.
	 */
	private void drawDecoration(Graphics g) {
		for (int cout = 0; cout < 3; cout++) {
			if (decoration[cout] == null) {
				decoration[cout] = new DecorationBird(decorationX);
				decorationX += 60;
			}
			decoration[cout].paint(g);
		}

	}

	/**
	 * A single try block means the first image that fails to load stops the rest, leaving those
	 * fields null.
	 */
	private void loadImages() {
		try {
			level1Images[0] = Image.createImage("/res/game/jungle/1.jpg");
			level1Images[1] = Image
					.createImage("/res/game/obstracles/waterFall.png");
			level1Images[3] = Image
					.createImage("/res/game/player/player.png");

			level1Images[4] = Image.createImage("/res/game/tiles/jungle.png");
			Fire = Image
					.createImage("/res/game/obstracles/torchBurning.png");
			leaveFire = Image
					.createImage("/res/game/obstracles/leavesFire.png");
			backButton = Image.createImage("/res/btn/back.png");
			upButton = Image.createImage("/res/btn/up.png");
			downButton = Image.createImage("/res/btn/down.png");
			rightButton = Image.createImage("/res/btn/right.png");
			quit = Image.createImage("/res/btn/quit.png");
			restart = Image.createImage("/res/btn/restart.png");
			nest = Image
					.createImage("/res/game/obstracles/nest.png");
			bird = Image.createImage("/res/game/bird/birdFly.png");
			birdStill = Image
					.createImage("/res/game/bird/birdStill.png");
			coinDraw = Image.createImage("/res/game/coin.png");
			scoreDraw = Image.createImage("/res/game/score.png");
			iconCoin = Image.createImage("/res/game/iconCoin.png");
			levelBg = Image.createImage("/res/menu/__menu.png");

			gameOverbg = Image.createImage("/res/menu/__menu.png");
			gameOverbg = CommanFunctions.scale(gameOverbg, WW, HH);

			back = Image.createImage("/res/btn/back.png");
			nextLevel = Image.createImage("/res/btn/iconNext.png");
			bg[0] = Image.createImage("/res/game/jungle/1.jpg");
			bg[1] = Image.createImage("/res/game/jungle/2.jpg");
			bg[2] = Image.createImage("/res/game/jungle/3.jpg");
            bg[3]=Image.createImage("/res/game/jungle/3.jpg");
			gameOver = Image.createImage("/res/btn/gameover.png");
			levelUp = Image.createImage("/res/btn/levelup.png");
			level = Image.createImage("/res/game/leve.png");

		} catch (Exception e) {
			System.out.println("Main Game Canvas" + e);
		}
	}

	private void drawStone(Graphics g) {
		stone.paint(g);

		if (stoneValue) {
			if (stoneCount > 20) {
				frameIndex = 8;
				stoneValue = false;
				speed = 7;
				stoneCount = 0;
			} else {
				stoneCount++;
				speed = 0;
			}
		}
	}

	/**
	 * Sizes are percentages of the screen. The ground tile is 33% of the height, which becomes
	 * ScaleY. Fire is three stacked frames, each 39% of the height, and the burning leaves two
	 * frames of 16% each; for example, HH 320 gives a 105-pixel tile.
	 */
	private void dataScale() {
		nextX = (WW * 20) / 100;
		nextY = (HH * 14) / 100;
		backX = (WW * 13) / 100;
		backY = (HH * 11) / 100;
		rightY = (HH * 22) / 100;
		level1Images[0] = CommanFunctions.scale(level1Images[0], WW, HH);
		bg[0] = CommanFunctions.scale(bg[0], WW, HH);
		bg[1] = CommanFunctions.scale(bg[1], WW, HH);
		bg[2] = CommanFunctions.scale(bg[2], WW, HH);
		bg[3] = CommanFunctions.scale(bg[3], WW, HH);

		levelBg = CommanFunctions.scale(levelBg, WW, HH);
		nextLevel = CommanFunctions.scale(nextLevel, nextX, nextY);
		back = CommanFunctions.scale(back, backX, backY);
		restart = CommanFunctions.scale(restart, nextX, nextY);
		rightButton = CommanFunctions.scale(rightButton, backX, rightY);
		upButton = CommanFunctions.scale(upButton, backX, rightY);
		level1Images[4] = CommanFunctions
				.scale(level1Images[4], WW, (HH * 33) / 100);
		Fire = CommanFunctions.scale(Fire, (WW * 7) / 100,
				(((HH * 39) / 100) * 3));
		leaveFire = CommanFunctions
				.scale(leaveFire, (WW * 7) / 100,
						(((HH * 16) / 100) * 2));
		nest = CommanFunctions.scale(nest, (WW * 7) / 100,
				(HH * 39) / 100);
		bird = CommanFunctions
				.scale(bird, (WW * 7) / 100,
						(((HH * 6) / 100) * 2));
		birdStill = CommanFunctions.scale(birdStill, (WW * 4) / 100,
				(((HH * 9) / 100) * 2));

	}

	/**
	 * Steps the player down its states one at a time, rereading the state after each call: stop
	 * turns STARTED into PREFETCHED, deallocate turns that into REALIZED, and only then is close
	 * reached.
	 */
	private void closePlayer(Player player) {
		try {
			if (player != null) {
				if (player.getState() == Player.STARTED) {
					player.stop();
				}
				if (player.getState() == Player.PREFETCHED) {
					player.deallocate();
				}
				if (player.getState() == Player.UNREALIZED
						|| player.getState() == Player.REALIZED) {
					player.close();
				}
				player = null;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	int sN = -1;


	public void soundControl(int n) {

	}

	/**
	 * The BACK command leaves the game for the menu.
	 */
	public void commandAction(Command c, Displayable d) {
		if (backCommand == c) {
			callMainApps();
			MainCanvas.screen = MainCanvas.menuScreen;
		}
	}

	/**
	 * The callback's argument is ignored; skipAction alone picks the next screen and is then
	 * cleared, so a second callback changes nothing.
	 */
	public void advertisementsCallBack(int i) {
		if (skipAction == 1) {
			screen = levelUpScreen;
		} else if (skipAction == 2) {
			screen = gameoverScreen;
		}
		skipAction = -1;
		repaint();
	}

	public void doRepaint() {
		repaint();
	}

}
