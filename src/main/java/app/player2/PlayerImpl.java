/*
 * Exposes a player's tracks, qualities, duration, live state and services by reading them from an
 * attached SourceBundle, whose store holds observable state. setListener attaches the bundle and
 * release detaches it. Without a bundle or state, most readers fall back to defaults (null, an
 * empty list, -1.0 or Unloaded), the setters emit an IncorrectApiUsage warning, and getState,
 * getTimeline, getStats and getSource fail with a NullPointerException. While a remote connection
 * is active, quality calls emit a FeatureContextuallyUnsupported warning, and track getters read
 * remote holders instead of local selections. Event subscriptions go to the shared
 * ExtendedMediaSourceFactory, and components go to a private PluginRegistry.
 */
package app.player2;

import ads.event.EventEmitter;
import ads.event.EventListener;
import ads.event.PlayerEvent;
import app.audio.AudioTrackIdStorage;
import app.audio.quality.PreferredAudioQuality;
import app.audio2.AudioTrack2;
import app.buffer.BufferDurationType;
import app.buffer.BufferLevel;
import app.cache.FormatUtils;
import app.drawable.CoroutineScopes;
import app.error.MediaError2;
import app.errors.ReportListener;
import app.event.ExtendedMediaSourceFactory;
import kotlin.jvm.functions.Function1;
import app.media.model.MediaKind;
import app.media.source.MediaSourceCreator;
import app.metadata.MetadataHolder;
import kotlin.jvm.internal.Intrinsics;
import app.playback2.ConnectionState;
import app.playback3.DrmSessionProvider;
import app.playback.format.MessageSink;
import kotlin.reflect.KClass;
import app.schedule.ClockListener;
import app.selection.AudioSelection;
import app.source.LoadState;
import app.source.SourceConfig;
import app.thumbnail.Thumbnail;
import app.time.LiveWindowInformation;
import app.time.WindowInformation;
import kotlin.Unit;
import app.quality.TrackFormatSource;
import audio.quality.AudioQuality;
import auth.AdUtils;
import app.identity.SubtitleTrack;
import java.util.ArrayList;
import java.util.List;
import plugins.Component;
import plugins.PluginHost;
import plugins.PluginRegistry;
import player.state.ObservableState;
import player.state.PlayerSessionState;
import player.state.PlayerState;
import player.state.PlayerStore2;
import player.state.PlayerStoreState;
import player.state.ReadableStore;
import player.state.SourceStateStore;
import playback.buffer.SeekResolver;
import source.SourceProvider;
import video.quality.VideoQuality;
import kotlin.collections.EmptyList;

public final class PlayerImpl implements Playable, PluginHost, SourceProvider {

    /**
     * Compared with the store's current session id in isPlaying, so only the player whose id
     * matches counts as playing; also returned by getId.
     */
    public final String playerId;

    public final SourceConfig config;

    /**
     * Receives the typed and handler subscriptions directly, carries the warnings from
     * reportNotAttached and reportUnsupported, and is returned by getSources.
     */
    public final ExtendedMediaSourceFactory eventDispatcher;
    public final PluginRegistry componentRegistry;
    /**
     * Null until setListener attaches a bundle, and null again after release; every read below
     * checks it first, and its presence alone is what isMuted reports.
     */
    public SourceBundle source;

    /**
     * Only playerId and config are checked for null here.
     */
    public PlayerImpl(String playerId, SourceConfig config, ExtendedMediaSourceFactory eventDispatcher) {
        Intrinsics.checkNotNullParameter(playerId, "id");
        Intrinsics.checkNotNullParameter(config, "config");
        this.playerId = playerId;
        this.config = config;
        this.eventDispatcher = eventDispatcher;
        this.componentRegistry = new PluginRegistry();
    }

    @Override
    public <E extends PlayerEvent> void subscribe(EventListener<? super E> eventListener) {
        Intrinsics.checkNotNullParameter(eventListener, "eventListener");
        // Goes through the EventEmitter.EventSubscriptions helper with this player as host, rather
        // than to eventDispatcher directly as the Function1 variants do.
        EventEmitter.EventSubscriptions.subscribeListener(this, eventListener);
    }

    @Override
    public <E extends PlayerEvent> void subscribeTyped(KClass<E> eventClass, Function1<? super E, Unit> action) {
        Intrinsics.checkNotNullParameter(eventClass, "eventClass");
        Intrinsics.checkNotNullParameter(action, "action");
        eventDispatcher.subscribeTyped(eventClass, action);
    }

    @Override
    public <E extends PlayerEvent> void subscribeHandler(Function1<? super E, Unit> eventListener) {
        eventDispatcher.subscribeHandler(eventListener);
    }

    @Override
    public <E extends PlayerEvent> void subscribeTypedHandler(KClass<E> eventClass, Function1<? super E, Unit> action) {
        Intrinsics.checkNotNullParameter(eventClass, "eventClass");
        Intrinsics.checkNotNullParameter(action, "action");
        eventDispatcher.subscribeTypedHandler(eventClass, action);
    }

    @Override
    public <E extends PlayerEvent> void subscribeTo(Class<E> eventClass, EventListener<? super E> eventListener) {
        Intrinsics.checkNotNullParameter(eventClass, "eventClass");
        Intrinsics.checkNotNullParameter(eventListener, "eventListener");
        EventEmitter.EventSubscriptions.subscribeTypedListener(this, eventClass, eventListener);
    }

    @Override
    public LoadState getLoadState() {
        // Walks bundle, store, source state and holder, stopping at the first null; any missing
        // link or null value yields LoadState.Unloaded, so callers never get null.
        LoadState currentLoadState = null;
        if (source != null) {
            SourceStateStore store = source.store;
            PlayerStoreState state = store != null ? store.getSourceState() : null;
            if (state != null) {
                ObservableState<LoadState> currentLoadStateObservable = state.stateHolder;
                if (currentLoadStateObservable != null) {
                    currentLoadState = currentLoadStateObservable.getValue();
                }
            }
        }

        return currentLoadState != null ? currentLoadState : LoadState.Unloaded;
    }

    @Override
    public Thumbnail getThumbnail(double position) {
        if (source == null) {
            return null;
        }

        // A thumbnail lookup needs an attached bundle with a thumbnail service; without either, no
        // thumbnail is returned for any position.
        return source.thumbnailService != null ? source.thumbnailService.findSegment(position) : null;
    }

    @Override
    public AudioQuality getAudioQuality() {
        // While the remote connection is connected or disconnecting, fixed qualities are not
        // offered: a warning is emitted and AUTO_QUALITY is reported instead of null.
        if (isCasting()) {
            reportUnsupported("Selecting fixed audio qualities is not supported while casting");
            return PreferredAudioQuality.AUTO_QUALITY;
        }

        if (source != null) {
            SourceStateStore store = source.store;
            PlayerStoreState state = store != null ? store.getSourceState() : null;
            if (state != null) {
                AudioSelection result = CoroutineScopes.audioSelection(state);
                // A null audio selection means no quality is known, so null is returned rather
                // than a default.
                return result != null ? AdUtils.toAudioQuality(result) : null;
            }
        }
        return null;
    }

    @Override
    public void setCertificateUrl(String qualityId) {
        Intrinsics.checkNotNullParameter(qualityId, "qualityId");
        // isMuted() is true exactly when a bundle is attached; without one, this emits an
        // IncorrectApiUsage warning naming setAudioQuality and changes nothing.
        if (isMuted()) {
            boolean isCasting = isCasting();
            if (isCasting) {
                reportUnsupported("Selecting fixed audio qualities is not supported while casting");
            } else {
                if (source != null) {
                    MessageSink mediaTracks = source.mediaTrackSelector;
                    if (mediaTracks != null) {
                        // The quality id is handed to the bundle's MessageSink through logWarning;
                        // a bundle without a media track selector drops it silently.
                        mediaTracks.logWarning(qualityId);
                    }
                }
            }
        } else {
            reportNotAttached("setAudioQuality");
        }
    }

    @Override
    public List<AudioQuality> getAudioQualities() {
        if (isCasting()) {
            reportUnsupported("Selecting fixed audio qualities is not supported while casting");
            // Returns an empty list, never null, both when casting and when no state exists, so
            // callers can iterate without checks.
            return EmptyList.INSTANCE;
        }

        if (source != null) {
            SourceStateStore store = source.store;
            PlayerStoreState state = store != null ? store.getSourceState() : null;
            if (state != null) {
                List<AudioQuality> audioTracks = CoroutineScopes.audioQualities(state);
                return audioTracks == null ? EmptyList.INSTANCE : audioTracks;
            }
        }
        return EmptyList.INSTANCE;
    }

    @Override
    public List<VideoQuality> getVideoQualities() {
        if (isCasting()) {
            reportUnsupported("Selecting fixed video qualities is not supported while casting");
            return EmptyList.INSTANCE;
        }
        if (source != null) {
            SourceStateStore store = source.store;
            PlayerStoreState state = store != null ? store.getSourceState() : null;
            if (state != null) {
                List<VideoQuality> videoQualities = CoroutineScopes.videoQualities(state);
                return videoQualities == null ? EmptyList.INSTANCE : videoQualities;
            }
        }

        return EmptyList.INSTANCE;
    }

    @Override
    public void setLicenseUrl(String qualityId) {
        Intrinsics.checkNotNullParameter(qualityId, "qualityId");

        // Checks in the same order as setCertificateUrl: attachment first, then casting, and only
        // then the selector, here through logError.
        if (isMuted()) {
            boolean isCasting = isCasting();
            if (isCasting) {
                reportUnsupported("Selecting fixed video qualities is not supported while casting");
                return;
            }

            if (source != null) {
                MessageSink mediaTracks = source.mediaTrackSelector;
                if (mediaTracks != null) {
                    mediaTracks.logError(qualityId);
                }
                return;
            }
            return;
        }

        reportNotAttached("setVideoQuality");
    }

    @Override
    public final VideoQuality getVideoQuality() {
        if (isCasting()) {
            reportUnsupported("Selecting fixed video qualities is not supported while casting");
            // Casting reports TrackFormatSource.DEFAULT_FORMAT; locally, the format holder's value
            // is cast to VideoQuality, or null is returned when that holder is absent.
            return TrackFormatSource.DEFAULT_FORMAT;
        }

        if (source != null) {
            SourceStateStore store = source.store;
            PlayerStoreState state = store != null ? store.getSourceState() : null;
            if (state != null) {
                return state.formatHolder != null ? (VideoQuality) state.formatHolder.getValue() : null;
            }
        }

        return null;
    }

    @Override
    public List<SubtitleTrack> getSubtitleTracks() {
        // During casting, the list comes unfiltered from the source state's bufferHolder,
        // bypassing the hidden-track filter applied to local tracks below.
        if (isCasting()) {
            if (source != null) {
                SourceStateStore store = source.store;
                PlayerStoreState state = store != null ? store.getSourceState() : null;
                if (state != null) {
                    ObservableState<List<SubtitleTrack>> subtitleTracksHolder = state.bufferHolder;
                    if (subtitleTracksHolder != null) {
                        List<SubtitleTrack> subtitleTracks = subtitleTracksHolder.getValue();
                        return subtitleTracks == null ? EmptyList.INSTANCE : subtitleTracks;
                    }
                }
            }
            return EmptyList.INSTANCE;
        }

        if (source != null) {
            SourceStateStore store = source.store;
            PlayerStoreState state = store != null ? store.getSourceState() : null;
            if (state != null) {
                List<SubtitleTrack> subtitleTracks = CoroutineScopes.subtitleTracks(state);

                // Builds a new list on each call, keeping only tracks whose isHidden is false; for
                // tracks [A visible, B hidden] the result is [A].
                ArrayList<SubtitleTrack> temp = new ArrayList<>();

                for (SubtitleTrack track : subtitleTracks) {
                    if (!track.isHidden) {
                        temp.add(track);
                    }
                }
                return temp;
            }
        }
        return EmptyList.INSTANCE;
    }

    @Override
    public void setHeaderValue(String qualityId) {
        // Unlike the other setters, this one makes no null check on qualityId and no casting
        // check; when a bundle is attached, the id goes to logDebug.
        boolean isAttached = isMuted();
        if (isAttached) {
            if (source != null) {
                MessageSink mediaTracks = source.mediaTrackSelector;
                if (mediaTracks != null) {
                    mediaTracks.logDebug(qualityId);
                }
            }
        } else {
            reportNotAttached("setSubtitleTrack");
        }
    }

    @Override
    public SubtitleTrack getSubtitleTrack() {
        if (source != null) {
            if (isCasting()) {
                return (SubtitleTrack) source.store.getSourceState().manifestTracksHolder.getValue();
            }

            // A hidden local selection is reported as no selection, matching getSubtitleTracks,
            // which also omits hidden tracks.
            SubtitleTrack track = (SubtitleTrack) source.store.getSourceState().subtitleHolder.getValue();

            return track == null || track.isHidden ? null : track;
        }

        return null;
    }

    @Override
    public void setPosterUrl(String trackId) {
        Intrinsics.checkNotNullParameter(trackId, "trackId");

        // Attachment alone gates this call; there is no casting check before the track id reaches
        // logInfo.
        if (isMuted()) {
            if (source != null) {
                MessageSink mediaTracks = source.mediaTrackSelector;
                if (mediaTracks != null) {
                    mediaTracks.logInfo(trackId);
                }
                return;
            }
        } else {
            reportNotAttached("setAudioTrack");
        }
    }

    @Override
    public AudioTrack2 getSelectedAudioTrack() {
        if (source != null) {
            // While casting, the remote holder's value is returned as is; locally, the track comes
            // from the current audio selection, or null when nothing is selected.
            if (isCasting()) {
                return (AudioTrack2) source.store.getSourceState().remoteTracksHolder.getValue();
            }

            SourceStateStore store = source.store;
            AudioSelection audioSelection = CoroutineScopes.audioSelection(store.getSourceState());
            return audioSelection != null ? audioSelection.track : null;
        }

        return null;
    }

    @Override
    public List<AudioTrack2> getAudioTracks() {
        if (source != null) {
            // Casting reads the list from bufferedHolder; both paths replace a null list with an
            // empty one.
            if (isCasting()) {
                SourceStateStore store = source.store;
                PlayerStoreState state = store != null ? store.getSourceState() : null;
                ObservableState<List<AudioTrack2>> holder = state != null ? state.bufferedHolder : null;
                List<AudioTrack2> tracks = holder != null ? holder.getValue() : null;
                return tracks == null ? EmptyList.INSTANCE : tracks;
            }

            SourceStateStore store = source.store;
            PlayerStoreState state = store != null ? store.getSourceState() : null;
            if (state != null) {
                List<AudioTrack2> result = CoroutineScopes.audioTracks(state);
                return result == null ? EmptyList.INSTANCE : result;
            }
        }

        return EmptyList.INSTANCE;
    }

    @Override
    public void release() {
        // Only detaches the bundle: subscriptions and registered components stay, and afterwards
        // the getters return defaults or, for the service getters, fail.
        source = null;
    }

    @Override
    public double getDuration() {
        if (source != null) {
            PlayerStore2 store = source.store;
            PlayerState state = store != null ? store.state() : null;
            ObservableState<ConnectionState> connectionState = state != null ? state.remoteConnection : null;
            ConnectionState connectionState2 = connectionState != null ? connectionState.getValue() : null;
            // The remote duration is used only when the connection is exactly Connected and this
            // player owns the session. With session id p1, playerId p1 and playHolder 42.0, the
            // result is 42.0; with session id p2, the local duration is used instead.
            if (connectionState2 == ConnectionState.Connected && isPlaying()) {
                if (source != null) {
                    SourceStateStore store2 = source.store;
                    PlayerStoreState state2 = store2 != null ? store2.getSourceState() : null;
                    if (state2 != null) {
                        ObservableState<Double> playHolder = state2.playHolder;
                        Double duration = playHolder != null ? playHolder.getValue() : null;
                        return duration != null ? duration : -1.0;
                    }
                }
            } else {
                if (source != null) {
                    SourceStateStore store3 = source.store;
                    PlayerStoreState state3 = store3 != null ? store3.getSourceState() : null;
                    if (state3 != null) {
                        Double result = CoroutineScopes.duration(state3);
                        return result != null ? result : -1.0;
                    }
                }
            }
        }

        // -1.0 stands for an unknown duration and is returned whenever the bundle, store, state or
        // value is missing.
        return -1.0;
    }

    @Override
    public boolean isLive() {
        if (source != null) {
            SourceStateStore store = source.store;
            PlayerStoreState state = store != null ? store.getSourceState() : null;
            if (state != null) {
                ObservableState<WindowInformation> windowInformation = state.errorHolder;
                WindowInformation window = windowInformation != null ? windowInformation.getValue() : null;

                if (window != null) {
                    // Reports live only when the window information held in errorHolder is a
                    // LiveWindowInformation; no window means not live.
                    return window instanceof LiveWindowInformation;
                }
            }
        }

        return false;
    }

    @Override
    public ReportListener getState() {
        if (source != null) {
            return source.deficiencyService;
        }
        // If Intrinsics.throwNpe() ever returns, throw null raises a NullPointerException, so this never
        // returns without a bundle.
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public boolean isMuted() {
        return source != null;
    }

    @Override
    public boolean isPlaying() {
        if (source != null) {
            ReadableStore read = source.store;
            PlayerSessionState session = read != null ? read.getPlaybackState() : null;
            if (session != null) {
                ObservableState<String> holder = session.session;
                // areEqual allows a null session id, which never matches the non-null playerId, so
                // having no active session yields false.
                return Intrinsics.areEqual(holder != null ? holder.getValue() : null, playerId);
            }
        }

        return false;
    }

    public boolean isCasting() {
        SourceBundle bundle = source;
        PlayerStore2 store = bundle != null ? bundle.store : null;
        PlayerState state = store != null ? store.state() : null;
        ObservableState<ConnectionState> observableState = state != null ? state.remoteConnection : null;
        ConnectionState connectionState = observableState != null ? observableState.getValue() : null;
        // A disconnecting connection also counts as casting here, while getDuration requires
        // exactly Connected; any null link yields false.
        return connectionState != null ? FormatUtils.isConnectedOrDisconnecting(connectionState) : false;
    }

    @Override
    public final ExtendedMediaSourceFactory getSources() {
        return eventDispatcher;
    }

    @Override
    public String getId() {
        return playerId;
    }

    public void reportNotAttached(String action) {
        // For the action setVideoQuality, the warning text reads: Source is not attached,
        // therefore setVideoQuality has no effect.
        eventDispatcher.emit(new PlayerEvent.Warning(
                MediaError2.IncorrectApiUsage,
                String.format("Source is not attached, therefore %s has no effect", action)

        ));
    }

    @Override
    public SourceConfig getSourceConfig() {
        return config;
    }

    public void reportUnsupported(String message) {
        eventDispatcher.emit(new PlayerEvent.Warning(
                MediaError2.FeatureContextuallyUnsupported,
                message
        ));
    }

    @Override
    public void setListener(SourceBundle sourceBundle) {
        Intrinsics.checkNotNullParameter(sourceBundle, "sourceBundle");

        // The only assignment that attaches a bundle; a later call replaces any earlier bundle.
        this.source = sourceBundle;
    }

    @Override
    public DrmSessionProvider getTimeline() {
        if (source != null) {
            return source.drmSessionManagerProvider;
        }
        // Like getState, this fails with a NullPointerException when no bundle is attached;
        // getStats and getSource below behave the same way.
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public MediaSourceCreator getStats() {
        if (source != null) {
            return source.mediaSourceFactory;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public AudioTrackIdStorage getSource() {
        if (source != null) {
            return source.audioTrackIdStorage;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public ClockListener<MetadataHolder> getEvents() {
        // Unlike the other service getters, this one returns null instead of failing when no
        // bundle is attached.
        return source == null ? null : source.metadataSchedule;
    }

    @Override
    public final void register(Component component) {
        // Components live in the player's own registry, independent of the bundle, so they survive
        // release.
        componentRegistry.register(component);
    }

    @Override
    public final <T extends Component> T unregister(KClass<T> componentClass) {
        return componentRegistry.unregister(componentClass);
    }

    @Override
    public final <T extends Component> T get(KClass<T> componentClass) {
        return componentRegistry.get(componentClass);
    }

    @Override
    public BufferLevel createRenderer(MediaKind mediaKind) {
        BufferLevel renderer = null;

        if (source != null) {
            // Re-reads the field into a local of the same name before asking the bundle's
            // SeekResolver for the level of this media kind.
            SourceBundle source = this.source;
            SeekResolver rendererProvider = source != null ? source.bufferLevelProvider : null;
            renderer = rendererProvider != null ? rendererProvider.bufferLevelFor(mediaKind) : null;
        }

        if (renderer != null) {
            return renderer;
        }

        // Fallback when no level is available: both values are set to -1.0, with ForwardDuration
        // as the duration type.
        return new BufferLevel(-1.0, -1.0, mediaKind, BufferDurationType.ForwardDuration);
    }
}
