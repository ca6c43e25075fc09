// Stand-in for the analytics collector's session of one player (a library no registry here
// serves): holds the player, its providers, its heartbeat, its event store and its features
// (none are made here). Plain state; hands on to nothing.
package collector;

import app.feature.Feature;
import app.feature.FeatureProvider;

import com.bitmovin.analytics.license.FeatureConfigContainer;

import config.PlayerConfig;

import eventbus.PlaybackEventStore;

import heartbeat.HeartbeatScheduler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import providers.AppInfoProvider;
import providers.ConfigHolder;
import providers.DeviceInfoProvider;

public final class SessionManager implements FeatureProvider {
    public final Object player;
    public final PlayerConfig config;
    public final HeartbeatScheduler heartbeat;
    public final PlayerAdapter playerAdapter;
    public final DeviceInfoProvider deviceInfoProvider;
    public final AppInfoProvider appInfoProvider;
    public final Object contextHolder;
    public final Object itemTracker;
    public final ConfigHolder configHolder;
    private final PlaybackEventStore eventStore = new PlaybackEventStore();
    private final List<Feature<FeatureConfigContainer, ?>> features = new ArrayList<>();

    public SessionManager(Object player, PlayerConfig config, HeartbeatScheduler heartbeat, PlayerAdapter playerAdapter, DeviceInfoProvider deviceInfoProvider, AppInfoProvider appInfoProvider, Object contextHolder, Object itemTracker, ConfigHolder configHolder) {
        this.player = player;
        this.config = config;
        this.heartbeat = heartbeat;
        this.playerAdapter = playerAdapter;
        this.deviceInfoProvider = deviceInfoProvider;
        this.appInfoProvider = appInfoProvider;
        this.contextHolder = contextHolder;
        this.itemTracker = itemTracker;
        this.configHolder = configHolder;
    }

    @Override
    public Collection<Feature<FeatureConfigContainer, ?>> getFeatures() {
        return features;
    }

    public PlaybackEventStore getEventStore() {
        return eventStore;
    }
}
