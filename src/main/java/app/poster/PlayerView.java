/*
 * Hosts a video player in a FrameLayout. The constructor inflates the layout, finds the shutter,
 * poster, aspect-ratio content frame and ad container, builds a main-looper event bus and then
 * calls setPlayer. setPlayer registers handler objects on the player that load or hide the poster,
 * size the frame and post work to the view's Handler, and it posts a ToggleRunnable that builds,
 * rebinds or removes the web UI. Fullscreen, picture-in-picture and scaling requests go to the
 * handlers set on the view and are announced on the bus. Members throw an uninitialized-property
 * exception when they find the views or bus null, as an edit-mode construction leaves them.
 */
package app.poster;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Surface;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import ads.event.Event;
import ads.event.EventEmitter;
import ads.event.EventListener;
import ads.event.PlaybackEvent;
import ads.event.PlayerEvent;

import app.coroutines.CoroutineScopeFactory;
import app.dispatch.TokenResultHandler;
import app.event.LocalEventBus;
import kotlin.jvm.functions.Function1;
import app.image.BridgeUtils;
import app.measurement.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import app.playerview.PlayerViewHolder;
import app.playerview.WebPlayerUi;
import app.source.SourceConfig;
import app.ui.FullscreenHandler;
import app.ui.UserInterface;
import app.ui.PlayerLifecycle;
import app.ui.ScalingMode;
import app.ui.StyleConfig;
import app.view.RotationGestureHandler;

import messaging.CustomMessageHandler;

import com.barringtontv.android.wach.R;
import com.bitmovin.android.exoplayer2.ui.AspectRatioFrameLayout;

import tasks.PlaylistRunnable;

import kotlin.jvm.internal.Reflection;

import player.config.Player;
import player.config.PlayerConfig;

import kotlin.reflect.KClass;

import java.lang.ref.WeakReference;
import java.util.Objects;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import kotlin.Unit;

public final class PlayerView extends FrameLayout implements UserInterface, EventEmitter<Event> {
    public static final int defaultFlags;
    /**
     * Null until a ToggleRunnable of kind 0 with enabled true runs, and set back to null by one
     * with false; touch interception and setUiVisible skip it while null.
     */
    public WebPlayerUi uiController;
    /**
     * Last value given to setUiVisible, stored even when no web UI exists or picture-in-picture is
     * showing.
     */
    public boolean controlsVisible;
    /**
     * Built lazily by attachSurface and inserted at index 0 of the content frame, so it draws
     * beneath the frame's other children.
     */
    public app.view.PlayerView surfaceView;
    /**
     * While true, an ad start leaves the poster visible.
     */
    public boolean keepPoster;
    /**
     * Current player, or null; setPlayer reassigns it.
     */
    public Player player;
    /**
     * With no handler set, enterFullscreen and exitFullscreen do nothing and dispatch nothing.
     */
    public PlayerLifecycle fullscreenHandler;
    /**
     * A null handler counts as picture-in-picture both disabled and not visible.
     */
    public FullscreenHandler pipHandler;
    /**
     * When null, touches go to FrameLayout's default handling.
     */
    public RotationGestureHandler touchHandler;
    /**
     * Poster load in progress; cancelled before a new load is launched and when hidePoster runs.
     */
    public Job posterJob;
    public final BridgeUtils messageSink = new BridgeUtils();
    public final CoroutineScopeFactory scopeProvider = new CoroutineScopeFactory();
    /**
     * Scope in which poster loads are launched.
     */
    public final CoroutineScope coroutineScope = scopeProvider.load(null);
    /**
     * Given to the surface view only while a player is set; attachSurface passes null otherwise.
     */
    public final TokenResultHandler surfaceListener = new TokenResultHandler(this, 1);
    /**
     * Receives each player given to setPlayer; setPlayer throws when it is null.
     */
    public PlayerViewHolder shutterController;
    public ImageView posterImageView;
    public AspectRatioFrameLayout contentFrame;
    public ViewGroup adViewGroup;
    /**
     * Bus built on a main-looper Handler; every event this view dispatches and every Function1
     * subscription goes through it.
     */
    public LocalEventBus uiEventEmitter;
    /**
     * The handler last set, kept so that it is installed when the web UI is made.
     */
    public CustomMessageHandler customMessageHandler;

    static {
        defaultFlags = 0;
    }

    /**
     * Leaves fullscreen through the handler, then dispatches a Stopped event.
     */
    public final void exitFullscreen() {
        PlayerLifecycle fullscreenHandler = this.fullscreenHandler;
        if (fullscreenHandler != null) {
            fullscreenHandler.exitFullscreen();
            LocalEventBus localEventBus = this.uiEventEmitter;
            if (localEventBus != null) {
                localEventBus.dispatch(new PlaybackEvent.Stopped());
                return;
            } else {
                // throwUninitializedPropertyAccessException always throws; the throw null after it
                // only ends the branch for the compiler.
                Intrinsics.throwUninitializedPropertyAccessException("uiEventEmitter");
                throw null;
            }
        }
    }

    /**
     * True only when a handler is set and reports itself enabled; it does not look at whether
     * picture-in-picture is showing.
     */
    public final boolean canEnterPictureInPicture() {
        FullscreenHandler fullscreenHandler = this.pipHandler;
        return fullscreenHandler != null ? fullscreenHandler.isEnabled() : false;
    }

    /**
     * Acts only when picture-in-picture is enabled and currently visible: it calls the handler's
     * show(), then dispatches a Rebuffering event. Outside picture-in-picture it does nothing.
     */
    public final void exitPictureInPicture() {
        if (this.canEnterPictureInPicture() && this.isInPictureInPicture()) {
            FullscreenHandler fullscreenHandler = this.pipHandler;
            if (fullscreenHandler != null) {
                fullscreenHandler.show();
            }
            LocalEventBus localEventBus = this.uiEventEmitter;
            if (localEventBus != null) {
                localEventBus.dispatch(new PlaybackEvent.Rebuffering());
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("uiEventEmitter");
                throw null;
            }
        }
    }

    /**
     * Acts only when the handler allows picture-in-picture and it is not shown yet. The event is
     * dispatched before the handler's hide(), its entering member, is called.
     */
    public final void enterPictureInPicture() {
        if (this.canEnterPictureInPicture() && !this.isInPictureInPicture()) {
            LocalEventBus localEventBus = this.uiEventEmitter;
            if (localEventBus == null) {
                Intrinsics.throwUninitializedPropertyAccessException("uiEventEmitter");
                throw null;
            }
            localEventBus.dispatch(new PlaybackEvent.Resumed());
            FullscreenHandler fullscreenHandler = this.pipHandler;
            if (fullscreenHandler != null) {
                fullscreenHandler.hide();
            }
        }
    }

    /**
     * Cancels any pending poster load, then makes the poster INVISIBLE, which keeps its layout
     * space.
     */
    public final void hidePoster() {
        Job job = this.posterJob;
        if (job != null) {
            job.cancel(null);
        }
        ImageView posterView = this.posterImageView;
        if (posterView != null) {
            posterView.setVisibility(View.INVISIBLE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("posterImageView");
            throw null;
        }
    }

    /**
     * Ensures a surface view exists and is wired to the current player. On the first call it
     * builds one from the context and player, adds it to the content frame and sets or clears the
     * surface listener by whether a player exists. Later calls reuse that view, reset the listener
     * the same way and hand it the current player through setPlayer.
     */
    public final void attachSurface() {
        TokenResultHandler listener;
        app.view.PlayerView currentSurfaceView = this.surfaceView;
        if (currentSurfaceView == null) {
            if (currentSurfaceView == null) {
                // -1 is MATCH_PARENT, so the surface fills the content frame in both directions.
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -1);
                BridgeUtils filter = this.messageSink;
                Context context = this.getContext();
                Player bitmovinPlayer = this.player;
                Objects.requireNonNull(filter);
                app.view.PlayerView newSurfaceView = new app.view.PlayerView(context, bitmovinPlayer);
                newSurfaceView.setLayoutParams(layoutParams);
                this.surfaceView = newSurfaceView;
                ViewGroup viewGroup = this.contentFrame;
                if (viewGroup != null) {
                    viewGroup.addView(newSurfaceView, 0);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("contentFrame");
                    throw null;
                }
            }
            // The listener is installed only while a player exists; with none, any earlier
            // listener is removed.
            if (this.player != null) {
                app.view.PlayerView attachedSurfaceView = this.surfaceView;
                if (attachedSurfaceView != null) {
                    attachedSurfaceView.setBitmovinSurfaceListener(this.surfaceListener);
                }
            } else {
                app.view.PlayerView attachedSurfaceView = this.surfaceView;
                if (attachedSurfaceView != null) {
                    attachedSurfaceView.setBitmovinSurfaceListener(null);
                }
            }
        } else {
            if (this.player != null) {
                listener = this.surfaceListener;
            } else {
                listener = null;
            }
            currentSurfaceView.setBitmovinSurfaceListener(listener);
            currentSurfaceView.setPlayer(this.player);
        }
    }

    /**
     * Maps the frame's resize code back to a mode: 3 is Stretch, 4 is Zoom, and anything else, 0
     * included, is Fit. It reverses toResizeMode for these three, e.g. Zoom → 4 → Zoom.
     */
    public ScalingMode getScalingMode() {
        AspectRatioFrameLayout frame = this.contentFrame;
        if (frame != null) {
            switch (frame.getResizeMode()) {
                case 3:
                    return ScalingMode.Stretch;
                case 4:
                    return ScalingMode.Zoom;
                default:
                    return ScalingMode.Fit;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("contentFrame");
        throw null;
    }

    /**
     * Intercepts nothing unless the web UI exists. Example with a WebView at top 0, height 1000,
     * uiWidth 50 and uiHeight 80: a down event at y 30 (below 50) or at y 950 (above 920) returns
     * false, while one at y 500 goes on. With no WebView both bounds are 0.0, so a down at y 120
     * returns false.
     */
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        Intrinsics.checkNotNullParameter(ev, "ev");
        WebPlayerUi ui = this.uiController;
        Unit handled = null;
        if (ui != null) {
            // Touches above the top inset or below the bottom inset of the web UI are not intercepted
            if (ev.getAction() == 0 && (((double)ev.getY()) < (ui.webView == null ? 0.0 : ((double)ui.uiWidth) + ((double)ui.webView.getTop())) || ((double)ev.getY()) > (ui.webView == null ? 0.0 : ((double)ui.webView.getTop()) + ((double)ui.webView.getHeight()) - ((double)ui.uiHeight)))) {
                return false;
            }
            handled = Unit.INSTANCE;
        }
        // Null here means no web UI was found above.
        if (handled == null) {
            return false;
        }
        RotationGestureHandler gestureHandler = this.touchHandler;
        // When the rotation handler consumes the event, every action but up (1) is intercepted,
        // sending the rest of the gesture to onTouchEvent while children still get their up;
        // otherwise FrameLayout's default decides.
        return gestureHandler == null || !gestureHandler.handleTouchEvent(ev) ? super.onInterceptTouchEvent(ev) : ev.getAction() != 1;
    }

    /**
     * Defers wholly to the rotation handler when one is set and returns its result; otherwise
     * FrameLayout's default handles it.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        RotationGestureHandler gestureHandler = this.touchHandler;
        return gestureHandler == null ? super.onTouchEvent(event) : gestureHandler.handleTouchEvent(event);
    }

    /**
     * Enters fullscreen through the handler, then dispatches a Seeking event; with no handler
     * nothing happens.
     */
    public final void enterFullscreen() {
        PlayerLifecycle fullscreenHandler = this.fullscreenHandler;
        if (fullscreenHandler != null) {
            fullscreenHandler.enterFullscreen();
            LocalEventBus localEventBus = this.uiEventEmitter;
            if (localEventBus != null) {
                localEventBus.dispatch(new PlaybackEvent.Seeking());
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("uiEventEmitter");
                throw null;
            }
        }
    }

    /**
     * Keeps the handler; installing it waits until both the web UI and its WebView exist, and
     * ToggleRunnable installs a kept one when it makes the web UI. A null handler installs a null
     * bridge under the fixed interface name. The WebView is stored only when a bridge object
     * exists. It is held through a WeakReference, so the handler does not keep the WebView
     * reachable.
     */
    public void setCustomMessageHandler(CustomMessageHandler customMessageHandler) {
        this.customMessageHandler = customMessageHandler;
        WebPlayerUi ui = this.uiController;
        if (ui != null) {
            WebView webView = ui.webView;
            if (webView != null) {
                ui.setJavascriptInterface(webView, customMessageHandler == null ? null : customMessageHandler.bridgeObject, "BMPCustomMessageHandler");
                if ((customMessageHandler == null ? null : customMessageHandler.bridgeObject) != null) {
                    Objects.requireNonNull(customMessageHandler);
                    customMessageHandler.webViewReference = new WeakReference<>(webView);
                }
            }
        }
    }

    /**
     * Dispatches Buffering only on a change from no handler to a handler, and Loading only on a
     * change from a handler to none. Swapping one handler for another, or null for null,
     * dispatches nothing.
     */
    public final void setFullscreenHandler(PlayerLifecycle handler) {
        boolean wasUnset = this.fullscreenHandler == null;
        this.fullscreenHandler = handler;
        if (wasUnset && handler != null) {
            LocalEventBus localEventBus = this.uiEventEmitter;
            if (localEventBus != null) {
                localEventBus.dispatch(new PlaybackEvent.Buffering());
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("uiEventEmitter");
                throw null;
            }
        }
        if (!wasUnset && handler == null) {
            LocalEventBus localEventBus = this.uiEventEmitter;
            if (localEventBus != null) {
                localEventBus.dispatch(new PlaybackEvent.Loading());
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("uiEventEmitter");
                throw null;
            }
        }
    }

    /**
     * Compares the enabled state before and after the swap, treating null as disabled, and
     * dispatches the new state only when it differs. Example: replacing an enabled handler with
     * null sends false; replacing it with another enabled handler sends nothing.
     */
    public final void setPictureInPictureHandler(FullscreenHandler pictureInPictureEventHandler) {
        FullscreenHandler pipHandler = this.pipHandler;
        boolean wasEnabled = pipHandler == null ? false : pipHandler.isEnabled();
        this.pipHandler = pictureInPictureEventHandler;
        boolean isEnabled = pictureInPictureEventHandler == null ? false : pictureInPictureEventHandler.isEnabled();
        if (wasEnabled != isEnabled) {
            LocalEventBus localEventBus = this.uiEventEmitter;
            if (localEventBus != null) {
                localEventBus.dispatch(new PlaybackEvent.PictureInPictureAvailabilityChanged(isEnabled));
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("uiEventEmitter");
                throw null;
            }
        }
    }

    /**
     * Moves the view from its previous player to the given one. The shutter gets the new player
     * before the field is set. With null, it posts a ToggleRunnable that removes the web UI and
     * calls attachSurface, which clears the surface listener. With a player, it registers five
     * handler objects, hands over the ad container, attaches the surface if a source is already
     * set, posts a ToggleRunnable that follows the style config's UI flag and applies the
     * configured scaling mode.
     */
    public void setPlayer(Player bitmovinPlayer) {
        Player previousPlayer = this.player;
        ScalingMode scalingMode = null;
        if (previousPlayer != null) {
            if (previousPlayer != null) {
                previousPlayer.subscribeTyped(Reflection.getOrCreateKotlinClass(PlaybackEvent.VideoSizeChanged.class), new VideoSizeChangedAdapter(this));
                previousPlayer.subscribeTyped(Reflection.getOrCreateKotlinClass(PlayerEvent.Load.class), new SourceLoadAdapter(this));
                previousPlayer.subscribeTyped(Reflection.getOrCreateKotlinClass(PlaybackEvent.TimeChanged.class), new TimeChangedAdapter(this));
                previousPlayer.subscribeTyped(Reflection.getOrCreateKotlinClass(PlaybackEvent.AdStarted.class), new AdStartedAdapter(this));
                previousPlayer.subscribeTyped(Reflection.getOrCreateKotlinClass(PlaybackEvent.PlaylistTransition.class), new PlaylistTransitionAdapter(this));
            }
            // The previous player's ad container and video surface are set to null before the new
            // player is wired.
            previousPlayer.setAdViewGroup(null);
            previousPlayer.setVideoSurface((Surface) null);
        }
        PlayerViewHolder shutterViewController = this.shutterController;
        if (shutterViewController != null) {
            shutterViewController.attachPlayer(bitmovinPlayer);
            // Set before the null check so attachSurface and the posted ToggleRunnable see the new
            // player.
            this.player = bitmovinPlayer;
            if (bitmovinPlayer == null) {
                // False makes the runnable destroy the web UI, if one exists, and null the
                // controller.
                CoroutineLauncher.runOnHandler(this.getHandler(), new ToggleRunnable(false, this, 0));
                this.attachSurface();
                return;
            }
            if (bitmovinPlayer != null) {
                VideoSizeChangedFunction videoSizeChangedFunction = new VideoSizeChangedFunction(this);
                bitmovinPlayer.subscribeTypedHandler(Reflection.getOrCreateKotlinClass(PlaybackEvent.VideoSizeChanged.class), videoSizeChangedFunction);
                SourceLoadFunction sourceLoadFunction = new SourceLoadFunction(this);
                bitmovinPlayer.subscribeTypedHandler(Reflection.getOrCreateKotlinClass(PlayerEvent.Load.class), sourceLoadFunction);
                TimeChangedFunction timeChangedFunction = new TimeChangedFunction(this);
                bitmovinPlayer.subscribeTypedHandler(Reflection.getOrCreateKotlinClass(PlaybackEvent.TimeChanged.class), timeChangedFunction);
                AdStartedFunction adStartedFunction = new AdStartedFunction(this);
                bitmovinPlayer.subscribeTypedHandler(Reflection.getOrCreateKotlinClass(PlaybackEvent.AdStarted.class), adStartedFunction);
                PlaylistTransitionFunction playlistTransitionFunction = new PlaylistTransitionFunction(this);
                bitmovinPlayer.subscribeTypedHandler(Reflection.getOrCreateKotlinClass(PlaybackEvent.PlaylistTransition.class), playlistTransitionFunction);
            }
            Player currentPlayer = this.player;
            if (currentPlayer != null) {
                ViewGroup adContainer = this.adViewGroup;
                if (adContainer != null) {
                    currentPlayer.setAdViewGroup(adContainer);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adViewGroup");
                    throw null;
                }
            }
            Player attachedPlayer = this.getPlayer();
            // Without a source yet, onSourceLoad attaches the surface when one is loaded.
            if ((attachedPlayer == null ? null : attachedPlayer.getSource()) != null) {
                this.attachSurface();
            }
            Player configuredPlayer = this.player;
            PlayerConfig playerConfig;
            StyleConfig styleConfig;
            if (configuredPlayer != null && (playerConfig = configuredPlayer.getConfig()) != null) {
                styleConfig = playerConfig.styleConfig;
            } else {
                styleConfig = null;
            }
            // A missing config or style config counts as UI disabled.
            boolean uiEnabled = styleConfig != null && styleConfig.isUiEnabled;
            CoroutineLauncher.runOnHandler(this.getHandler(), new ToggleRunnable(uiEnabled, this, 0));
            AspectRatioFrameLayout frame = this.contentFrame;
            if (frame != null) {
                Player scalingPlayer = this.player;
                if (scalingPlayer != null) {
                    PlayerConfig scalingConfig = scalingPlayer.getConfig();
                    if (scalingConfig != null) {
                        StyleConfig scalingStyle = scalingConfig.styleConfig;
                        if (scalingStyle != null) {
                            scalingMode = scalingStyle.scalingMode;
                        }
                    }
                }
                // A null scaling mode becomes 0 through toResizeMode, the same code as Fit.
                frame.setResizeMode(this.toResizeMode(scalingMode));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("contentFrame");
            throw null;
        }
        // This is the state an edit-mode construction leaves, since the shutter controller is
        // never built there.
        Intrinsics.throwUninitializedPropertyAccessException("shutterViewController");
        throw null;
    }

    /**
     * Reads the old mode before changing the frame so the ScalingModeChanged event carries both;
     * it is dispatched even when old and new are equal.
     */
    public void setScalingMode(ScalingMode scalingMode) {
        Intrinsics.checkNotNullParameter(scalingMode, "scalingMode");
        ScalingMode previousScalingMode = this.getScalingMode();
        AspectRatioFrameLayout frame = this.contentFrame;
        if (frame != null) {
            frame.setResizeMode(this.toResizeMode(scalingMode));
            LocalEventBus localEventBus = this.uiEventEmitter;
            if (localEventBus != null) {
                localEventBus.dispatch(new PlaybackEvent.ScalingModeChanged(previousScalingMode, scalingMode));
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("uiEventEmitter");
                throw null;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("contentFrame");
        throw null;
    }

    /**
     * The flag is always stored, but it reaches the web UI only when one exists and
     * picture-in-picture is not showing; a value set during picture-in-picture is held here
     * without being applied.
     */
    public void setUiVisible(boolean visible) {
        this.controlsVisible = visible;
        WebPlayerUi ui = this.uiController;
        if (ui != null && !this.isInPictureInPicture()) {
            ui.setUiVisible(visible);
        }
    }

    /**
     * Registers through the EventEmitter helper with this view as the emitter.
     */
    @Override
    public final <E extends Event> void subscribeTo(Class<E> eventClass, EventListener<? super E> listener) {
        EventEmitter.EventSubscriptions.subscribeTypedListener(this, eventClass, listener);
    }

    /**
     * Reports the handler's isVisible(); false when no handler is set.
     */
    public final boolean isInPictureInPicture() {
        FullscreenHandler fullscreenHandler = this.pipHandler;
        return fullscreenHandler != null ? fullscreenHandler.isVisible() : false;
    }

    /**
     * Zoom → 4, Stretch → 3, and Fit, null or any other mode → 0; getScalingMode reads these codes
     * back.
     */
    public final int toResizeMode(ScalingMode scalingMode) {
        if (scalingMode == null) {
            return 0;
        }
        switch (scalingMode) {
            case Zoom:
                return 4;
            case Stretch:
                return 3;
            default:
                return 0;
        }
    }

    public Player getPlayer() {
        return this.player;
    }

    @Override
    public final <E extends Event> void subscribe(EventListener<? super E> listener) {
        EventEmitter.EventSubscriptions.subscribeListener(this, listener);
    }

    /**
     * Forwards to the event bus and throws when the bus was never built.
     */
    @Override
    public final <E extends Event> void subscribeHandler(Function1<? super E, Unit> action) {
        LocalEventBus localEventBus = this.uiEventEmitter;
        if (localEventBus != null) {
            localEventBus.subscribeHandler(action);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("uiEventEmitter");
        throw null;
    }

    @Override
    public final <E extends Event> void subscribeTyped(KClass<E> eventClass, Function1<? super E, Unit> action) {
        Intrinsics.checkNotNullParameter(eventClass, "eventClass");
        Intrinsics.checkNotNullParameter(action, "action");
        LocalEventBus localEventBus = this.uiEventEmitter;
        if (localEventBus != null) {
            localEventBus.subscribeTyped(eventClass, action);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("uiEventEmitter");
        throw null;
    }

    @Override
    public final <E extends Event> void subscribeTypedHandler(KClass<E> eventClass, Function1<? super E, Unit> action) {
        Intrinsics.checkNotNullParameter(eventClass, "eventClass");
        Intrinsics.checkNotNullParameter(action, "action");
        LocalEventBus localEventBus = this.uiEventEmitter;
        if (localEventBus != null) {
            localEventBus.subscribeTypedHandler(eventClass, action);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("uiEventEmitter");
        throw null;
    }

    /**
     * Called by the source-load handler objects. It attaches the surface first, then either starts
     * a poster load or hides the poster. With a poster URL it records the source's live flag,
     * cancels any earlier poster job and stores the newly launched one. Without a URL it hides the
     * poster but leaves keepPoster and any running job as they were.
     */
    public static final void onSourceLoad(PlayerView view, PlayerEvent.Load event) {
        view.attachSurface();
        SourceConfig sourceConfig = event.source.getConfig();
        String posterUrl = sourceConfig.posterUrl;
        if (posterUrl != null) {
            // Example: a live source with a poster sets this to true, so a later ad start leaves
            // the poster shown.
            view.keepPoster = sourceConfig.isLive;
            ImageView posterView = view.posterImageView;
            if (posterView != null) {
                Job ucatServiceGetUseCaseFactory = view.posterJob;
                if (ucatServiceGetUseCaseFactory != null) {
                    ucatServiceGetUseCaseFactory.cancel(null);
                }
                view.posterJob = (Job)CoroutineLauncher.launch(view.coroutineScope, null, new PosterImageLoader(posterView, posterUrl), 3);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("posterImageView");
                throw null;
            }
            return;
        }
        ImageView hiddenPosterView = view.posterImageView;
        if (hiddenPosterView != null) {
            // 4 is View.INVISIBLE, as in hidePoster, but posterJob is not cancelled here.
            hiddenPosterView.setVisibility(4);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("posterImageView");
            throw null;
        }
    }

    /**
     * Posts a PlaylistRunnable to the view's Handler only when the VR content type differs between
     * the outgoing and incoming sources; transitions with equal types do nothing.
     */
    public static final void onPlaylistTransition(PlayerView view, PlaybackEvent.PlaylistTransition event) {
        Objects.requireNonNull(view);
        if (event.from.getConfig().vrConfig.contentType != event.to.getConfig().vrConfig.contentType) {
            CoroutineLauncher.runOnHandler(view.getHandler(), new PlaylistRunnable(view, 3));
        }
    }

    /**
     * In edit mode it returns right after super, leaving the shutter, poster, content frame, ad
     * container and event bus null.
     */
    public PlayerView(Context context, Player player) {
        super(context);
        if (this.isInEditMode()) {
            return;
        }
        // -16777216 is 0xFF000000, opaque black.
        this.setBackgroundColor(-16777216);
        LayoutInflater.from(this.getContext()).inflate(R.layout.view_bitmovin_player, this);
        PlayerViewHolder shutterViewController = new PlayerViewHolder(this.player, this.findViewById(R.id.bmp_shutter));
        this.shutterController = shutterViewController;
        View posterView = this.findViewById(R.id.poster_image);
        Intrinsics.checkNotNullExpressionValue(posterView, "findViewById(R.id.poster_image)");
        ImageView posterImage = (ImageView)posterView;
        this.posterImageView = posterImage;
        posterImage.setScaleType(android.widget.ImageView.ScaleType.FIT_CENTER);
        // 0 is View.VISIBLE, so the poster shows from the start until something hides it.
        posterImage.setVisibility(0);
        View contentView = this.findViewById(R.id.bmp_content_frame);
        Intrinsics.checkNotNullExpressionValue(contentView, "findViewById(R.id.bmp_content_frame)");
        this.contentFrame = (AspectRatioFrameLayout)contentView;
        View adView = this.findViewById(R.id.ad_container);
        Intrinsics.checkNotNullExpressionValue(adView, "findViewById(R.id.ad_container)");
        ViewGroup adContainer = (ViewGroup)adView;
        this.adViewGroup = adContainer;
        adContainer.setBackgroundColor(Color.TRANSPARENT);
        this.uiEventEmitter = new LocalEventBus(new Handler(Looper.getMainLooper()));
        // Called last because setPlayer reads the shutter, ad container and content frame assigned
        // above, and the ToggleRunnable it posts reads the event bus.
        this.setPlayer(player);
    }
}
