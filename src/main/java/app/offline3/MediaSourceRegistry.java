/*
 * Lists, in one fixed array, the item deserializers for Dash, Hls and Smooth stream keys and for
 * progressive and thumbnail download items.
 */
package app.offline3;

import download.state.DownloadItem;
import download.state.ProgressiveDownloadItem;
import download.state.ThumbDownloadItem;

import offline.DashStreamKey;
import offline.HlsStreamKey;
import offline.SmoothStreamKey;

/**
 * The deserializers of the supported download item types.
 */
public final class MediaSourceRegistry {
    /**
     * Holds five entries, and callers that iterate it see them in this order.
     */
    public static final DownloadItem.ItemDeserializer[] sources = new DownloadItem.ItemDeserializer[] {
        DashStreamKey.DESERIALIZER,
        HlsStreamKey.DESERIALIZER,
        SmoothStreamKey.DESERIALIZER,
        ProgressiveDownloadItem.DESERIALIZER,
        ThumbDownloadItem.DESERIALIZER
    };
}
