// Stand-in for the second media engine copy's player control view under its short name. It draws
// nothing; P0 is a static value that merged classes read (and do not use), m redraws the progress.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class b_2 extends FrameLayout {
    public static int P0;

    public b_2(Context context) {
        super(context);
    }

    /** Redraws the progress. */
    public void m() {
        invalidate();
    }
}
