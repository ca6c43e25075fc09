// Stand-in for the second media engine copy's default media source factory under its short name:
// only its b_2, the extractor that takes a subtitle track whose format no decoder reads, keeping
// the format. It decodes nothing.
package com.google.android.exoplayer2.source;

import googleextractor.StreamExtractor;

public class d_2 {
    private d_2() {
    }

    /** The extractor of a subtitle track of an unread format. */
    public static class b_2 implements StreamExtractor {
        /** The track's format. */
        public final com.google.android.exoplayer2.n_2 format;

        public b_2(com.google.android.exoplayer2.n_2 format) {
            this.format = format;
        }
    }
}
