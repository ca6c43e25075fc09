/*
 * Relays player metadata as events along two paths that share lastValueByKey. onTimedMetadata
 * works out a batch's time against its timeline window, stores that time under the batch's key,
 * and emits a MetadataParsed event at once on the owning source's event source. K emits a
 * PlaybackEvent.Metadata on the shared eventEmitter from a coroutine in scope. It takes its time
 * from the value stored for the same key, or from the store's current playback time if none was
 * stored, so a batch that reaches onTimedMetadata first gives K the resolved time. dispose cancels
 * the scope, and the other listener callbacks have empty bodies.
 */
package app.metadata;

import app.ads.AdUtils;
import app.drawable.CoroutineScopes;
import app.config.RemoteConfigSource;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.event.LocalEventSource;
import exometadata.PlayerMetadata;
import kotlin.jvm.functions.Function2;
import app.lifecycle.Disposable;
import app.measurement.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import metadata.Metadata;
import output.MetadataConverter;
import output.MetadataOutput;
import app.player.MediaItemExtensionsKt;
import app.player.PlayerApi;
import ads.event.PlaybackEvent;
import ads.event.PlayerEvent;
import reflect.KClassProvider;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import app.player2.Playable;
import app.player2.SourceLookup;
import player.state.PlayerStoreState;
import player.state.ReadableStore;
import player.state.Store;
import app.time.VodWindowInformation;
import app.time.WindowInformation;
import timing.TimeCalculator;
import kotlin.Pair;
import kotlin.Unit;

import com.bitmovin.android.exoplayer2.MediaItem;
import com.bitmovin.android.exoplayer2.PlaybackException;
import com.bitmovin.android.exoplayer2.Timeline;
import com.bitmovin.android.exoplayer2.e0_2;
import com.bitmovin.android.exoplayer2.r_2;
import com.bitmovin.android.exoplayer2.v_2;
import com.bitmovin.android.exoplayer2.w_2;

import java.util.LinkedHashMap;
import java.util.List;

public final class MetadataEventRelay implements MetadataOutput, w_2.b_2, Disposable {
   public final ReadableStore store;
   public final SourceLookup sourceProvider;
   public final LocalEventSource eventEmitter;
   public final PlayerApi exoPlayer;
   public final CoroutineScope scope;
   /**
    * Maps a key from AdUtils.metadataKey to the time that onTimedMetadata last resolved for it.
    * This class only adds or replaces entries and never removes any, so the map grows with each
    * distinct key.
    */
   public final LinkedHashMap lastValueByKey;

    public MetadataEventRelay(RemoteConfigSource scopeProvider, ReadableStore store, SourceLookup sourceProvider, LocalEventSource eventEmitter, PlayerApi exoPlayer) {
        super();
        Intrinsics.checkNotNullParameter(scopeProvider, "scopeProvider");
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(sourceProvider, "sourceProvider");
        Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
        Intrinsics.checkNotNullParameter(exoPlayer, "exoPlayer");
        this.store = store;
        this.sourceProvider = sourceProvider;
        this.eventEmitter = eventEmitter;
        this.exoPlayer = exoPlayer;
        // This relay owns the scope obtained through load(null): K launches its emissions in it,
        // and dispose cancels it.
        this.scope = scopeProvider.load(null);
        this.lastValueByKey = new LinkedHashMap<>();
    }

    /**
     * Does nothing when the batch has no entries or when MetadataConverter.convert returns null.
     * Otherwise it wraps the converted metadata and its type string in a PlaybackEvent.Metadata
     * and launches its emission.
     */
    @Override
    public void K(PlayerMetadata exoMetadata) {
        Intrinsics.checkNotNullParameter(exoMetadata, "exoMetadata");
        if (exoMetadata.entries.length != 0) {
            Double lastValue = (Double)this.lastValueByKey.get(AdUtils.metadataKey(exoMetadata));
            // Example: if onTimedMetadata stored 12.5 for this key, the offset is 12.5 even when
            // playback time is now 14.0. With no stored value, the store's current playbackTime is
            // read and used.
            double timeOffset = lastValue != null ? lastValue.doubleValue() : ((Number)this.store.getPlaybackState().playbackTime.getValue()).doubleValue();
            Pair pair = MetadataConverter.convert(exoMetadata, timeOffset);
            PlaybackEvent.Metadata metadataEvent = pair != null ? new PlaybackEvent.Metadata((Metadata)pair.getFirst(), (String)pair.getSecond()) : null;
            if (metadataEvent != null) {
                @DebugMetadata(c = "com.bitmovin.player.metadata.MetadataEventRelay$onMetadata$1$1", f = "MetadataEventRelay.kt", l = {}, m = "invokeSuspend")
                final class MetadataEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
                    @Override
                    public final Object invokeSuspend(Object result) {
                        ResultKt.throwOnFailure(result);
                        // Runs inside the coroutine launched below, so the emission is tied to
                        // scope and subject to its cancellation by dispose.
                        MetadataEventRelay.this.eventEmitter.emit(metadataEvent);
                        return Unit.INSTANCE;
                    }

                    public MetadataEmitter(Continuation<? super MetadataEmitter> completion) {
                        super(2, (Continuation) completion);
                    }

                    @Override
                    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                        return (Continuation<Unit>) (Continuation) new MetadataEmitter((Continuation) completion);
                    }

                    @Override
                    public final Object invoke(Object value, Object completion) {
                        MetadataEmitter emitter = (MetadataEmitter) (Object) create(value, (Continuation) completion);
                        Unit unit = Unit.INSTANCE;
                        emitter.invokeSuspend(unit);
                        return unit;
                    }
                }
                CoroutineLauncher.launch(this.scope, null, new MetadataEmitter(null), 3);
            }

        }
    }

    /**
     * Drops batches that have no entries or a null windowIndex. For the rest it resolves the time
     * against the window's source and records that time for K. It then emits synchronously on that
     * source's own event source, unlike K, which emits through a coroutine.
     */
    @Override
    public void onTimedMetadata(PlayerMetadata metadata, double time, Integer windowIndex) {
        Intrinsics.checkNotNullParameter(metadata, "metadata");
        if (metadata.entries.length != 0) {
            if (windowIndex != null) {
                int index = windowIndex;
                // The window at windowIndex is read from the player's current timeline into a
                // fresh Timeline.Window. Intrinsics throws NullPointerException if the result is
                // null.
                Timeline.Window window = this.exoPlayer.getCurrentTimeline().getWindow(index, new Timeline.Window());
                Intrinsics.checkNotNullExpressionValue(window, "exoPlayer.currentTimelin…Index, Timeline.Window())");
                SourceLookup sourceLookup = this.sourceProvider;
                MediaItem mediaItem = window.mediaItem;
                Intrinsics.checkNotNullExpressionValue(mediaItem, "window.mediaItem");
                // The source is looked up by the source id of the window's media item. Its
                // PlayerStoreState, found by that source's id, holds the window information read
                // on the next line.
                Playable source = sourceLookup.getSourceByIdOrThrow(MediaItemExtensionsKt.getSourceId(mediaItem));
                WindowInformation windowInformation = (WindowInformation)((PlayerStoreState)((Store)this.store).findStore(KClassProvider.getOrCreateKotlinClass(PlayerStoreState.class), source.getId())).errorHolder.getValue();
                double resolvedTime;

                // Null or VOD window information keeps the raw time. Any other kind goes through
                // TimeCalculator with the source's configured type. Example: time 3.0 with
                // calculateTime returning null falls back to 3.0.
                if (windowInformation == null) {
                    resolvedTime = time;
                } else if (windowInformation instanceof VodWindowInformation) {
                    resolvedTime = time;
                } else {
                    Double calculated = TimeCalculator.calculateTime(windowInformation, time, source.getSourceConfig().type);
                    resolvedTime = calculated != null ? calculated : time;
                }

                Double timeOffset = resolvedTime;
                // Stored before conversion, so a later K call for the same key uses this resolved
                // time even when convert returns null and nothing is emitted here.
                this.lastValueByKey.put(AdUtils.metadataKey(metadata), timeOffset);
                Pair pair = MetadataConverter.convert(metadata, timeOffset);
                PlayerEvent.MetadataParsed metadataParsed = pair != null ? new PlayerEvent.MetadataParsed((Metadata)pair.getFirst(), (String)pair.getSecond()) : null;
                if (metadataParsed != null) {
                    source.getSources().emit(metadataParsed);
                }
            }

        }
    }

    /**
     * The overrides from here to the end of the class, apart from dispose, have empty bodies, so
     * those player callbacks are ignored.
     */
    @Override
    public void A0(w_2.c_2 oldPosition, w_2.c_2 newPosition, int reason) {
    }

    @Override
    public void D() {
    }

    @Override
    public void D0(v_2 parameters) {
    }

    @Override
    public void E0(PlaybackException error) {
    }

    @Override
    public void G(int value) {
    }

    @Override
    public void H(r2.c_2 cueBatch) {
    }

    @Override
    public void I(int value) {
    }

    @Override
    public void L(int value, boolean flag) {
    }

    @Override
    public void N(int first, int second) {
    }

    @Override
    public void Q(boolean flag) {
    }

    @Override
    public void R(float value) {
    }

    @Override
    public void S(boolean flag, int value) {
    }

    @Override
    public void T(g3.t_2 parameters) {
    }

    @Override
    public void V(boolean flag, int value) {
    }

    @Override
    public void W(boolean flag) {
    }

    @Override
    public void X(Timeline timeline, int reason) {
    }

    @Override
    public void a0(e0_2 tracks) {
    }

    @Override
    public void d0() {
    }

    /**
     * Cancelling the scope stops the emissions that K launched. Nothing else is released here.
     */
    @Override
    public void dispose() {
        CoroutineScopes.cancel(this.scope);
    }

    @Override
    public void e0(r_2 mediaMetadata) {
    }

    @Override
    public void f0(PlaybackException error) {
    }

    @Override
    public void g() {
    }

    @Override
    public void g0(com.bitmovin.android.exoplayer2.i_2 deviceInfo) {
    }

    @Override
    public void h(boolean flag) {
    }

    @Override
    public void i(List cues) {
    }

    @Override
    public void o0(MediaItem mediaItem, int reason) {
    }

    @Override
    public void t0(w_2.a_2 commands) {
    }

    @Override
    public void y() {
    }

    @Override
    public void z() {
    }
}
