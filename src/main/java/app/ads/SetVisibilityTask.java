/*
 * Runnable posted on the ad frame that shows or hides the frame and its surface, and recolors the
 * frame's parent: opaque black when showing, transparent when hiding.
 */
package app.ads;

import android.view.ViewGroup;
import android.view.ViewParent;

public final class SetVisibilityTask implements Runnable {
    public final boolean visible;
    public final AdPlayerView owner;

    public SetVisibilityTask(boolean z, AdPlayerView AdPlayerView) {
        this.visible = z;
        this.owner = AdPlayerView;
    }

    @Override
    public final void run() {
        // Color 0 is fully transparent and is used for the parent when hiding.
        int i = 0;
        if (visible) {
            ViewParent parent = owner.container.getParent();
            if (parent != null) {
                // Only a ViewGroup parent is recolored; any other parent is skipped.
                if (!(parent instanceof ViewGroup)) {
                    parent = null;
                }
                ViewGroup viewGroup = (ViewGroup) parent;
                if (viewGroup != null) {
                    viewGroup.setBackgroundColor(-16777216);
                }
            }
            owner.container.setVisibility(0);
            owner.surfaceView.setVisibility(0);
            return;
        }
        ViewParent parent2 = owner.container.getParent();
        if (parent2 != null) {
            if (!(parent2 instanceof ViewGroup)) {
                parent2 = null;
            }
            ViewGroup viewGroup2 = (ViewGroup) parent2;
            if (viewGroup2 != null) {
                viewGroup2.setBackgroundColor(i);
            }
        }
        // INVISIBLE (4) hides without releasing layout space, unlike GONE.
        owner.container.setVisibility(4);
        owner.surfaceView.setVisibility(4);
    }
}
