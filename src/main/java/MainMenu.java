/*
 * Runs the main menu screen. update paints one frame per call, chosen by GameState.step, and
 * handleKey moves the cursor or records a choice. A choice travels through nextScreen and
 * pointerState to the next update, which switches the screen.
 */
import game.GameState;
import javax.microedition.lcdui.Image;

/**
 * Main menu (screen 11): story menu, credits and exit, one caption each.
 */
public class MainMenu {
	
	/** 0 background, 1 header strip, 2 footer, 3 title frame, 4 panel, 5 credits title. */
	public Image[] images = new Image[6];
	public String[] menuTexts = {"成就与游戏故事", "制作人员名单", "退出游戏"};
	/**
	 * Parallel to menuTexts, this maps each cursor position to a screen: 0 to story menu 14, 1 to
	 * credits 13, 2 to exit dialog 15.
	 */
	public static int[] menuIndices = {14, 13, 15};
	
	public void onSelect()
	{
		GameState.pointerState = 1;
	}
	
	public void drawScene(int frameMode)
	{
		MenuPainter.drawBackground();
		MenuPainter.drawHeader(frameMode);
		GraphicsUtil.drawImage(50, 55,  images[3] ,  0);
		GraphicsUtil.drawImage(50, 90,  images[4] ,  0);
		GraphicsUtil.drawRegion(5, 310,  MenuPainter.softkeys[0],  0, 0, 0, 0, 36);
	}
	void update()
	{
		switch(GameState.step)
		{
			// Step 0 is the first frame after entering. It clears pointerState and frameCount,
			// moves the cursor to the top and draws header frame 1, and later frames use step 1.
			case 0:
				MenuPainter.reset();
				GameState.cursor = 0;
				drawScene(1);
				GameState.step = 1;
				break;
			case 1:
				drawScene(0);
				MenuPainter.updateCursor();
				// frameCount % 4 picks both the cursor image and its size. For example, frameCount
				// 6 gives index 2, which draws cursorImages[2] as a 20x20 region centred (anchor
				// 3) at y 108 + cursor * 36.
				GraphicsUtil.drawRegion(40, 108 + GameState.cursor*36,  MenuPainter.cursorImages[GameState.cursorFrames[GameState.frameCount % 4]] ,  0, 0, GameState.cursorWidths[GameState.frameCount%4], GameState.cursorHeights[GameState.frameCount%4], 3);
				MenuPainter.drawText(120, 275, 0xffffff, 0, menuTexts[GameState.cursor], 1);
				if(GameState.pointerState == 1)
				{
					if(MenuPainter.pointerAction() != 0)
					{
						if(GameState.nextScreen == 15)
						{
							// The exit dialog's images and confirm state are set before screen 15
							// first paints.
							GameMain.canvas.intro.loadExitImages();
							GameMain.canvas.intro.state = IntroScreen.STATE_CONFIRM;
						}
						GameState.screen = GameState.nextScreen;
						// Resetting step lets the next screen run its own first step.
						GameState.step = 0;
					}
				}
				break;
		}
	}
	/**
	 * 53, 50 and 56 are keypad digits 5, 2 and 8. Up and down wrap over the three entries.
	 */
	void handleKey(int keyCode)
	{
		switch(keyCode)
		{
			case -5:
			case -6:
			case 53:
				GameState.nextScreen = menuIndices[GameState.cursor];
				// When menuMode is not 0, nextScreen is stored but pointerState stays unset.
				if(GameState.menuMode == 0)
				{
					onSelect();
				}
				break;
			case -1:
			case 50:
				GameState.cursor--;
				if(GameState.cursor < 0) GameState.cursor = 2;
				break;
			case -2:
			case 56:
				GameState.cursor++;
				if(GameState.cursor > 2) GameState.cursor = 0;
				break;
		}
	}
}
