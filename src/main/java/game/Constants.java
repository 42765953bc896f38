package game;

public class Constants {

	/** Canvas width. */
	public static int CANVAS_WIDTH = 0;

	/** Canvas height. */
	public static int CANVAS_HEIGHT = 0;

		/** The Constant UP_KEY. */
		public static final int UP_KEY = -1;

		/** The Constant DOWN_KEY. */
		public static final int DOWN_KEY = -2;

		/** The Constant RIGHT_KEY. */
		public static final int RIGHT_KEY = -4;

		/** The Constant LEFT_KEY. */
		public static final int LEFT_KEY = -3;

		/** The Constant OK_KEY. */
		public static final int OK_KEY = -5;

		/** The Constant RIGHT_SOFT_KEY. */
		public static final int RIGHT_SOFT_KEY = -7;

		/** The Constant LEFT_SOFT_KEY. */
		public static final int LEFT_SOFT_KEY = -6;

		/** The Constant ZERO_KEY. */
		public static final int ZERO_KEY = 48;

		/** The Constant ONE_KEY. */
		public static final int ONE_KEY = 49;

		/** The Constant TWO_KEY. */
		public static final int TWO_KEY = 50;

		/** The Constant THREE_KEY. */
		public static final int THREE_KEY = 51;

		/** The Constant FOUR_KEY. */
		public static final int FOUR_KEY = 52;

		/** The Constant FIVE_KEY. */
		public static final int FIVE_KEY = 53;

		/** The Constant SIX_KEY. */
		public static final int SIX_KEY = 54;

		/** The Constant SEVEN_KEY. */
		public static final int SEVEN_KEY = 55;

		/** The Constant EIGHT_KEY. */
		public static final int EIGHT_KEY = 56;

		/** The Constant NINE_KEY. */
		public static final int NINE_KEY = 57;

		/** The Constant ASTERIC_KEY. */
		public static final int ASTERIC_KEY = 42;

		/** The Constant HASH_KEY. */
		public static final int HASH_KEY = 35;

		public static final int CLEAR_KEY = -8;

		/** The Constant MENU. */
		public static final String MENU = "MENU";

		public static final String PROFILE = "PROFILE";
		public static final String PROFILE_NAME = "Name";
		public static final String CONFERENCE_NUMBER = "Number";

		public static final String CONFERENCE_CODE = "Code";

		public static final String LEADER_PIN = "Pin";
		public static final String NOTES = "Notes";
		
		public static final int[] CHARACTER_POSITION_ARRAY = {0, 2, 32, 36, 40, 44, 48, 52, 57, 61, 66,69,74,76};
		public static final String SMALL_LATTER = " 0_$()\"'/&*@.?#-,:;%=+<>[]^`{!}1abc2def3ghi4jkl5mno6pqrs7tuv8wxyz9";
		/**
		 * Coding for theme color
		 */
		public static int appThemeColorCode = 0xffffff; // 0xRRGGBB
		public static int appFontColorCode = 0x000000; // 0xRRGGBB
		public static int selectedAdsColorCode = 0x008000;
		public static String privacy_Policy = "http://publisher.example/pp/pp.html";
		public static String HelpUS = "If you like our application please support us, by clicking the ads, to provide you with these kind of lovely application in future also. Please click on ads and enable us to keep you provide more application.";
		public static String helpText = "Select two similar Images at one after other to remove those images. You have to remove all images to complete level";
}
