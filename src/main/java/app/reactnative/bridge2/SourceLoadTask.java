/*
 * Runs one of two deferred loads chosen by the type code and reuses four untyped fields. A type of
 * 0 calls RNPlayerViewManager.c with the manager, id string, config map and view. Any other value
 * calls b0 on the object in id, passing the a and b of the a_2 held in manager plus the load
 * request and callback.
 */
package app.reactnative.bridge2;

import com.bitmovin.player.reactnative.RNPlayerViewManager;
import com.facebook.react.bridge.ReadableMap;

import loading.LoadCallback;
import loading.LoadRequest;

public final class SourceLoadTask implements Runnable {

    public final int type;

    public final Object manager;

    public final Object id;

    public final Object config;

    public final Object view;

    @Override
    public final void run() {
        if (this.type != 0) {
            com.google.android.exoplayer2.source.j_2.a_2 a_2Var = (com.google.android.exoplayer2.source.j_2.a_2) this.manager;
            ((com.google.android.exoplayer2.source.j_2) this.id).b0(a_2Var.a, a_2Var.b, (LoadRequest) this.config, (LoadCallback) this.view);
        } else {
            RNPlayerViewManager.c((RNPlayerViewManager) this.manager, (String) this.id, (ReadableMap) this.config, (CastSourcesMapper) this.view);
        }
    }

    public SourceLoadTask(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.type = i;
        this.manager = obj;
        this.id = obj2;
        this.config = obj3;
        this.view = obj4;
    }
}
