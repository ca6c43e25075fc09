/*
 * Runs one of seven deferred actions, chosen by the integer passed to the constructor, on the
 * object passed with it. The cases cover a reflective Room query-callback lambda, channel
 * processing, re-resolving a timeout counter's state, a ready callback, starting ads, pausing
 * remote cast playback and running a pending task, with every value above 5 reaching the default.
 */
package androidx.room;

import app.misc.PrivateMembers;

import com.google.ads.interactivemedia.v3.api.AdsManager;

import actions.Action;

import binding.BindingHost.Binding;

import binding.CallbackHost.Callback;

import app.player2.CastPlayer;

import channels.Channel;

import app.measurement.CoroutineLauncher;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.cast.framework.CastSession;

import tasks.PendingTask;

import timeout.DefaultTimeoutCounter;

/**
 * Shared runnable: {@code a} selects the action, {@code c} is the object it acts on.
 */
public final class j_2 implements Runnable {
    public final int a;
    public final Object c;

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                // The served Room class keeps this query-callback lambda private; call it by its own name.
                PrivateMembers.call(QueryInterceptorDatabase.class, "setTransactionSuccessful$lambda$5", new Class<?>[] {QueryInterceptorDatabase.class}, null, this.c);
                return;
            case 1:
                ((Channel) this.c).handler.process();
                return;
            case 2:
                DefaultTimeoutCounter defaultTimeoutCounter = ((DefaultTimeoutCounter.AppModule) this.c).outer;
                // The counter is re-resolved only when it has a source and one of the low two
                // state bits is set, and the listener is told only when the value changes.
                // Example: state 1 resolving to 4 stores 4 and notifies; state 4 has (4 & 3) == 0
                // and is skipped.
                if (defaultTimeoutCounter.source != null && (defaultTimeoutCounter.state & 3) != 0) {
                    int resolve = defaultTimeoutCounter.resolver.resolve(defaultTimeoutCounter.key);
                    if (defaultTimeoutCounter.state != resolve) {
                        defaultTimeoutCounter.state = resolve;
                        defaultTimeoutCounter.listener.onStateChanged(defaultTimeoutCounter, resolve);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                ((Callback) ((Binding) this.c)).onReady();
                return;
            case 4:
                ((AdsManager) this.c).start();
                return;
            case 5:
                CastPlayer castPlayer = (CastPlayer) this.c;
                Intrinsics.checkNotNullParameter(castPlayer, "this$0");
                CastSession session = CoroutineLauncher.getSession(castPlayer.castContext);
                if (session != null) {
                    RemoteMediaClient remoteMediaClient = session.getRemoteMediaClient();
                    // Playback is paused only with a session and a remote client that is not
                    // paused already. Otherwise the run does nothing.
                    if (remoteMediaClient != null && !remoteMediaClient.isPaused()) {
                        remoteMediaClient.pause();
                        return;
                    }
                    return;
                }
                return;
            default:
                ((PendingTask) ((Action) this.c)).execute();
                return;
        }
    }

    public j_2(Object obj, int i2) {
        this.a = i2;
        this.c = obj;
    }
}
