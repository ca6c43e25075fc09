// Stand-in for the media engine's Util, under the name this package gives it: closing a data
// source quietly. It decodes and renders nothing.
package media;

import com.bitmovin.android.exoplayer2.upstream.DataSource;

import java.io.IOException;

public final class Util {
    private Util() {
    }

    /** Closes the data source, ignoring an IOException. */
    public static void closeQuietly(DataSource dataSource) {
        try {
            if (dataSource != null) {
                dataSource.close();
            }
        } catch (IOException ignored) {
            // Closing is best effort.
        }
    }
}
