// Stand-in for the media engine's HlsPlaylistTracker (loads and refreshes the playlists of an HLS
// stream) and its factory. It decodes and renders nothing. The factory's short-named make call of
// the engine's build (a) hands on to the real-named one; its arguments are the engine's
// short-named types, which the scrambled-name types here extend (a value made under the short name
// is adapted).
package com.bitmovin.android.exoplayer2.source.hls.playlist;

import com.bitmovin.android.exoplayer2.upstream.LoadErrorHandlingPolicy;

import hls.HlsDataSourceFactory;
import hls.playlist.HlsPlaylistParserFactory;

/**
 * Declares only start and the factory. ExoPlayer's tracker also has stop, listeners, playlist
 * snapshots, refresh and error calls, and its start loads in the background instead of throwing.
 */
public interface HlsPlaylistTracker {
    /**
     * Loads the playlist at the URI (and, for a master playlist, its first variant's media
     * playlist) and tells the listener of the master playlist (one of that variant when the URI
     * named a media playlist) and the media playlist.
     */
    void start(android.net.Uri initialPlaylistUri,
            java.util.function.BiConsumer<p2.c_2, c_2> primaryPlaylistListener) throws java.io.IOException;

    /** Makes playlist trackers. */
    interface Factory {
        HlsPlaylistTracker createTracker(HlsDataSourceFactory dataSourceFactory,
                LoadErrorHandlingPolicy loadErrorHandlingPolicy, HlsPlaylistParserFactory playlistParserFactory);

        /** Short name of {@link #createTracker}. */
        default HlsPlaylistTracker a(n2.h_2 dataSourceFactory, com.bitmovin.android.exoplayer2.upstream.f_2 loadErrorHandlingPolicy,
                p2.d_2 playlistParserFactory) {
            return createTracker(dataSourceFactory instanceof HlsDataSourceFactory ? (HlsDataSourceFactory) dataSourceFactory : dataSourceFactory::a,
                    loadErrorHandlingPolicy,
                    playlistParserFactory instanceof HlsPlaylistParserFactory ? (HlsPlaylistParserFactory) playlistParserFactory : playlistParserFactory::a);
        }
    }
}
