/*
 * Implemented by objects that must move their views when the ad view group changes. dispose passes
 * null as the new group.
 */
package app.ads;

import android.view.ViewGroup;

public interface AdViewObserver {
    void reparent(ViewGroup oldViewGroup, ViewGroup newViewGroup);
}
