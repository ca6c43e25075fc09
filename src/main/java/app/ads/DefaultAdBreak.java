/*
 * Ad-break value implementing Creative, with equality, hashing and toString over its four final
 * fields. The Creative getters read differently named fields: getSkipOffset returns
 * replaceContentDuration, getDuration returns scheduleTime and getMediaFiles returns ads.
 */
package app.ads;

import advertising.Creative;
import advertising.MediaFile;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import text.StringBuilderFactory;

public final class DefaultAdBreak implements Creative {
    public final String id;
    public final double scheduleTime;
    public final List<MediaFile> ads;
    public final Double replaceContentDuration;

    /**
     * A null id or list throws here; d2 may be null.
     */
    public DefaultAdBreak(String str, double d, List<? extends MediaFile> list, Double d2) {
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(list, "ads");
        this.id = str;
        this.scheduleTime = d;
        // The cast stores the caller's list itself, so later changes to that list show through
        // ads, equals and hashCode.
        this.ads = (List<MediaFile>) list;
        this.replaceContentDuration = d2;
    }

    public final String toString() {
        StringBuilder append = StringBuilderFactory.newBuilder("DefaultAdBreak(id=");
        append.append(id).append(", scheduleTime=").append(scheduleTime).append(", ads=").append(ads).append(", replaceContentDuration=").append(replaceContentDuration).append(')');
        return append.toString();
    }

    @Override
    public final Double getSkipOffset() {
        // Null when no replaceContentDuration was given.
        return replaceContentDuration;
    }

    @Override
    public final List<MediaFile> getMediaFiles() {
        return ads;
    }

    @Override
    public final double getDuration() {
        return scheduleTime;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DefaultAdBreak)) {
            return false;
        }
        DefaultAdBreak DefaultAdBreak = (DefaultAdBreak) o;
        if (!Intrinsics.areEqual(id, DefaultAdBreak.id)) {
            return false;
        }
        // Double.compare makes NaN equal to NaN and tells 0.0 from -0.0, unlike ==.
        if (Double.compare(scheduleTime, DefaultAdBreak.scheduleTime) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(ads, DefaultAdBreak.ads)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) replaceContentDuration, (Object) DefaultAdBreak.replaceContentDuration)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getId() {
        return id;
    }

    public final int hashCode() {
        int result = id.hashCode();
        int i = result * 31;
        long scheduleTime2 = Double.doubleToLongBits(scheduleTime);
        // Standard 31-multiplier hash over id, then scheduleTime folded from its 64 bits as
        // Double.hashCode does, then ads, then the nullable Double, which adds 0 when null.
        int result2 = (((i + ((int) (scheduleTime2 ^ (scheduleTime2 >>> 32)))) * 31) + ads.hashCode()) * 31;
        Double d = replaceContentDuration;
        return result2 + (d == null ? 0 : d.hashCode());
    }
}
