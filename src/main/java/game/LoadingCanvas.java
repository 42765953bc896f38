/*
 * Full-screen splash shown before the menu. From construction, a Timer runs a LoadingAnimation
 * task every second. Each paint increments count, showing the logo on black for the first two
 * paints and the scaled splash after that. When flag is set and more than limit paints have run, a
 * prompt bar is drawn. Any key or touch then stops the timer and switches to the main canvas.
 */
package game;

import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class LoadingCanvas extends Canvas{
	private int HH;
	private int WW;
	private Timer t;
	private Image splash;
	private Image smBanner;
	private Image applicationName;
	private int nameX;
	private int nameY;
	private int nameAnchor;
	private ApplicationMidlet midlet;
	private Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
	/**
	 * Counts paint calls, not seconds, so a repaint requested by the system also moves the
	 * sequence forward.
	 */
	private int count = 0;
	public boolean flag = false;
	private int limit = 5;

	public LoadingCanvas(ApplicationMidlet md,boolean flg){
		System.out.println("code is coming here");
		setFullScreenMode(true);
		flag = flg;
		midlet = md;

		HH = getHeight();
		WW = getWidth();

		nameX = WW/2;
		nameY = HH/2;
		nameAnchor = Graphics.TOP|Graphics.HCENTER;
		try
		{
			splash = Image.createImage("/res/splash/splash.png");
			smBanner = Image.createImage("/res/splash/logo.png");
			System.out.println("scale image");
			splash = CommanFunctions.scale(splash, WW, HH);

		}
		catch(Exception e){
			System.out.println(e);
		}
		startTimer();
	} 

	public void setNameXYCord(int x,int y){
		nameX= x;
		nameY= y;
	}
	public void setNameXYCord(){

	}

	public void setNameAnchor(int anchr){
		nameAnchor = anchr;
	}

	private void startTimer()
	{
		// Guard so that a second call does not start another timer.
		if(t == null)
		{
			t = new Timer();
			t.schedule(new LoadingAnimation(this), 0, 1000);
		}

	}

	private void endTimer()
	{
		System.out.println("call logo");
		if(t!= null)
		{
			// Cancelling stops the repeating task; clearing the field lets startTimer create a new
			// timer later.
			t.cancel();
			t=null;
		}
	}

	public void paint(Graphics g)
	{
		g.setFont(font);
		count++;
		g.setColor(0xffffff);
		g.fillRect(0, 0, WW, HH);
		// From the third paint on, the splash is drawn centred at the top.
		if(count>2)
			g.drawImage(splash,WW/2, 0, Graphics.HCENTER|Graphics.TOP);
		if(count<=2 ){
			if (smBanner!= null) {
				g.setColor(0x000000);
				g.fillRect(0, 0, WW, HH);
				g.drawImage(smBanner, WW / 2, HH / 2, Graphics.VCENTER | Graphics.HCENTER);
			}
		}
		if(flag && count>limit)
		{
			// Screens wider than 128 pixels get a taller bar and the longer prompt; narrower ones
			// get shorter text.
			if(WW > 128)
			{
				g.setColor(0x000000);
				g.fillRect(0, HH-(font.getHeight()+20), WW, font.getHeight()+20);
				g.setColor(0xffffff);
				g.drawString("Press Any Key/Touch Screen",WW/2, HH-(font.getHeight()+10), Graphics.HCENTER|Graphics.TOP);
			}
			else
			{
				g.setColor(0x000000);
				g.fillRect(0, HH-(font.getHeight()+5), WW, font.getHeight()+5);
				g.setColor(0xffffff);
				g.drawString("Press Any Key",WW/2, HH-(font.getHeight()+8), Graphics.HCENTER|Graphics.TOP);
			}
		}
	}

	protected void pointerPressed(int x, int y)
	{
		// Touches are ignored until the prompt is showing, using the same condition as paint.
		if(count>limit && flag)
		{
			endTimer();
			midlet.callMainCanvas();
		}
	}

	protected void keyPressed(int keyCode)
	{
		// Keys follow the same rule as touches: nothing happens before the prompt appears.
		if(count>limit && flag)
		{
			endTimer();
			midlet.callMainCanvas();
		}
	}

	public void myPaint()
	{
		repaint();
	}
}
