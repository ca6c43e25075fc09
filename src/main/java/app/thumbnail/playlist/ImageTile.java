/*
 * Describes how a thumbnail image is split into a grid, taken from an EXT-X-TILES tag: the size of
 * each tile, the grid layout, and how long each tile is shown. The parser attaches one to the
 * pending segment and later walks its grid to emit one thumbnail per tile.
 */
package app.thumbnail.playlist;

import kotlin.jvm.internal.Intrinsics;

import app.schedule.Resolution;

import advertising.StringBuilderUtil;

import text.StringBuilderFactory;

import kotlin.Pair;

public final class ImageTile {

    /**
     * Size of a single tile, not of the whole image; the parser uses it as the thumbnail size and
     * as the step for the x and y offsets.
     */
    public final Resolution resolution;

    /**
     * The parser reads first as the column count and second as the row count.
     */
    public final Pair<Integer, Integer> layout;

    /**
     * Time each tile covers; the parser only builds tiles whose value is above zero.
     */
    public final double duration;

    public ImageTile(Resolution resolution, Pair<Integer, Integer> layout, double duration) {
        this.resolution = resolution;
        this.layout = layout;
        this.duration = duration;
    }

    public String toString() {
        StringBuilder builder = StringBuilderFactory.create("ImageTile(resolution=");
        builder.append(this.resolution);
        builder.append(", layout=");
        builder.append(this.layout);
        builder.append(", duration=");
        return StringBuilderUtil.appendDoubleWithChar(builder, this.duration, ')');
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageTile)) {
            return false;
        }
        ImageTile imageTile = (ImageTile) obj;
        if (!Intrinsics.areEqual(this.resolution, imageTile.resolution)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.layout, imageTile.layout)) {
            return false;
        }
        if (Double.compare(this.duration, imageTile.duration) != 0) {
            return false;
        }
        return true;
    }

    /**
     * Same scheme as the other value types: fields in declaration order, multiplier 31, with the
     * double folded from its 64 bits.
     */
    public int hashCode() {
        int hashCode = (this.layout.hashCode() + (this.resolution.hashCode() * 31)) * 31;
        long doubleToLongBits = Double.doubleToLongBits(this.duration);
        return hashCode + ((int) ((doubleToLongBits >>> 32) ^ doubleToLongBits));
    }
}
