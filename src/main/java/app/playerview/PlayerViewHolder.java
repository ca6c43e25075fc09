/*
 * Keeps a player's view visible or invisible in step with playback events. Construction shows the
 * view and registers handlers on the player, and those handlers call the static helpers, which
 * take the holder as an argument. Each helper reads the holder's view and player fields and posts
 * the visibility change to the view instead of setting it at once, skipping the post when the view
 * already has the target state.
 */
package app.playerview;

import android.view.View;

import ads.event.EventEmitter;
import ads.event.PlaybackEvent;
import ads.event.PlayerEvent;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import app.ui.StyleConfig;
import player.config.Player;
import player.config.PlayerConfig;

public final class PlayerViewHolder {
    public final View view;
    public Player player;

    public PlayerViewHolder(Player player, View view) {
        this.view = view;
        this.player = player;
        // 0 is View.VISIBLE; the change is posted, so it runs later from the view's message queue,
        // after the constructor has returned.
        if (view != null && view.getVisibility() != 0) {
            view.post(new Runnable() {
                public final void run() {
                    View target = view;
                    target.setVisibility(0);
                }
            });
        }

        this.attachPlayer(player);
    }

    /**
     * Returns Unit.INSTANCE whenever the holder has a view, even if no change was needed, and null
     * when it has none.
     */
    public static final Unit makeVisible(PlayerViewHolder holder) {
        View view = holder.view;
        Unit result;
        if (view != null) {
            if (view.getVisibility() != 0) {
                view.post(new Runnable() {
                    public final void run() {
                        View target = view;
                        target.setVisibility(0);
                    }
                });
            }

            result = Unit.INSTANCE;
        } else {
            result = null;
        }

        return result;
    }

    // Hides the view after the first frame unless the style config asks to hide the first frame.
    public static final void hideUnlessPlaying(PlayerViewHolder holder) {
        Player player = holder.player;
        PlayerConfig config;
        StyleConfig styleConfig;
        boolean shouldHide;
        // Hiding needs player, config and style config all present; if any of them is null the
        // view keeps its current state.
        if (player != null && (config = player.getConfig()) != null && (styleConfig = config.styleConfig) != null && !styleConfig.isHideFirstFrame) {
            shouldHide = true;
        } else {
            shouldHide = false;
        }
        if (shouldHide) {
            View view = holder.view;
            // 4 is View.INVISIBLE, which hides the view but keeps its layout space.
            if (view != null && view.getVisibility() != 4) {
                view.post(new Runnable() {
                    public final void run() {
                        View target = view;
                        target.setVisibility(4);
                    }
                });
            }
        }
    }

    /**
     * Same shape as makeVisible with View.INVISIBLE as the target: Unit when a view exists, null
     * otherwise.
     */
    public static final Unit hideView(PlayerViewHolder holder) {
        View view = holder.view;
        Unit result;
        if (view != null) {
            if (view.getVisibility() != 4) {
                view.post(new Runnable() {
                    public final void run() {
                        View target = view;
                        target.setVisibility(4);
                    }
                });
            }

            result = Unit.INSTANCE;
        } else {
            result = null;
        }

        return result;
    }

    public final void attachPlayer(Player player) {
        EventEmitter previous = this.player;
        if (previous != null) {
            previous.subscribe(new PlayerEventForwarder2(this));
            previous.unsubscribe(new RenderFirstFrameAdapter2(this));
            previous.subscribe(new PlayerEventListener(this));
        }
        // The new player gets three typed handlers, for load, playlist-started and time-changed
        // events, each bound to this holder.
        if (player != null) {
            SourceLoadAdapter loadHandler = new SourceLoadAdapter(this);
            player.subscribeTypedHandler(Reflection.getOrCreateKotlinClass(PlayerEvent.Load.class), loadHandler);
            RenderFirstFrameAdapter renderHandler = new RenderFirstFrameAdapter(this);
            player.subscribeTypedHandler(Reflection.getOrCreateKotlinClass(PlaybackEvent.PlaylistStarted.class), renderHandler);
            TimeChangedAdapter timeHandler = new TimeChangedAdapter(this);
            player.subscribeTypedHandler(Reflection.getOrCreateKotlinClass(PlaybackEvent.TimeChanged.class), timeHandler);
        }
        // Stored only after registration, so a later call treats this player as the previous one.
        this.player = player;
    }
}
