/*
 * Immutable value for one thumbnail: a time span, a rectangle inside an image, and that image's
 * URI with its string form. The playlist parser creates one per grid tile, or one per untiled
 * segment, and collects them into a ParseResult.Success. equals, hashCode and toString cover all
 * eight fields, so thumbnails compare by value.
 */
package app.thumbnail;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import text.StringBuilderFactory;

import androidx.concurrent.futures.b_2;

public final class Thumbnail {

    /**
     * Start of the span on the playlist timeline, in the same units as EXTINF and the tile
     * DURATION attribute.
     */
    public final double start;

    /**
     * The parser sets this to start plus the tile duration, or start plus the segment duration for
     * an untiled segment.
     */
    public final double end;

    /**
     * Pixel offset of the rectangle's top-left corner inside the image; untiled images always get
     * 0,0.
     */
    public final int x;

    public final int y;

    public final int width;

    public final int height;

    public final Uri uri;

    /**
     * String form of uri; the parser always fills it with uri.toString().
     */
    public final String text;

    /**
     * Throws on a null uri or text; the doubles and ints are stored without range checks.
     */
    public Thumbnail(double start, double end, int x, int y, int width, int height, Uri uri, String text) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(text, "text");
        this.start = start;
        this.end = end;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.uri = uri;
        this.text = text;
    }

    public String toString() {
        StringBuilder builder = StringBuilderFactory.create("Thumbnail(start=");
        builder.append(this.start);
        builder.append(", end=");
        builder.append(this.end);
        builder.append(", x=");
        builder.append(this.x);
        builder.append(", y=");
        builder.append(this.y);
        builder.append(", width=");
        builder.append(this.width);
        builder.append(", height=");
        builder.append(this.height);
        builder.append(", uri=");
        builder.append(this.uri);
        builder.append(", text=");
        return b_2.e(builder, this.text, ')');
    }

    /**
     * Doubles go through Double.compare, so NaN equals NaN and 0.0 differs from -0.0, which
     * matches the bit-based hashing below.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Thumbnail)) {
            return false;
        }
        Thumbnail thumbnail = (Thumbnail) obj;
        if (Double.compare(this.start, thumbnail.start) != 0) {
            return false;
        }
        if (Double.compare(this.end, thumbnail.end) != 0) {
            return false;
        }
        if (this.x != thumbnail.x) {
            return false;
        }
        if (this.y != thumbnail.y) {
            return false;
        }
        if (this.width != thumbnail.width) {
            return false;
        }
        if (this.height != thumbnail.height) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uri, thumbnail.uri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, thumbnail.text)) {
            return false;
        }
        return true;
    }

    /**
     * Each double is folded to an int by XORing its upper and lower 32 bits; then all fields are
     * combined in declaration order with multiplier 31.
     */
    public int hashCode() {
        long doubleToLongBits = Double.doubleToLongBits(this.start);
        long doubleToLongBits2 = Double.doubleToLongBits(this.end);
        return this.text.hashCode() + ((this.uri.hashCode() + ((((((((((((int) ((doubleToLongBits >>> 32) ^ doubleToLongBits)) * 31) + ((int) ((doubleToLongBits2 >>> 32) ^ doubleToLongBits2))) * 31) + this.x) * 31) + this.y) * 31) + this.width) * 31) + this.height) * 31) * 31);
    }
}
