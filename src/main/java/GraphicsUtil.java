import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Image loading and drawing on the Graphics of the frame being painted.
 */
public class GraphicsUtil {
	public static Graphics g;

	public static Image loadImage(String name)
	{
		try
		{
			return Image.createImage("/" + name + ".png");
		} catch (Exception e)
		{
			System.out.println("load_Image:" + name + " don't exist!");
			return null;
		}
	}

	public static void freeImages()
	{
		System.gc();
	}

	public static void drawImage(int x, int y, Image img, int anchor)
	{
		g.drawImage(img, x, y, anchor);
	}

	/**
	 * A width or height of 0 draws the whole image.
	 */
	public static void drawRegion(int x, int y, Image img, int sx, int sy, int w, int h, int anchor)
	{
		if(w == 0) w = img.getWidth();
		if(h == 0) h = img.getHeight();
		g.drawRegion(img, sx, sy, w, h, 0, x, y, anchor);
	}
}
