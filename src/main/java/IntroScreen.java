/*
 * Plays the intro on a 240 by 320 screen and also serves a two-step exit dialog. While frame is
 * below 40, paintIntro shows the title image and two logos. From frame 40 on, paintIntro advances
 * frame itself and draws a background with three images that hold, then cycle, then change, before
 * calling GameMain.canvas.advance(). onKeyCode jumps straight to frame 40 after loadBackground has
 * filled the arrays that this later stage reads. Images for the exit dialog come from
 * loadExitImages and are dropped by releaseExitImages.
 */
import game.GameState;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class IntroScreen {
    badtales game;
    GameMain owner;
    Image titleImage;
    int width = 240;
    int height = 320;
    public int frame = 0;
    boolean running = true;
    int centerX = 120;
    int centerY = 160;
    Image bgImage;
    Image[] frameImages;
    Image[] animImages;
    Image[] logoImages = new Image[2];
    int animIndex0 = 0;
    int animIndex1 = 1;
    /**
     * The three indices start one apart, so the three slots show different images on every frame.
     */
    int animIndex2 = 2;
    String[] strings = {"确认退出", "http://go.i139.cn/gcomm1/portal/spchannel.do?url=http://gamepie.i139.cn/wap/s.do?j=3channel"};
    static final int STATE_CONFIRM = 0;
    static final int STATE_EXIT_IMAGE = 1;
    int state;
    Image exitImage;
    Image[] buttonImages;
    int unusedCounter = 0;
    int loadFlag;

    public IntroScreen(GameMain game) {
        this.owner = game;
    }

    /**
     * Only acts while running is true; paintIntro clears it once frame reaches 40, so later keys
     * are ignored here.
     */
    void onKeyCode(int keyCode) {
        if (running) 
        {
            System.out.println("kyeCode===============" + keyCode);
            if (keyCode == -6)//-6
            {
                System.out.println("kyeCode1111111111111===============" + keyCode);
                GameMain.state.setMode(12);
                // Setting frame to 40 below is what stops paintIntro from calling drawLogos after
                // releaseLogos has nulled the logo array.
                releaseLogos();
                loadBackground();
                frame = 40;
            } else if (keyCode == -7)//-7
            {
                System.out.println("kyeCode22222222222222===============" + keyCode);
                // Unlike -6, this path keeps the logos loaded and only records 1 in nvrom[0].
                GameState.nvrom[0] = 1;
                loadBackground();
                frame = 40;
            }
        }
    }

    public void paintIntro(Graphics g) {
        // This branch does not change frame, so the intro stays here until something else moves
        // frame to 40 or beyond.
        if (this.frame < 40) {
            this.drawBackground(g);
            this.drawLogos(g);
        } else {
            this.running = false;
            // frame rises by one per paint: 41 to 54 show still images, 55 to 74 cycle, 75 to 94
            // show a second still set, and from 95 the canvas is advanced.
            ++this.frame;
            g.drawImage(this.bgImage, this.centerX, this.centerY, 3);
            if (this.frame < 55) {
                // Anchor 3 centres each image on its point: the left one sits one image width plus
                // 2 pixels left of centre, and the right one sits one width plus 6 pixels to the
                // right.
                g.drawImage(this.frameImages[0], this.centerX - this.frameImages[0].getWidth() - 2, this.centerY + 12, 3);
                g.drawImage(this.frameImages[1], this.centerX + 2, this.centerY + 12, 3);
                g.drawImage(this.frameImages[2], this.centerX + this.frameImages[2].getWidth() + 6, this.centerY + 12, 3);
            } else if (this.frame < 75) {
                g.drawImage(this.animImages[this.animIndex0], this.centerX - this.animImages[0].getWidth() - 2, this.centerY + 12, 3);
                g.drawImage(this.animImages[this.animIndex1], this.centerX + 2, this.centerY + 12, 3);
                g.drawImage(this.animImages[this.animIndex2], this.centerX + this.animImages[0].getWidth() + 6, this.centerY + 12, 3);
                // Each index steps modulo 3, so 0,1,2 becomes 1,2,0 and then 2,0,1.
                this.animIndex0 = (this.animIndex0 + 1) % 3;
                this.animIndex1 = (this.animIndex1 + 1) % 3;
                this.animIndex2 = (this.animIndex2 + 1) % 3;
            } else if (this.frame < 95) {
                g.drawImage(this.frameImages[3], this.centerX - this.frameImages[3].getWidth() - 20, this.centerY + 12, 3);
                g.drawImage(this.frameImages[0], this.centerX + 2, this.centerY + 12, 3);
                g.drawImage(this.frameImages[4], this.centerX + this.frameImages[4].getWidth() + 7, this.centerY + 12, 3);
            } else {
                System.gc();
                GameMain.canvas.advance();
                System.out.println("ffffffffffffffffff");
            }
        }
    }

    public void drawLogos(Graphics g) {
        // Anchor 20 is TOP|LEFT; subtracting half the width centres each logo, at 55 and 100
        // pixels above the bottom edge.
        g.drawImage(this.logoImages[0], this.centerX - this.logoImages[0].getWidth() / 2, this.height - 55, 20);
        g.drawImage(this.logoImages[1], this.centerX - this.logoImages[1].getWidth() / 2, this.height - 100, 20);
    }

    public void loadImages() {
        // loadImage catches its own failures, so only the title's createImage can throw here; if
        // it does, the logo loop is skipped.
        try 
        {
            this.titleImage = Image.createImage("/img/TITLE01/game_title.png");

            for(int i = 0; i < 2; ++i) 
            {
                this.logoImages[i] = this.loadImage("s" + i);
            }
        } catch (Exception e) 
        {
        	;
        }

        this.frame = 0;
    }

    public void releaseLogos() 
    {
        this.logoImages = null;
    }

    /**
     * Builds the path from the name, so "s0" reads /img/logo/s0.png. On failure it returns null
     * rather than throwing.
     */
    public Image loadImage(String name) 
    {
        try 
        {
            return Image.createImage("/img/logo/" + name + ".png");
        } catch (Exception e) 
        {
            System.out.println("load_Image:" + name + " don't exist!");
            return null;
        }
    }

    public void paintExitDialog(Graphics g) 
    {
        g.setColor(0);
        g.fillRect(0, 0, this.width, this.height);
        switch(this.state) {
        case STATE_CONFIRM:
            g.setColor(0xffffff);
            // Anchor 17 is TOP|HCENTER. The button images use 36 (BOTTOM|LEFT) and 40
            // (BOTTOM|RIGHT) to pin them to the bottom corners.
            g.drawString("确认退出", this.width / 2, this.height / 2 - 10, 17);
            g.drawImage(this.buttonImages[0], 0, this.height, 36);
            g.drawImage(this.buttonImages[1], this.width, this.height, 40);
            break;
        case STATE_EXIT_IMAGE:
            g.drawImage(this.exitImage, this.width / 2, this.height / 2, 3);
            g.drawImage(this.buttonImages[3], 0, this.height, 36);
            g.drawImage(this.buttonImages[2], this.width, this.height, 40);
        }

    }

    /**
     * -7 first moves from the confirm text to the exit image, then calls confirmExit. -6 either
     * returns to screen 11, dropping the dialog images, or stops the main loop.
     */
    public void handleKey(int keyCode) 
    {
        switch(keyCode) {
        case -7:
            switch(this.state) {
            case STATE_CONFIRM:
                this.state = STATE_EXIT_IMAGE;
                break;
            case STATE_EXIT_IMAGE:
                GameMain.midlet.confirmExit();
            }
            break;
        case -6:
            switch(this.state) {
            case STATE_CONFIRM:
            	GameState.screen = 11;
                this.releaseExitImages();
                break;
            case STATE_EXIT_IMAGE:
                GameMain.running = false;
            }
        }

    }

    public void loadExitImages() 
    {
        // Button names run "00" to "03", read from /img/logo/.
        this.exitImage = this.loadImage("exit");
        this.buttonImages = new Image[4];

        for(int i = 0; i < 4; ++i) 
        {
            if (this.buttonImages[i] == null) 
            {
                this.buttonImages[i] = this.loadImage("0" + i);
            }
        }

    }

    public void releaseExitImages() 
    {
        this.exitImage = null;
        this.buttonImages = null;
    }

    /**
     * Loads "bg", then "0" to "4" into frameImages and "5" to "7" into animImages, which matches
     * the indices paintIntro uses.
     */
    public void loadBackground() 
    {
        try {
            this.bgImage = this.loadImage("bg");
            this.frameImages = new Image[5];

            for(int i = 0; i < this.frameImages.length; ++i) 
            {
                this.frameImages[i] = this.loadImage("" + i);
            }

            this.animImages = new Image[3];

            for(int i = 0; i < this.animImages.length; ++i) 
            {
                this.animImages[i] = this.loadImage("" + (i + 5));
            }
        } catch (Exception e) 
        {
        	;
        }

        this.loadFlag = 0;
    }

    public void releaseBackground() 
    {
        this.bgImage = null;
        this.frameImages = null;
        this.animImages = null;
    }

    public void drawBackground(Graphics g) 
    {
        g.setColor(0);
        g.fillRect(0, 0, this.width, this.height);
        // Anchor 0 is treated as TOP|LEFT, placing the title at x 20 and y 40 on the 240 by 320
        // screen.
        g.drawImage(this.titleImage, this.width / 8 - 10, this.height / 8 , 0);
    }
}
