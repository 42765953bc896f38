package game;

import java.lang.reflect.Field;
import java.util.Timer;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.microemu.app.Headless;

/** Starts the MIDlet once per test class (each runs in a JVM of its own) in MicroEmulator, headless, in-process. */
public class Host {

	static {
		// The system class loader puts the test and the MIDlet on the same classes, so tests read
		// and set the MIDlet's static fields; 320 by 240 matches screen().
		Headless.main(new String[] { "--appclassloader", "system", "--resizableDevice", "320", "240",
				"--propertiesjad", "target/classes/META-INF/MANIFEST.MF", "game.ApplicationMidlet" });
	}

	public static ApplicationMidlet midlet() {
		return ApplicationMidlet.midlet;
	}

	/** Lets the host's event thread carry out what is queued (setCurrent among it), then returns the screen shown. */
	public static Displayable current() throws InterruptedException {
		// callSerially runs after the events already queued, so the latch opening means the
		// earlier setCurrent calls are done.
		final CountDownLatch done = new CountDownLatch(1);
		Display display = Display.getDisplay(midlet());
		display.callSerially(new Runnable() {
			public void run() {
				done.countDown();
			}
		});
		// On a timeout this returns whatever is current without failing; the assertion that
		// follows catches it.
		done.await(10, TimeUnit.SECONDS);
		return display.getCurrent();
	}

	/** An off-screen Graphics of the phone's size, to paint canvases on. */
	public static Graphics screen() {
		// The size must match the --resizableDevice size above, or pixel checks and touch points
		// would miss.
		return Image.createImage(320, 240).getGraphics();
	}

	/** A private field of the game's, such as its own Timer or a Command. */
	public static Object field(Object owner, String name) throws Exception {
		Field f = owner.getClass().getDeclaredField(name);
		// Needed for private fields; the Timer and Command fields are private to the game.
		f.setAccessible(true);
		return f.get(owner);
	}

	/** Passes the splash, if it is up, as a user does (its Timer cancelled, its ticks painted, then a key). */
	public static MainCanvas menu() throws Exception {
		Displayable shown = current();
		// Only the first call in a JVM finds the splash; later calls go straight to the menu.
		if (shown instanceof LoadingCanvas) {
			LoadingCanvas splash = (LoadingCanvas) shown;
			((Timer) field(splash, "t")).cancel();
			Graphics g = screen();
			for (int i = 0; i < 6; i++) {
				splash.paint(g);
			}
			splash.keyPressed(Constants.OK_KEY);
		}
		return midlet().mainCanvas;
	}

	/** Opens the level selection with Play on the menu (the game's Timer cancelled), from the start or a back path. */
	public static MainCanvas openLevelSelection() throws Exception {
		MainCanvas menu = menu();
		// Cancelled so that game frames advance only through Game.frames.
		midlet().mainGame.timer.cancel();
		// The screen is forced to the menu, so that OK on index 0 means Play whatever screen came
		// before.
		MainCanvas.screen = MainCanvas.menuScreen;
		midlet().callMainCanvas();
		menu.selectedIndex = 0;
		menu.keyPressed(Constants.OK_KEY);
		return menu;
	}

	/** The colour of one pixel of a painted screen. */
	public static int pixel(Image image, int x, int y) {
		int[] rgb = new int[1];
		image.getRGB(rgb, 0, 1, x, y, 1, 1);
		// The mask drops the alpha byte, so colours compare as 0xRRGGBB.
		return rgb[0] & 0xFFFFFF;
	}
}
