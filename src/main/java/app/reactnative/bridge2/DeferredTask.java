/*
 * Runs one of five deferred jobs, chosen by the type code given to the constructor, and casts the
 * single target to the type that job needs. Any code other than 0 to 3 falls to the default
 * branch, which hands the target to TaboolaModule.e.
 */
package app.reactnative.bridge2;

import android.content.SharedPreferences;
import android.view.View;

import callbacks.TaboolaCallback;

import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.source.rtsp.f_2;
import com.taboolareactnativetaboola.TaboolaModule;

import common.PreferenceWriter;

public final class DeferredTask implements Runnable {

    public final int type;

    public final Object target;

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                // Re-measures and lays out the view at its current size.
                View view = (CastSourcesMapper) this.target;
                // EXACTLY specs make the view take exactly these sizes instead of working out its
                // own.
                view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY));
                view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                return;
            }
            case 1: {
                DefaultDrmSessionManager.d_2 d_2Var = (DefaultDrmSessionManager.d_2) this.target;
                // The d flag makes this release run once; a second run finds it set and does
                // nothing.
                if (!d_2Var.d) {
                    DrmSession drmSession = d_2Var.c;
                    if (drmSession != null) {
                        drmSession.f(d_2Var.a);
                    }
                    // The entry is removed from the outer manager's n collection whether or not a
                    // session was held.
                    d_2Var.this$0.n.remove(d_2Var);
                    d_2Var.d = true;
                }
                return;
            }
            case 2:
                f_2.a((f_2) this.target);
                return;
            case 3: {
                PreferenceWriter preferenceWriter = (PreferenceWriter) this.target;
                // Locking on the items collection keeps this join in order with any other code
                // that synchronizes on the same collection.
                synchronized (preferenceWriter.items) {
                    SharedPreferences.Editor editor = preferenceWriter.preferences.edit();
                    String key = preferenceWriter.key;
                    // Every item is followed by the separator, the last one included.
                    StringBuilder builder = new StringBuilder();
                    for (String item : preferenceWriter.items) {
                        builder.append(item);
                        builder.append(preferenceWriter.separator);
                    }
                    // commit writes synchronously on the thread running this task. For example,
                    // items "a" and "b" with separator "," store "a,b,", and an empty list stores
                    // an empty string.
                    editor.putString(key, builder.toString()).commit();
                    return;
                }
            }
            default:
                TaboolaModule.e((TaboolaCallback) this.target);
                return;
        }
    }

    public DeferredTask(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }
}
