/*
 * Closed set of playlist variants for thumbnails: a WebVtt with one url, or an ImageMediaPlaylist
 * with a base uri and a list of ImageStreamInfo. Both variants are value types whose equals,
 * hashCode and toString depend only on their fields.
 */
package thumbnail;

import util.ListFormat;
import text.StringBuilderFactory;
import app.thumbnail.playlist.ImageStreamInfo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class MediaPlaylist {
    public static final class WebVtt extends MediaPlaylist {
        public final String url;

        @Override
        public final String toString() {
            return androidx.concurrent.futures.b_2.e(StringBuilderFactory.create("WebVtt(url="), url, ')');
        }

        public WebVtt(String url) {
            super();
            // Rejects a null url at construction, so hashCode can dereference it safely.
            Intrinsics.checkNotNullParameter(url, "url");
            this.url = url;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // The instanceof check allows only another WebVtt, so a WebVtt never equals an
            // ImageMediaPlaylist.
            if (!(o instanceof MediaPlaylist.WebVtt)) {
                return false;
            }
            MediaPlaylist.WebVtt other = (MediaPlaylist.WebVtt) o;
            if (!Intrinsics.areEqual(url, other.url)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return url.hashCode();
        }
    }

    public static final class ImageMediaPlaylist extends MediaPlaylist {
        public final String baseUri;
        public final List<ImageStreamInfo> playlists;

        @Override
        public final String toString() {
            // Produces the form ImageMediaPlaylist(baseUri=…, playlists=…), with the list
            // formatted by ListFormat.finish.
            return ListFormat.finish(StringBuilderFactory.create("ImageMediaPlaylist(baseUri=").append(baseUri).append(", playlists="), playlists, ')');
        }

        /**
         * No null checks here, yet hashCode dereferences both fields, so both must be non-null
         * before the instance is hashed.
         */
        public ImageMediaPlaylist(String baseUri, List<ImageStreamInfo> playlists) {
            this.baseUri = baseUri;
            this.playlists = playlists;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof MediaPlaylist.ImageMediaPlaylist)) {
                return false;
            }
            MediaPlaylist.ImageMediaPlaylist other = (MediaPlaylist.ImageMediaPlaylist) o;
            if (!Intrinsics.areEqual(baseUri, other.baseUri)) {
                return false;
            }
            // Lists compare element by element in order.
            if (!Intrinsics.areEqual(playlists, other.playlists)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // baseUri's hash times 31 plus the list hash; for an empty list (hash 1) the result is
            // 31·h + 1.
            int result = baseUri.hashCode() * 31;
            return playlists.hashCode() + result;
        }
    }
}
