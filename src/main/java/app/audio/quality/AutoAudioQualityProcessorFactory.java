/*
 * Dagger factory that builds a new AutoPreferredAudioQualityProcessor from a source id, a state
 * store and a remote config source on every get() call.
 */
package app.audio.quality;

import app.config.RemoteConfigSource;

import dagger.internal.Factory;

import javax.inject.Provider;

import player.state.SourceStateStore;

public final class AutoAudioQualityProcessorFactory implements Factory {
    public final Provider<String> sourceId;
    /**
     * Despite the names, playerConfig supplies the state store and eventLogger supplies the remote
     * config source.
     */
    public final Provider<SourceStateStore> playerConfig;
    public final Provider<RemoteConfigSource> eventLogger;

    public AutoAudioQualityProcessorFactory(final Provider<String> sourceId, final Provider<SourceStateStore> playerConfig, final Provider<RemoteConfigSource> eventLogger) {
        this.sourceId = sourceId;
        this.playerConfig = playerConfig;
        this.eventLogger = eventLogger;
    }

    @Override
    public final Object get() {
        return new AutoPreferredAudioQualityProcessor(this.sourceId.get(), this.playerConfig.get(), this.eventLogger.get());
    }
}
