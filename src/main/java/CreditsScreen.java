/*
 * Shows a three-page credits screen as a small state machine driven by GameState.step. Step 0
 * resets the page, offset and cursor, then moves to step 1. Step 1 redraws the frame, the current
 * page's panel and a page counter on every call. handleKey moves GameState.page within 0 to 2, and
 * a pointer action in step 1 sends control to screen 11.
 */
import game.GameState;

public class CreditsScreen {
	
	public void drawFrame()
	{
		MenuPainter.drawBackground();
		GraphicsUtil.drawRegion(235, 310,  MenuPainter.softkeys[1],  0, 0, 0, 0, 40);
	}
	public void update()
	{
		switch(GameState.step)
		{
			// Runs once on entry; starting at page 0 matters because the text blocks below draw
			// only for pages 0, 1 and 2.
			case 0:		
				GameState.page = 0;
				GameState.pageOffset = 0;
				GameState.cursor = 0;
				drawFrame();
				MenuPainter.reset();
				GameState.step = 1;
				break;
			case 1:	
				drawFrame();
				MenuPainter.drawPanel(20, 66, 190, 170, 0, 1);
				GraphicsUtil.drawImage(120, 59,  GameMain.menu.images[5],  17);
				if(GameState.page == 0)
				{
					MenuPainter.drawPanel(20, 66, 190, 170, 0, 1);
					MenuPainter.drawText(93, 90, 0xffffff, 0, "发行商:", 0);
					MenuPainter.drawText(48, 110, 0xffffff, 0, "范例出版", 0);
					MenuPainter.drawText(61, 130, 0xffffff, 0, "股份公司", 0);
					MenuPainter.drawText(95, 150, 0xffffff, 0, "网址：", 0);
					MenuPainter.drawText(53, 170, 0xffffff, 0, "www.publisher", 0);
					MenuPainter.drawText(93, 190, 0xffffff, 0, ".example", 0);
				}
				if(GameState.page == 1)
				{
					MenuPainter.drawPanel(20, 66, 190, 170, 0, 1);
					MenuPainter.drawText(93, 90, 0xffffff, 0, "开发商:", 0);
					MenuPainter.drawText(48, 110, 0xffffff, 0, "样板工作室", 0);
					MenuPainter.drawText(68, 130, 0xffffff, 0, "制作组", 0);
				}
				if(GameState.page == 2)
				{
					MenuPainter.drawPanel(20, 66, 190, 170, 0, 1);
					MenuPainter.drawText(103, 90, 0xffffff, 0, "网址：", 0);
					MenuPainter.drawText(73, 110, 0xffffff, 0, "www.developer.example", 0);
					MenuPainter.drawText(83, 130, 0xffffff, 0, "客服邮箱：", 0);
					MenuPainter.drawText(63, 150, 0xffffff, 0, "support@developer.example", 0);
					MenuPainter.drawText(83, 170, 0xffffff, 0, "客服电话： ", 0);
					MenuPainter.drawText(48, 190, 0xffffff, 0, "000-00000000-000", 0);
				}
				GraphicsUtil.drawImage(120, 59,  GameMain.menu.images[5],  17);
				MenuPainter.drawFooter();
				// page is zero-based, so it is shown plus one: page 2 prints "(3/3)".
				MenuPainter.drawText(GameMain.screenWidth / 2, 276, 0, 0xffffff, "(" + (GameState.page + 1) + "/3)", 1);
				if(GameState.pointerState == 1)
				{
					// Leaving sets step to 0 so screen 11 starts from its own setup step.
					if(MenuPainter.pointerAction() != 0)
					{
						GameState.screen = 11;
						GameState.step = 0;						
					}
				}
				break;		
		}
	}
	/**
	 * Left and right (4 and 6) turn the page and wrap; -7 goes back to the main menu.
	 */
	void handleKey(int keyCode)
	{
		// The page wraps both ways: from page 0, going back gives -1, which becomes 2; from page
		// 2, going forward gives 3, which becomes 0. -7 calls onSelect only when menuMode is 0.
		switch(keyCode)
		{
			case -3:
			case 52:
				GameState.page--;
				if(GameState.page < 0) GameState.page = 2;
				break;
			case -4:
			case 54:
				GameState.page++;
				if(GameState.page > 2) GameState.page = 0;
				break;
			case -7:
				if(GameState.menuMode == 0)
				{
					GameMain.menu.onSelect();
				}
				break;
		}
	}
	
}
