/*
 * Chooses or builds the DRM session manager for a playable source. createDrmSessionManager reads
 * the source's DRM config. With keepSessionsAlive true, it reuses a manager cached under the
 * config's key, or builds one, wraps it in TrackingDrmSessionManager, calls v on it and caches it.
 * With false, it builds a fresh manager on each call. With no config or a null flag, it returns
 * the static d_2.a_5 value. buildDrmSessionManager picks a ClearKey or Widevine callback,
 * configures the builder from the DRM config and tweaks, and applies stored key data for offline
 * downloads.
 */
package app.drm2;

import android.content.Context;

import com.barringtontv.android.wach.R;
import com.bitmovin.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.bitmovin.android.exoplayer2.drm.UnsupportedDrmException;
import com.bitmovin.android.exoplayer2.drm.d_2;
import com.bitmovin.android.exoplayer2.drm.j_2;

import app.drm.DrmUtils;
import app.drmcallback.LocalDrmCallback;
import app.drmcallback.MediaDrmProvider;
import app.drm.DrmConfig;
import app.drm.WidevineConfig;
import app.drm.ClearKeyConfig;
import app.event.LocalEventSource;
import app.keys.DrmConfigKeys;
import kotlin.jvm.internal.Intrinsics;
import app.media.source.PlaybackEventListenerFactory;
import app.offline.model.OfflineDownloadRequest;
import app.player2.Playable;
import app.player2.PlaybackSession;
import app.source.SourceConfig;
import app.util.TimeUtil;
import ads.event.PlaybackEvent;
import player.config.TweaksConfig;

public final class DefaultDrmSessionManagerFactory implements DrmSessionManagerFactory {
	public final DrmSessionManagerCache cache;
	public final Context context;
	public final PlaybackSession configService;
	public final LocalEventSource eventEmitter;

	@Override
	public final d_2 createDrmSessionManager(final Playable source) {
		Intrinsics.checkNotNullParameter(source, "source");

		final DrmConfig drmConfig = source.getSourceConfig().drmConfig;
		// Null when the source has no DRM config, which falls through to the last branch.
		final Boolean keepSessionsAlive = drmConfig != null ? drmConfig.keepSessionsAlive : null;

		d_2 drmSessionManager;
		if (Intrinsics.areEqual(keepSessionsAlive, Boolean.TRUE)) {
			// Sources whose configs give equal DrmConfigKeys.keyOf keys share one cached manager.
			drmSessionManager = (d_2) cache.sessions.get(DrmConfigKeys.keyOf(drmConfig));
			eventEmitter.emit(new PlaybackEvent.Info(drmSessionManager != null ? "Reusing DRM session." : "No DRM session to reuse, creating new one."));
			if (drmSessionManager == null) {
				TrackingDrmSessionManager trackingManager = new TrackingDrmSessionManager(this.buildDrmSessionManager(source));
				drmSessionManager = trackingManager;
				// Re-checks the key right before insertion and throws if it is already taken.
				if (cache.sessions.get(DrmConfigKeys.keyOf(drmConfig)) != null) {
					throw new IllegalStateException("drm session manager already present for this config.");
				}
				// v is called only on a newly built wrapper, before it is cached; a reused manager
				// does not get it again.
				trackingManager.v();
				cache.sessions.put(DrmConfigKeys.keyOf(drmConfig), drmSessionManager);
			}
		} else if (Intrinsics.areEqual(keepSessionsAlive, Boolean.FALSE)) {
			drmSessionManager = this.buildDrmSessionManager(source);
		} else {
			drmSessionManager = d_2.a_5;
		}
		return drmSessionManager;
	}

	/**
	 * Builds a new, uncached manager. A config that is neither ClearKey nor Widevine, including a
	 * null one, fails both instanceof checks and throws UnsupportedDrmException unchecked through
	 * sneakyThrow.
	 */
	public final DefaultDrmSessionManager buildDrmSessionManager(Playable source) {
		j_2 mediaDrm;

		SourceConfig sourceConfig = source.getSourceConfig();
		DrmConfig drmConfig = sourceConfig.drmConfig;

		if (drmConfig instanceof ClearKeyConfig) {
			mediaDrm = new LocalDrmCallback((ClearKeyConfig) drmConfig);
		} else {

			if (!(drmConfig instanceof WidevineConfig)) {
				UnsupportedDrmException drm = new UnsupportedDrmException();
				throw sneakyThrow(drm);
			}

			Context context = this.context;
			// The user agent is derived from the app_name string resource.
			String customUserAgent = TimeUtil.getUserAgent(context, context.getString(R.string.app_name));

			// Network settings come from the session's network config, and DRM warnings go to
			// DrmLogListener for this source.
			mediaDrm = DrmUtils.createDrmCallback(drmConfig, customUserAgent, PlaybackEventListenerFactory.createPlaybackEventListener(source.getSources()), configService.getDrmSession().networkConfig, new DrmLogListener(source));

		}

		DefaultDrmSessionManager.b_2 builder = new DefaultDrmSessionManager.b_2();

		// Registers the config's UUID with a MediaDrmProvider built from the source state.
		builder.c(drmConfig.uuid, new MediaDrmProvider(source.getState(), drmConfig));

		TweaksConfig tweaksConfig = this.configService.getDrmSession().tweaksConfig;
		// builder.b(2, 1) is applied when either tweak for clear periods or clear sources is
		// enabled.
		boolean shouldSetBadPolicy = tweaksConfig.useDrmSessionForClearPeriods || tweaksConfig.useDrmSessionForClearSources;
		if (shouldSetBadPolicy) {
			builder.b(2, 1);
		}

		builder.d = true;

		DefaultDrmSessionManager drmSessionManager = builder.a(mediaDrm);

		// For an offline download request with key data, the key data is passed to m with argument
		// 0 and an info event is emitted. Without key data, the manager is returned as built.
		if (sourceConfig instanceof OfflineDownloadRequest) {
			byte[] keyData = ((OfflineDownloadRequest) sourceConfig).keyData;
			if (keyData != null) {
				drmSessionManager.m(0, keyData);

				eventEmitter.emit(new PlaybackEvent.Info("Using offline license key for playback."));
			}
		}

		return drmSessionManager;
	}

	/** Throws a checked exception without declaring it. */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * All four dependencies are null-checked. The cache passed in is the one shared by every reuse
	 * lookup.
	 */
	public DefaultDrmSessionManagerFactory(DrmSessionManagerCache drmSessionManagerCache, Context context, PlaybackSession configService, LocalEventSource eventEmitter) {
		Intrinsics.checkNotNullParameter(drmSessionManagerCache, "drmSessionManagerCache");
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(configService, "configService");
		Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
		this.cache = drmSessionManagerCache;
		this.context = context;
		this.configService = configService;
		this.eventEmitter = eventEmitter;
	}
}
