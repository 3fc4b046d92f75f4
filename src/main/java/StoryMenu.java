/*
 * A two-entry menu. Step 0 loads images if needed, resets the cursor and text timers, and moves to
 * step 1. Step 1 redraws the scene, an animated cursor on the selected row and that row's caption.
 * handleKey wraps the cursor between 0 and 1 and sets GameState.nextScreen. A pointer action then
 * releases the images, switches to nextScreen and stores the cursor in selectedEntry.
 */
import game.GameState;
import javax.microedition.lcdui.Image;

public class StoryMenu {
	
	/**
	 * Both arrays are indexed by GameState.cursor, so they must keep two entries to match the wrap
	 * bounds in handleKey.
	 */
	public String[] storyTexts = {"能看到您获得的成就", "鉴赏游戏故事"};
	public static int[] storyIndices = {0x1b, 0x1c};
	public Image titleFrame;
	public Image storyPan;
	
	public void loadImages()
	{
		GameState.loading = true;
		titleFrame = GraphicsUtil.loadImage("img/Main00/fps_p");
		storyPan = GraphicsUtil.loadImage("img/Main00/story_pan");
		GameState.loading = false;
	}
	
	public void releaseImages()
	{
		titleFrame = null;
		storyPan = null;
		GraphicsUtil.freeImages();
	}
	
	public void drawScene(int frameMode)
	{
		MenuPainter.drawBackground();
		MenuPainter.drawHeader(frameMode);
		GraphicsUtil.drawImage(50, 55,  titleFrame ,  0);
		GraphicsUtil.drawImage(50, 90,  storyPan ,  0);
		GraphicsUtil.drawRegion(5, 310,  MenuPainter.softkeys[0],  0, 0, 0, 0, 36);
		GraphicsUtil.drawRegion(235, 310,  MenuPainter.softkeys[1],  0, 0, 0, 0, 40);
	}
	void update()
	{
		switch(GameState.step)
		{
			case 0:				
			
				// The null check avoids reloading; releaseImages nulls titleFrame, so the next
				// entry reloads.
				if(titleFrame == null) loadImages();
				MenuPainter.reset();
				GameState.cursor = 0;
				GameState.textScroll = 0;
				GameState.textTimer = 0;
				drawScene(1);
				GameState.step = 1;
				break;
			case 1:
				drawScene(0);
				MenuPainter.updateCursor();
				// Rows are 36 pixels apart (y 62 and 98). frameCount % 4 picks one of four cursor
				// frames along with their matching width and height.
				GraphicsUtil.drawRegion(40, 62 + GameState.cursor*36,  MenuPainter.cursorImages[GameState.cursorFrames[GameState.frameCount % 4]] ,  0, 0, GameState.cursorWidths[GameState.frameCount%4], GameState.cursorHeights[GameState.frameCount%4], 3);
	
				MenuPainter.drawText(120, 275, 0xffffff, 0, storyTexts[GameState.cursor], 1);
				if(GameState.pointerState == 1)
				{
					if(MenuPainter.pointerAction() != 0)
					{
						releaseImages();
						GameState.screen = GameState.nextScreen;
						GameState.step = 0;
						
						GameState.selectedEntry = GameState.cursor;
					}
				}
				
				break;
		}


	}
	void handleKey(int keyCode)
	{
		switch(keyCode)
		{
			case -5:
			case -6:
			case 53:
				if(GameState.menuMode == 0)
    			{
    				GameMain.menu.onSelect();
    			}
				// The target is chosen by the row under the cursor: row 0 gives 0x1b, row 1 gives
				// 0x1c.
				GameState.nextScreen = storyIndices[GameState.cursor];
				break;
			case -1:
			case 50:
				GameState.textTimer  = 0;
				GameState.textScroll = 0;
				GameState.cursor--;
				// Wraps, so moving up from row 0 selects row 1.
				if(GameState.cursor < 0) GameState.cursor = 1;
				break;
			case -2:
			case 56:
				GameState.textTimer  = 0;
				GameState.textScroll = 0;
				GameState.cursor++;
				if(GameState.cursor > 1) GameState.cursor = 0;
				break;
			case -7:
				if(GameState.menuMode == 0)
    			{
    				GameMain.menu.onSelect();
    			}
				GameState.nextScreen = 11;
				return;
		}
	}
}
