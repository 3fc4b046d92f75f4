/**
 * The load stages that LogoScreen.tick runs one by one.
 */
public class Loader {

	/**
	 * Each stage stores one or two images in the static arrays that MainMenu and MenuPainter read.
	 * A missing file leaves a null slot, because loadImage returns null.
	 */
	public void loadFirst()
	{
		GameMain.menu.images[0] = GraphicsUtil.loadImage("img/Main00/menu_bg");
	}

	public void loadSecond()
	{
		GameMain.menu.images[1] = GraphicsUtil.loadImage("img/Main00/menu_top");
	}

	public void loadThird()
	{
		GameMain.menu.images[2] = GraphicsUtil.loadImage("img/Main00/menu_bottom");
	}

	public void loadFourth()
	{
		GameMain.menu.images[3] = GraphicsUtil.loadImage("img/Main00/menu_title");
	}

	public void loadFifth()
	{
		GameMain.menu.images[4] = GraphicsUtil.loadImage("img/Main00/menu_pan");
	}

	public void loadSixth()
	{
		GameMain.menu.images[5] = GraphicsUtil.loadImage("img/Main00/credit_title");
	}

	public void loadSeventh()
	{
		MenuPainter.softkeys[0] = GraphicsUtil.loadImage("img/Main00/key_ok");
		MenuPainter.softkeys[1] = GraphicsUtil.loadImage("img/Main00/key_back");
	}

	public void loadEighth()
	{
		// All three cursor images are needed before the menu cursor animates, because cursorFrames
		// cycles through indices 0, 1, 2, 1.
		MenuPainter.cursorImages[0] = GraphicsUtil.loadImage("img/Main00/cursor0");
	}

	public void loadNinth()
	{
		MenuPainter.cursorImages[1] = GraphicsUtil.loadImage("img/Main00/cursor1");
	}

	public void loadTenth()
	{
		MenuPainter.cursorImages[2] = GraphicsUtil.loadImage("img/Main00/cursor2");
	}

	/**
	 * Preloads the story menu's images, so its first visit finds them.
	 */
	public void load()
	{
		// The story menu is reached through the canvas static, so the GameMain constructor must
		// already have run.
		GameMain.canvas.storyMenu.loadImages();
	}
}
