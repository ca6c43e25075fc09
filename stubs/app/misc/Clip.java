// Stand-in for an outside gesture module's view-group interface (outside code no registry serves
// under this name): whether a group clips its children, and its children in drawing order. Hands
// on to nothing.
package app.misc;

import android.view.View;
import android.view.ViewGroup;

public interface Clip {
    boolean clipsChildren(ViewGroup viewGroup);

    View childAt(ViewGroup viewGroup, int index);
}
