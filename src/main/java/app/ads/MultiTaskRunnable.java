/*
 * Holds up to three objects for a posted task and runs one of three bodies chosen by kind. Kind 0
 * starts a progressive ad on a player, kind 1 works on objects from the RTSP source package, and
 * any other kind hands a remote-config key and value to a consumer. What target, data and extra
 * hold depends on kind, and each body casts them, so a mismatched combination fails with
 * ClassCastException.
 */
package app.ads;

import ads.event.EventListener;
import ads.event.PlaybackEvent;
import ads.event.PlayerEvent;
import app.player2.TargetHolder;
import callbacks.ConfigValueConsumer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import player.DelegatingPlayer;
import remoteconfig.ConfigParameterHandler;

// Shared runnable for several posted tasks; kind selects which one runs.
public final class MultiTaskRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final Object data;
    public final Object extra;

    @Override
    public final void run() {
        switch (kind) {

            // Kind 0: target is the DelegatingPlayer, data the ProgressiveAdPlayer, extra the
            // AdBreakController. Load, finish and the item's error listener are attached before
            // loadUrl, so events from that load reach them.
            case 0: {
                final DelegatingPlayer delegatingPlayer = (DelegatingPlayer) target;
                final ProgressiveAdPlayer adPlayer = (ProgressiveAdPlayer) data;
                final AdBreakController item = (AdBreakController) extra;
                Intrinsics.checkNotNullParameter(delegatingPlayer, "$this_startAd");
                Intrinsics.checkNotNullParameter(adPlayer, "this$0");
                Intrinsics.checkNotNullParameter(item, "$adItem");
                // New Load and Unmuted observers are created for this start, each bound to the ad
                // player.
                final SourceLoadObserver sourceLoadListener = new SourceLoadObserver(adPlayer);
                delegatingPlayer.on(
                        Reflection.getOrCreateKotlinClass(PlayerEvent.Load.class), sourceLoadListener);
                final PlaybackFinishedObserver playbackFinishedListener
                        = new PlaybackFinishedObserver(adPlayer);
                delegatingPlayer.on(
                        Reflection.getOrCreateKotlinClass(PlaybackEvent.Unmuted.class),
                        playbackFinishedListener
                );

                final EventListener playbackErrorListener = item.playbackErrorListener;
                Intrinsics.checkNotNullExpressionValue(playbackErrorListener,
                                                       "adItem.playbackErrorListener");
                // A waterfall step starts the item again: its listener is subscribed once.
                delegatingPlayer.removeEventHandler(playbackErrorListener);
                delegatingPlayer.delegate.subscribeTo(PlayerEvent.Error.class, playbackErrorListener);
                // The URL loaded is the tag of the source at breakIndex in the item's config.
                delegatingPlayer.loadUrl(item.config.sources[item.breakIndex].tag);

                return;
            }

            case 1: {
                final com.google.android.exoplayer2.source.rtsp.b_2 rtspClient =
                        (com.google.android.exoplayer2.source.rtsp.b_2) this.target;
                final String rtspUri = (String) this.data;
                final com.google.android.exoplayer2.source.rtsp.a_2 messageSender =
                        (com.google.android.exoplayer2.source.rtsp.a_2) this.extra;

                final com.google.android.exoplayer2.source.rtsp.f_2.c_2 sessionInfoListener =
                        (com.google.android.exoplayer2.source.rtsp.f_2.c_2) ((TargetHolder) rtspClient.c).target;
                sessionInfoListener.c = rtspUri;

                final com.google.android.exoplayer2.source.rtsp.g_2.a_2 dataListener = messageSender.q();
                // Only a non-null q() result is stored, keyed by n(), in the map reached through
                // this$0.e.k.d; w is then set to true.
                if (dataListener != null) {
                    sessionInfoListener.this$0.e
                            .k.d
                            .put(messageSender.n(), dataListener);

                    sessionInfoListener.this$0.w = true;
                }

                // k() runs in both cases, after the map and flag updates.
                sessionInfoListener.this$0.k();

                return;
            }
            default: {
                ConfigValueConsumer consumer = (ConfigValueConsumer) this.target;
                String key = (String) this.data;
                com.google.firebase.remoteconfig.internal.b_2 value =
                        (com.google.firebase.remoteconfig.internal.b_2) this.extra;

                int valueSource = ConfigParameterHandler.valueSource;
                // The key and value are handed over unchanged, on the thread that runs this task.
                consumer.accept(key, value);
                return;
            }
        }
    }

    /**
     * The argument order is target, data, extra, kind.
     */
    public MultiTaskRunnable(Object target, Object data, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
        this.extra = extra;
    }
}
