/*
 * Builds a ThreadSafePlayer from eight injected providers, as a Dagger factory. The constructor
 * and the static create() only store the providers, and nothing is resolved until get(). Each
 * get() call asks every provider for a value at that moment and passes the values straight into a
 * new ThreadSafePlayer. So every call returns a fresh player, and whether its dependencies are
 * shared depends on how each provider is scoped.
 */
package app.player;

import android.content.Context;

import app.config.RemoteConfigSource;
import app.emsg.EmsgTrackSelector;
import app.http.DefaultHttpSourceFactory;
import app.player2.PlaybackSession;
import player.state.PlayerStore2;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class BitmovinExoPlayerFactory implements Factory {
    /**
     * Each field holds the provider passed under the same parameter name; the generic type, not
     * the name, decides which ThreadSafePlayer argument it feeds.
     */
    public final Provider<RemoteConfigSource> analyticsProvider;
    public final Provider<GatedAudioSink> audioSinkProvider;
    public final Provider<EmsgTrackSelector> bandwidthProvider;
    public final Provider<PlaybackSession> bufferPolicyProvider;
    public final Provider<Context> contextProvider;
    public final Provider<DefaultHttpSourceFactory> drmProvider;
    public final Provider<h7.a_2> sessionProvider;
    public final Provider<PlayerStore2> storeProvider;

    /**
     * The parameter order here differs from the field order; create() takes its parameters in this
     * same order.
     */
    public BitmovinExoPlayerFactory(Provider<Context> contextProvider, Provider<PlayerStore2> storeProvider, Provider<RemoteConfigSource> analyticsProvider, Provider<EmsgTrackSelector> bandwidthProvider, Provider<GatedAudioSink> audioSinkProvider, Provider<h7.a_2> sessionProvider, Provider<DefaultHttpSourceFactory> drmProvider, Provider<PlaybackSession> bufferPolicyProvider) {
        this.contextProvider = contextProvider;
        this.storeProvider = storeProvider;
        this.analyticsProvider = analyticsProvider;
        this.bandwidthProvider = bandwidthProvider;
        this.audioSinkProvider = audioSinkProvider;
        this.sessionProvider = sessionProvider;
        this.drmProvider = drmProvider;
        this.bufferPolicyProvider = bufferPolicyProvider;
    }

    @Override // Factory
    public final Object get() {
        // Arguments are passed in ThreadSafePlayer's order: Context, PlayerStore2,
        // RemoteConfigSource, EmsgTrackSelector, GatedAudioSink, the analytics collector,
        // DefaultHttpSourceFactory, PlaybackSession.
        return new ThreadSafePlayer((Context) this.contextProvider.get(), (PlayerStore2) this.storeProvider.get(), (RemoteConfigSource) this.analyticsProvider.get(), (EmsgTrackSelector) this.bandwidthProvider.get(), (GatedAudioSink) this.audioSinkProvider.get(), (h7.a_2) this.sessionProvider.get(), (DefaultHttpSourceFactory) this.drmProvider.get(), (PlaybackSession) this.bufferPolicyProvider.get());
    }

    /**
     * All eight providers have distinct generic types, so passing them in the wrong order fails to
     * compile instead of wiring the player wrongly.
     */
    public static BitmovinExoPlayerFactory create(Provider<Context> contextProvider, Provider<PlayerStore2> storeProvider, Provider<RemoteConfigSource> analyticsProvider, Provider<EmsgTrackSelector> bandwidthProvider, Provider<GatedAudioSink> audioSinkProvider, Provider<h7.a_2> sessionProvider, Provider<DefaultHttpSourceFactory> drmProvider, Provider<PlaybackSession> bufferPolicyProvider) {
        return new BitmovinExoPlayerFactory(contextProvider, storeProvider, analyticsProvider, bandwidthProvider, audioSinkProvider, sessionProvider, drmProvider, bufferPolicyProvider);
    }
}
