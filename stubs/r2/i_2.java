// Stand-in for the media engine's subtitle decoder factory (makes a decoder for a format's MIME
// type). It decodes and renders nothing; its default factory has no decoders of its own, so it
// supports no format and refuses to make one.
package r2;

import com.bitmovin.android.exoplayer2.Format;

public interface i_2 {
    /** The factory without decoders of its own. */
    i_2 a = new i_2() {
        @Override
        public h_2 a(Format format) {
            throw new IllegalArgumentException("No subtitle decoder for " + format.sampleMimeType);
        }

        @Override
        public boolean d(Format format) {
            return false;
        }
    };

    /** Makes a decoder for the format. */
    h_2 a(Format format);

    /** Whether the factory can make a decoder for the format. */
    boolean d(Format format);
}
