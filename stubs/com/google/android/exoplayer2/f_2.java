// Stand-in for the second media engine copy's bundleable value (a value written to and read from
// a Bundle) under its short name. It decodes and renders nothing; it extends the engine stand-in's
// short-named bundleable. Its reader a_2 has the copy's own member name, d_5.
package com.google.android.exoplayer2;

import android.os.Bundle;

public interface f_2 extends com.bitmovin.android.exoplayer2.f_2 {
    /** Makes a value from its bundle. */
    interface a_2 {
        f_2 d_5(Bundle bundle);
    }
}
