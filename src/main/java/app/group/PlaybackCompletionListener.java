/*
 * MediaPlayer completion callback that ends a voice playback session only while it is still the
 * controller's current session. This means a late callback from an earlier session cannot finish a
 * newer one.
 */
package app.group;

import android.media.MediaPlayer;
import android.util.Log;

import app.chat3.AppComposables;
import playback.PlaybackController;
import voice.PlaybackSession;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final PlaybackController controller;
    public final MediaPlayer player;
    public final PlaybackSession session;

    public PlaybackCompletionListener(PlaybackController playbackController, PlaybackSession playbackSession, MediaPlayer mediaPlayer) {
        this.controller = playbackController;
        this.session = playbackSession;
        this.player = mediaPlayer;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        MediaPlayer mediaPlayer2 = this.player;
        PlaybackController playbackController = this.controller;
        PlaybackSession playbackSession = this.session;
        // A stale session is ignored entirely: nothing is logged and nothing is finished.
        if (playbackController.isCurrentSession(playbackSession)) {
            // Logging is wrapped so that getDuration or getCurrentPosition throwing on a player in
            // an invalid state cannot stop the session from being finished.
            try {
                Log.i("XdtVoicePlayback", "stage=completed durationMs=" + mediaPlayer2.getDuration() + " positionMs=" + mediaPlayer2.getCurrentPosition());
            } catch (Throwable th) {
                AppComposables.toFailure(th);
            }
            // Finishes the session with the flag set to true and no error cause.
            PlaybackController.finishSession$default(playbackController, playbackSession, true, null, 8);
        }
    }
}
