/*
 * Holds one linear ad's attributes in final fields and serves them through the LinearAd getters.
 * toString, hashCode and equals are value-based and cover all nine fields. The constructor takes a
 * bit mask that resets chosen arguments to 0 or null, and the mask alone decides isLinear.
 * Duration is compared by its bits and two null references count as equal, so two ads built from
 * the same arguments and mask compare equal and hash alike.
 */
package app.ads;

import advertising.LinearAd;
import advertising.MediaFileDetails;
import text.StringBuilderFactory;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultLinearAd implements LinearAd {

    public final int width;
    public final int height;

    public final double duration;
    public final boolean isLinear;

    public final String id;
    public final Double skippableAfter;
    public final String mediaFileUrl;
    public final String clickThroughUrl;

    public final MediaFileDetails data;



    @Override
    public boolean isLinear() {
        return this.isLinear;
    }

    @Override
    public Double getSkipOffset() {
        return this.skippableAfter;
    }

    @Override
    public String getMediaFileUrl() {
        return this.mediaFileUrl;
    }


    @Override
    public String getClickThroughUrl() {
        return this.clickThroughUrl;
    }

    // Each set bit of mask replaces the matching argument with its default value
    public DefaultLinearAd(int width, int height, double duration, String id, Double skippableAfter, String mediaFileUrl, String clickThroughUrl, MediaFileDetails data, int mask) {
        // Example: mask 33 (bits 1 and 32) gives width 0 and skippableAfter null and keeps every
        // other argument. isLinear is false because bit 8 is clear.
        width = (mask & 1) != 0 ? 0 : width;
        height = (mask & 2) != 0 ? 0 : height;

        // isLinear has no parameter of its own: it is true only when bit 8 is set, so mask 8 gives
        // true and mask 0 gives false. Duration has no mask bit and is always taken as passed.
        final boolean isLinear = (mask & 8) != 0;
        id = (mask & 16) != 0 ? (String)null : id;
        skippableAfter = (mask & 32) != 0 ? (Double)null : skippableAfter;
        mediaFileUrl = (mask & 64) != 0 ? (String)null : mediaFileUrl;
        clickThroughUrl = (mask & 128) != 0 ? (String)null : clickThroughUrl;
        data = (mask & 256) != 0 ? (MediaFileDetails)null : data;
        this.width = width;
        this.height = height;
        this.duration = duration;
        this.isLinear = isLinear;
        this.id = id;
        this.skippableAfter = skippableAfter;
        this.mediaFileUrl = mediaFileUrl;
        this.clickThroughUrl = clickThroughUrl;
        this.data = data;
    }

    @Override
    public int getWidth() {
        return this.width;
    }

    @Override
    public int getHeight() {
        return this.height;
    }


    @Override
    public double getDuration() {
        return this.duration;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public MediaFileDetails getData() {
        return this.data;
    }


    @Override
    public String toString() {
        // Each field is printed as name=value, and a null field prints as the text null.
        final StringBuilder append =
                StringBuilderFactory.create(
                "DefaultLinearAd(width=")
                .append(this.width)
                .append(", height=")
                .append(this.height)
                .append(", duration=")
                .append(this.duration)
                .append(", isLinear=")
                .append(this.isLinear)
                .append(", id=")
                .append(this.id)
                .append(", skippableAfter=")
                .append(this.skippableAfter)
                .append(", mediaFileUrl=")
                .append(this.mediaFileUrl)
                .append(", clickThroughUrl=")
                .append(this.clickThroughUrl)
                .append(", data=")
                .append(this.data)
                .append(')');
        return append.toString();
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order, multiplying by 31 at each step; null references
        // and a false isLinear add 0. Example: width 2 and height 3 give 2*31+3 = 65 before
        // duration is folded in.
        int result = this.width;
        result = result * 31 + this.height;
        // The double is hashed through its 64 raw bits, with the upper half XORed onto the lower
        // half. This matches equals, which compares durations with Double.compare.
        final long temp = Double.doubleToLongBits(this.duration);
        result = result * 31 + (int) (temp ^ (temp >>> 32));
        final int n2 = result * 31;
        final boolean isLinear = this.isLinear;
        int n3 = 0;
        if (isLinear) {
            n3 = 1;
        }
        // n4 stays 0 unless data is non-null, so it also serves as data's share of the hash at the
        // end.
        int n4 = 0;

        result = n2 + n3;
        final String id = this.id;
        result = result * 31;
        int n6;
        if (id != null) {
            n6 = id.hashCode();
        } else {
            n6 = 0;
        }

        result += n6;
        result *= 31;
        final Double s = this.skippableAfter;
        int n7;
        if (s != null) {
            n7 = s.hashCode();
        } else {
            n7 = 0;
        }

        result += n7;
        final String mediaFileUrl = this.mediaFileUrl;
        result = result * 31;
        int n8;
        if (mediaFileUrl != null) {
            n8 = mediaFileUrl.hashCode();
        } else {
            n8 = 0;
        }

        result += n8;
        final String clickThroughUrl = this.clickThroughUrl;
        result = result * 31;
        int n9;
        if (clickThroughUrl != null) {
            n9 = clickThroughUrl.hashCode();
        } else {
            n9 = 0;
        }

        result += n9;
        final MediaFileDetails data = this.data;
        result = result * 31;
        if (data != null) {
            n4 = data.hashCode();
        }

        return result + n4;
    }

    @Override
    public boolean equals(Object other) {
        // Fields are compared one by one, and the first mismatch returns false. Reaching the end
        // means all nine matched.
        if (this != other) {

            if (!(other instanceof DefaultLinearAd)) {

                return false;
            } else {
                DefaultLinearAd item = (DefaultLinearAd) other;
                if (this.width != item.width) {

                    return false;
                }
                if (this.height != item.height) {

                    return false;
                }
                // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
                // agrees with the bit-based hash.
                if (Double.compare(this.duration, item.duration) != 0) {

                    return false;
                }
                if (this.isLinear != item.isLinear) {

                    return false;
                }
                // areEqual is null-safe: two nulls match, while null against a value does not.
                if (!Intrinsics.areEqual(this.id, item.id)) {

                    return false;
                }
                if (!Intrinsics.areEqual(this.skippableAfter, item.skippableAfter)) {

                    return false;
                }
                if (!Intrinsics.areEqual(this.mediaFileUrl, item.mediaFileUrl)) {

                    return false;
                }
                if (!Intrinsics.areEqual(this.clickThroughUrl, item.clickThroughUrl)) {

                    return false;
                }
                if (!Intrinsics.areEqual(this.data, item.data)) {

                    return false;
                }

            }
        }
        return true;
    }
}
