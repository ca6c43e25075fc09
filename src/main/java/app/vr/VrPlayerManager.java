/*
 * Keeps the VR renderer and head tracking in step with the playing source. The constructor wires
 * everything at once. It points the orientation handler at the source lookup, listens for playlist
 * transitions, applies the active source's config, installs a hook for renderer swaps and attaches
 * the frame callback. updateSource is the single path that pushes a source config to the renderer
 * and switches tracking. Construction, playlist transitions and renderer swaps all feed config to
 * the renderer, and the last two run through the nested function references. dispose undoes the
 * wiring and sets the disposed flag that VrRendererCallback checks before every frame update.
 */
package app.vr;

import ads.event.PlaybackEvent;
import app.event.LocalEventSource;
import kotlin.jvm.functions.Function1;
import functions.Callback2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.player2.SourceLookup;
import app.sensor.SensorController;
import app.source.Source;
import app.source.SourceConfig;
import player.vr.VrControl;
import player.vr.VrRenderer;

import java.util.Objects;

public final class VrPlayerManager implements VrComponent {
    public final LocalEventSource eventEmitter;
    public final SourceLookup sourceProvider;
    public final SensorController orientationHandler;
    public final VrControl vrApi;
    public final VrRendererHolder vrRendererHolder;
    public final VrRendererCallback vrRendererCallback;
    /**
     * Set only by dispose(); the frame callback reads it to stop updating orientation, because
     * frames can still arrive after disposal.
     */
    public boolean disposed;

    public VrPlayerManager(LocalEventSource eventEmitter, SourceLookup sourceProvider, SensorController orientationHandler, VrControl vrApi, VrRendererHolder vrRendererHolder) {
        Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
        Intrinsics.checkNotNullParameter(sourceProvider, "sourceProvider");
        Intrinsics.checkNotNullParameter(orientationHandler, "orientationHandler");
        Intrinsics.checkNotNullParameter(vrApi, "vrApi");
        Intrinsics.checkNotNullParameter(vrRendererHolder, "vrRendererHolder");

        this.eventEmitter = eventEmitter;
        this.sourceProvider = sourceProvider;
        this.orientationHandler = orientationHandler;
        this.vrApi = vrApi;
        this.vrRendererHolder = vrRendererHolder;
        // A single callback instance is created so that the same object can later be removed from
        // whichever renderer holds it.
        this.vrRendererCallback = new VrRendererCallback(this);
        this.orientationHandler.setConfigSource(this.sourceProvider);

        LocalEventSource localEventSource2 = this.eventEmitter;
        // On each transition, updateSource runs with the config of the source being switched to.
        localEventSource2.subscribe(Reflection.getOrCreateKotlinClass(PlaybackEvent.PlaylistTransition.class), new PlaylistTransitionListener(this));
        // Uses getActiveSource() without a null check, so an active source must exist when the
        // manager is built.
        updateSource(this.sourceProvider.getActiveSource().getSourceConfig());
        // Installed after the initial config is applied, so later renderer swaps receive the
        // current config through VrRendererUpdater.
        vrRendererHolder.rendererChangeListener = new VrRendererUpdater(this);
        VrRenderer renderer = vrRendererHolder.getRenderer();
        if (renderer != null) {
            renderer.addFrameListener(this.vrRendererCallback);
        }
    }

    /**
     * A null renderer is skipped, but tracking is still set: it is on for any content type other
     * than None, so a None source turns tracking off.
     */
    public final void updateSource(SourceConfig sourceConfig) {
        VrRenderer renderer = this.vrRendererHolder.getRenderer();
        if (renderer != null) {
            renderer.setSource(sourceConfig);
        }
        this.vrApi.setTrackingEnabled(sourceConfig.vrConfig.contentType != player.vr.ContentType.None);
    }

    @Override
    public final void dispose() {
        // The swap hook is cleared first, so a renderer change during teardown cannot reattach the
        // callback.
        this.vrRendererHolder.rendererChangeListener = null;
        VrRenderer renderer = this.vrRendererHolder.getRenderer();
        if (renderer != null) {
            renderer.removeFrameListener(this.vrRendererCallback);
        }
        VrRenderer renderer2 = this.vrRendererHolder.getRenderer();
        if (renderer2 != null) {
            renderer2.setSource(null);
        }
        LocalEventSource localEventSource = this.eventEmitter;
        // The unsubscribe is given a new function reference with the same receiver, name and
        // signature as the one subscribed in the constructor.
        PlaylistTransitionCleaner playlistTransitionCleaner = new PlaylistTransitionCleaner(this);
        localEventSource.unsubscribe(playlistTransitionCleaner);
        this.orientationHandler.setConfigSource(null);
        // Set last; from here on, frames that still reach the callback are ignored.
        this.disposed = true;
    }

    /**
     * Function reference bound to a manager, used as the playlist-transition subscriber; it calls
     * updateSource with the target source's config.
     */
    public static final class PlaylistTransitionListener extends FunctionReferenceImpl implements Function1 {
        @Override
        public final Object invoke(Object object) {

            PlaybackEvent.PlaylistTransition playlistTransition = (PlaybackEvent.PlaylistTransition)object;
            Intrinsics.checkNotNullParameter(playlistTransition, "p0");
            VrPlayerManager receiver = (VrPlayerManager) this.receiver;
            Objects.requireNonNull(receiver);
            receiver.updateSource(playlistTransition.to.getSourceConfig());
            return Unit.INSTANCE;
        }

        public PlaylistTransitionListener(Object receiver) {
            super(1, receiver, VrPlayerManager.class, "onPlaylistTransition", "onPlaylistTransition(Lcom/bitmovin/player/api/event/PlayerEvent$PlaylistTransition;)V", 0);
        }

    }

    /**
     * Built only to unsubscribe in dispose(); its invoke does the same work as
     * PlaylistTransitionListener.
     */
    public static final class PlaylistTransitionCleaner extends FunctionReferenceImpl implements Function1 {
        @Override
        public final Object invoke(Object object) {

            PlaybackEvent.PlaylistTransition playlistTransition = (PlaybackEvent.PlaylistTransition)object;
            Intrinsics.checkNotNullParameter(playlistTransition, "p0");
            VrPlayerManager receiver = (VrPlayerManager) this.receiver;
            Objects.requireNonNull(receiver);
            receiver.updateSource(playlistTransition.to.getSourceConfig());
            return Unit.INSTANCE;
        }

        public PlaylistTransitionCleaner(Object receiver) {
            super(1, receiver, VrPlayerManager.class, "onPlaylistTransition", "onPlaylistTransition(Lcom/bitmovin/player/api/event/PlayerEvent$PlaylistTransition;)V", 0);
        }

    }

    // Moves the frame listener and the current source config from the old renderer to the new one.
    public static final class VrRendererUpdater extends FunctionReferenceImpl implements Callback2 {

        @Override
        public final Object invoke(Object object, Object object2) {
            VrRenderer oldRenderer = (VrRenderer)object;
            VrRenderer newRenderer = (VrRenderer)object2;
            VrPlayerManager receiver = (VrPlayerManager) this.receiver;
            Objects.requireNonNull(receiver);
            // Stays null when there is no current source, so the new renderer is then given a null
            // config.
            SourceConfig sourceConfig = null;
            // The old renderer is detached fully, both config and listener, before the new one is
            // set up, so a renderer that is not replaced is left with nothing attached.
            if (oldRenderer != null) {
                oldRenderer.setSource(null);
            }
            if (oldRenderer != null) {
                oldRenderer.removeFrameListener(receiver.vrRendererCallback);
            }
            if (newRenderer != null) {
                // Uses getCurrentSource(), which may be null, unlike the getActiveSource() call in
                // the constructor.
                Source source = receiver.sourceProvider.getCurrentSource();
                if (source != null) {
                    sourceConfig = source.getSourceConfig();
                }
                newRenderer.setSource(sourceConfig);
            }
            if (newRenderer != null) {
                newRenderer.addFrameListener(receiver.vrRendererCallback);
            }
            return Unit.INSTANCE;
        }


        public VrRendererUpdater(Object receiver) {
            super(2, receiver, VrPlayerManager.class, "updateVrRenderer", "updateVrRenderer(Lcom/bitmovin/player/api/vr/VrRenderer;Lcom/bitmovin/player/api/vr/VrRenderer;)V", 0);
        }
    }
}
