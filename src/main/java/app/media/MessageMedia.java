/*
 * Shows a chat message's image or video inside a sized bubble, with download, loading and upload
 * state on top. renderMessage decides whether to fetch the media automatically and picks a bitmap
 * from the local, downloaded, thumbnail and preview files, a cached video frame or the row cache.
 * It then works out the media size and bubble dimensions, builds upload progress for the sender's
 * own outgoing media and passes everything to drawMediaContent. drawMediaContent draws the bitmap
 * or a placeholder, the video badge with its duration, a loading spinner and the upload overlay.
 * Both functions build a per-parameter change mask from changed, can skip their body when every
 * input is unchanged, and store a restart object holding their arguments. State shared with other
 * code is the static mediaCache, ThumbnailCache, MediaSizeCache.sizes and the UploadProgress maps
 * and key set.
 */
package app.media;

import app.accessibility.SemanticsBlock;
import app.chat3.ChatMediaUtils;
import app.chat3.RowThumbnailSaver;
import app.chat3.ThumbnailLoader;
import app.group.ChatMessage;
import app.group.MediaType;
import app.group.MessageStatus;
import app.group.UploadProgress;
import app.sizes.MediaSizeUpdate;
import app.transfer.UploadResult;
import app.upload.UploadAction;
import app.upload.UploadController;
import app.upload.UploadOverlay;
import app.upload.UploadState;

import P.U1_2;
import P.o3_2;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.util.LruCache;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.File;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;

/**
 * Holds only static members: renderMessage, drawMediaContent, the mediaCache field and its getter.
 */
public abstract class MessageMedia {
    /**
     * Built once when the class loads and never reassigned; renderMessage reads its current value
     * through composer.l and hands that value to AutoDownloadEffect.
     */
    public static final T.X0_2 mediaCache;

    static {
        // The cache is built from a CompositionDefaults made with 10; the same object is returned
        // by getMediaCache.
        app.chat2.CompositionDefaults defaults = new app.chat2.CompositionDefaults(10);
        mediaCache = new T.X0_2(defaults);
    }

    /**
     * Produces the whole media bubble for one message in a fixed order: auto-download decision,
     * download holder and effects, bitmap choice, row thumbnail, size and bubble math, upload
     * state, then drawMediaContent. The changed argument carries the caller's per-parameter flags
     * in 3-bit fields, starting at bit 1 for message and moving up three bits per parameter.
     */
    public static final void renderMessage(ChatMessage message, File thumbnailFile, boolean pending, File localFile,
            File previewFile, boolean downloading, MediaDownloader downloader, f0.q_2 modifier, T.q_2 composer,
            int changed) {
        composer.b0(-143206199);
        // For every parameter whose field in changed is zero, the composer check fills in the
        // field: the higher pattern (4 for message, 32 for thumbnailFile, and so on) when the
        // check returns true, the lower one (2, 16, ...) when it returns false. A nonzero field
        // from the caller is kept as it is.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(thumbnailFile) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(pending) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(localFile) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(previewFile) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(downloading) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.i(downloader) ? 1048576 : 524288;
        }
        // The modifier's field sits at bits 22-24; 8388608 and 4194304 are its true and false
        // patterns.
        int dirtyAll = (0xc00000 & changed) == 0 ? dirty | (composer.g(modifier) ? 8388608 : 4194304) : dirty;
        // 0x492493 selects bit 0 plus the low bit of each of the eight fields. Comparing the
        // result with 0x492492 therefore requires every field to hold its lower pattern and bit 0
        // to be clear. Only then, and only if composer.D() is true, is the body skipped in favour
        // of composer.T().
        if ((dirtyAll & 0x492493) == 4793490 && composer.D()) {
            composer.T();
        } else {
            MediaType mediaType = message.mediaType;
            boolean isVideo = mediaType == MediaType.VIDEO;
            // The shifted copies move flags into the bit positions that the later size check and
            // the drawMediaContent call expect, so message's flags can be reused without checking
            // it again.
            int shifted = dirtyAll << 3;
            int contentChanged = dirtyAll & 0xe | shifted & 0x380;
            int shiftedHigh = 0xe000 & shifted;
            int dirtyShr = dirtyAll >> 3;
            composer.Z(-1976951192);
            String mediaUrl = message.mediaUrl;
            Long fileSize = message.fileSize;
            long size;
            if (fileSize != null) {
                size = fileSize;
            } else {
                // An unknown file size becomes Long.MAX_VALUE, so it fails both size limits below
                // and such media is never fetched automatically.
                size = Long.MAX_VALUE;
            }
            // Auto-download only small media: videos up to 10 MiB without a thumbnail, other media up to 6 MiB
            boolean autoDownload;
            // A downloader, a known URL and no local copy are all required; videos must also have
            // no thumbnail and not be pending. For example, an 8 MiB video qualifies, while an 8
            // MiB image does not.
            if (downloader != null && mediaUrl != null && localFile == null
                    && (isVideo ? thumbnailFile == null && !pending && size <= 10485760L : size <= 6291456L)) {
                autoDownload = true;
            } else {
                autoDownload = false;
            }
            composer.Z(-435960510);
            boolean urlChanged = composer.g(mediaUrl);
            Object downloadedValue = composer.O();
            T.S_2 empty = T.m_2.a;
            // The download holder is rebuilt whenever the URL check reports a change, so a result
            // tied to an older URL is not carried over to a new one.
            if (urlChanged || downloadedValue == empty) {
                downloadedValue = T.d_2.U(null, T.S_2.p);
                composer.j0(downloadedValue);
            }
            T.Y_2 downloaded = (T.Y_2) downloadedValue;
            composer.q(false);
            T.Y_2 currentDownloader = T.d_2.c0(downloader, composer);
            T.W0_2 cacheValue = (T.W0_2) composer.l(mediaCache);
            Boolean autoDownloadKey = autoDownload;
            composer.Z(-435953076);
            // The auto-download effect object is rebuilt when the flag, the holder, the cache
            // value or the current downloader changes. It is then passed to T.d_2.h keyed by
            // mediaUrl and autoDownload.
            boolean effectChanged = composer.h(autoDownload) | composer.g(downloaded) | composer.g(cacheValue)
                    | composer.g(currentDownloader);
            Object effectValue = composer.O();
            if (effectChanged || effectValue == empty) {
                effectValue = new AutoDownloadEffect(autoDownload, downloaded, cacheValue, currentDownloader, null);
                composer.j0(effectValue);
            }
            h6.e_2 downloadEffect = (h6.e_2) effectValue;
            composer.q(false);
            T.d_2.h(mediaUrl, autoDownloadKey, downloadEffect, composer);
            composer.Z(-435923891);
            // DownloadDisposer shares the same holder and downloader as the auto-download effect
            // and is passed to T.d_2.c keyed by mediaUrl alone.
            boolean disposeChanged = composer.g(downloaded) | composer.g(currentDownloader);
            Object disposeValue = composer.O();
            if (disposeChanged || disposeValue == empty) {
                disposeValue = new DownloadDisposer(downloaded, 1, currentDownloader);
                composer.j0(disposeValue);
            }
            h6.c_2 disposeEffect = (h6.c_2) disposeValue;
            composer.q(false);
            T.d_2.c(mediaUrl, disposeEffect, composer);
            UploadResult uploadResult = (UploadResult) downloaded.getValue();
            File downloadedFile;
            // A result is used only when its path names an existing regular file; a missing path
            // or a deleted file leaves downloadedFile null.
            if (uploadResult == null || !(downloadedFile = new File(uploadResult.path)).isFile()) {
                downloadedFile = null;
            }
            composer.q(false);
            m0.h_2 bitmap;
            if (isVideo) {
                composer.Z(2086439230);
                // For videos the thumbnail file wins; a frame is extracted only when no thumbnail
                // bitmap is available.
                bitmap = ChatMediaUtils.rememberImageBitmap(thumbnailFile, composer);
                if (bitmap == null) {
                    // Without a thumbnail, extract a frame from the best available video file
                    File frameFile;
                    // The source is the local file first, then the downloaded file, then the
                    // preview. For example, with no local file and a finished download, the frame
                    // comes from the downloaded file.
                    if (localFile == null) {
                        if (downloadedFile == null) {
                            frameFile = previewFile;
                        } else {
                            frameFile = downloadedFile;
                        }
                    } else {
                        frameFile = localFile;
                    }
                    composer.Z(1934186317);
                    String framePath;
                    if (frameFile != null) {
                        framePath = frameFile.getAbsolutePath();
                    } else {
                        framePath = null;
                    }
                    m0.h_2 cachedFrame;
                    if (framePath != null) {
                        // The frame cache key is "video-frame:" followed by the absolute path, so
                        // the same file reached through different relative paths shares one entry.
                        cachedFrame = ThumbnailCache.get("video-frame:".concat(framePath));
                    } else {
                        cachedFrame = null;
                    }
                    composer.Z(-1588049143);
                    boolean pathChanged = composer.g(framePath);
                    Object frameLoaderValue = composer.O();
                    // The frame loader is rebuilt only when the path changes. The cached frame,
                    // the path and the loader go to T.d_2.Y, whose getValue result becomes the
                    // bitmap.
                    if (pathChanged || frameLoaderValue == empty) {
                        frameLoaderValue = new VideoFrameLoader(framePath, null);
                        composer.j0(frameLoaderValue);
                    }
                    h6.e_2 frameLoader = (h6.e_2) frameLoaderValue;
                    composer.q(false);
                    bitmap = (m0.h_2) T.d_2.Y(cachedFrame, framePath, frameLoader, composer, 0).getValue();
                    composer.q(false);
                }
                composer.q(false);
            } else {
                composer.Z(2086560409);
                // Images try the full file (local, else downloaded) first, and only then the
                // thumbnail, falling back to the preview when there is no thumbnail.
                bitmap = ChatMediaUtils.rememberImageBitmap(localFile != null ? localFile : downloadedFile, composer);
                if (bitmap == null) {
                    bitmap = ChatMediaUtils.rememberImageBitmap(thumbnailFile == null ? previewFile : thumbnailFile,
                            composer);
                }
                composer.q(false);
            }
            // The row key is localId unless it is null or q6.n_2.G holds for it, in which case the
            // server id is used.
            String rowKey = message.localId;
            if (rowKey != null) {
                if (q6.n_2.G(rowKey)) {
                    rowKey = null;
                }
                if (rowKey == null) {
                    rowKey = message.id;
                }
            } else {
                rowKey = message.id;
            }
            // Prefer the row's cached bitmap unless the freshly loaded one is at least as wide
            m0.h_2 shownBitmap = (m0.h_2) ThumbnailCache.rowThumbnails.get(rowKey);
            if (shownBitmap != null) {
                // Example: a row bitmap 320 pixels wide beats a new 160-pixel one, but loses to a
                // new bitmap that is 320 or wider. When nothing new loaded, the row bitmap stays.
                if (bitmap != null && shownBitmap.a.getWidth() <= bitmap.a.getWidth()) {
                    shownBitmap = null;
                }
                if (shownBitmap == null) {
                    shownBitmap = bitmap;
                }
            } else {
                shownBitmap = bitmap;
            }
            composer.Z(898610958);
            // The saver is checked with composer.i on the bitmap rather than composer.g, and it
            // receives the freshly loaded bitmap, not shownBitmap. It is passed to T.d_2.k.
            boolean saverChanged = composer.i(bitmap) | composer.g(rowKey);
            Object saverValue = composer.O();
            if (saverChanged || saverValue == empty) {
                saverValue = new RowThumbnailSaver(rowKey, bitmap);
                composer.j0(saverValue);
            }
            h6.a_2 saveThumbnail = (h6.a_2) saverValue;
            composer.q(false);
            T.d_2.k(saveThumbnail, composer);
            // Configuration.screenWidthDp scaled by 0.7; a 360dp screen gives 252, which the 240
            // cap below reduces to 240.
            float maxWidth = ((Configuration) composer.l(AndroidCompositionLocals_androidKt.a)).screenWidthDp * 0.7F;
            // This combined mask keeps message's flags in bits 1-3, which the size-record check
            // further down reads.
            int sizeChanged = contentChanged | dirtyShr & 0x1c00 | shiftedHigh;
            composer.Z(-1010410482);
            String messageId = message.id;
            // The size cache key is mediaUrl, else mediaId, else the message id.
            String sizeKey = message.mediaUrl;
            if (sizeKey == null) {
                sizeKey = message.mediaId;
                if (sizeKey == null) {
                    sizeKey = messageId;
                }
            }
            String thumbnailPath = thumbnailFile != null ? thumbnailFile.getPath() : null;
            String previewPath = previewFile != null ? previewFile.getPath() : null;
            String localPath = localFile != null ? localFile.getPath() : null;
            composer.Z(-1634181011);
            boolean keyChanged = composer.g(sizeKey);
            Integer width = message.width;
            boolean widthChanged = keyChanged | composer.g(width);
            Integer height = message.height;
            boolean heightChanged = widthChanged | composer.g(height);
            boolean sizeInputsChanged = composer.g(thumbnailPath) | heightChanged | composer.g(previewPath)
                    | composer.g(localPath);
            Object sizeValue = composer.O();
            // The size is recomputed only when the key, the dimensions or one of the three file
            // paths changes, and is looked up in order. First come the message's own dimensions,
            // then the size cache under sizeKey, then under localId or id, then the thumbnail
            // file. Last, for non-videos only, comes the preview file, or the local file when
            // there is no preview.
            if (sizeInputsChanged || sizeValue == empty) {
                T5.j_2 knownSize;
                // A zero or negative dimension counts as unknown, so 0 x 480 falls through to the
                // caches.
                if (width != null && height != null && width > 0 && height > 0) {
                    knownSize = new T5.j_2(width, height);
                } else {
                    knownSize = null;
                }
                if (knownSize == null) {
                    LruCache sizes = MediaSizeCache.sizes;
                    knownSize = (T5.j_2) sizes.get(sizeKey);
                    if (knownSize == null) {
                        String localKey = message.localId;
                        if (localKey != null) {
                            if (q6.n_2.G(localKey)) {
                                localKey = null;
                            }
                            if (localKey == null) {
                                localKey = messageId;
                            }
                        } else {
                            localKey = messageId;
                        }
                        T5.j_2 cachedSize = (T5.j_2) sizes.get(localKey);
                        if (cachedSize == null) {
                            cachedSize = MediaSizeCache.readSize(thumbnailFile);
                            if (cachedSize == null) {
                                // A video with no cached size and no readable thumbnail stores
                                // null here; the bitmap fallback below may still supply a size.
                                if (isVideo) {
                                    sizeValue = null;
                                } else {
                                    cachedSize = MediaSizeCache.readSize(previewFile == null ? localFile : previewFile);
                                    sizeValue = cachedSize;
                                }
                            } else {
                                sizeValue = cachedSize;
                            }
                        } else {
                            sizeValue = cachedSize;
                        }
                    } else {
                        sizeValue = knownSize;
                    }
                } else {
                    sizeValue = knownSize;
                }
                composer.j0(sizeValue);
            }
            T5.j_2 mediaSize = (T5.j_2) sizeValue;
            composer.q(false);
            // The bitmap's pixel dimensions are used only when no size was found. This fallback is
            // not stored in the slot, so it is worked out again on each pass.
            if (mediaSize == null) {
                if (shownBitmap != null) {
                    Bitmap source = shownBitmap.a;
                    Integer bitmapWidth = source.getWidth();
                    Integer bitmapHeight = source.getHeight();
                    mediaSize = new T5.j_2(bitmapWidth, bitmapHeight);
                } else {
                    mediaSize = null;
                }
            }
            composer.Z(-1634164655);
            Object holderValue = composer.O();
            // The holder is created only when the slot is empty, so it survives later passes for
            // the same call site.
            if (holderValue == empty) {
                holderValue = new SizeHolder();
                composer.j0(holderValue);
            }
            SizeHolder holder = (SizeHolder) holderValue;
            composer.q(false);
            composer.Z(-1634159464);
            boolean updateChanged = composer.g(mediaSize) | composer.g(sizeKey);
            // Message's field decides whether it counts as changed. A field of 4 counts as changed
            // and 2 as unchanged; 0 (and other values whose XOR with 6 exceeds 4) falls back to a
            // fresh composer.g check.
            boolean recordChanged = ((sizeChanged & 0xe ^ 6) > 4 && composer.g(message) || (sizeChanged & 6) == 4)
                    | updateChanged;
            Object recordValue = composer.O();
            if (recordChanged || recordValue == empty) {
                // The record object carries the resolved size, its key and the message and is
                // rebuilt when any of them changes. It is passed to T.d_2.k.
                MediaSizeUpdate sizeUpdate = new MediaSizeUpdate(16, mediaSize, sizeKey, message, false);
                composer.j0(sizeUpdate);
                recordValue = sizeUpdate;
            }
            h6.a_2 recordSize = (h6.a_2) recordValue;
            composer.q(false);
            T.d_2.k(recordSize, composer);
            // Keep the first known size so the bubble does not jump while loading
            if (!holder.initialized && mediaSize != null) {
                holder.initialized = true;
                // The first pass that knows mediaSize keeps it; later passes do not overwrite it.
                holder.size = mediaSize;
            }
            T5.j_2 stableSize = holder.size;
            composer.q(false);
            Integer sizeWidth;
            if (stableSize != null) {
                sizeWidth = (Integer) stableSize.k;
            } else {
                sizeWidth = null;
            }
            Integer sizeHeight;
            if (stableSize != null) {
                sizeHeight = (Integer) stableSize.l;
            } else {
                sizeHeight = null;
            }
            // The bubble is never wider than 240 nor than 70% of the screen width.
            float maxBubbleWidth = Math.min(240.0F, maxWidth);
            T5.j_2 bubbleSize;
            // Example: 1920x1080 gives aspect 1.78, width 240 and height 135. 1080x1920 gives
            // aspect 0.5625, width 168.75 and height 300.
            if (sizeWidth != null && sizeHeight != null && sizeWidth.intValue() > 0 && sizeHeight.intValue() > 0) {
                float aspect = (float) sizeWidth.intValue() / sizeHeight.intValue();
                float bubbleWidth;
                if (aspect >= 1.0F) {
                    bubbleWidth = maxBubbleWidth;
                } else {
                    // Portrait media start from the full 300 height, so the width scales with the
                    // aspect ratio.
                    bubbleWidth = aspect * 300.0F;
                }
                float bubbleHeight = bubbleWidth / aspect;
                // This branch triggers only when a landscape-sized width would give a height over
                // 300. Both values are then rescaled to keep the ratio.
                if (bubbleHeight > 300.0F) {
                    bubbleWidth = aspect * 300.0F;
                    bubbleHeight = 300.0F;
                }
                // The width is passed through n6.h_2.i with 110 and maxBubbleWidth, and the height
                // with 110 and 300.
                Float clampedWidth = n6.h_2.i(bubbleWidth, 110.0F, maxBubbleWidth);
                Float clampedHeight = n6.h_2.i(bubbleHeight, 110.0F, 300.0F);
                bubbleSize = new T5.j_2(clampedWidth, clampedHeight);
            } else {
                // Without a usable stored size the bubble is a fixed 200 by 200.
                Float defaultWidth = 200.0F;
                Float defaultHeight = 200.0F;
                bubbleSize = new T5.j_2(defaultWidth, defaultHeight);
            }
            float bubbleWidth = ((Number) bubbleSize.k).floatValue();
            float bubbleHeight = ((Number) bubbleSize.l).floatValue();
            Long durationMs = message.durationMs;
            // Loading means the message is pending, a download is running, or there is no URL yet.
            boolean loading = pending || downloading || message.mediaUrl == null;
            composer.Z(-1237964448);
            String uploadKey = message.localId;
            MediaType type = message.mediaType;
            // Upload progress is shown only for own image/video messages that are still being sent
            boolean showUpload = !(type != MediaType.VIDEO && type != MediaType.IMAGE
                    || !i6.k_2.a(message.sender, "me") || message.status != MessageStatus.SENDING
                    || uploadKey == null || q6.n_2.G(uploadKey));
            // Both progress maps are read on every pass and looked up by the message's localId.
            T.W0_2 compressProgress = T.d_2.z(UploadProgress.compressProgress, composer);
            T.W0_2 uploadProgress = T.d_2.z(UploadProgress.uploadProgress, composer);
            UploadState uploadState;
            // Every branch below ends with exactly one composer.q(false) to close the group opened
            // just before uploadKey was read; a new branch must keep that pairing.
            if (showUpload && uploadKey != null) {
                UploadController controller = (UploadController) composer.l(UploadOverlay.LocalUploadController);
                // Once the URL exists the upload is treated as finished: active with progress 1.0,
                // no pause or resume actions.
                if (message.mediaUrl != null) {
                    uploadState = new UploadState(true, Float.valueOf(1.0F));
                    composer.q(false);
                } else {
                    Float progress;
                    // When neither map has an entry for this upload, progress stays null rather
                    // than 0.
                    if (((Map) compressProgress.getValue()).get(uploadKey) == null
                            && ((Map) uploadProgress.getValue()).get(uploadKey) == null) {
                        progress = null;
                    } else {
                        Float compressed = (Float) ((Map) compressProgress.getValue()).get(uploadKey);
                        Float uploaded = (Float) ((Map) uploadProgress.getValue()).get(uploadKey);
                        // Compression fills the first 70%, the upload after compression the remaining 30%
                        float value;
                        // Example: compression at 0.5 gives 0.35. An upload at 0.5 gives 0.85 if
                        // the key is in compressedKeys and 0.5 if it is not.
                        if (compressed != null) {
                            value = n6.h_2.i(compressed, 0.0F, 1.0F) * 0.7F;
                        } else {
                            value = n6.h_2.i(uploaded != null ? uploaded.floatValue() : 0.0F, 0.0F, 1.0F);
                            Set compressedKeys = UploadProgress.compressedKeys;
                            boolean contains;
                            // compressedKeys is read under its own lock, since other code uses the
                            // same set.
                            synchronized (compressedKeys) {
                                contains = compressedKeys.contains(uploadKey);
                            }
                            if (contains) {
                                value = value * 0.3F + 0.7F;
                            }
                        }
                        progress = value;
                    }
                    // Pausing is offered only for videos with a controller and only when no
                    // compression entry exists for the key.
                    boolean canPause = controller != null && message.mediaType == MediaType.VIDEO
                            && ((Map) compressProgress.getValue()).get(uploadKey) == null;
                    boolean paused = message.paused;
                    composer.Z(-1732806115);
                    h6.a_2 onPause;
                    // The action built with 0 goes into the onPause slot, and only while the
                    // message is not paused.
                    if (canPause && !message.paused) {
                        composer.Z(-1732804886);
                        boolean pauseChanged = composer.g(controller) | composer.g(uploadKey);
                        Object pauseValue = composer.O();
                        if (pauseChanged || pauseValue == empty) {
                            pauseValue = new UploadAction(controller, uploadKey, 0);
                            composer.j0(pauseValue);
                        }
                        onPause = (h6.a_2) pauseValue;
                        composer.q(false);
                    } else {
                        onPause = null;
                    }
                    composer.q(false);
                    h6.a_2 onResume;
                    // The action built with 1 goes into the onResume slot, and only while the
                    // message is paused; at most one of the two actions is non-null.
                    if (controller != null && message.paused) {
                        composer.Z(-1732801495);
                        boolean resumeChanged = composer.g(controller) | composer.g(uploadKey);
                        Object resumeValue = composer.O();
                        if (resumeChanged || resumeValue == empty) {
                            resumeValue = new UploadAction(controller, uploadKey, 1);
                            composer.j0(resumeValue);
                        }
                        onResume = (h6.a_2) resumeValue;
                        composer.q(false);
                    } else {
                        onResume = null;
                    }
                    // The state is active, with the progress worked out above, the paused flag and
                    // whichever action applies.
                    uploadState = new UploadState(true, progress, paused, onPause, onResume);
                    composer.q(false);
                }
            } else {
                // Messages not eligible for upload display get an inactive state with no progress.
                uploadState = new UploadState(false, null);
                composer.q(false);
            }
            // Only two callee fields are filled from this call's flags: modifier's bits 22-24
            // shift right by 3 into the callee's modifier field (bits 19-21), and downloading's
            // bits 16-18 shift left by 6 into its busy field (bits 22-24). All other fields are
            // zero, so drawMediaContent checks them itself.
            drawMediaContent(shownBitmap, isVideo, durationMs, loading, bubbleWidth, bubbleHeight, modifier,
                    downloading, uploadState, composer, dirtyShr & 0x380000 | 0x1c00000 & dirtyAll << 6, 0);
        }
        // When a scope is returned, its d field receives a restart that repeats this call with the
        // same arguments and the original changed flags.
        T.o0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new MessageMediaRestart(message, thumbnailFile, pending, localFile, previewFile, downloading,
                    downloader, modifier, changed);
        }
    }

    /**
     * Builds a box sized width by height, clipped and filled with a background, then adds the
     * bitmap or placeholder, the video badge or a spinner, and finally the upload overlay. In
     * defaults, bit 0x40 replaces modifier, 0x80 resets busy to false and 0x100 replaces
     * uploadState with null.
     */
    public static final void drawMediaContent(m0.h_2 bitmap, boolean isVideo, Long durationMs, boolean loading,
            float width, float height, f0.q_2 modifier, boolean busy, UploadState uploadState, T.q_2 composer,
            int changed, int defaults) {
        composer.b0(-2031759652);
        // Same 3-bit field scheme as renderMessage, with ten fields; width and height are checked
        // through composer.d.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(bitmap) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(isVideo) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(durationMs) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(loading) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.d(width) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.d(height) ? 131072 : 65536;
        }
        // A defaulted parameter gets a fixed field pattern whose low bit is set, so it counts as
        // unchanged for the skip test below.
        int modifierDefault = defaults & 0x40;
        if (modifierDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty |= composer.g(modifier) ? 1048576 : 524288;
        }
        int busyDefault = defaults & 0x80;
        if (busyDefault != 0) {
            dirty |= 0xc00000;
        } else if ((0xc00000 & changed) == 0) {
            dirty |= composer.h(busy) ? 8388608 : 4194304;
        }
        int stateDefault = defaults & 0x100;
        if (stateDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.g(uploadState) ? 67108864 : 33554432;
        }
        f0.q_2 usedModifier;
        UploadState usedState;
        // 0x2492492 requires each of the ten fields to be in its unchanged pattern; when skipping,
        // the modifier and state as passed are kept for the restart.
        if ((dirty & 0x2492493) == 38347922 && composer.D()) {
            composer.T();
            usedModifier = modifier;
            usedState = uploadState;
        } else {
            f0.n_2 companion = f0.n_2.b;
            if (modifierDefault != 0) {
                usedModifier = companion;
            } else {
                usedModifier = modifier;
            }
            if (busyDefault != 0) {
                busy = false;
            }
            // With bit 0x100 set, usedState is null, so every later use of it checks for null
            // first.
            usedState = stateDefault != 0 ? null : uploadState;
            // The size is applied before clipping and the background, so the clip and fill cover
            // exactly width by height.
            f0.q_2 clipped = ClipUtils.clip(androidx.compose.foundation.layout.d_2.m(usedModifier, width, height),
                    D.e_2.b(c5.k_2.d));
            composer.Z(2096767740);
            long background;
            // Videos get a fixed background from m0.w_2.b with 0.88; other media use the h field
            // of the value from c5.j_2.d(composer).
            if (isVideo) {
                background = m0.w_2.b(0.88F, m0.w_2.b);
            } else {
                background = c5.j_2.d(composer).h;
            }
            composer.q(false);
            P3.e_2 rectangle = m0.N.a_3;
            f0.q_2 withBackground = androidx.compose.foundation.a_2.b(clipped, background, rectangle);
            composer.Z(2096770898);
            // 32 is isVideo's changed pattern, so the semantics block is rebuilt only when that
            // flag changed or the slot is empty.
            boolean videoChanged = (dirty & 0x70) == 32;
            Object semanticsValue = composer.O();
            if (videoChanged || semanticsValue == T.m_2.a) {
                semanticsValue = new SemanticsBlock(2, isVideo);
                composer.j0(semanticsValue);
            }
            h6.c_2 semantics = (h6.c_2) semanticsValue;
            composer.q(false);
            f0.q_2 boxModifier = L0.l_2.a(withBackground, false, semantics);
            f0.i_2 center = f0.b_2.o;
            C0.I_2 measurePolicy = w.q_2.e(center, false);
            int compositeKey = composer.P;
            T.j0_2 localMap = composer.n();
            f0.q_2 materialized = f0.a_2.d(composer, boxModifier);
            E0.i_2 constructor = E0.j_2.b;
            // If composer.a is not a T.e_2, T.d_2.O() is called and, if it returns, the throw of
            // null raises a NullPointerException.
            boolean validApplier = composer.a instanceof T.e_2;
            if (!validApplier) {
                T.d_2.O();
                throw null;
            }
            // Opens the outer box node; it is closed by the composer.q(true) at the end of the
            // else branch, after the upload overlay.
            composer.d0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.m0();
            }
            E0.h_2 setMeasurePolicy = E0.j_2.f;
            T.d_2.g0(composer, setMeasurePolicy, measurePolicy);
            E0.h_2 setLocalMap = E0.j_2.e;
            T.d_2.g0(composer, setLocalMap, localMap);
            E0.h_2 setCompositeKey = E0.j_2.g;
            if (composer.O || !i6.k_2.a(composer.O(), compositeKey)) {
                n.i_2.o(compositeKey, composer, compositeKey, setCompositeKey);
            }
            E0.h_2 setModifier = E0.j_2.d;
            T.d_2.g0(composer, setModifier, materialized);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            // The bitmap is drawn at the bubble's full width and height; the flags in dirty & 0xe
            // pass on the bitmap's own change field.
            if (bitmap != null) {
                composer.Z(168112775);
                p1.x_2.b(bitmap, null, androidx.compose.foundation.layout.d_2.m(companion, width, height), null,
                        C0.k_2.a, composer, dirty & 0xe | 0x6030, 232);
                composer.q(false);
            } else if (!isVideo && !loading) {
                composer.Z(168278563);
                s0.e_2 placeholderIcon = k.a_2.X();
                long iconTint = c5.j_2.d(composer).k;
                P.x0_2.b(placeholderIcon, null, androidx.compose.foundation.layout.d_2.l(companion, 28), iconTint,
                        composer, 432, 0);
                composer.q(false);
            } else {
                composer.Z(168415025);
                composer.q(false);
            }
            // An active upload on a video hides the play badge, leaving the upload overlay as the
            // only indicator.
            if (isVideo && usedState != null && usedState.active) {
                composer.Z(168469430);
                composer.q(false);
            } else if (isVideo) {
                composer.Z(168636768);
                // The inner 48-sized badge opens its own node, closed by the composer.q(true)
                // after the icon choice, before the duration label is added to the outer box.
                f0.q_2 circle = ClipUtils.clip(androidx.compose.foundation.layout.d_2.l(companion, 48), D.e_2.a);
                long black = m0.w_2.b;
                f0.q_2 circleBackground = androidx.compose.foundation.a_2.b(circle, m0.w_2.b(0.45F, black),
                        rectangle);
                C0.I_2 innerMeasurePolicy = w.q_2.e(center, false);
                int innerCompositeKey = composer.P;
                T.j0_2 innerLocalMap = composer.n();
                f0.q_2 innerMaterialized = f0.a_2.d(composer, circleBackground);
                if (!validApplier) {
                    T.d_2.O();
                    throw null;
                }
                composer.d0();
                if (composer.O) {
                    composer.m(constructor);
                } else {
                    composer.m0();
                }
                T.d_2.g0(composer, setMeasurePolicy, innerMeasurePolicy);
                T.d_2.g0(composer, setLocalMap, innerLocalMap);
                if (composer.O || !i6.k_2.a(composer.O(), innerCompositeKey)) {
                    n.i_2.o(innerCompositeKey, composer, innerCompositeKey, setCompositeKey);
                }
                T.d_2.g0(composer, setModifier, innerMaterialized);
                // While busy the badge holds the U1_2.a element at 22; otherwise it holds the
                // playIcon at 28.
                if (busy) {
                    composer.Z(1641764698);
                    f0.q_2 spinnerModifier = androidx.compose.foundation.layout.d_2.l(companion, 22);
                    U1_2.a(2, 0, 438, 24, m0.w_2.d, 0L, composer, spinnerModifier);
                    composer.q(false);
                } else {
                    composer.Z(1641874469);
                    s0.e_2 playIcon = w0.c_2.z0();
                    long white = m0.w_2.d;
                    P.x0_2.b(playIcon, null, androidx.compose.foundation.layout.d_2.l(companion, 28), white,
                            composer, 3504, 0);
                    composer.q(false);
                }
                composer.q(true);
                if (durationMs != null && durationMs > 0L) {
                    // Duration label as m:ss, rounded to the nearest second
                    Object[] timeArgs = new Object[2];
                    // The +500 rounds to the nearest second before the result goes through
                    // n6.h_2.e with 0. For example, 65,400 ms gives 65 seconds, shown as 1:05, and
                    // 65,600 ms gives 66, shown as 1:06.
                    long seconds = n6.h_2.e((durationMs + 500) / 1000, 0L);
                    long secondsPerMinute = 60;
                    timeArgs[0] = seconds / secondsPerMinute;
                    timeArgs[1] = seconds % secondsPerMinute;
                    // String.format without a locale uses the default locale; the seconds always
                    // take two digits, so 9 seconds prints as 0:09.
                    String durationText = String.format("%d:%02d", Arrays.copyOf(timeArgs, 2));
                    f0.q_2 labelAlign = boxScope.a(companion, f0.b_2.q);
                    float padding = 6;
                    o3_2.b(durationText,
                            androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.b(ClipUtils.clip(
                            androidx.compose.foundation.layout.a_2.l(labelAlign, padding), D.e_2.a()),
                            m0.w_2.b(0.45F, black), rectangle), padding, 2), m0.w_2.d, ThumbnailLoader.sp(11), null,
                            S0.k_2.o, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0,
                            131024);
                }
                composer.q(false);
            } else if (loading && bitmap == null && (usedState == null || !usedState.active)) {
                composer.Z(169641044);
                f0.q_2 spinnerModifier = androidx.compose.foundation.layout.d_2.l(companion, 20);
                U1_2.a(2, 0, 390, 24, c5.j_2.d(composer).k, 0L, composer, spinnerModifier);
                composer.q(false);
            } else {
                composer.Z(169761169);
                composer.q(false);
            }
            // The overlay is called on every non-skipped pass. With a null state it gets null
            // progress, false for both flags and no actions.
            UploadOverlay.render(usedState != null ? usedState.progress : null,
                    usedState != null && usedState.active && !usedState.paused, null, false, null,
                    usedState != null && usedState.paused, usedState != null ? usedState.onPause : null,
                    usedState != null ? usedState.onResume : null, composer, 0, 28);
            // Closes the outer box opened before the content was added.
            composer.q(true);
        }
        T.o0_2 scope = composer.u();
        if (scope != null) {
            // The restart keeps the resolved modifier, busy flag and state along with the original
            // changed and defaults masks.
            scope.d = new MediaContentRestart(bitmap, isVideo, durationMs, loading, width, height, usedModifier, busy,
                    usedState, changed, defaults);
        }
    }

    /**
     * Returns the same object stored in the static field at class load.
     */
    public static final T.X0_2 getMediaCache() {
        return mediaCache;
    }
}
