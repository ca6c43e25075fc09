/*
 * Builds the view that JavaScript mounts as NativePlayerView and attaches a player to it on
 * command. receiveCommand posts a task to the main looper carrying the manager, the player id, the
 * view and any config, the same values that the static c and a take. Both c and a end in attach,
 * which wires a new PlayerView's fullscreen, picture-in-picture and message handlers before
 * handing it to the view.
 */
package com.bitmovin.player.reactnative;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import ads.event.Event;
import app.poster.PlayerView;
import app.reactnative.bridge.FullscreenController;
import app.reactnative.bridge.MessageBridge;
import app.reactnative.bridge.PictureInPictureController;
import app.reactnative.bridge2.CastSourcesMapper;
import app.reactnative.bridge2.EventForwarder;
import app.reactnative.bridge2.PlayerEventNames;
import app.reactnative.bridge2.SourceLoadTask;
import app.reactnative.bridge2.ViewManagerTask;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;

import kotlin.Unit;

import player.config.Player;

/**
 * The React Native player view (CastSourcesMapper). Its attachPlayer command (the player's native
 * id, and optionally the view's config) shows the player in a PlayerView whose fullscreen,
 * picture-in-picture and custom message handlers hand on to JavaScript; the view's fullscreen and
 * picture-in-picture events go to JavaScript under PlayerEventNames' names.
 */
public class RNPlayerViewManager extends SimpleViewManager<CastSourcesMapper> {
    public final ReactApplicationContext context;
    /**
     * Bound to the main looper, so posted attach work runs on the main thread whatever thread
     * delivered the command.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public RNPlayerViewManager(ReactApplicationContext context) {
        this.context = context;
    }

    @NonNull
    @Override
    public String getName() {
        return "NativePlayerView";
    }

    @NonNull
    @Override
    protected CastSourcesMapper createViewInstance(@NonNull ThemedReactContext reactContext) {
        // One view per mounted component; it holds the controllers that attach stores on it.
        return new CastSourcesMapper(reactContext);
    }

    @Override
    public void receiveCommand(@NonNull CastSourcesMapper view, String commandId, ReadableArray args) {
        // Only attachPlayer is handled; other command ids and a null argument array are ignored.
        if ("attachPlayer".equals(commandId) && args != null) {
            String playerId = args.getString(0);
            // The config is optional: a second argument that is absent or null takes the path
            // without it.
            ReadableMap config = args.size() > 1 ? args.getMap(1) : null;
            if (config != null) {
                handler.post(new SourceLoadTask(this, playerId, config, view, 0));
            } else {
                handler.post(new ViewManagerTask(view, this, playerId, 0));
            }
        }
    }

    /** Attaches the player with the id to the view. */
    public static void a(CastSourcesMapper view, RNPlayerViewManager manager, String id) {
        attach(view, manager, id, false);
    }

    /** Attaches the player with the id to the view, with picture-in-picture as the config says. */
    public static void c(RNPlayerViewManager manager, String id, ReadableMap config, CastSourcesMapper view) {
        ReadableMap pictureInPictureConfig = config.hasKey("pictureInPictureConfig") ? config.getMap("pictureInPictureConfig") : null;
        // Picture-in-picture is on only when the config has a pictureInPictureConfig with
        // isEnabled true; any missing entry means off.
        attach(view, manager, id, pictureInPictureConfig != null && pictureInPictureConfig.hasKey("isEnabled")
                && pictureInPictureConfig.getBoolean("isEnabled"));
    }

    private static void attach(CastSourcesMapper view, RNPlayerViewManager manager, String id, boolean pictureInPictureEnabled) {
        Player player = manager.context.getNativeModule(PlayerModule.class).players.get(id);
        // An unknown id leaves the view as it was, with no error sent to JavaScript.
        if (player == null) {
            return;
        }
        PlayerView playerView = new PlayerView(view.getContext(), player);
        // Forwards only the picture-in-picture and fullscreen events of the new PlayerView, under
        // the player's id, so JavaScript sees them on the same nativeId as the player's events.
        new EventForwarder<PlayerView, Event>(PlayerEventNames.INSTANCE.getPictureInPictureAndFullscreenEventNames(),
                (name, event) -> {
                    PlayerModule.emit(manager.context, name, id, event);
                    return Unit.INSTANCE;
                }).setPlayer(playerView);
        playerView.setFullscreenHandler(new FullscreenController(manager.context, id));
        PictureInPictureController pictureInPictureController = new PictureInPictureController(manager.context);
        pictureInPictureController.setEnabled(pictureInPictureEnabled);
        pictureInPictureController.setListener(view);
        // Kept on the view, which is also its listener, so the view can reach the controller
        // later.
        view.pictureInPictureController = pictureInPictureController;
        playerView.setPictureInPictureHandler(pictureInPictureController);
        view.messageBridge = new MessageBridge(manager.context, id);
        playerView.setCustomMessageHandler(view.messageBridge.getWebBridge());
        // Set last, so the view gets a PlayerView whose handlers are all in place.
        view.setPlayerView(playerView);
    }
}
