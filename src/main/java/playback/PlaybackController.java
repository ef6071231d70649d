/*
 * Plays voice messages, one at a time. play holds audio focus for the playback and ends any
 * earlier session first; the player's completion and error listeners end the session only while
 * it is still the current one. playingMessageId tells the chat which message is playing.
 */
package playback;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;

import app.audio.AudioFocusLease;
import app.group.AudioFocusManager;
import app.group.FocusController;
import app.group.NotificationHelper;
import app.group.PlaybackCompletionListener;
import app.group.PlaybackErrorListener;

import java.io.File;

import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import voice.PlaybackSession;

public final class PlaybackController {
    public final AudioFocusManager focusManager;
    public final MutableStateFlow playingMessageId = StateFlowKt.MutableStateFlow(null);
    private PlaybackSession current;
    private MediaPlayer player;
    private AudioFocusLease focus;

    public PlaybackController(Context context) {
        this.focusManager = new AudioFocusManager(new FocusController(context));
    }

    public PlaybackSession play(String messageId, File file) {
        if (current != null) {
            finishSession(current, true, null);
        }
        PlaybackSession session = new PlaybackSession(messageId);
        MediaPlayer mediaPlayer = new MediaPlayer();
        current = session;
        player = mediaPlayer;
        mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this, session, mediaPlayer));
        mediaPlayer.setOnErrorListener(new PlaybackErrorListener(this, session));
        focus = NotificationHelper.INSTANCE.acquirePlaybackFocus(focusManager, () -> {
            finishSession(session, true, null);
            return Unit.INSTANCE;
        });
        try {
            mediaPlayer.setDataSource(file.getPath());
            mediaPlayer.prepare();
            mediaPlayer.start();
            playingMessageId.setValue(messageId);
        } catch (Exception e) {
            finishSession(session, true, e);
        }
        return session;
    }

    public boolean isCurrentSession(PlaybackSession session) {
        return session == current;
    }

    /** Ends the session if it is current: releases the player when asked, and gives up focus. */
    public void finishSession(PlaybackSession session, boolean releasePlayer, Throwable error) {
        if (session != current) {
            return;
        }
        if (error != null) {
            Log.w("XdtVoicePlayback", "stage=failed message=" + session.messageId, error);
        }
        if (releasePlayer && player != null) {
            player.release();
        }
        player = null;
        current = null;
        if (focus != null) {
            focusManager.abandon(focus.getRequest());
            focus = null;
        }
        playingMessageId.setValue(null);
    }

    /** finishSession with defaults: mask bit 4 leaves out the error. */
    public static void finishSession$default(PlaybackController controller, PlaybackSession session, boolean releasePlayer, Throwable error, int mask) {
        controller.finishSession(session, releasePlayer, (mask & 4) != 0 ? null : error);
    }
}
