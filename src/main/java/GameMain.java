/*
 * Runs the game's canvas: once its thread starts, it repaints and waits about 50 ms per frame
 * until running turns false, then asks the MIDlet to end. paint and keyPressed both route by
 * GameState.screen: 0 logo with load bar, 11 main menu, 12 intro, 13 credits, 14 story menu and 15
 * exit dialog. Any other value draws nothing and ignores keys. The static fields hand the canvas,
 * MIDlet, menu, loader and state to the other classes, so setup must run before screen 11 paints
 * or advance is called.
 */
import game.GameState;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * The game's canvas and loop: paints and takes keys by GameState.screen.
 */
public class GameMain extends Canvas implements Runnable {
	public static GameMain canvas;
	public static badtales midlet;
	public static MainMenu menu;
	public static Loader loader;
	public static GameState state;
	public static boolean running;
	public static int screenWidth;
	static int loadProgress;
	IntroScreen intro = new IntroScreen(this);
	LogoScreen logo = new LogoScreen();
	CreditsScreen credits = new CreditsScreen();
	StoryMenu storyMenu = new StoryMenu();

	public GameMain(badtales m)
	{
		setFullScreenMode(true);
		canvas = this;
		midlet = m;
		running = true;
		// Intro and logo images load here, before setup, because screen 0 paints the logo first.
		intro.loadImages();
		logo.loadImages();
	}

	public static void setup()
	{
		menu = new MainMenu();
		loader = new Loader();
		state = new GameState();
		screenWidth = canvas.getWidth();
	}

	/**
	 * Keeps the load counter, drawn as a bar that is full at 50.
	 */
	public static void setLoadProgress(int n)
	{
		loadProgress = n;
	}

	/**
	 * Ends the intro and opens the main menu.
	 */
	public void advance()
	{
		intro.releaseBackground();
		// setMode also resets step to 0, so MainMenu.update runs its first-frame setup.
		state.setMode(11);
	}

	public void run()
	{
		while(running)
		{
			repaint();
			// serviceRepaints blocks until paint returns, so frames never queue up; with the 50 ms
			// sleep the loop draws at most about 20 frames a second.
			serviceRepaints();
			try
			{
				Thread.sleep(50);
			} catch (InterruptedException e)
			{
				;
			}
		}
		// This is reached once running is cleared, for example by destroyApp; confirmExit ignores
		// a second call.
		midlet.confirmExit();
	}

	protected void paint(Graphics g)
	{
		// The helpers draw through GraphicsUtil.g, which is only valid during this paint call.
		GraphicsUtil.g = g;
		switch(GameState.screen)
		{
			case 0:
				logo.paint(g);
				g.setColor(0xffffff);
				// The bar width is width * loadProgress / 50, so a progress of 25 on a 240 px
				// screen fills 120 px.
				g.fillRect(0, getHeight() - 6, getWidth() * loadProgress / 50, 6);
				break;
			case 11:
				menu.update();
				break;
			case 12:
				intro.paintIntro(g);
				break;
			case 13:
				credits.update();
				break;
			case 14:
				storyMenu.update();
				break;
			case 15:
				intro.paintExitDialog(g);
				break;
		}
	}

	protected void keyPressed(int keyCode)
	{
		switch(GameState.screen)
		{
			case 0:
				logo.handleKey(keyCode);
				break;
			case 11:
				menu.handleKey(keyCode);
				break;
			case 12:
				intro.onKeyCode(keyCode);
				break;
			case 13:
				credits.handleKey(keyCode);
				break;
			case 14:
				storyMenu.handleKey(keyCode);
				break;
			case 15:
				intro.handleKey(keyCode);
				break;
		}
	}
}
