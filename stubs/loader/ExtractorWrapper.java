// Stand-in for the media engine's BundledChunkExtractor under the name the progressive chunk
// gives it. It decodes and renders nothing; everything is DefaultMediaChunkExtractor's, which it
// extends, so one extractor is accepted under both names.
package loader;

import com.bitmovin.android.exoplayer2.Format;

public class ExtractorWrapper extends DefaultMediaChunkExtractor {
    public ExtractorWrapper(int primaryTrackType, Format primaryTrackFormat) {
        super(primaryTrackType, primaryTrackFormat);
    }
}
