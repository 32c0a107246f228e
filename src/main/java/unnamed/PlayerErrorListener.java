/*
 * On a playback error, removes the player from OpeningSoundState.entries and releases it.
 */
package unnamed;

import android.media.MediaPlayer;

public final class PlayerErrorListener implements MediaPlayer.OnErrorListener {
    @Override
    public boolean onError(MediaPlayer player, int what, int extra) {
        OpeningSoundState.entries.remove(player);
        player.release();
        // Returning true marks the error as handled, so the completion listener is not also
        // called.
        return true;
    }
}
