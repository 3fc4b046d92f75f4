/*
 * Spreads resource loading over successive paints. Each tick increments GameState.loadCounter,
 * runs one loader stage at fixed counts from 3 to 46, and reports progress. At 50 it hands over to
 * screen 12. paint draws the intro frame before each tick. handleKey restarts the count at 0 after
 * storing 0 or 1 in GameState.nvrom[0].
 */
import game.GameState;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class LogoScreen {
	Image logoImage1 ;
	Image logoImage;
	Image[] logoImages;
	Image logoImage2;
	Image logoImage3;
	Image logoImage4;
	int keyFlag;
	
	public void loadImages()
	{
		// The loading flag is raised only while the logo images are being read.
		GameState.loading = true;
		logoImage = GraphicsUtil.loadImage("img/logo/Logo");
		logoImage1 = GraphicsUtil.loadImage("img/logo/logo_001");
		logoImage3 = GraphicsUtil.loadImage("img/logo/logo_002");
		GameState.loading = false;
	}
	
	public void releaseImages()
	{
		logoImage1 = null;
		logoImage = null;
		logoImages = null;
		logoImage2 = null;
		logoImage3 = null;
		logoImage4 = null;
		GraphicsUtil.freeImages();
	}

	public void resetToIntro()
	{
		// Clearing the counter lets a later visit run every stage again. Step 0 makes screen 12
		// start from its setup step.
		GameState.loadCounter = 0;
		GameState.page = 0;
		GameState.screen = 12;
		GameState.step = 0;
		releaseImages();		
	}
	public void tick()
	{
		GameState.loadCounter++;

		// resources are loaded in stages spread over successive frames
		switch(GameState.loadCounter)
		{
		    case 3:
		        GameMain.setup();
		        break;
		    case 5:
		    	GameMain.loader.loadFirst();
		    	break;
		    case 10:
				GameMain.loader.loadSecond();
		    	break;
		    case 15:
		    	GameMain.loader.loadThird();
		    	break;
		    case 20:
		    	GameMain.loader.loadFourth();
		    	break;
		    case 25:
				GameMain.loader.loadFifth();
		    	break;
		    case 30:
		    	GameMain.loader.loadSixth();
		    	break;	
		    case 35:
				GameMain.loader.loadSeventh();
		    	break;
		    case 37:
				GameMain.loader.loadEighth();
		    	break;
		    case 40:
		    	GameMain.loader.loadNinth();
		    	break;
		    case 42:
		    	GameMain.loader.loadTenth();
		    	break;
		    case 44:
		    	GameMain.loader.load();
		    	break;
		    case 46:
		    	GameMain.state.init();
		    	break;

		}
		// Progress is reported on every tick, not only on stage ticks; for example, it is 25 right
		// after the fifth stage runs.
		GameMain.setLoadProgress(GameState.loadCounter);
		// Reaching 50 resets loadCounter to 0 inside resetToIntro, so the hand-over fires once per
		// pass.
		if(GameState.loadCounter >= 50)
		{
			resetToIntro();
		}
	}
	public void paint(Graphics mg)
	{
		GameMain.canvas.intro.paintIntro(mg);
		tick();
	}	
	void handleKey(int keyCode)
	{
		if(keyCode == -6)
		{
			GameState.nvrom[0] = 0;
			keyFlag = 0;
			// Restarting from 0 means the next ticks pass every stage count again, beginning with
			// GameMain.setup() at 3.
			GameState.loadCounter = 0;
		}
		else if(keyCode == -7)
		{
			GameState.nvrom[0] = 1;
			keyFlag = 0;
			GameState.loadCounter = 0;
		}
		System.out.println("_G.nvrom[0] = " + GameState.nvrom[0]);
	}
	
	
}
