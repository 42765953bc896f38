/*
 * Replacement for the host's javax.microedition.lcdui.game.Sprite, written from the MIDP 2.0
 * specification and the calls this game makes. MicroEmulator 2.0.4 (and 2.0.2, 2.0.3) finds the
 * current frame in the image by frame % rows and frame / rows when it checks pixels, so
 * collidesWith(sprite, true) throws for every frame but 0 of a strip of frames. This class must
 * stand before microemulator-2.0.4.jar on the class path. Only the members the game calls; the
 * reference pixel is never moved by the game, so it is the frame's top-left corner.
 */
package javax.microedition.lcdui.game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Sprite extends Layer {

	private final Image image;
	private final int columns;
	private final int frameCount;
	private int frame;

	public Sprite(Image image) {
		this(image, image.getWidth(), image.getHeight());
	}

	public Sprite(Image image, int frameWidth, int frameHeight) {
		super(0, 0, frameWidth, frameHeight, true);
		if (image.getWidth() % frameWidth != 0 || image.getHeight() % frameHeight != 0) {
			throw new IllegalArgumentException("frame size does not divide the image");
		}
		this.image = image;
		columns = image.getWidth() / frameWidth;
		frameCount = columns * (image.getHeight() / frameHeight);
	}

	public void setFrame(int frame) {
		if (frame < 0 || frame >= frameCount) {
			throw new IndexOutOfBoundsException("frame " + frame);
		}
		this.frame = frame;
	}

	public void setRefPixelPosition(int x, int y) {
		setPosition(x, y);
	}

	public final void paint(Graphics g) {
		if (isVisible()) {
			g.drawRegion(image, frameX(), frameY(), getWidth(), getHeight(), 0, getX(), getY(),
					Graphics.TOP | Graphics.LEFT);
		}
	}

	public final boolean collidesWith(Sprite other, boolean pixelLevel) {
		if (!isVisible() || !other.isVisible()) {
			return false;
		}
		int left = Math.max(getX(), other.getX());
		int top = Math.max(getY(), other.getY());
		int width = Math.min(getX() + getWidth(), other.getX() + other.getWidth()) - left;
		int height = Math.min(getY() + getHeight(), other.getY() + other.getHeight()) - top;
		if (width <= 0 || height <= 0) {
			return false;
		}
		if (!pixelLevel) {
			return true;
		}
		int[] mine = pixels(left, top, width, height);
		int[] others = other.pixels(left, top, width, height);
		for (int i = 0; i < mine.length; i++) {
			if ((mine[i] >>> 24) != 0 && (others[i] >>> 24) != 0) {
				return true;
			}
		}
		return false;
	}

	/** The ARGB pixels of the current frame under the given screen area. */
	private int[] pixels(int x, int y, int width, int height) {
		int[] rgb = new int[width * height];
		image.getRGB(rgb, 0, width, frameX() + x - getX(), frameY() + y - getY(), width, height);
		return rgb;
	}

	private int frameX() {
		return (frame % columns) * getWidth();
	}

	private int frameY() {
		return (frame / columns) * getHeight();
	}
}
