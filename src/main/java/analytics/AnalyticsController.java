/*
 * Wires a player into an analytics session. The constructor builds a PlayerAnalyticsCore and hands
 * the config listener to its config holder. setSource does one of two things. For a new non-null
 * player it assembles a fresh SessionManager with device, app, position and heartbeat providers,
 * then attaches ad scheduling, features and the optional session listener. For null it only
 * re-runs init on the analytics object. The source field is written last, so it names the player
 * whose wiring finished, and calling again with the same player does nothing.
 */
package analytics;

import collector.PlayerAdapter;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.util.Log;

import collector.EventDispatcher;
import collector.PlayerAnalyticsCore;
import collector.SessionManager;

import com.bitmovin.analytics.license.FeatureConfigContainer;

import config.ConfigListener;
import config.PlayerConfig;

import core.Analytics;
import core.AnalyticsCore;
import app.events.ListenerList;
import core.SessionListener;

import eventbus.PlaybackEventStore;

import app.feature.FeatureRegistry;

import heartbeat.AdAnalyticsScheduler;
import heartbeat.AdConfigs;
import heartbeat.HeartbeatScheduler;
import heartbeat.TimeSpan;

import java.util.Collection;
import java.util.Objects;

import kotlin.jvm.internal.Reflection;

import listeners.EventType;

import player.config.Player;

import providers.AppInfoProvider;
import providers.ConfigHolder;
import providers.DeviceInfoProvider;

import kotlin.jvm.internal.Intrinsics;

import support.DeviceInformationProvider;
import support.SystemInfoProvider;

import player.internal.ContextHolder;
import player.internal.PlaybackItemTracker;
import player.internal.PlayerPositionProvider;

import version.Version;

public final class AnalyticsController implements AnalyticsSink {
    /**
     * Shared with SourceAnalyticsBinder, which writes per-source metadata into this core's config
     * holder.
     */
    public final PlayerAnalyticsCore core;
    /**
     * The last player whose setSource call completed; null at start and after a null call.
     */
    public Player source;

    public AnalyticsController(Context context, PlayerConfig playerConfig, ConfigListener configListener) {
        Objects.requireNonNull(Version.VersionInfo);
        final PlayerAnalyticsCore core = new PlayerAnalyticsCore(playerConfig, context);
        final ConfigHolder configHolder = core.configHolder;
        Objects.requireNonNull(configHolder);
        // The listener is stored before any player exists, and the same config holder is later
        // passed to each SessionManager built in setSource.
        configHolder.listener.set(configListener);
        this.core = core;
    }

    public final void setSource(Player source) {
        // The equality check covers nulls too: the same player twice, or two null calls in a row,
        // return without calling init or building a session.
        if (Intrinsics.areEqual(source, this.source)) {
            return;
        }

        if (source != null) {

            AnalyticsCore analyticsCore = this.core;
            Analytics analyticsApi = analyticsCore.getAnalytics();
            Intrinsics.checkNotNull(analyticsApi, "analytics");
            PlayerAdapter playerInfoProvider = new PlayerAdapter(analyticsApi, source);

            SystemInfoProvider systemInfo = SystemInfoProvider.INSTANCE;
            ApplicationInfo applicationInfo = systemInfo.getApplicationInfo(analyticsApi.context);
            PackageInfo packageInfo = systemInfo.getPackageInfo(analyticsApi.context);
            // Reading http.agent may throw; the exception is logged and the user agent stays null,
            // so the wiring goes on without it.
            String userAgent;
            try {
                userAgent = System.getProperty("http.agent");
            } catch (Exception e) {
                String message = "Something went wrong while getting system property, e: ";
                String tag = "SystemInformationPrvd";
                Log.e(tag, message, e);
                userAgent = null;
            }
            DeviceInformationProvider deviceInfoProvider = new DeviceInformationProvider(applicationInfo, packageInfo, userAgent);
            DeviceInfoProvider deviceInfoProvider1 = new DeviceInfoProvider(analyticsCore.config, analyticsCore.store, deviceInfoProvider);
            Context appContext = analyticsApi.context;
            AppInfoProvider appInfoProvider = new AppInfoProvider(appContext);
            ContextHolder contextHolder = new ContextHolder(analyticsApi.context);
            PlayerPositionProvider positionProvider = new PlayerPositionProvider(source);
            final TimeSpan timeSpan1 = new TimeSpan(120000L);
            final TimeSpan timeSpan2 = new TimeSpan(3600000L);
            AdConfigs adConfigs = new AdConfigs(timeSpan2);
            final TimeSpan timeSpan3 = new TimeSpan(60000L);
            HeartbeatScheduler heartbeatScheduler = new HeartbeatScheduler(analyticsApi, timeSpan1, adConfigs, timeSpan3, positionProvider);
            PlaybackItemTracker itemTracker = new PlaybackItemTracker(source);
            // A new SessionManager is built on every change to a non-null player; nothing from a
            // previous one is reused here.
            SessionManager sessionManager = new SessionManager(source, analyticsCore.config, heartbeatScheduler, playerInfoProvider, deviceInfoProvider1, appInfoProvider, contextHolder, itemTracker, analyticsCore.configHolder);
            Analytics analytics = analyticsCore.getAnalytics();
            Objects.requireNonNull(analytics);
            // init runs before the ad scheduler subscribes and before features and the session
            // listener are attached; on the null path it is the only step.
            analytics.init();
            ListenerList eventListeners = analytics.listeners.getListeners(Reflection.getOrCreateKotlinClass(EventType.class));
            AdAnalyticsScheduler adAnalyticsScheduler = new AdAnalyticsScheduler(analytics, sessionManager, eventListeners);
            HeartbeatScheduler heartbeat = sessionManager.heartbeat;
            Objects.requireNonNull(heartbeat);
            // The ad scheduler subscribes through sessionManager.heartbeat, so it listens to
            // whichever scheduler the session manager holds.
            heartbeat.listeners.subscribe(adAnalyticsScheduler);

            analytics.featureManager.featureChecker.enable();

            analytics.core = sessionManager;
            Collection features = sessionManager.getFeatures();
            FeatureRegistry<FeatureConfigContainer> registryLock;
            FeatureRegistry registry = registryLock = analytics.featureRegistry;
            // The registry object itself is the lock, so this append is serialised with any other
            // code that synchronises on the registry; features are added, not replaced.
            synchronized (registryLock) {
                Intrinsics.checkNotNull(features, "features");
                registry.items.addAll(features);
            }

            SessionListener sessionListener = analytics.sessionListener;
            // A session listener is optional; when present it receives the session and its event
            // store, then registers on that store.
            if (sessionListener != null) {
                PlaybackEventStore eventStore = sessionManager.getEventStore();
                sessionListener.session = sessionManager;
                sessionListener.store = eventStore;
                ((EventDispatcher)eventStore).addListener(sessionListener);
            }

        } else {

            // Clearing the player only calls init; this method leaves analytics.core pointing at
            // the previous SessionManager.
            var currentCore = this.core;
            var currentAnalytics = currentCore.getAnalytics();
            currentAnalytics.init();

        }

        // This is written only after all the wiring succeeds, so an exception above keeps the old
        // value and a retry with the same player is not skipped.
        this.source = source;
    }
}
