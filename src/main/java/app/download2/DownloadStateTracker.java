/*
 * Serves several callback roles over one untyped store object, with the role chosen by the
 * constructor. With the no-argument constructor the store is a concurrent map from track keys to
 * offline states, read and written by getState and setState. For the other uses, the casts in
 * accept and onComplete show which store type each one expects.
 */
package app.download2;

import com.google.android.gms.internal.ads.zzaeg;

import handlers.HandlerHolder;
import app.measurement.AdItemStatusUtils;
import com.bitmovin.android.exoplayer2.offline.StreamKey;
import misc.AdContainer;
import misc.BooleanCallback;
import misc.Callback;
import misc.ComponentSource;
import misc.EventData;
import kotlin.jvm.internal.Intrinsics;
import app.misc.Policy;
import misc.ResultData;
import misc.ResultHandler;
import misc.StringConsumer;
import app.offline.OfflineState;

import java.util.concurrent.ConcurrentHashMap;

public final class DownloadStateTracker implements Callback, BooleanCallback, Policy {
    public final Object store;
    // Selects the behaviour of accept(Object); set by the constructor used.
    public final int kind;

    public DownloadStateTracker() {
        this.kind = 0;
        this.store = new ConcurrentHashMap();
    }

    public DownloadStateTracker(Object store, int i) {
        kind = i;
        this.store = store;
    }

    public DownloadStateTracker(ComponentSource source) {
        kind = 3;
        this.store = source;
    }

    public final void setState(StreamKey track, OfflineState state) {
        Intrinsics.checkNotNullParameter(track, "key");
        Intrinsics.checkNotNullParameter(state, "value");
        String key = AdItemStatusUtils.toKey(track);
        // NotDownloaded is stored as absence, so the map holds only tracks in other states, and
        // getState reports a missing key as NotDownloaded.
        if (state == OfflineState.NotDownloaded) {
            ((ConcurrentHashMap) this.store).remove(key);
        } else {
            ((ConcurrentHashMap) this.store).put(key, state);
        }
    }

    public final OfflineState getState(StreamKey track) {
        Intrinsics.checkNotNullParameter(track, "key");
        OfflineState state = (OfflineState) ((ConcurrentHashMap) this.store).get(AdItemStatusUtils.toKey(track));
        return state == null ? OfflineState.NotDownloaded : state;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 2: {
                AdContainer container = (AdContainer) this.store;
                EventData eventData = (EventData) obj;
                zzaeg content = container.content;
                return;
            }
            case 3: {
                ResultData resultData = (ResultData) obj;
                return;
            }
            default: {
                // Any kind other than 2 or 3 reads the store as a String and passes it to the
                // given consumer.
                String str = (String) this.store;
                ((StringConsumer) obj).accept(str);
                return;
            }
        }
    }

    @Override
    public final void onComplete(boolean z) {
        // The flag is ignored; the store must be a HandlerHolder, and completion runs its result
        // handler if one is set.
        ResultHandler handler = ((HandlerHolder) this.store).resultHandler;
        if (handler != null) {
            handler.handleResult();
        }
    }
}
