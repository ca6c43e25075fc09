/*
 * Exposes a viewGroup property whose value is held by ViewGroupDelegate, along with a callback
 * field that takes two ViewGroups.
 */
package app.ads;

import android.view.ViewGroup;
import kotlin.Unit;

public final class AdViewGroupHolder {
    // Property metadata for the delegated viewGroup property
    public static final rq.i_2<Object>[] delegates;
    public kq.p_2<? super ViewGroup, ? super ViewGroup, Unit> viewGroupCallback;
    public final ViewGroupDelegate viewGroupDelegate = new ViewGroupDelegate(this);

    static {
        rq.i_2[] properties = new rq.i_2[1];
        properties[0] = new lq.o_2(AdViewGroupHolder.class, "viewGroup", "getViewGroup()Landroid/view/ViewGroup;", 0);
        delegates = properties;
    }

    public final ViewGroup getViewGroup() {
        // Each read passes the metadata entry built in the static block, which identifies the
        // viewGroup property to the delegate.
        return (ViewGroup) viewGroupDelegate.getValue(this, delegates[0]);
    }
}
