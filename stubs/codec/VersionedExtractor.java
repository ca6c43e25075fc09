// Stand-in for the second media engine copy's subtitle extractor (takes a subtitle track of a
// known type) under the name the merged classes use. It decodes nothing; it keeps the subtitle
// type (FormatInspector.versionOf) and the format it was made with.
package codec;

import com.google.android.exoplayer2.n_2;

import googleextractor.StreamExtractor;

public class VersionedExtractor implements StreamExtractor {
    public final int version;
    public final n_2 format;

    public VersionedExtractor(int version, n_2 format) {
        this.version = version;
        this.format = format;
    }
}
