/*
 * Suspend block that hands one decoded metadata event to every OnMetadataDecodedCallback in the
 * player's metadataCallbacks. invoke builds a fresh copy through create, carrying the captured
 * player, metadata, time and index, and then runs invokeSuspend on that copy. invokeSuspend
 * notifies the listeners in iteration order.
 */
package app.player;

import kotlin.jvm.functions.Function2;
import app.cache.IoUtils;

import app.metadata.OnMetadataDecodedCallback;

import vq.d0_2;
import kotlin.Unit;

/* compiled from: DefaultBitmovinExoPlayer.kt */
@fq.e_2(c = "com.bitmovin.player.exoplayer.DefaultBitmovinExoPlayer$bitmovinMetadataDecodedCallback$1$1", f = "DefaultBitmovinExoPlayer.kt", l = {}, m = "invokeSuspend")
public final class MetadataDecodedCallback extends fq.i_2 implements Function2 {
    public final Integer index;
    public final w1.a_2 metadata;
    public final double timeSeconds;
    public final ThreadSafePlayer player;

    public MetadataDecodedCallback(ThreadSafePlayer player, w1.a_2 metadata, double timeSeconds, Integer index, dq.d_2<? super MetadataDecodedCallback> continuation) {
        // Arity 2 matches Function2, whose two arguments are the coroutine scope and the
        // continuation.
        super(2, (dq.d_2) continuation);
        this.player = player;
        this.metadata = metadata;
        this.timeSeconds = timeSeconds;
        this.index = index;
    }

    @Override
    public final dq.d_2<Unit> create(Object value, dq.d_2<?> continuation) {
        return (dq.d_2<Unit>) (dq.d_2) new MetadataDecodedCallback(this.player, this.metadata, this.timeSeconds, this.index, (dq.d_2) continuation);
    }

    @Override // app.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((MetadataDecodedCallback) (Object) create((d0_2) scope, (dq.d_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IoUtils.throwOnFailure(result);
        // Every listener gets the same metadata, the same time in seconds and the same index,
        // which may be null. An exception from one listener stops the loop and skips the remaining
        // listeners.
        for (OnMetadataDecodedCallback metadataListener : (Iterable<OnMetadataDecodedCallback>) this.player.metadataCallbacks) {
            metadataListener.onMetadataDecoded(this.metadata, this.timeSeconds, this.index);
        }
        return Unit.INSTANCE;
    }
}
