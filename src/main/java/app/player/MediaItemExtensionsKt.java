/*
 * Extracts the source ID that a media item carries as a String tag in its configuration.
 */
package app.player;

import com.bitmovin.android.exoplayer2.q_2;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class MediaItemExtensionsKt {
    public static final String getSourceId(com.bitmovin.android.exoplayer2.MediaItem mediaItem) {
        Object tag;
        String tagText;
        Intrinsics.checkNotNullParameter(mediaItem, "<this>");
        q_2.g_2 configuration = mediaItem.c;
        String sourceId = null;
        if (configuration != null) {
            tag = configuration.g;
        } else {
            tag = null;
        }
        if (tag instanceof String) {
            tagText = (String) tag;
        } else {
            tagText = null;
        }
        if (tagText != null) {
            sourceId = tagText;
        }
        // A missing configuration, a null tag and a non-String tag all end here as a
        // NullPointerException with this message, so the result is never null.
        Objects.requireNonNull(sourceId, "MediaItem has no source ID attached as a tag");
        return sourceId;
    }
}
