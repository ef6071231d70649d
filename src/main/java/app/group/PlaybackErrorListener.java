/*
 * MediaPlayer error callback. For the controller's current session only, it logs the two error
 * codes and finishes the session with an IllegalStateException built from them. It reports every
 * error as handled.
 */
package app.group;

import android.media.MediaPlayer;
import android.util.Log;

import app.chat3.AppComposables;
import app.hash.PathBuilderHelper;
import playback.PlaybackController;
import voice.PlaybackSession;

public final class PlaybackErrorListener implements MediaPlayer.OnErrorListener {
    public final PlaybackController controller;
    public final PlaybackSession session;

    public PlaybackErrorListener(PlaybackController playbackController, PlaybackSession playbackSession) {
        this.controller = playbackController;
        this.session = playbackSession;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        PlaybackController playbackController = this.controller;
        PlaybackSession playbackSession = this.session;
        if (playbackController.isCurrentSession(playbackSession)) {
            try {
                // Wrapped so that a logging failure cannot stop the session from being finished.
                Log.i("XdtVoicePlayback", "stage=error what=" + what + " extra=" + extra);
            } catch (Throwable th) {
                AppComposables.toFailure(th);
            }
            // The exception message is formatted by PathBuilderHelper from both codes, so the
            // codes stay available to whatever handles the finished session.
            PlaybackController.finishSession$default(playbackController, playbackSession, true, new IllegalStateException(PathBuilderHelper.format(what, extra, "media player error ", "/")), 0);
        }
        // Returning true, even for a stale session, tells MediaPlayer the error was handled, so it
        // does not go on to call the completion listener.
        return true;
    }
}
