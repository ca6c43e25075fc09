// Stand-in for the media engine's default DASH chunk source and its factory, under their short
// names. It decodes and renders nothing; the factory keeps the data source factory its chunks load
// through.
package r5;

import com.bitmovin.android.exoplayer2.upstream.DataSource;

public final class a_2 implements com.bitmovin.android.exoplayer2.source.dash.a_2 {
    private a_2() {
    }

    /** Makes chunk sources whose segments load through the data source factory. */
    public static final class a_3 implements com.bitmovin.android.exoplayer2.source.dash.a_2.a_3 {
        /** Factory of the sources the chunks load through. */
        public final DataSource.Factory a;

        /**
         * Unlike the engine's factory, this one has no segments-per-load setting and makes no
         * chunk sources.
         */
        public a_3(DataSource.Factory dataSourceFactory) {
            this.a = dataSourceFactory;
        }
    }
}
