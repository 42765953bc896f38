/*
 * Checks that a new LevelSelection reads back the level saved in the record store. Deleting the
 * store first means the first construction finds nothing and leaves level at 1. Once
 * handleLevel(3) has saved, both statics are reset to 1, and the next construction must restore
 * level 3 and paint tile 3 unlocked.
 */
package game;

import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

import org.junit.Test;

public class SavedProgressTest {

	@Test
	public void aNewLevelSelectionUnlocksTheSavedLevel() throws Exception {
		// Loads Host, which starts the emulator, and waits for its event thread before the record
		// store is used.
		Host.current();
		RecordStore.deleteRecordStore(Configuration.rsName);
		LevelSelection.level = 1;
		new LevelSelection(Host.midlet());
		assertEquals(1, LevelSelection.level);

		LevelSelection.level = 3; // reached, and saved as a level-up saves it
		LevelSelection.handleLevel(LevelSelection.level);
		LevelSelection.level = LevelSelection.reachedLevel = 1; // as at the next start
		LevelSelection levels = new LevelSelection(Host.midlet());
		assertEquals(3, LevelSelection.level);
		Image image = Image.createImage(320, 240);
		levels.doPaint(image.getGraphics());
		assertEquals(LevelSelectionTest.UNLOCKED, Host.pixel(image, 24 + 74 * 2 + 30, 80));
	}
}
