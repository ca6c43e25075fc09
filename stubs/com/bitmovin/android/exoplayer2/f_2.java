// Stand-in for the media engine's bundleable value (a value written to and read from a Bundle),
// under its short name. It decodes and renders nothing; it extends the real-named Bundleable.
package com.bitmovin.android.exoplayer2;

import android.os.Bundle;

public interface f_2 extends Bundleable {
    /** Makes a value from its bundle. */
    interface a_2 {
        f_2 d(Bundle bundle);
    }
}
