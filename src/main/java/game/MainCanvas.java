/*
 * Runs the game's front end on one full-screen canvas: a menu, a level-selection screen, help and
 * about images, and a full-screen advertisement shown before help or about. The static screen
 * field decides what paint draws and how pointerPressed and keyPressed route input, and the level
 * screen hands both drawing and input to LevelSelection. Taps, keys and the optional BACK command
 * all end in keyPressed, which changes screen and then passes the key to the shared Advertisements
 * instance. Help and About first set skipAction and switch to the ad screen, and
 * advertisementsCallBack later reads skipAction to choose the screen to open.
 */
package game;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import mainGame.GameAnimation;
import mainGame.MainGameCanvas;

import smapps.Advertisements;
import smapps.AdvertisementsListner;

public class MainCanvas extends Canvas implements CommandListener, AdvertisementsListner {

    public ApplicationMidlet midlet;
    /**
     * Screen size, read once in the constructor after full-screen mode is set; static, so other
     * classes can read it.
     */
    public static int WW, HH;
    /**
     * Current screen, compared with the screen ids below and with fullAddScreen (10).
     */
    public static int screen = 0;
    public static int menuScreen = 0;
    public static int levelScreen = 1;
    public static int helpScreen = 2;
    public static int aboutScreen = 3;
    public static int exitScreen = 4;
    public Image menuBg, bamboo;
    public Image[] menuImages;
    public Image backButton;
    public Image[] selectIndex;
    public Image soundOn, title, select, soundOff;
    public MainGameCanvas mainGame;
    GameAnimation gm;
    public LevelSelection levelSelection;
    int keyvalue = 0;
    int[] selIndex;
    /**
     * Number of menu entries drawn and reachable; it drops to 3 on Nokia Asha 501, which hides the
     * fourth entry (the one that calls midStop) and relies on the BACK command instead.
     */
    int maxmenu = 4;
    int selectedIndex = 0;
    private final int menuBtnX;
    private int menuBtnY;
    private int menuX;
    private int soundX, soundY;
    private Command backCommand;
    private Advertisements advertisements;
    int fullAddScreen = 10;
    
    private int topAddHeight;
    private int bottomAddHeight;
    
    /**
     * Screen to open once the full-screen ad is done: 1 for help, 2 for about, -1 for none.
     */
    private int skipAction = -1;
    public boolean isSound;
    Image help, about;
    /**
     * Counter behind the sound toggle; it alternates between 0 and 1 together with isSound.
     */
    int csound;

    public MainCanvas(ApplicationMidlet md) {
    	// Set before getWidth and getHeight are read, so WW and HH measure the whole display
    	// rather than the area left by a title or command bar.
    	setFullScreenMode(true);
        midlet = md;
        WW = getWidth();
        HH = getHeight();
        menuImages = new Image[4];
        selectIndex = new Image[4];
        selIndex = new int[4];

        // Positions are proportions of the screen; on a 240x320 screen menuBtnX is 55, menuX 88,
        // soundX 220 and soundY 185.
        menuBtnX = WW * 23 / 100;
        menuBtnY = HH * 16 / 100;
        menuX = WW * 37 / 100;

        soundX = WW * 92 / 100;
        soundY = HH * 58 / 100;
        
        advertisements=Advertisements.getInstanse(md,WW,HH,this,this,ApplicationMidlet.isRFWP);
        
        // If one image fails to load, the rest of this block is skipped: later images stay null,
        // and if the failure comes before the Asha check, the BACK command is never added.
        try {
            menuBg = Image.createImage("/res/menu/__menu.png");
            menuBg = CommanFunctions.scale(menuBg, WW, HH);
            title = Image.createImage("/res/menu/title.png");
            select = Image.createImage("/res/menu/select.png");
            backButton = Image.createImage("/res/btn/back.png");
            soundOn = Image.createImage("/res/menu/8.png");
            soundOff = Image.createImage("/res/menu/7.png");
            for (int i = 0; i < 4; i++) {
                menuImages[i] = Image.createImage("/res/menu/" + i + ".png");
            }
            // On Asha 501 the on-screen back button is replaced by a BACK command, and the exit
            // entry is removed from the menu.
            if (ApplicationMidlet.isNokiaAsha501()) {
                maxmenu--;
                backCommand = new Command("BACK", Command.BACK, 1);
                addCommand(backCommand);
                setCommandListener(this);
            }
            help = Image.createImage("/res/menu/help.png");
            about = Image.createImage("/res/menu/About.png");
            help = CommanFunctions.scale(help, WW, HH);
            about = CommanFunctions.scale(about, WW, HH);

        } catch (Exception e) {
            System.out.println("Main Canvas Exception" + e);
        }
        levelSelection = new LevelSelection(md);
        menuBg = CommanFunctions.scale(menuBg, WW, HH);
        // The title is stretched to 35% of the screen width and 55% of its height.
        title = CommanFunctions.scale(title, WW * 35 / 100, HH * 55 / 100);
    }

    @Override
    protected void paint(Graphics g) {
        // Re-registers this canvas as the ad listener on every paint.
        advertisements.setAdvertisementsListner(this);
        // Fixed pixel tops for each menu row, indexed by entry; they do not scale with the screen.
        int[] menuY = {35, 82, 130, 180};
        g.setColor(0);
        g.fillRect(0, 0, WW, HH);
        if (screen == menuScreen) {
            g.drawImage(menuBg, 0, 0, 0);
            advertisements.setShowFullScreenAdd(false);
            advertisements.drawAdds(g,0,0);
            if (isSound) {
                g.drawImage(soundOn, soundX, soundY, 0);
            } else {
                g.drawImage(soundOff, soundX, soundY, 0);
            }
            g.drawImage(title, 6, 70, 0);
            for (int i = 0; i < maxmenu; i++) {
                g.drawImage(menuImages[i], menuX, menuY[i], 0);
                if (i == selectedIndex) {
                    g.drawImage(select, menuX, menuY[i], 0);
                }

            }
        } else if (screen == levelScreen) {
            callLevelSelection(g);
            advertisements.setShowFullScreenAdd(false);
            advertisements.drawAdds(g,0,0);
            
        } else if (screen == aboutScreen) {
            callAboutScreen(g);
            advertisements.setShowFullScreenAdd(false);
            advertisements.drawAdds(g,0,0);
        } else if (screen == helpScreen) {
            callHelpScreen(g);
            advertisements.setShowFullScreenAdd(false);
            advertisements.drawAdds(g,0,0);
        }else if(screen==fullAddScreen){
            advertisements.setShowFullScreenAdd(true);
            boolean b=advertisements.drawFullScreenAdd(g);
            if(!b){
                advertisementsCallBack(Advertisements.skipAddCode);
            }

        }
        // The back button sits bottom-right on the help, about and ad screens, except on Asha 501.
        if (screen != menuScreen && screen != levelScreen && !ApplicationMidlet.isNokiaAsha501()) {
            g.drawImage(backButton, WW - backButton.getWidth(), HH - backButton.getHeight(), 0);
        }
        g.setColor(0xFF, 0xE5, 0xE5);
        
        // Asking for a repaint from inside paint keeps the canvas redrawing continuously.
        repaint();
    }

    protected void pointerPressed(int x, int y) {
        if (screen == menuScreen || screen == helpScreen || screen == aboutScreen) {
            // On the menu, help and about screens, a tap in the top strip (as tall as the top ad)
            // selects the top ad. A tap in the bottom strip, left of the back button, selects the
            // bottom ad. A tap anywhere else clears both.
            if (y > 0 && y < advertisements.getTopAddHeight()) {
                if (x > 0 && x < WW) {
                    advertisements.selectAdds(true, false);
                }
            } else if (y > HH - advertisements.getBottomAddHeight() && y < HH) {
                if (x > 0 && x < WW - backButton.getWidth()) {
                    advertisements.selectAdds(false, true);
                }
            }else{
                 advertisements.selectAdds(false, false);
            }
        }
        
        
        // Each hit box sets selectedIndex and reuses keyPressed with OK_KEY, so touch and keys
        // share one path; the row tops here are 35, 80, 130 and 180.
        if (screen == menuScreen) {
            if (x >= menuX && y >= 35 && x <= menuX + menuImages[1].getWidth() && y <= 35 + menuImages[1].getHeight()) {
                selectedIndex = 0;
                keyPressed(Constants.OK_KEY);
            } else if (x >= menuX && y >= 80 && x <= menuX + menuImages[2].getWidth() && y <= 80 + menuImages[2].getHeight()) {
                selectedIndex = 1;
                keyPressed(Constants.OK_KEY);
            } else if (x >= menuX && y >= 130 && x <= menuX + menuImages[3].getWidth() && y <= 130 + menuImages[3].getHeight()) {
                selectedIndex = 2;
                keyPressed(Constants.OK_KEY);
            } else if (x >= menuX && y >= 180 && x <= menuX + menuImages[1].getWidth() && y <= 180 + menuImages[1].getHeight() && !ApplicationMidlet.isNokiaAsha501()) {
                selectedIndex = 3;
                keyPressed(Constants.OK_KEY);
            } else if (x >= soundX && y >= soundY && x <= soundX + soundOn.getWidth() && y <= soundY + soundOn.getHeight()) {
                keyPressed(Canvas.KEY_POUND);
            }
        } else if (screen == levelScreen) {
            levelSelection.pointerTouch(x, y);
        } else if (screen != menuScreen && x >= WW - backButton.getWidth() && y >= HH - backButton.getHeight() && x <= WW && y <= HH && !ApplicationMidlet.isNokiaAsha501()) {
            keyPressed(Constants.RIGHT_SOFT_KEY);
        }
        // Every tap also goes to the ads after local handling.
        advertisements.pointerPressed(x, y);
        repaint();
    }

    protected void keyPressed(int keyCode) {
        // Off the menu, UP and DOWN move ad focus to the top or bottom ad. On the menu they clear
        // it first, and the menu branch below may set it again.
        if (keyCode == Constants.UP_KEY) {
            if (screen != menuScreen) {
                advertisements.selectAdds(true, false);
            }else{
                advertisements.selectAdds(false, false);
            }
        }
        if (keyCode == Constants.DOWN_KEY) {
            if (screen != menuScreen) {
                advertisements.selectAdds(false, true);
            }else{
               advertisements.selectAdds(false, false); 
            }
        }
        if (screen == menuScreen) {
            if (keyCode == Constants.UP_KEY) {
                if (selectedIndex > 0) {
                    selectedIndex--;
                    advertisements.selectAdds(false, false);
                }else{
                     advertisements.selectAdds(true, false);
                }
            } else if (keyCode == Constants.DOWN_KEY) {
                // The menu wraps around: with maxmenu 4, DOWN from index 3 gives 4, which resets
                // to 0 and clears ad selection. A move that does not wrap passes (false, true)
                // instead.
                if (selectedIndex < maxmenu) {
                    selectedIndex++;
                    if (selectedIndex >= maxmenu) {
                        selectedIndex = 0;
                        advertisements.selectAdds(false, false);
                    }else{
                        advertisements.selectAdds(false, true);
                    }
                }
            } else if (keyCode == Constants.OK_KEY) {
                if (selectedIndex == 0) {
                    screen = levelScreen;
                } else if (selectedIndex == 1) {
                    // Help and About do not open directly; they go through the ad screen, and
                    // skipAction tells advertisementsCallBack where to land.
                    skipAction=1;
                    screen = fullAddScreen;
                } else if (selectedIndex == 2) {
                    skipAction=2;
                    screen = fullAddScreen;
                } else if (selectedIndex == 3) {
                    midlet.midStop();
                }
            }
            // The first press sets isSound true and csound to 1; the next press sets isSound false
            // and csound to 0.
            if (keyCode == Canvas.KEY_POUND) {
                if (csound < 1) {
                    isSound = true;
                    csound++;

                } else {
                    isSound = false;
                    csound = 0;
                }
            }
        } else if (screen == levelScreen) {
            levelSelection.keyPressed(keyCode);
            
        } else if (keyCode == Constants.RIGHT_SOFT_KEY) {
            screen = menuScreen;
        }
        // The ads receive every key after the screen logic has run.
        advertisements.keyPressed(keyCode);
        repaint();
    }

    public void callLevelSelection(Graphics g) {

        levelSelection.doPaint(g);
    }

    private void callMainGame() {
    }
	

    private void callAboutScreen(Graphics g) {
        g.setColor(0);
        g.fillRect(0, 0, WW, HH);
        g.drawImage(about, 0, 0, 0);
    }

    private void callHelpScreen(Graphics g) {
        g.setColor(0);
        g.fillRect(0, 0, WW, HH);
        g.drawImage(help, 0, 0, 0);
    }

    /**
     * BACK off the menu behaves like the right soft key; on the menu it stops the MIDlet.
     */
    public void commandAction(Command c, Displayable d) {
        if (backCommand == c) {
            if (screen != menuScreen) {
                keyPressed(Constants.RIGHT_SOFT_KEY);
            } else {
                ApplicationMidlet.midlet.midStop();
            }
        }
    }

    /**
     * Only skipAction picks the target screen. Resetting it to -1 means a repeated call leaves the
     * screen unchanged.
     */
    public void advertisementsCallBack(int code) {
        if(skipAction==1){
            screen=helpScreen;
        }else if(skipAction==2){
            screen=aboutScreen;
        }
        skipAction=-1;
        
    }
    /**
     * Lets other objects ask this canvas to redraw.
     */
    public void doRepaint(){
        repaint();
    }
    
    
}
