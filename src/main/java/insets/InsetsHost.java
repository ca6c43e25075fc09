/*
 * Keeps the React context weakly and the view strongly, so a host that outlives its context does
 * not keep that context in memory.
 */
package insets;

import android.view.View;

import com.facebook.react.bridge.ReactContext;

import java.lang.ref.WeakReference;

/**
 * Holds the view whose window switches between drawing behind the system bars and fitting them
 * (androidx.room.e_2 turns edge-to-edge on, androidx.room.c_2 turns it off).
 */
public class InsetsHost {
    /**
     * get() returns null once the context has been collected, so readers must check for it.
     */
    public final WeakReference<ReactContext> activityHolder;
    private final View view;

    public InsetsHost(ReactContext reactContext, View view) {
        this.activityHolder = new WeakReference<>(reactContext);
        this.view = view;
    }

    public View getView() {
        return this.view;
    }
}
