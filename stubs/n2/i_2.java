// Stand-in for the media engine's HLS extractor factory (makes the extractor of an HLS segment
// from its format and URI). It decodes and renders nothing; implementers name the extractors.
package n2;

public interface i_2 {
    /** The default factory: names the segment container of the URI's extension. */
    i_2 a = uri -> {
        // Returns the extension, or ts, rather than ExoPlayer's extractor.
        String path = uri.getLastPathSegment() == null ? "" : uri.getLastPathSegment();
        int dot = path.lastIndexOf('.');
        return dot >= 0 ? path.substring(dot + 1) : "ts";
    };

    /** Container of the segment at the URI. */
    String b(android.net.Uri uri);
}
