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
		Headless.main(new String[] { "--appclassloader", "system", "--resizableDevice", "320", "240",
				"--propertiesjad", "target/classes/META-INF/MANIFEST.MF", "game.ApplicationMidlet" });
	}

	public static ApplicationMidlet midlet() {
		return ApplicationMidlet.midlet;
	}

	/** Lets the host's event thread carry out what is queued (setCurrent among it), then returns the screen shown. */
	public static Displayable current() throws InterruptedException {
		final CountDownLatch done = new CountDownLatch(1);
		Display display = Display.getDisplay(midlet());
		display.callSerially(new Runnable() {
			public void run() {
				done.countDown();
			}
		});
		done.await(10, TimeUnit.SECONDS);
		return display.getCurrent();
	}

	/** An off-screen Graphics of the phone's size, to paint canvases on. */
	public static Graphics screen() {
		return Image.createImage(320, 240).getGraphics();
	}

	/** Cancels a canvas's own Timer, held in the named field, so that its thread doesn't race the test. */
	public static void cancelTimer(Object owner, String field) throws Exception {
		Field f = owner.getClass().getDeclaredField(field);
		f.setAccessible(true);
		((Timer) f.get(owner)).cancel();
	}
}
