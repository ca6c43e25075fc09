/*
 * Dagger factory that builds a new DefaultDrmService on every get call. It pulls the source id,
 * scope provider, state store, event emitter and player from its five providers.
 */
package app.drm2;

import app.event.TypedEventSource;
import dagger.internal.Factory;
import app.player.PlayerApi;
import app.config.RemoteConfigSource;
import player.state.SourceStateStore;

import javax.inject.Provider;

public final class DefaultDrmServiceFactory implements Factory {
	public final Provider<String> sourceIdProvider;
	public final Provider<RemoteConfigSource> scopeProvider;
	public final Provider<SourceStateStore> storeProvider;
	public final Provider<TypedEventSource> eventEmitterProvider;
	public final Provider<PlayerApi> exoPlayerProvider;

	public DefaultDrmServiceFactory(Provider<String> sourceIdProvider, Provider<RemoteConfigSource> configProvider, Provider<SourceStateStore> storeProvider, Provider<TypedEventSource> eventEmitterProvider, Provider<PlayerApi> playerEndpointProvider) {
		this.sourceIdProvider = sourceIdProvider;
		// The config provider is stored as scopeProvider because DefaultDrmService calls load on
		// that object to obtain its coroutine scope.
		this.scopeProvider = configProvider;
		this.storeProvider = storeProvider;
		this.eventEmitterProvider = eventEmitterProvider;
		this.exoPlayerProvider = playerEndpointProvider;
	}

	/**
	 * Queries each provider in field order and passes the results straight to the constructor,
	 * which throws on any null.
	 */
	@Override
	public final Object get() {
		String sourceId = sourceIdProvider.get();
		RemoteConfigSource config = scopeProvider.get();
		SourceStateStore store = storeProvider.get();
		TypedEventSource eventEmitter = eventEmitterProvider.get();
		PlayerApi exoPlayer = exoPlayerProvider.get();
		return new DefaultDrmService(sourceId, config, store, eventEmitter, exoPlayer);
	}

	/**
	 * Static helper that does the same as the constructor.
	 */
	public static DefaultDrmServiceFactory create(Provider<String> sourceIdProvider, Provider<RemoteConfigSource> configProvider, Provider<SourceStateStore> storeProvider, Provider<TypedEventSource> eventEmitterProvider, Provider<PlayerApi> playerEndpointProvider) {
		return new DefaultDrmServiceFactory(sourceIdProvider, configProvider, storeProvider, eventEmitterProvider, playerEndpointProvider);
	}

}
