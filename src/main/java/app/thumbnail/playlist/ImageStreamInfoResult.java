/*
 * Two-case result for obtaining image stream information. Failure carries a player warning and
 * Success carries the ImageStreamInfo. Callers tell them apart with instanceof, and each case
 * compares and hashes by its single field.
 */
package app.thumbnail.playlist;

import text.StringBuilderFactory;

import ads.event.PlayerEvent;

import kotlin.jvm.internal.Intrinsics;

public abstract class ImageStreamInfoResult {

    /**
     * Outcome when no stream info could be produced; the warning says why.
     */
    public static final class Failure extends ImageStreamInfoResult {

        public final PlayerEvent.Warning warning;

        public Failure(PlayerEvent.Warning warning) {
            this.warning = warning;
        }

        public String toString() {
            StringBuilder builder = StringBuilderFactory.create("Failure(warning=");
            builder.append(this.warning);
            builder.append(')');
            return builder.toString();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Failure)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.warning, ((Failure) obj).warning)) {
                return false;
            }
            return true;
        }

        /**
         * Dereferences warning, so it must be non-null here even though the constructor does not
         * check it.
         */
        public int hashCode() {
            return this.warning.hashCode();
        }
    }

    /**
     * Outcome holding the stream description; equality delegates to ImageStreamInfo.equals.
     */
    public static final class Success extends ImageStreamInfoResult {

        public final ImageStreamInfo imageStreamInfo;

        public Success(ImageStreamInfo imageStreamInfo) {
            this.imageStreamInfo = imageStreamInfo;
        }

        public String toString() {
            StringBuilder builder = StringBuilderFactory.create("Success(imageStreamInfo=");
            builder.append(this.imageStreamInfo);
            builder.append(')');
            return builder.toString();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Success)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.imageStreamInfo, ((Success) obj).imageStreamInfo)) {
                return false;
            }
            return true;
        }

        /**
         * Dereferences imageStreamInfo, so it must be non-null; equal payloads give equal hashes.
         */
        public int hashCode() {
            return this.imageStreamInfo.hashCode();
        }
    }

    public ImageStreamInfoResult() {
    }
}
