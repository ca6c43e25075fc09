/*
 * Ad metadata from BaseAd, extended with a duration in seconds, a sequence number reported as the
 * current fallback index, and a media-file list.
 */
package app.ads;

import advertising.AdTag;
import advertising.MediaFile;

import app.ads4.AdBreakInfo;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class PlayerAdItem extends BaseAd implements AdBreakInfo {
    public double durationSeconds;
    public Integer sequenceNumber;
    /**
     * The list starts empty and getMediaFiles returns it directly, so callers that add files
     * change this item's list.
     */
    public final List<MediaFile> tags = new ArrayList();

    public PlayerAdItem(String id, double duration, Double skipOffset, AdTag[] fallbackTags, String position, Double realDuration, AdTag tag, Integer sequenceNumber) {
        super(id, position, realDuration, tag, fallbackTags, skipOffset);
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(fallbackTags, "fallbackTags");
        Intrinsics.checkNotNullParameter(position, "position");
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.durationSeconds = duration;
        this.sequenceNumber = sequenceNumber;
    }

    /**
     * Returns null when the item was built without a sequence number.
     */
    @Override
    public Integer getCurrentFallbackIndex() {
        return this.sequenceNumber;
    }

    @Override
    public List<MediaFile> getMediaFiles() {
        return this.tags;
    }

    @Override
    public double getDuration() {
        return this.durationSeconds;
    }
}
