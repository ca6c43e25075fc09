// Stand-in for the media engine's DashUtil (helpers to load a DASH representation's data), under
// the name this package gives it. It decodes and renders nothing: it builds the data spec of a
// segment range against a base URL, makes the chunk extractor of a track, and reads the
// initialization and index ranges for real through the extractor.
package dashutil;

import android.net.Uri;

import com.bitmovin.android.exoplayer2.Format;
import com.bitmovin.android.exoplayer2.upstream.a_2;
import com.bitmovin.android.exoplayer2.upstream.b_2;

import dash.MpdRepresentation;
import dash.UriRange;

import extractor.ExtractorInput;

import loader.DefaultMediaChunkExtractor;
import loader.MediaChunkExtractor;

import java.io.IOException;
import java.net.URI;

public final class SegmentLoading {
    private SegmentLoading() {
    }

    /** The data spec of the range, its reference resolved against the base URL. */
    public static b_2 buildDataSpec(MpdRepresentation representation, String baseUrl, UriRange range, int flags) {
        // Flags and the representation's cache key are ignored; the library's
        // DashUtil.buildDataSpec puts both on the data spec.
        String reference = range.referenceUri;
        String url = reference == null || reference.isEmpty() ? baseUrl
                : URI.create(baseUrl).resolve(reference).toString();
        return new b_2(Uri.parse(url), range.start, range.length);
    }

    /** The extractor of the track's chunks. */
    public static MediaChunkExtractor createExtractor(int trackType, Format format) {
        return new DefaultMediaChunkExtractor(trackType, format);
    }

    /** Reads the representation's initialization range, and its index range when asked. */
    public static void loadInitData(MediaChunkExtractor extractor, a_2 dataSource, MpdRepresentation representation,
            boolean loadIndex) throws IOException {
        String baseUrl = representation.baseUrls.isEmpty() ? "" : representation.baseUrls.get(0).url;
        UriRange[] ranges = {representation.initializationUri, loadIndex ? representation.getIndexUri() : null};
        // Each range is its own request; the library merges adjacent initialization and index
        // ranges into one.
        for (UriRange range : ranges) {
            if (range == null) {
                continue;
            }
            b_2 dataSpec = buildDataSpec(representation, baseUrl, range, 0);
            try {
                long length = dataSource.c(dataSpec);
                ExtractorInput input = new ExtractorInput(dataSource, range.start,
                        length == -1 ? -1 : range.start + length);
                while (((DefaultMediaChunkExtractor) extractor).read(input)) {
                }
            } finally {
                dataSource.close();
            }
        }
    }
}
