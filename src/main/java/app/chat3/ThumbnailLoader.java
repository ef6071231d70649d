/*
 * Maths helper used by the colour conversions, and the chat screen's forgetting of a decoded
 * thumbnail whose file is gone, so that it is decoded again once the file is back.
 */
package app.chat3;

import app.transfer.UploadResult;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class ThumbnailLoader {
    private ThumbnailLoader() {
    }

    public static void refresh(AppViewModel viewModel, UploadResult stale) {
        viewModel.thumbnails.setValue(MapsKt.minus((Map) viewModel.thumbnails.getValue(), stale.path));
    }

    public static float cbrt(float value) {
        return (float) Math.cbrt(value);
    }
}
