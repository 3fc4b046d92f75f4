package game;

/**
 * State shared by all screens. Only its own fields are touched here.
 */
public class GameState {
	public static int step;
	public static int page;
	public static int pageOffset;
	public static int cursor;
	public static int pointerState;
	public static int screen;
	public static int loadCounter;
	public static int textScroll;
	public static int textTimer;
	public static int frameCount;
	public static int nextScreen;
	public static int selectedEntry;
	public static int menuMode;
	public static boolean loading;
	public static int[] nvrom = new int[1];
	// Indexed by frameCount % 4: which cursor image, and the region drawn of it.
	public static int[] cursorFrames = {0, 1, 2, 1};
	public static int[] cursorWidths = {16, 18, 20, 18};
	public static int[] cursorHeights = {16, 18, 20, 18};

	public void setMode(int m)
	{
		screen = m;
		step = 0;
	}

	public void init()
	{
		cursor = 0;
		page = 0;
		pointerState = 0;
		menuMode = 0;
	}
}
