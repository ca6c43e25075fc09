/*
 * Base type for thumbnail tracks with two nested kinds: an adaptive one holding a thumbnail list
 * plus the resolution used to choose between qualities, and a single-quality one holding only the
 * list. Both expose the list through getThumbnails, which ThumbnailSelector binary-searches, and
 * both take equality and hash codes from their fields.
 */
package thumbnail;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.schedule.Resolution;

import util.ListFormat;

import lambda.ConstructorMarker;

import app.thumbnail.Thumbnail;

import text.StringBuilderFactory;

public abstract class ThumbnailTrack {

    public static final class AdaptiveThumbnailTrack extends ThumbnailTrack {
        public final List<Thumbnail> thumbnails;
        /**
         * Compared with the requested resolution by ThumbnailSelector to pick the nearest adaptive
         * track.
         */
        public final Resolution resolution;

        public AdaptiveThumbnailTrack(List<Thumbnail> thumbnails, Resolution resolution) {
            super(null);
            Intrinsics.checkNotNullParameter(thumbnails, "thumbnails");
            Intrinsics.checkNotNullParameter(resolution, "resolution");
            this.thumbnails = thumbnails;
            this.resolution = resolution;
        }

        public String toString() {
            return "AdaptiveThumbnailTrack(thumbnails=" + this.thumbnails + ", resolution=" + this.resolution + ')';
        }

        @Override
        public List<Thumbnail> getThumbnails() {
            return this.thumbnails;
        }

        /**
         * Equal only to another AdaptiveThumbnailTrack with equal thumbnails and resolution; a
         * SingleQualityThumbnailTrack with the same list is never equal.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AdaptiveThumbnailTrack)) {
                return false;
            }
            AdaptiveThumbnailTrack adaptiveThumbnailTrack = (AdaptiveThumbnailTrack) other;
            if (!Intrinsics.areEqual(this.thumbnails, adaptiveThumbnailTrack.thumbnails)) {
                return false;
            }
            return Intrinsics.areEqual(this.resolution, adaptiveThumbnailTrack.resolution);
        }

        public int hashCode() {
            // Computed as 31 times the list hash plus the resolution hash, over the same two
            // fields that equals compares.
            return this.resolution.hashCode() + (this.thumbnails.hashCode() * 31);
        }
    }

    public static final class SingleQualityThumbnailTrack extends ThumbnailTrack {
        public final List<Thumbnail> thumbnails;

        public SingleQualityThumbnailTrack(List<Thumbnail> thumbnails) {
            super(null);
            Intrinsics.checkNotNullParameter(thumbnails, "thumbnails");
            this.thumbnails = thumbnails;
        }

        public String toString() {
            return ListFormat.finish(StringBuilderFactory.newBuilder("SingleQualityThumbnailTrack(thumbnails="), this.thumbnails, ')');
        }

        @Override
        public List<Thumbnail> getThumbnails() {
            return this.thumbnails;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // A track is equal only to another single-quality track whose thumbnail list is equal.
            return other instanceof SingleQualityThumbnailTrack && Intrinsics.areEqual(this.thumbnails, ((SingleQualityThumbnailTrack) other).thumbnails);
        }

        public int hashCode() {
            return this.thumbnails.hashCode();
        }
    }

    public ThumbnailTrack() {
    }

    /**
     * Both nested kinds call this overload with null; the argument is ignored.
     */
    public ThumbnailTrack(ConstructorMarker marker) {
    }

    /**
     * Each kind returns its stored list as is, and that list's order is what ThumbnailSelector's
     * binary search relies on.
     */
    public abstract List<Thumbnail> getThumbnails();
}
