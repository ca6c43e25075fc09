/*
 * Immutable record of one segment read from the playlist: where it starts on the timeline, how
 * long it lasts, whether it is a gap, its URI line and an optional tile grid. The parser builds
 * one per URI line from the pending SegmentData and the running start time. It then turns each
 * non-gap segment into thumbnails.
 */
package app.thumbnail.playlist;

import text.StringBuilderFactory;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashUtil;

public final class Segment {

    /**
     * Sum of the durations of all earlier segments, gap segments included; with EXTINF values of 4
     * and 6, the third segment starts at 10.
     */
    public final double startTime;

    public final double duration;

    public final boolean isGap;

    /**
     * The URI line as written, after trimming; it may be relative and is resolved only when
     * thumbnails are built.
     */
    public final String uri;

    /**
     * Null when no EXT-X-TILES preceded the URI line, in which case one thumbnail covers the whole
     * segment.
     */
    public final ImageTile tile;

    public Segment(double startTime, double duration, boolean isGap, String uri, ImageTile tile) {
        this.startTime = startTime;
        this.duration = duration;
        this.isGap = isGap;
        this.uri = uri;
        this.tile = tile;
    }

    /**
     * Folds startTime and duration through doubleToLongBits, adds isGap as 1 or 0, mixes in uri
     * through HashUtil.combine, and adds the tile's hash, or 0 when the tile is null.
     */
    public int hashCode() {
        long doubleToLongBits = Double.doubleToLongBits(this.startTime);
        long doubleToLongBits2 = Double.doubleToLongBits(this.duration);
        int gap = this.isGap ? 1 : 0;
        int hash = HashUtil.combine(this.uri, (gap + ((((int) ((doubleToLongBits2 >>> 32) ^ doubleToLongBits2)) + (((int) ((doubleToLongBits >>> 32) ^ doubleToLongBits)) * 31)) * 31)) * 31, 31);
        ImageTile imageTile = this.tile;
        return hash + (imageTile == null ? 0 : imageTile.hashCode());
    }

    public String toString() {
        StringBuilder builder = StringBuilderFactory.create("Segment(startTime=");
        builder.append(this.startTime);
        builder.append(", duration=");
        builder.append(this.duration);
        builder.append(", isGap=");
        builder.append(this.isGap);
        builder.append(", uri=");
        builder.append(this.uri);
        builder.append(", tile=");
        builder.append(this.tile);
        builder.append(')');
        return builder.toString();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Segment)) {
            return false;
        }
        Segment segment = (Segment) obj;
        if (Double.compare(this.startTime, segment.startTime) != 0) {
            return false;
        }
        if (Double.compare(this.duration, segment.duration) != 0) {
            return false;
        }
        if (this.isGap != segment.isGap) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uri, segment.uri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tile, segment.tile)) {
            return false;
        }
        return true;
    }
}
