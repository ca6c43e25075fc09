// Stand-in for the media engine's extractors factory under the name this package gives it: makes
// new extractors for a stream's URI and response headers. Implementers make them; it decodes
// nothing.
package bitmovinextractor;

import android.net.Uri;

import java.util.Map;

public interface ExtractorSource {
    TrackExtractor[] buildExtractors(Uri uri, Map map);
}
