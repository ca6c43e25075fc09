/*
 * Immutable holder for the parts of a local player setup, built by ComponentsFactory. Every
 * constructor argument is checked for null and stored in a public final field, so a constructed
 * holder never has a null field. exoPlayer has the type app.player.PlayerApi, a different
 * interface from app.player2.PlayerApi.
 */
package app.player2;

import android.content.Context;

import app.emsg.EmsgTrackSelector;
import app.emsg.ParametersModifier;
import app.event.LocalEventSource;
import app.player.PlayerApi;
import kotlin.jvm.internal.Intrinsics;
import player.config.PlayerConfig;

public final class PlayerComponents {
    public final LocalEventSource eventEmitter;
    public final Context context;
    public final PlayerConfig playerConfig;
    /**
     * The same SourceLookup type that CastPlayer and SourceLoadTracker use to resolve sources.
     */
    public final SourceLookup sourceProvider;
    public final EmsgTrackSelector trackSelector;
    public final ParametersModifier trackSelectorParameterConfigurator;
    public final PlayerApi exoPlayer;

    public PlayerComponents(LocalEventSource eventEmitter, Context context, PlayerConfig playerConfig, SourceLookup sourceProvider, EmsgTrackSelector trackSelector, ParametersModifier trackSelectorParameterConfigurator, PlayerApi exoPlayer) {
        Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(playerConfig, "playerConfig");
        Intrinsics.checkNotNullParameter(sourceProvider, "sourceProvider");
        Intrinsics.checkNotNullParameter(trackSelector, "trackSelector");
        Intrinsics.checkNotNullParameter(trackSelectorParameterConfigurator, "trackSelectorParameterConfigurator");
        Intrinsics.checkNotNullParameter(exoPlayer, "exoPlayer");
        this.eventEmitter = eventEmitter;
        this.context = context;
        this.playerConfig = playerConfig;
        this.sourceProvider = sourceProvider;
        this.trackSelector = trackSelector;
        this.trackSelectorParameterConfigurator = trackSelectorParameterConfigurator;
        this.exoPlayer = exoPlayer;
    }
}
