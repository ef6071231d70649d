/*
 * Frame grabbing for API 27 and above: the frame closest to the start of the video, not only the
 * nearest sync frame that older versions are asked for.
 */
package app.media;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

public final class RetrieverCompat {
    private RetrieverCompat() {
    }

    public static Bitmap getFrame(MediaMetadataRetriever retriever) {
        return retriever.getFrameAtTime(0L, MediaMetadataRetriever.OPTION_CLOSEST);
    }
}
