/*
 * URI helpers for thumbnail images: getDirectory cuts a URI back to its directory, and resolveUri
 * joins a relative segment URI onto a base.
 */
package app.thumbnail.playlist;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.IntRange;

import kotlin.text.StringsKt;

public final class ThumbnailUrisKt {

    /**
     * Keeps everything up to and including the last slash, so a/b/list.m3u8 becomes a/b/; with no
     * slash, the result is parsed from an empty string.
     */
    public static final Uri getDirectory(Uri uri) {
        String uriString = uri.toString();
        Intrinsics.checkNotNullExpressionValue(uriString, "getDirectory$lambda$4");
        int lastSlash = uriString.lastIndexOf("/");
        String substring;
        if (lastSlash < 0) {
            substring = "";
        } else {
            IntRange range = new IntRange(0, lastSlash);
            substring = uriString.substring(range.getStart().intValue(), range.getEndInclusive().intValue() + 1);
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        }
        return Uri.parse(substring);
    }

    /**
     * An absolute uri is returned unchanged. A relative one has its encoded path appended to the
     * path of baseUri, and the query and fragment come from uri, not from baseUri.
     */
    public static final Uri resolveUri(Uri uri, Uri baseUri) {
        return !uri.isAbsolute() ? baseUri.buildUpon().appendEncodedPath(uri.getEncodedPath()).encodedQuery(uri.getEncodedQuery()).encodedFragment(uri.getEncodedFragment()).build() : uri;
    }
}
