/*
 * Boots the real MIDlet once in t1, and the later tests depend on that boot. Key codes are
 * injected through MIDletBridge, and the tests poll GameState fields, because the game loop runs
 * on its own thread.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import game.GameState;
import java.util.function.BooleanSupplier;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Plays the real MIDlet in MicroEmulator's Headless host, one boot for all, in name order.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class BadTalesTest {

	static void key(int code)
	{
		MIDletBridge.getMIDletAccess().getDisplayAccess().keyPressed(code);
	}

	static void until(BooleanSupplier c) throws InterruptedException
	{
		// The loop polls up to 300 times at 50 ms, about 15 s, then asserts, so a timeout fails
		// the test.
		for(int i = 0; i < 300 && !c.getAsBoolean(); i++) Thread.sleep(50);
		assertTrue(c.getAsBoolean());
	}

	static void open(int screen) throws InterruptedException
	{
		// Step 1 means the screen's first-frame setup has already run.
		until(() -> GameState.screen == screen && GameState.step == 1);
	}

	/** Each later test starts on the main menu, whatever the one before left. */
	static void menu() throws InterruptedException
	{
		GameMain.state.setMode(11);
		open(11);
	}

	@Test
	public void t1_loadingRestartsOnSoftKeyThenIntroEndsInMenu() throws Exception
	{
		Headless.main(new String[] {"--device", "org/microemu/device/large/device.xml", "--rms", "memory", "--appclassloader", "system", "badtales"});
		until(() -> GameState.loadCounter >= 10);
		key(-7);
		// After -7 during loading, the test expects nvrom[0] to be 1 and the load counter to have
		// fallen back below 10.
		until(() -> GameState.nvrom[0] == 1 && GameState.loadCounter < 10);
		until(() -> GameState.screen == 12);
		// These slots are filled by the last image stage, the last cursor stage and the story menu
		// preload.
		assertNotNull(GameMain.menu.images[5]);
		assertNotNull(MenuPainter.cursorImages[2]);
		assertNotNull(GameMain.canvas.storyMenu.titleFrame);
		// The intro is expected to hand over to the menu and release its background.
		key(-6);
		open(11);
		assertNull(GameMain.canvas.intro.bgImage);
	}

	@Test
	public void t2_mainMenuWrapsAndHandsOver() throws Exception
	{
		menu();
		// -1 from cursor 0 wraps to 2, and 56 from 2 wraps back to 0.
		key(-1);
		until(() -> GameState.cursor == 2);
		key(56);
		until(() -> GameState.cursor == 0);
		// 53 selects cursor 0, which leads to screen 14.
		key(53);
		open(14);
		key(-7);
		open(11);
	}

	@Test
	public void t3_creditsPagesWrapAndReturn() throws Exception
	{
		menu();
		key(-2);
		until(() -> GameState.cursor == 1);
		key(-5);
		open(13);
		// Two forward presses reach page 2, and one more wraps to 0, so the credits have three
		// pages.
		key(-4);
		key(54);
		until(() -> GameState.page == 2);
		key(-4);
		until(() -> GameState.page == 0);
		key(52);
		until(() -> GameState.page == 2);
		key(-7);
		open(11);
	}

	@Test
	public void t4_storyMenuWrapsAndHandsOnToItsEntry() throws Exception
	{
		menu();
		key(-6);
		open(14);
		key(-1);
		until(() -> GameState.cursor == 1);
		key(-5);
		// The story menu is expected to hand over to screen 28 with entry 1 selected and release
		// its title frame.
		until(() -> GameState.screen == 28);
		assertEquals(1, GameState.selectedEntry);
		assertNull(GameMain.canvas.storyMenu.titleFrame);
		// 28 belongs to the larger game, which would come back to the menu
		menu();
		key(-5);
		open(14);
		// Re-entering the story menu is expected to load the title frame again.
		assertNotNull(GameMain.canvas.storyMenu.titleFrame);
		key(-7);
		open(11);
	}

	@Test
	public void t5_exitDialogReturnsThenEndsTheMIDlet() throws Exception
	{
		menu();
		key(-1);
		until(() -> GameState.cursor == 2);
		key(-5);
		until(() -> GameState.screen == 15);
		// -6 in the dialog returns to the menu and releases the dialog buttons.
		key(-6);
		open(11);
		assertNull(GameMain.canvas.intro.buttonImages);
		key(-1);
		until(() -> GameState.cursor == 2);
		key(-5);
		until(() -> GameState.screen == 15);
		// The first -7 moves the dialog to state 1, and the second ends the loop and the MIDlet.
		key(-7);
		until(() -> GameMain.canvas.intro.state == 1);
		key(-7);
		until(() -> !GameMain.running && MIDletBridge.getCurrentMIDlet() != GameMain.midlet);
	}
}
