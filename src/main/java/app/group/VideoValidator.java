/*
 * Checks a video before sending. It recognizes an MP4 container from header bytes, then checks
 * size, MIME type and duration limits, returning a user-facing message for the first failed check
 * or null when all pass. It also offers a video/audio MIME pair check and a byte-pattern search.
 * The stsd tag and the dvcC and dvvC tags are prepared once as UTF-8 bytes in the static
 * initializer.
 */
package app.group;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class VideoValidator {
    public static final VideoValidator INSTANCE;
    public static final ArrayList<byte[]> dolbyVisionBoxTags;
    public static final byte[] stsdTag;
    public static final Set<String> supportedVideoMimeTypes;

    static {
        VideoValidator videoValidator = new VideoValidator();
        INSTANCE = videoValidator;
        // Compared against the lower-cased input in validateVideo, so entries must stay lower
        // case.
        supportedVideoMimeTypes = SetsKt.setOf(new String[]{"video/avc", "video/hevc", "video/dolby-vision", "video/mp4v-es", "video/av01", "video/x-vnd.on2.vp9"});
        byte[] bytes = "stsd".getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        stsdTag = bytes;
        Iterable<String> strings = ArraysKt.toList(new String[]{"dvcC", "dvvC"});
        // Sized from the tag list, which has two entries, with 10 used only when the size is
        // unknown.
        ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(strings, 10));
        for (String str : strings) {
            byte[] it = str.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(it, "getBytes(...)");
            destination.add(it);
        }
        dolbyVisionBoxTags = destination;
    }

    /**
     * True only when the video MIME, ignoring case, is avc or hevc and the audio MIME is null or
     * mp4a-latm. For example, ("VIDEO/AVC", null) is true, ("video/avc", "audio/opus") is false,
     * and a null video MIME is always false.
     */
    public static boolean isSupportedTrackPair(String videoMimeType, String audioMimeType) {
        Iterable videoMimes = SetsKt.setOf(new String[]{"video/avc", "video/hevc"});
        String videoMime;
        if (videoMimeType != null) {
            videoMime = videoMimeType.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(videoMime, "toLowerCase(...)");
        } else {
            videoMime = null;
        }
        if (CollectionsKt.contains(videoMimes, videoMime)) {
            if (audioMimeType != null) {
                String audioMime = audioMimeType.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(audioMime, "toLowerCase(...)");
                if (!audioMime.equals("audio/mp4a-latm")) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Naive search for the first occurrence of bArr2 in bArr at or after startIndex, returning
     * that index or -1. endIndex is the last start where the pattern still fits: 10 bytes with a
     * 4-byte pattern give endIndex 6. An empty pattern returns startIndex as long as startIndex is
     * no greater than bArr.length.
     */
    public static int indexOfBytes(byte[] bArr, byte[] bArr2, int startIndex) {
        int endIndex = bArr.length - bArr2.length;
        if (startIndex <= endIndex) {
            search:
            while (true) {
                int length = bArr2.length;
                int offset = 0;
                while (offset < length) {
                    if (bArr[startIndex + offset] == bArr2[offset]) {
                        offset++;
                        continue;
                    }
                    // On a mismatch the start moves right by one, unless the last start that fits
                    // has just failed.
                    if (startIndex != endIndex) {
                        startIndex++;
                        continue search;
                    }
                    return -1;
                }
                return startIndex;
            }
        }
        return -1;
    }

    public static boolean isMp4Container(byte[] bArr) {
        Charset charset;
        // Needs 12 bytes: the box size at 0–3, the box type at 4–7 and the major brand at 8–11.
        if (bArr.length >= 12 && new String(bArr, 4, 4, charset = Charsets.UTF_8).equals("ftyp")) {
            // QuickTime files also carry an ftyp box
            return !new String(bArr, 8, 4, charset).equals("qt  ");
        }
        return false;
    }

    /**
     * Checks run in a fixed order: container first, then size against sizeLimit, then MIME type
     * and duration against durationLimit. Size equal to the limit passes. A valid container and size
     * with a null duration or MIME yields the generic failure message, never null.
     */
    public static String validateVideo(byte[] bytes, long size, Long duration, String mimeType, long sizeLimit, long durationLimit) {
        if (!isMp4Container(bytes)) {
            return "视频格式暂不支持，请用“拍摄”重新录制";
        }
        if (size > sizeLimit) {
            return "视频太大，请剪短后再发";
        }
        if (duration != null && mimeType != null) {
            String lowerCase = mimeType.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            if (!supportedVideoMimeTypes.contains(lowerCase)) {
                return "视频格式暂不支持，请用“拍摄”重新录制";
            }
            if (duration.longValue() > durationLimit) {
                // Which message is returned depends only on whether the limit is exactly 60000.
                // Any other limit gets the second message.
                return durationLimit == 60000 ? "视频不能超过 60 秒，请剪短后再发" : "视频不能超过 5 分钟，请剪短后再发";
            }
            return null;
        }
        return "视频处理失败，请重试";
    }
}
