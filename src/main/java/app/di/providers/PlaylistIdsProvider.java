/*
 * Builds a PlayerSessionState from the playlist. It collects the id of every source that
 * PlayerUtilsKt.toSourceList yields, uses the first id as the initial entry and takes the muted
 * flag from playerConfig.adaptationConfig. Both configs are read on each get() and must be
 * non-null.
 */
package app.di.providers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

import player.config.PlayerConfig;
import app.player2.Playable;
import player.PlayerUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import app.playlist.PlaylistConfig;
import player.state.PlayerSessionState;
import player.state.StateHolder;
import dagger.internal.Factory;
import kotlin.collections.CollectionsKt;

/**
 * Cung cấp PlayerSessionState dựng từ id của các nguồn trong playlist và cấu hình player.
 */
public final class PlaylistIdsProvider implements Factory {
    public final Provider<PlayerConfig> playerConfigProvider;
    public final Provider<PlaylistConfig> playlistConfigProvider;

    public PlaylistIdsProvider(
            Provider<PlayerConfig> playerConfigProvider, Provider<PlaylistConfig> playlistConfigProvider) {
        this.playerConfigProvider = playerConfigProvider;
        this.playlistConfigProvider = playlistConfigProvider;
    }

    @Override
    public Object get() {
        PlayerConfig playerConfig = this.playerConfigProvider.get();
        PlaylistConfig playlistConfig = this.playlistConfigProvider.get();
        Intrinsics.checkNotNullParameter(playerConfig, "playerConfig");
        Intrinsics.checkNotNullParameter(playlistConfig, "playlistConfig");
        List<Playable> dataSources = PlayerUtilsKt.toSourceList(playlistConfig);

        // The initial capacity is the source count; the 10 applies only to iterables that are not
        // collections. Ids keep the playlist order, and duplicates are kept.
        ArrayList<String> videoIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dataSources, 10));
        for (Playable dataSource : dataSources) {
            videoIds.add(dataSource.getId());
        }

        // CollectionsKt.first throws NoSuchElementException for an empty list, so the playlist
        // must yield at least one source. Example: ids [a, b] give the list [a, b] and the first
        // entry a.
        PlayerSessionState sessionState = new PlayerSessionState(
                new StateHolder(videoIds),
                new StateHolder(CollectionsKt.first(videoIds)),
                new StateHolder(playerConfig.adaptationConfig.muted)
        );
        return sessionState;
    }
}
