/*
 * Acts as the MIDlet entry point: the constructor stores itself in the static midlet field, reads
 * application attributes into ConfigValue, builds the menu canvas, shows a start-up full-screen ad
 * and builds the game canvas. Other screens switch what is shown through callMainCanvas,
 * callGameCanvas and startMainApp. midStop builds a fresh ad object to show an end ad. readConfig
 * has to run before launchAdd because the ad object is built from ConfigValue.SmIdint and
 * OnOffPath.
 */
package game;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import mainGame.MainGameCanvas;

import smapps.FullScreenAdsObserver;
import smapps.GetFullScreenAdd;

public class ApplicationMidlet extends MIDlet implements FullScreenAdsObserver {

	public MainCanvas mainCanvas;
	public MainGameCanvas mainGame;
	Display display;
	/**
	 * Static handle set in the constructor, so classes such as LevelSelection can reach the game
	 * canvas without being passed a reference.
	 */
	public static ApplicationMidlet midlet;
	private String ourHomePageURL = "http://publisher.example/moreApp/smfa.html";
	private GetFullScreenAdd getFullScreenAdd;
	public static long l;

	public static boolean startCanvas;
	public static String isRFWP = "Yes";

	public ApplicationMidlet() {
		midlet = this;
		display = Display.getDisplay(this);
		// Runs first so that ConfigValue is filled before launchAdd reads SmIdint and OnOffPath.
		readConfig();
		
		mainCanvas = new MainCanvas(this);
		launchAdd();
		initCanvas();
	}

	public static boolean isNokiaAsha501() {
		boolean _501 = false;
		String model = System.getProperty("microedition.platform");
		if(model != null && model.indexOf("50") != -1 && model.indexOf("Asha") != -1) {
			_501 = true;
		}
		return _501;
	}

	public void startApp() {
	}

	public void pauseApp() {
	}

	public void destroyApp(boolean unconditional) {
		notifyDestroyed();
	}

	public void initCanvas() {
		mainGame = new MainGameCanvas(this);
	}

	public void callMainCanvas() {
		display.setCurrent(mainCanvas);

	}

	public void callGameCanvas() {
		
		display.setCurrent(mainGame);
	}

	private void launchAdd() {
		getFullScreenAdd = new GetFullScreenAdd(this, ConfigValue.SmIdint,
				ConfigValue.OnOffPath,this);
		getFullScreenAdd.showAtStart();
	}

	public void midStop(){ 
		getFullScreenAdd = new GetFullScreenAdd(this, ConfigValue.SmIdint,
				ConfigValue.OnOffPath,this);
		getFullScreenAdd.showAtEnd();
	}

	private void readConfig() {
		try {
			ConfigValue.AppVer = this.getAppProperty("MIDlet-Version");
			ConfigValue.AppVer = "Version" + ConfigValue.AppVer;
			ConfigValue.VendorName = this.getAppProperty("MIDlet-Vendor");
			ConfigValue.AppName = this.getAppProperty("MIDlet-Name");
			ConfigValue.SmId = this.getAppProperty("SMID");
			ConfigValue.OnOffPath = this.getAppProperty("STATS");
			ConfigValue.isOFi = this.getAppProperty("IOF");
			ConfigValue.Zid = this.getAppProperty("ZID");
			ConfigValue.innerID = this.getAppProperty("IA-X-appID");
			ConfigValue.WwwPath = this.getAppProperty("WWWD");
			// Parsed last. If SMID is missing or not numeric, the exception is caught and printed
			// and SmIdint stays 0, while the strings set above keep their values.
			ConfigValue.SmIdint = Integer.parseInt(ConfigValue.SmId);

		} catch (Exception ae) {
			System.out.println(ae);
		}
	}

	public void iOpenUrl(String URL) {
		System.out.println("iOpenUrl " + URL);
		// An empty URL, or one not starting with http, is replaced by the home page address.
		if (URL.length() == 0 || URL.startsWith("http") == false) {
			URL = ourHomePageURL;
		}
		try {
			System.out.println("iOpenUrl " + URL);
			// Exceptions from platformRequest are swallowed, so a refused request leaves the app
			// running with no message.
			platformRequest(URL);

		} catch (Exception e) {

		}

	}


	public void startMainApp() {
		// The loading screen gets flag true, so after its delay it accepts a key or touch and then
		// calls callMainCanvas.
		LoadingCanvas loadingCanvas = new LoadingCanvas(this,true);
		display.setCurrent(loadingCanvas);
	}

	public void ExisMainApp() {
		destroyApp(true);
	}
	
	public void startCanvas(){
		
	}

}
