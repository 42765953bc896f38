/*
 * Plays game sounds through MIDP media players: one player for background music and one for event
 * sounds, each rebuilt from a resource when it is loaded. Sound plays only when this handler's
 * isSound is 1 and the main canvas's isSound is true. The static isSoundProgress flag is set once
 * a player is prepared and cleared by playerUpdate at end of media; while it is set,
 * loadEventSound does not build a new event player.
 */
package mainGame;

import game.ApplicationMidlet;

import java.io.InputStream;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;
import javax.microedition.media.control.VolumeControl;

 class SoundHandler implements PlayerListener {

    ApplicationMidlet md;
    Player backgroundSound;
    Player coinCollectionSound;
    VolumeControl vc;
    InputStream startingTune;
    byte[] startingBytes;
    int crossedbullet = 0;
    /**
     * 1 allows loading and playing; any other value makes load and play calls do nothing.
     */
    public int isSound;
    /**
     * Static, so every handler instance shares it.
     */
    public static boolean isSoundProgress = false;

    public SoundHandler(ApplicationMidlet md) {
        this.md = md;
        isSound = 1;
    }

    /**
     * The player must be non-null and realized, because getControl runs outside the try. Playback
     * restarts from the beginning: stop, rewind to 0, set the loop count (-1 repeats forever in
     * MIDP), then start.
     */
    public void playSound(int loop, Player player) {
        vc = (VolumeControl) player.getControl("VolumeControl");
        vc.setLevel(100);
        if (isSound == 1 && ApplicationMidlet.midlet.mainCanvas.isSound) {
            try {
                player.stop();
                player.setMediaTime(0);
                player.setLoopCount(loop);
                player.start();
            } catch (Exception e) {

                System.out.println("play ex ==> " + e);
            }
        }
    }

    public void loadBackgroundSound(String resourceName, int loop, String mediaType) {
        // The old player is stopped and released before a new one is built, so only one background
        // player exists at a time.
        stopSound(backgroundSound);
        if (isSound == 1) {
            try {
                if (backgroundSound != null) {
                    backgroundSound.deallocate();
                    backgroundSound.close();
                }
                backgroundSound = null;
                backgroundSound = Manager.createPlayer(getClass().getResourceAsStream(resourceName), mediaType);
                if (backgroundSound != null) {
                    // This loop count of 1 is replaced inside playSound by the caller's loop
                    // value.
                    backgroundSound.setLoopCount(1);
                    backgroundSound.realize();
                    backgroundSound.addPlayerListener(this);
                    backgroundSound.prefetch();
                    isSoundProgress = true;
                    playSound(loop, backgroundSound);
                }
            } catch (Exception ed) {
                ed.printStackTrace();
                System.out.println("MediaException in my sound ==>" + ed);
            }
        }
    }

    public void loadEventSound(String resourceName, int loop, String mediaType) {
        stopSound(coinCollectionSound);

        if (isSound == 1) {
            try {

                // While a sound is in progress the call returns quietly, and the previous event
                // player is kept.
                if (!isSoundProgress) {
                    if (coinCollectionSound != null) {
                        coinCollectionSound.deallocate();
                        coinCollectionSound.close();
                    }
                    coinCollectionSound = null;
                    coinCollectionSound = Manager.createPlayer(getClass().getResourceAsStream(resourceName), mediaType);
                    if (coinCollectionSound != null) {
                        coinCollectionSound.setLoopCount(1);
                        coinCollectionSound.realize();
                        coinCollectionSound.addPlayerListener(this);
                        coinCollectionSound.prefetch();
                        // The event player is realized and prefetched here; starting it is left to
                        // playSound.
                        isSoundProgress = true;
                    }
                }
            } catch (Exception edw) {
                edw.printStackTrace();
                System.out.println("MediaException in my sound ==>" + edw);
            }
        }
    }

    public void stopSound(Player snd) {

        try {
            // Only a started player is stopped. A null or idle player is left alone, and failures
            // are printed rather than thrown.
            if (snd != null && snd.getState() == Player.STARTED) {
                snd.stop();
            }
        } catch (Exception ex) {

            System.out.println("stop ex==> " + ex);
        }
    }

    public void playerUpdate(Player player, String event, Object eventData) {
        // Whichever listened player reaches its end, background or event, clears the shared flag.
        if (event.equals(PlayerListener.END_OF_MEDIA)) {
            isSoundProgress = false;

        }
    }
}
