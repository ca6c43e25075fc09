/*
 * Dagger factory that creates a new DefaultDrmSessionManagerFactory on every get call, from its
 * cache, context, playback session and event emitter providers.
 */
package app.drm2;

import android.content.Context;

import app.event.LocalEventSource;
import dagger.internal.Factory;
import app.player2.PlaybackSession;

import javax.inject.Provider;

public final class DrmSessionManagerProviderFactory implements Factory {
	public final Provider<DrmSessionManagerCache> cacheProvider;
	public final Provider<Context> contextProvider;
	public final Provider<PlaybackSession> configServiceProvider;
	public final Provider<LocalEventSource> eventEmitterProvider;

	public DrmSessionManagerProviderFactory(Provider<DrmSessionManagerCache> setProvider, Provider<Context> contextProvider, Provider<PlaybackSession> configServiceProvider, Provider<LocalEventSource> eventEmitterProvider) {
		// setProvider supplies the session manager cache.
		this.cacheProvider = setProvider;
		this.contextProvider = contextProvider;
		this.configServiceProvider = configServiceProvider;
		this.eventEmitterProvider = eventEmitterProvider;
	}

	/**
	 * Each call builds a separate factory. Cached managers are shared between factories only if
	 * the cache provider returns the same cache each time.
	 */
	@Override
	public final Object get() {
		DrmSessionManagerCache cache = cacheProvider.get();
		Context context = contextProvider.get();
		PlaybackSession configService = configServiceProvider.get();
		LocalEventSource eventEmitter = eventEmitterProvider.get();
		return new DefaultDrmSessionManagerFactory(cache, context, configService, eventEmitter);
	}

}
