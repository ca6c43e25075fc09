/*
 * Keeps an AnalyticsController bound to a player and its sources as playback moves on. The
 * constructor binds the controller to the player at once, then registers handlers on the player.
 * Added sources get the sink and removed ones lose it. Ad-break-ready, playlist-transition and
 * ready events re-run refreshAnalytics, and completion clears the controller's player. Because
 * setSource ignores a repeated player, a refresh rebuilds the session only after completion has
 * cleared it.
 */
package analytics;

import api.Attachable;

import compat.AnalyticsPlayerCompat;

import ads.event.PlaybackEvent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import player.config.Player;

import player.PlayerImpl;

import plugins.Component;

import kotlin.reflect.KClass;

import kotlin.jvm.internal.Intrinsics;

import app.source.Source;

public final class SourceEventBinder implements Component {
    public final Player source;
    public final AnalyticsSink analytics;

    /**
     * Attaches the sink to the player's current source, skipping that step when there is none,
     * then re-binds the controller; setSource returns early if the player is unchanged.
     */
    public static final void refreshAnalytics(SourceEventBinder binder) {
        Source source = binder.source.getSource();
        if (source != null) {
            int marker = Attachable.MARKER;
            AnalyticsPlayerCompat.of(source).setAnalytics(binder.analytics);
        }

        ((AnalyticsController) binder.analytics).setSource(binder.source);

    }

    public SourceEventBinder(Player source, AnalyticsSink analytics) {

        this.source = source;
        this.analytics = analytics;
        AnalyticsController controller = (AnalyticsController)analytics;
        // Bound here first; events raised before the handlers below are registered never reach
        // this binder.
        controller.setSource(source);

        {
            final class SourceAddedHandler extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object p1) {
                    PlaybackEvent.SourceAdded event = (PlaybackEvent.SourceAdded)p1;
                    Intrinsics.checkNotNull(event, "<name for destructuring parameter 0>");
                    Source addedSource = event.source;

                    // Each newly added source receives the same sink this binder was built with.
                    AnalyticsPlayerCompat.of(addedSource).setAnalytics(SourceEventBinder.this.analytics);

                    return Unit.INSTANCE;
                }

                public SourceAddedHandler() {
                    super(1);
                }
            }

            SourceAddedHandler addedHandler = new SourceAddedHandler();
            KClass eventClass = Reflection.getOrCreateKotlinClass(PlaybackEvent.SourceAdded.class);
            // Event registration needs this PlayerImpl; any other Player fails the cast.
            PlayerImpl emitter = (PlayerImpl)source;
            emitter.onEvent(eventClass, addedHandler);

            // Removal uses the shared stateless handler instead of a per-binder class.
            SourceClearHandler clearHandler = SourceClearHandler.INSTANCE;
            eventClass = Reflection.getOrCreateKotlinClass(PlaybackEvent.SourceRemoved.class);
            emitter.onEvent(eventClass, clearHandler);

            {
                final class RefreshHandler extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object p1) {
                        PlaybackEvent.AdBreakReady event = (PlaybackEvent.AdBreakReady)p1;
                        Intrinsics.checkNotNull(event, "it");
                        // The event's content is ignored; only its arrival triggers the refresh,
                        // as in the playlist and ready handlers.
                        refreshAnalytics(SourceEventBinder.this);
                        return Unit.INSTANCE;
                    }

                    public RefreshHandler() {
                        super(1);
                    }
                }

                RefreshHandler refreshHandler = new RefreshHandler();
                eventClass = Reflection.getOrCreateKotlinClass(PlaybackEvent.AdBreakReady.class);
                emitter.onEvent(eventClass, refreshHandler);
            }

            {
                final class PlaylistHandler extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object p1) {
                        PlaybackEvent.PlaylistTransition event = (PlaybackEvent.PlaylistTransition)p1;
                        Intrinsics.checkNotNull(event, "it");
                        refreshAnalytics(SourceEventBinder.this);
                        return Unit.INSTANCE;
                    }

                    public PlaylistHandler() {
                        super(1);
                    }
                }

                PlaylistHandler playlistHandler = new PlaylistHandler();
                eventClass = Reflection.getOrCreateKotlinClass(PlaybackEvent.PlaylistTransition.class);
                emitter.onEvent(eventClass, playlistHandler);
            }

            {
                final class ReadyHandler extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object p1) {
                        PlaybackEvent.Ready event = (PlaybackEvent.Ready)p1;
                        Intrinsics.checkNotNull(event, "it");
                        refreshAnalytics(SourceEventBinder.this);
                        return Unit.INSTANCE;
                    }

                    public ReadyHandler() {
                        super(1);
                    }
                }

                ReadyHandler readyHandler = new ReadyHandler();
                eventClass = Reflection.getOrCreateKotlinClass(PlaybackEvent.Ready.class);
                emitter.onEvent(eventClass, readyHandler);
            }

            {
                final class CompletedHandler extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object p1) {
                        PlaybackEvent.Completed event = (PlaybackEvent.Completed)p1;
                        Intrinsics.checkNotNull(event, "it");
                        ((AnalyticsController) SourceEventBinder.this.analytics).setSource(null);
                        return Unit.INSTANCE;
                    }

                    public CompletedHandler() {
                        super(1);
                    }
                }

                CompletedHandler completedHandler = new CompletedHandler();
                eventClass = Reflection.getOrCreateKotlinClass(PlaybackEvent.Completed.class);
                emitter.onEvent(eventClass, completedHandler);
            }

        }

    }

}
