// Stand-in for the second media engine copy's time bar (the seek bar of its player controls)
// under its real name. It draws nothing; it keeps whether it is being scrubbed. O is a static
// value that merged classes read (and do not use); g stops scrubbing.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.view.View;

public class DefaultTimeBar extends View {
    public static int O;

    /** Whether the user is dragging the scrubber. */
    public boolean scrubbing;

    public DefaultTimeBar(Context context) {
        super(context);
    }

    /** Stops scrubbing; canceled says whether the dragged position is dropped. */
    public void g(boolean canceled) {
        this.scrubbing = false;
        setPressed(false);
        invalidate();
    }
}
