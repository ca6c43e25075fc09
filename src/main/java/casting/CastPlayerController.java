/*
 * Mirrors a remote cast player into a local PlayerState and republishes it as CastEvents. When a
 * cast starts, a progress listener and a RemoteMediaClient callback are attached to the client
 * taken from the cast context. Status and metadata callbacks rebind the playlist state aggregator,
 * metadata updates also rebuild and emit the audio and subtitle track lists, and progress ticks
 * update the position. Each update replaces playbackState through updateState$default and then
 * emits a PlayerState event holding the new value. A cast stop resets the state. After dispose,
 * attachListeners and the status, metadata and progress callbacks return early.
 */
package casting;

import android.os.Handler;

import com.google.android.gms.cast.MediaError;
import com.google.android.gms.cast.MediaTrack;

import java.util.ArrayList;

import androidx.activity.ComponentRunnable;
import ads.event.PlaybackEvent;
import app.audio2.AudioTrack2;
import app.identity.SubtitleTrack;
import castevent.CastEvent;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import cast.PlayerState;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.Unit;
import app.error.PlaybackError;
import app.event.EventBus;
import app.event.EventListener;
import app.event.ExternalEventBus;
import app.event.LocalEventSource;
import app.measurement.CoroutineLauncher;
import extensions.MediaUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import app.lifecycle.Disposable;
import kotlin.reflect.KClass;
import text.StringBuilderFactory;
import media.subtitle.SubtitleTrackDefaults;
import tasks.DisposeRunnable;
import kotlin.text.StringsKt;

public final class CastPlayerController implements Disposable, EventBus<CastEvent> {

    public final CastContext castContext;
    public final ExternalEventBus eventEmitter;
    /**
     * Set by dispose. attachListeners, the progress listener and the status and metadata callbacks
     * check it first and do nothing when it is set.
     */
    public boolean isDisposed;
    /**
     * Replaced whole by updateState$default and resetState, each of which locks on the value it is
     * replacing.
     */
    public PlayerState playbackState;
    public final CastSessionBinder playlistStateAggregator;
    public final LocalEventSource publicEventEmitter;
    public final Handler mainHandler;
    public final CastPositionListener progressListener;
    public final RemoteMediaClient.Callback remoteMediaCallback;

    public CastPlayerController(CastContext castContext, CastSessionBinder playlistStateAggregator, ExternalEventBus eventEmitter, LocalEventSource publicEventEmitter, Handler mainHandler) {
        Intrinsics.checkNotNullParameter(castContext, "castContext");
        Intrinsics.checkNotNullParameter(playlistStateAggregator, "playlistStateAggregator");
        Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
        Intrinsics.checkNotNullParameter(publicEventEmitter, "publicEventEmitter");
        Intrinsics.checkNotNullParameter(mainHandler, "mainHandler");
        this.castContext = castContext;
        this.playlistStateAggregator = playlistStateAggregator;
        this.eventEmitter = eventEmitter;
        this.publicEventEmitter = publicEventEmitter;
        this.mainHandler = mainHandler;
        // Starts from the same default PlayerState that resetState restores.
        this.playbackState = new PlayerState(false, false, false, false, false, false, false, false, 0, 0.0d, null, null, 0, 0.0d, 0.0d, 0.0d, null, null, null, null, null, null, 4194303, null);
        this.progressListener = new CastPositionListener(this);
        // Registered on the remote client by attachListeners, so it only receives reports once a
        // cast has started.
        this.remoteMediaCallback = new RemoteMediaClient.Callback() {
            @Override
            public final void onMediaError(MediaError mediaError) {
                // Every media error becomes a RemotePlaybackFailed warning on the public emitter.
                // The text lists the error's reason, type and detailed code, and trimIndent strips
                // the shared leading indentation of the multi-line template.
                CastPlayerController.this.publicEventEmitter.emit(new PlaybackEvent.Warning(PlaybackError.RemotePlaybackFailed, StringsKt.trimIndent(StringBuilderFactory.create("\n        A media error occurred on the connected cast-compatible device:\n        Reason: ").append(mediaError.getReason()).append("\n        Type: ").append(mediaError.getType()).append("\n        Detailed error code: ").append(mediaError.getDetailedErrorCode()).append("\n\n        See https://developers.google.com/android/reference/com/google/android/gms/cast/MediaError for details.\n        ").toString())));
            }

            @Override
            public final void onStatusUpdated() {
                CastPlayerController castPlayerController = CastPlayerController.this;
                if (castPlayerController.isDisposed) {
                    return;
                }
                // Only the aggregator is refreshed here; tracks and playbackState change in
                // onMetadataUpdated and the progress listener. The client may be null, and
                // CastPlaylistStateTracker turns a null client into a null item id.
                castPlayerController.playlistStateAggregator.bind(CoroutineLauncher.getRemoteMediaClient(castPlayerController.castContext));
            }

            @Override
            public final void onMetadataUpdated() {
                CastPlayerController castPlayerController = CastPlayerController.this;
                if (castPlayerController.isDisposed) {
                    return;
                }
                RemoteMediaClient remoteMediaClient = CoroutineLauncher.getRemoteMediaClient(castPlayerController.castContext);
                // Binding happens before the null check, so the aggregator still sees a missing
                // client, as null.
                CastPlayerController.this.playlistStateAggregator.bind(remoteMediaClient);
                if (remoteMediaClient == null) {
                    return;
                }
                Iterable<MediaTrack> audioTracks = MediaUtils.getAudioTracks(remoteMediaClient.getMediaStatus());
                // collectionSizeOrDefault presizes the list with the iterable's size, or with 10
                // when it is not a Collection.
                ArrayList<AudioTrack2> audioTrackList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(audioTracks, 10));
                for (MediaTrack mediaTrack : audioTracks) {
                    Intrinsics.checkNotNullExpressionValue(mediaTrack, "it");
                    String contentId = mediaTrack.getContentId();
                    // label falls back to the language, then to the track id
                    String label = mediaTrack.getName();
                    if (label == null) {
                        label = mediaTrack.getLanguage();
                        if (label == null) {
                            label = String.valueOf(mediaTrack.getId());
                        }
                    }
                    // The id is always the numeric track id as a string, so a track with no name
                    // and no language has the same label and id. For example, track 3 gets "3" for
                    // both.
                    String id = String.valueOf(mediaTrack.getId());
                    String language = mediaTrack.getLanguage();
                    EmptyList roles = EmptyList.INSTANCE;
                    audioTrackList.add(new AudioTrack2(contentId, label, id, false, language, roles));
                }
                AudioTrack2[] audioTrackArr = audioTrackList.toArray(new AudioTrack2[0]);
                // Audio tracks are emitted first, then subtitle tracks, and the state update comes
                // after both.
                CastPlayerController.this.eventEmitter.emit(new CastEvent.AudioTracks(audioTrackArr));
                Iterable<MediaTrack> textTracks = MediaUtils.getTextTracks(remoteMediaClient.getMediaStatus());
                ArrayList<SubtitleTrack> subtitleTrackList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(textTracks, 10));
                for (MediaTrack mediaTrack : textTracks) {
                    Intrinsics.checkNotNullExpressionValue(mediaTrack, "it");
                    String contentId = mediaTrack.getContentId();
                    String contentType = mediaTrack.getContentType();
                    String label = mediaTrack.getName();
                    if (label == null) {
                        label = mediaTrack.getLanguage();
                        if (label == null) {
                            label = String.valueOf(mediaTrack.getId());
                        }
                    }
                    String id = String.valueOf(mediaTrack.getId());
                    String language = mediaTrack.getLanguage();
                    subtitleTrackList.add(new SubtitleTrack(contentId, contentType, label, id, false, language, false));
                }
                SubtitleTrack[] subtitleTrackArr = subtitleTrackList.toArray(new SubtitleTrack[0]);
                CastPlayerController.this.eventEmitter.emit(new CastEvent.SubtitleTracks(subtitleTrackArr));
                CastPlayerController controller = CastPlayerController.this;
                // Active tracks are looked up in the freshly built lists. When no subtitle track
                // is active the off track is used instead, while a missing active audio track
                // stays null.
                SubtitleTrack subtitleTrack = (SubtitleTrack) MediaUtils.findActiveTrack(remoteMediaClient.getMediaStatus(), subtitleTrackList);
                // Mask 2 drops the position, so this update uses only the media status and the
                // tracks.
                CastPlayerController.updateState$default(controller, remoteMediaClient, null, subtitleTrack == null ? SubtitleTrackDefaults.offTrack : subtitleTrack, (AudioTrack2) MediaUtils.findActiveTrack(remoteMediaClient.getMediaStatus(), audioTrackList), 2);
                CastPlayerController current = CastPlayerController.this;
                // Emitted after the state update, so listeners receive a state that includes the
                // new tracks.
                current.eventEmitter.emit(new CastEvent.PlayerState(current.playbackState));
            }
        };
        // Through these two adapters, a cast start attaches the remote listeners and a cast stop
        // resets the state.
        CastStartedAdapter castStartedAdapter = new CastStartedAdapter(this);
        publicEventEmitter.subscribe(Reflection.getOrCreateKotlinClass(PlaybackEvent.CastStarted.class), castStartedAdapter);
        CastStoppedAdapter castStoppedAdapter = new CastStoppedAdapter(this);
        publicEventEmitter.subscribe(Reflection.getOrCreateKotlinClass(PlaybackEvent.CastStopped.class), castStoppedAdapter);
        CoroutineLauncher.runOnHandler(mainHandler, new ComponentRunnable(this, 3));
    }

    /**
     * Invoked through CastStartedAdapter. It does nothing after dispose, and it emits a General
     * warning when the cast context yields no remote client.
     */
    public static final void attachListeners(CastPlayerController castPlayerController) {
        if (!castPlayerController.isDisposed) {
            RemoteMediaClient remoteMediaClient = CoroutineLauncher.getRemoteMediaClient(castPlayerController.castContext);
            if (remoteMediaClient != null) {
                // remove first so the listeners are never registered twice
                remoteMediaClient.removeProgressListener(castPlayerController.progressListener);
                remoteMediaClient.unregisterCallback(castPlayerController.remoteMediaCallback);
                // Progress arrives every 500 ms, and each tick runs
                // CastPositionListener.onProgressUpdated.
                remoteMediaClient.addProgressListener(castPlayerController.progressListener, 500L);
                remoteMediaClient.registerCallback(castPlayerController.remoteMediaCallback);
                // Binding now lets the aggregator see the current item without waiting for the
                // first status callback.
                castPlayerController.playlistStateAggregator.bind(remoteMediaClient);
            } else {
                castPlayerController.publicEventEmitter.emit(new PlaybackEvent.Warning(PlaybackError.General, "Could not attach listeners to remote media client."));
            }
        }
    }

    /**
     * Bits 2, 4 and 8 of mask null out position, subtitleTrack and audioTrack2 respectively.
     * Metadata updates pass 2, which drops the position and keeps the tracks. Progress ticks pass
     * 12 (4 + 8), which keeps the position and drops both tracks. The remote client must be
     * non-null, because its media status is read.
     */
    public static void updateState$default(CastPlayerController castPlayerController, RemoteMediaClient remoteMediaClient, Double position, SubtitleTrack subtitleTrack, AudioTrack2 audioTrack2, int mask) {
        if ((mask & 2) != 0) {
            position = null;
        }
        if ((mask & 4) != 0) {
            subtitleTrack = null;
        }
        if ((mask & 8) != 0) {
            audioTrack2 = null;
        }
        synchronized (castPlayerController.playbackState) {
            // PlayerStateMapper builds the next state from the previous state, the wrapped media
            // status and whichever arguments the mask left in place.
            castPlayerController.playbackState = PlayerStateMapper.createState(castPlayerController.playbackState, castmedia.RemoteMediaStatus.of(remoteMediaClient.getMediaStatus()), subtitleTrack, audioTrack2, position);
        }
    }

    @Override
    public final void dispose() {
        // The flag is raised first, so callbacks that run after this point return early.
        this.isDisposed = true;
        this.publicEventEmitter.subscribeHandler(new CastStartedListener(this));
        this.publicEventEmitter.subscribeHandler(new CastStoppedListener(this));
        CoroutineLauncher.runOnHandler(this.mainHandler, new DisposeRunnable(this, 1));
    }

    /**
     * Runs through CastStoppedAdapter. It restores the default state and resets the aggregator,
     * both inside the same lock.
     */
    public final void resetState() {
        synchronized (this.playbackState) {
            this.playbackState = new PlayerState(false, false, false, false, false, false, false, false, 0, 0.0d, null, null, 0, 0.0d, 0.0d, 0.0d, null, null, null, null, null, null, 4194303, null);
            this.playlistStateAggregator.reset();
        }
    }

    /**
     * These EventBus methods pass straight through to eventEmitter, the bus this controller also
     * emits its AudioTracks, SubtitleTracks and PlayerState events on.
     */
    @Override
    public final <E extends CastEvent> void removeListener(EventListener<E> eventListener) {
        Intrinsics.checkNotNullParameter(eventListener, "eventListener");
        this.eventEmitter.removeListener(eventListener);
    }

    @Override
    public final <E extends CastEvent> void registerAction(Function1<? super E, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "action");
        this.eventEmitter.registerAction(function1);
    }

    @Override
    public final <E extends CastEvent> void addSingleListener(KClass<E> kClass, Function1<? super E, Unit> function1) {
        this.eventEmitter.addSingleListener(kClass, function1);
    }

    @Override
    public final <E extends CastEvent> void addTypedListener(Class<E> cls, EventListener<E> eventListener) {
        Intrinsics.checkNotNullParameter(eventListener, "eventListener");
        this.eventEmitter.addTypedListener(cls, eventListener);
    }

    @Override
    public final <E extends CastEvent> void emit(E event) {
        this.eventEmitter.emit(event);
    }
}
