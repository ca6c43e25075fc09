/*
 * Reacts to window insets by making the window's action bar root fill its parent, inset on each
 * side by the thickness of the system bars.
 */
package insets;

import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import androidx.core.graphics.Insets;

import com.barringtontv.android.wach.R;

/**
 * While the window draws behind the system bars, keeps the action bar root clear of them by giving it
 * the bars' insets as margins; androidx.room.c_2 sets the margins back to zero.
 */
public final class InsetsListener implements OnApplyWindowInsetsListener {
    private final View view;

    public InsetsListener(View view) {
        this.view = view;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // Searched from the root view on every call; if the layout has no action bar root, the
        // insets pass through with nothing changed.
        View root = this.view.getRootView().findViewById(R.id.action_bar_root);
        if (root != null) {
            // -1 is MATCH_PARENT, and these new params replace whatever the root had. For example,
            // a 24 px status bar and a 48 px navigation bar give a top margin of 24 and a bottom
            // margin of 48.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
            layoutParams.setMargins(bars.left, bars.top, bars.right, bars.bottom);
            root.setLayoutParams(layoutParams);
        }
        // Insets are returned unconsumed, so child views still receive them.
        return insets;
    }
}
