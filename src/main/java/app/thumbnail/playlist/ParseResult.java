/*
 * Outcome of parsing an image media playlist. Failure carries a warning explaining why the
 * playlist was rejected, and Success carries the flattened list of thumbnails in playlist order.
 * The parsing coroutine returns Failure for header and playlist-type problems, but missing tile
 * attributes still come out as exceptions.
 */
package app.thumbnail.playlist;

import java.util.List;

import text.StringBuilderFactory;

import ads.event.PlayerEvent;

import kotlin.jvm.internal.Intrinsics;

import app.thumbnail.Thumbnail;

import util.ListFormat;

import internal.ConstructorMarker;

public abstract class ParseResult {

    public static final class Failure extends ParseResult {

        /**
         * The parser builds it with UnsupportedCodecOrFormat for a missing #EXTM3U header or a
         * playlist type other than VOD.
         */
        public final PlayerEvent.Warning warning;

        public Failure(PlayerEvent.Warning warning) {
            super((ConstructorMarker) null);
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

        public int hashCode() {
            return this.warning.hashCode();
        }
    }

    public static final class Success extends ParseResult {

        /**
         * Thumbnails of all non-gap segments, concatenated in segment order; empty when no segment
         * produced any.
         */
        public final List<Thumbnail> thumbnails;

        public Success(List<Thumbnail> thumbnails) {
            super((ConstructorMarker) null);
            this.thumbnails = thumbnails;
        }

        public String toString() {
            StringBuilder builder = StringBuilderFactory.create("Success(thumbnails=");
            return ListFormat.finish(builder, this.thumbnails, ')');
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Success)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.thumbnails, ((Success) obj).thumbnails)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Hashes the list, so the result depends on every Thumbnail's hashCode and on element
            // order.
            return this.thumbnails.hashCode();
        }
    }

    /**
     * Both constructors leave the base class without state; the two cases call the marker form.
     */
    public ParseResult(ConstructorMarker constructorMarker) {
    }

    public ParseResult() {
    }
}
