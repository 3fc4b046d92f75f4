import game.GameState;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Drawing and pointer helpers shared by the menu screens.
 */
public class MenuPainter {
	/** 0 = select (bottom-left), 1 = back (bottom-right). */
	public static Image[] softkeys = new Image[2];
	public static Image[] cursorImages = new Image[3];

	public static void drawBackground()
	{
		GraphicsUtil.drawImage(0, 0, GameMain.menu.images[0], 20);
	}

	/**
	 * images[1] holds two header frames, one above the other.
	 */
	public static void drawHeader(int frame)
	{
		Image img = GameMain.menu.images[1];
		int h = img.getHeight() / 2;
		GraphicsUtil.drawRegion(0, 0, img, 0, frame * h, img.getWidth(), h, 20);
	}

	public static void drawFooter()
	{
		GraphicsUtil.drawImage(0, 320, GameMain.menu.images[2], 36);
	}

	public static void drawPanel(int x, int y, int w, int h, int color, int border)
	{
		Graphics g = GraphicsUtil.g;
		g.setColor(color);
		g.fillRect(x, y, w, h);
		g.setColor(0xffffff);
		for(int i = 0; i < border; i++)
		{
			g.drawRect(x + i, y + i, w - 1 - 2 * i, h - 1 - 2 * i);
		}
	}

	/**
	 * Text in color over a one-pixel outline. align 0 is left at x, 1 is centred on x.
	 */
	public static void drawText(int x, int y, int color, int outline, String text, int align)
	{
		Graphics g = GraphicsUtil.g;
		int anchor = align == 1 ? Graphics.TOP | Graphics.HCENTER : Graphics.TOP | Graphics.LEFT;
		g.setColor(outline);
		g.drawString(text, x - 1, y, anchor);
		g.drawString(text, x + 1, y, anchor);
		g.drawString(text, x, y - 1, anchor);
		g.drawString(text, x, y + 1, anchor);
		g.setColor(color);
		g.drawString(text, x, y, anchor);
	}

	public static void reset()
	{
		GameState.pointerState = 0;
		GameState.frameCount = 0;
	}

	public static void updateCursor()
	{
		GameState.frameCount++;
	}

	/**
	 * Takes the choice that onSelect made.
	 */
	public static int pointerAction()
	{
		GameState.pointerState = 0;
		return 1;
	}
}
