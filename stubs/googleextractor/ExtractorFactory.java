// Stand-in for the second media engine copy's extractors factory under the name the merged classes
// use: makes new extractors for a stream's URI and response headers. Implementers make them; it
// decodes nothing.
package googleextractor;

import android.net.Uri;

import java.util.Map;

public interface ExtractorFactory {
    StreamExtractor[] extractorsFor(Uri uri, Map map);
}
