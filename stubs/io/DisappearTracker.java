// Stand-in for a React Native community module's tracker of views leaving the screen, under an
// invented name (no registry serves it under this name): keeps each view's state, a cache of the
// views it resolved and the tags waiting to go. Views are resolved through React Native's
// NativeViewHierarchyManager; dispatch takes a view off the screen.
package io;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.facebook.react.uimanager.NativeViewHierarchyManager;

import java.util.Set;

public class DisappearTracker {
    /** Where a view is on its way off the screen. */
    public enum State {
        Disappearing,
        ToRemove
    }

    /** Whether a pass over the tags is scheduled. */
    public boolean pending;
    /** Tags of the views waiting to go, or null. */
    public Set<Integer> tags;
    public final SparseArray<View> viewCache = new SparseArray<>();
    public NativeViewHierarchyManager viewResolver;
    public final SparseArray<State> states = new SparseArray<>();

    /** Takes view off its parent and forgets it. */
    public void dispatch(View view, View root, Set<Integer> tags) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
        int id = root.getId();
        this.states.remove(id);
        this.viewCache.remove(id);
        tags.remove(Integer.valueOf(id));
    }
}
