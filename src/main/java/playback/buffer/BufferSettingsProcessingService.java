/*
 * The constructor subscribes to the store's playback-time flow in a scope of its own. Every
 * emitted time reruns applyForwardTarget, which reads the active session, the forward target and
 * both buffer levels fresh and writes one boolean to the load control. dispose cancels that scope,
 * so the service keeps reacting until it is disposed.
 */
package playback.buffer;

import app.buffer.BufferLevelProvider;
import app.config.RemoteConfigSource;
import app.drawable.CoroutineScopes;
import app.lifecycle.Disposable;
import app.media.model.MediaKind;
import kotlin.jvm.internal.Intrinsics;
import app.player.GatedAudioSink;
import app.player2.SourceLookup;

import flow.CollectingFlow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

import player.state.ReadableStore;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Applies the player's forward buffer target to the load control: each time the playback time
 * moves, loading is gated off while the active source holds the target ahead of the playhead, and
 * gated on again once it holds less.
 */
public final class BufferSettingsProcessingService implements Disposable {
    public final ReadableStore store;
    public final SourceLookup sourceProvider;
    public final BufferLevelProvider bufferApi;
    public final GatedAudioSink loadControl;
    public final CoroutineScope scope;

    public BufferSettingsProcessingService(RemoteConfigSource scopeProvider, ReadableStore store,
            SourceLookup sourceProvider, BufferLevelProvider bufferApi, GatedAudioSink loadControl) {
        Intrinsics.checkNotNullParameter(scopeProvider, "scopeProvider");
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(sourceProvider, "sourceProvider");
        Intrinsics.checkNotNullParameter(bufferApi, "bufferApi");
        Intrinsics.checkNotNullParameter(loadControl, "loadControl");
        this.store = store;
        this.sourceProvider = sourceProvider;
        this.bufferApi = bufferApi;
        this.loadControl = loadControl;
        // The scope comes from the config source with its default arguments; all collection below
        // runs in it until dispose cancels it.
        this.scope = RemoteConfigSource.DefaultImpls.createScope(scopeProvider, null, 1, null);
        Flow playbackTime = store.getPlaybackState().playbackTime.getFlow();
        // The emitted time itself is ignored; it only triggers a fresh read of the store.
        Function2<Object, Continuation<? super Unit>, Object> onPlaybackTime = (time, continuation) -> {
            applyForwardTarget();
            return Unit.INSTANCE;
        };
        // Collection starts here in the constructor, so the gate can change as soon as the first
        // playback time is emitted.
        FlowKt.launchIn(new CollectingFlow<Object>(playbackTime, onPlaybackTime), this.scope);
    }

    private void applyForwardTarget() {
        // Without an active source that is registered already there is nothing to measure, and
        // loading stays as it is.
        String activeId = (String) this.store.getPlaybackState().session.getValue();
        if (activeId == null || this.sourceProvider.getSourceById(activeId) == null) {
            return;
        }
        double target = ((Number) this.store.state().getForwardTargetBufferLevel().getValue()).doubleValue();
        // The smaller of the two levels decides, so loading stays on until both kinds reach the
        // target: with a target of 10, audio at 12 and video at 8 give 8 < 10, so loading is
        // enabled.
        double level = Math.min(this.bufferApi.bufferLevelFor(MediaKind.Audio).level,
                this.bufferApi.bufferLevelFor(MediaKind.Video).level);
        // A level exactly equal to the target already gates loading off.
        this.loadControl.isEnabled = level < target;
    }

    @Override
    public final void dispose() {
        CoroutineScopes.cancel(this.scope);
        // A disposed playlist leaves loading open for the next one.
        this.loadControl.isEnabled = true;
    }
}
