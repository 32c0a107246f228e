/*
 * When playback finishes, removes the player from OpeningSoundState.entries and then releases it.
 */
package unnamed;

import android.media.MediaPlayer;

public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    @Override
    public void onCompletion(MediaPlayer player) {
        OpeningSoundState.entries.remove(player);
        player.release();
    }
}
