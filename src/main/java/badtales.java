import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet: shows the game's canvas full screen and runs its loop.
 */
public class badtales extends MIDlet {
	GameMain canvas;
	boolean destroyed;

	protected void startApp()
	{
		if(canvas == null)
		{
			canvas = new GameMain(this);
			Display.getDisplay(this).setCurrent(canvas);
			new Thread(canvas).start();
		}
	}

	protected void pauseApp()
	{
	}

	protected void destroyApp(boolean unconditional)
	{
		destroyed = true;
		GameMain.running = false;
	}

	/**
	 * Ends the MIDlet, once: the loop's end calls it again after an exit.
	 */
	public void confirmExit()
	{
		if(!destroyed)
		{
			destroyApp(true);
			notifyDestroyed();
		}
	}
}
