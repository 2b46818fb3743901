package app.player.video;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.view.WindowManager;

/**
 * The video player in use, and the full-screen state of the activity's window that shows it.
 */
public class PlayerManager {
    public static MediaPlayer player;

    public static boolean isFullScreen(Activity activity) {
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }

    public static void exitFullScreen(Activity activity) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public static void onPause() {
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }
}
