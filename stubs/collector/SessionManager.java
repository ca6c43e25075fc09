// Stand-in for the analytics collector's session of one player (a library no registry here
// serves): holds the player, its providers, its heartbeat, its event store and its features
// (none are made here). From its start until release it makes one sample (EventData) of each
// player event it follows and of each heartbeat while playing, numbered in order under the
// session's impression id, and hands them to the backend of the analytics config. Hands on to
// the player's events, the heartbeat scheduler and HttpBackend.
package collector;

import ads.event.Event;
import ads.event.PlaybackEvent;

import app.feature.Feature;
import app.feature.FeatureProvider;
import app.source.Source;

import com.bitmovin.analytics.data.EventData;
import com.bitmovin.analytics.license.FeatureConfigContainer;

import config.PlayerConfig;
import config.SourceMetadata;

import eventbus.PlaybackEventStore;

import heartbeat.HeartbeatListener;
import heartbeat.HeartbeatScheduler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import player.config.Player;

import providers.AppInfoProvider;
import providers.ConfigHolder;
import providers.DeviceInfoProvider;

public final class SessionManager implements FeatureProvider, HeartbeatListener {
    public final Object player;
    public final PlayerConfig config;
    public final HeartbeatScheduler heartbeat;
    public final PlayerAdapter playerAdapter;
    public final DeviceInfoProvider deviceInfoProvider;
    public final AppInfoProvider appInfoProvider;
    public final Object contextHolder;
    public final Object itemTracker;
    public final ConfigHolder configHolder;
    public final String impressionId = UUID.randomUUID().toString();
    private final PlaybackEventStore eventStore = new PlaybackEventStore();
    private final List<Feature<FeatureConfigContainer, ?>> features = new ArrayList<>();
    private final HttpBackend backend;
    private int sequenceNumber;
    private long lastTime;
    private long lastPosition;
    private boolean released;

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
        this.backend = new HttpBackend(config.backendUrl, appInfoProvider.context);
        follow(PlaybackEvent.AdBreakReady.class, "loaded");
        follow(PlaybackEvent.Play.class, "play");
        follow(PlaybackEvent.Playing.class, "playing");
        follow(PlaybackEvent.Paused.class, "paused");
        follow(PlaybackEvent.Seek.class, "seeking");
        follow(PlaybackEvent.SeekCompleted.class, "seeked");
        follow(PlaybackEvent.Unmuted.class, "ended");
        follow(PlaybackEvent.Error.class, "error");
        heartbeat.listeners.subscribe(this);
        heartbeat.start();
    }

    /** Ends the session: later events and beats make no samples. */
    public void release() {
        released = true;
        heartbeat.stop();
    }

    @Override
    public void onHeartbeat() {
        sample("heartbeat");
    }

    private <E extends Event> void follow(Class<E> type, String state) {
        ((Player) player).on(Reflection.getOrCreateKotlinClass(type), event -> {
            sample(state);
            return Unit.INSTANCE;
        });
    }

    private void sample(String state) {
        if (released) {
            return;
        }
        Player source = (Player) player;
        long now = System.currentTimeMillis();
        long position = heartbeat.positionProvider.getPosition();
        EventData sample = new EventData(impressionId, sequenceNumber++);
        sample.setKey(config.key);
        sample.setDomain(appInfoProvider.context.getPackageName());
        sample.setUserAgent(deviceInfoProvider.deviceInformation.userAgent);
        sample.setState(state);
        sample.setTime(now);
        sample.setDuration(lastTime == 0 ? 0 : now - lastTime);
        sample.setVideoTimeStart(lastPosition);
        sample.setVideoTimeEnd(position);
        double duration = source.getDuration();
        sample.setVideoDuration(duration > 0 ? (long) (duration * 1000) : 0);
        Source current = source.getSource();
        SourceMetadata metadata = current == null ? null : configHolder.metadataMap.get(current);
        if (metadata != null) {
            sample.setVideoTitle(metadata.title);
            sample.setVideoId(metadata.videoId);
            sample.setCdnProvider(metadata.cdnProvider);
            sample.setPath(metadata.path);
            sample.setLive(metadata.isLive);
            sample.setCustomData(metadata.customData);
        }
        lastTime = now;
        lastPosition = position;
        backend.send(sample);
    }

    @Override
    public Collection<Feature<FeatureConfigContainer, ?>> getFeatures() {
        return features;
    }

    public PlaybackEventStore getEventStore() {
        return eventStore;
    }
}
