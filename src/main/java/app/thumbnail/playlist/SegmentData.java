/*
 * Mutable holder for the tags seen before a segment's URI line. The parser keeps one current
 * instance and fills duration from EXTINF, isGap from EXT-X-GAP and tile from EXT-X-TILES. On each
 * URI line it copies the instance into a Segment and replaces it with a fresh one, so tags apply
 * only to the next URI line.
 */
package app.thumbnail.playlist;

import text.StringBuilderFactory;

import kotlin.jvm.internal.Intrinsics;

import internal.ConstructorMarker;

public final class SegmentData {

    /**
     * Stays 0.0 when no EXTINF precedes the URI line, which gives a zero-length segment.
     */
    public double duration = 0.0;

    public boolean isGap = false;

    public ImageTile tile = null;

    public String toString() {
        StringBuilder builder = StringBuilderFactory.create("SegmentData(duration=");
        builder.append(this.duration);
        builder.append(", isGap=");
        builder.append(this.isGap);
        builder.append(", tile=");
        builder.append(this.tile);
        builder.append(')');
        return builder.toString();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SegmentData)) {
            return false;
        }
        SegmentData segmentData = (SegmentData) obj;
        if (Double.compare(this.duration, segmentData.duration) != 0) {
            return false;
        }
        if (this.isGap != segmentData.isGap) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tile, segmentData.tile)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        long doubleToLongBits = Double.doubleToLongBits(this.duration);
        int result = ((((int) ((doubleToLongBits >>> 32) ^ doubleToLongBits)) * 31) + (this.isGap ? 1 : 0)) * 31;
        ImageTile imageTile = this.tile;
        return result + (imageTile == null ? 0 : imageTile.hashCode());
    }

    /**
     * Delegates to the marker constructor, so a new instance always starts at 0.0, false and null.
     */
    public SegmentData() {
        this(0.0d, false, (ImageTile) null, 7, (ConstructorMarker) null);
    }

    // The fields keep their initial values; the arguments are not read
    public SegmentData(double duration, boolean isGap, ImageTile tile, int mask, ConstructorMarker marker) {
    }
}
