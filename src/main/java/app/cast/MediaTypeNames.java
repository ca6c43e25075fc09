/*
 * Maps media type codes 1 to 4 to display names; any other code yields the literal four-letter
 * string "null", not a null reference.
 */
package app.cast;

public final class MediaTypeNames {
    public static String typeName(int mediaType) {
        if (mediaType == 1) {
            return "Generic";
        }
        if (mediaType == 2) {
            return "Movie";
        }
        if (mediaType == 3) {
            return "TvShow";
        }
        return mediaType == 4 ? "MusicTrack" : "null";
    }
}
