package game;

import static org.junit.Assert.assertArrayEquals;

import javax.microedition.lcdui.Font;

import org.junit.Test;

public class TextRowsTest {

	@Test
	public void aRowBreakMarkerEndsTheRowAfterItsWordAndOnlyThere() throws Exception {
		// Starts the host, so that Font works.
		Host.current();
		String text = "aa bb #cc dd"; // " #" breaks the row; the last space lies within the last three characters
		String[] rows = { "aa bb", "cc dd" };
		// The copies in game and mainGame must break rows alike.
		assertArrayEquals(rows, CommanFunctions.getTextRows(text, Font.getDefaultFont(), 320));
		assertArrayEquals(rows, mainGame.CommanFunctions.getTextRows(text, Font.getDefaultFont(), 320));
	}
}
