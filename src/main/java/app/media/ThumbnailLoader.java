/*
 * Builds a preview bitmap for one file path on demand, choosing the work by kind. Kind 0 reads the
 * image bounds first, decodes with a power-of-two sample size, and then scales down to the size
 * from ChatMediaUtils.scaleToFit. Kind 1 pulls one frame from a video with MediaMetadataRetriever.
 * Both fields are final and set once in the constructor, so every call to d repeats the same work
 * for the same path and kind. Any exception or out-of-memory error in the image branch, or any
 * throwable in the video branch, ends in null rather than being thrown.
 */
package app.media;

import app.chat3.AppComposables;
import app.chat3.ChatMediaUtils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.os.Build;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.graphics.AndroidImageBitmap;

import java.io.File;

import kotlin.Pair;
import kotlin.Result;
import kotlin.jvm.functions.Function0;

public final class ThumbnailLoader implements Function0 {
    public final int kind;
    public final String path;

    public ThumbnailLoader(String path, int kind) {
        this.kind = kind;
        this.path = path;
    }

    // kind 0 decodes an image file, kind 1 grabs a video frame, any other kind wraps the path in a state
    @Override
    public final Object invoke() {
        Object result = null;
        String filePath = this.path;
        switch (this.kind) {
            case 0:
                File file = new File(filePath);
                try {
                    int sampleSize = 1;
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // A bounds-only decode fills outWidth and outHeight without allocating pixels;
                    // for an unreadable file they are not positive, so the check below leaves
                    // result null.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(file.getPath(), options);
                    if (options.outWidth > 0 && options.outHeight > 0) {
                        String path = file.getPath();
                        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
                        int width = options.outWidth;
                        int height = options.outHeight;
                        // Doubles the sample size while both sides stay at least 720 pixels
                        if (width > 0 && height > 0) {
                            // For example, a 4000x3000 image gives 2000x1500 at sample 2 and
                            // 1000x750 at sample 4, but 500 wide at sample 8, so sampleSize stops
                            // at 4 and decodes about 1000x750.
                            while (width / (sampleSize * 2) >= 720 && height / (sampleSize * 2) >= 720) {
                                sampleSize *= 2;
                            }
                        } else {
                            sampleSize = 1;
                        }
                        decodeOptions.inSampleSize = sampleSize;
                        Bitmap bitmap = BitmapFactory.decodeFile(path, decodeOptions);
                        if (bitmap != null) {
                            // The scaleToFit result's first and second are read as width and
                            // height; only the width is compared, so the bitmap is resized just
                            // when the target width is below the decoded width.
                            Pair size = ChatMediaUtils.scaleToFit(bitmap.getWidth(), bitmap.getHeight());
                            int targetWidth = ((Number) size.getFirst()).intValue();
                            int targetHeight = ((Number) size.getSecond()).intValue();
                            if (targetWidth < bitmap.getWidth()) {
                                Bitmap scaled = Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true);
                                // createScaledBitmap can hand back the same instance, so the
                                // source is recycled only when a new bitmap was made, keeping the
                                // returned one usable.
                                if (scaled != bitmap) {
                                    bitmap.recycle();
                                }
                                bitmap = scaled;
                            }
                            result = new AndroidImageBitmap(bitmap);
                        }
                    }
                    return result;
                } catch (Exception | OutOfMemoryError e) {
                    return result;
                }
            case 1:
                Object frame;
                try {
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    try {
                        retriever.setDataSource(filePath);
                        Bitmap frameBitmap;
                        // On API 27 and above RetrieverCompat.getFrame supplies the frame; older
                        // versions ask getFrameAtTime for time 0 with OPTION_CLOSEST_SYNC.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                            frameBitmap = RetrieverCompat.getFrame(retriever);
                        } else {
                            frameBitmap = retriever.getFrameAtTime(0L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                        }
                        frame = frameBitmap != null ? new AndroidImageBitmap(frameBitmap) : null;
                    } finally {
                        retriever.release();
                    }
                } catch (Throwable e) {
                    // Catching Throwable means errors are also converted by
                    // AppComposables.toFailure instead of escaping invoke.
                    frame = AppComposables.toFailure(e);
                }
                // A failed grab yields null
                return frame instanceof Result.Failure ? null : frame;
            default:
                // This branch touches no file; it only wraps the path in a state with structural equality.
                return SnapshotStateKt.mutableStateOf(filePath, SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
