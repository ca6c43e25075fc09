// Stand-in for the media engine's subtitle decoder factory (makes a decoder for a format's MIME
// type). It renders nothing; its default factory makes the WebVTT decoder (a3.h_2) for "text/vtt"
// and the SubRip decoder (x2.a_2) for "application/x-subrip", supports no other format and
// refuses to make a decoder for one.
package r2;

import com.bitmovin.android.exoplayer2.Format;

public interface i_2 {
    /** The factory with the engine's own decoders. */
    i_2 a = new i_2() {
        @Override
        public h_2 a(Format format) {
            // Only WebVTT and SubRip decoders are made here, while the engine's default factory
            // also makes TTML, SSA, CEA and other decoders.
            if ("text/vtt".equals(format.sampleMimeType)) {
                return new a3.h_2();
            }
            if ("application/x-subrip".equals(format.sampleMimeType)) {
                return new x2.a_2();
            }
            throw new IllegalArgumentException("No subtitle decoder for " + format.sampleMimeType);
        }

        @Override
        public boolean d(Format format) {
            return "text/vtt".equals(format.sampleMimeType) || "application/x-subrip".equals(format.sampleMimeType);
        }
    };

    /** Makes a decoder for the format. */
    h_2 a(Format format);

    /** Whether the factory can make a decoder for the format. */
    boolean d(Format format);
}
