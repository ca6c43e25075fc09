/*
 * Builds the playable media source for one source id. It looks up the source, picks a factory by
 * stream type, optionally attaches DRM, and builds the media item, limiting persistent offline
 * downloads to their stored stream keys. Listeners are wired on the main handler, and the source
 * is wrapped with a PeriodManager. Subtitle sources are merged in last. The listener hears the
 * subtitle formats before the result is returned, and each call builds a new graph.
 */
package app.media.source

import android.os.Handler
import i1.e_2 as DrmSessionSupplier
import app.events.EventListenerAdapter
import app.offline.model.OfflineDownloadRequest
import app.offline3.MediaSourceRegistry
import app.player2.SourceLookup
import app.playback.format.MediaLoadTrackReporter
import app.playback3.MediaSourceListener
import app.playback3.MediaSourceWrapper
import app.playback3.PeriodManager
import app.schedule.SourceConfigMapper
import app.source.SourceType as StreamType
import com.bitmovin.android.exoplayer2.offline.StreamKey
import com.bitmovin.android.exoplayer2.source.MediaSource
import com.bitmovin.android.exoplayer2.source.MergingMediaSource
import download.state.TrackStateStore
import player.config.PlayerConfig

class DefaultMediaSourceProvider(
    private val sourceId: String,
    private val playerConfig: PlayerConfig,
    private val mainHandler: Handler,
    private val sourceProvider: SourceLookup,
    private val mediaSourceListener: MediaSourceListener,
    private val dataSourceFactoryProvider: DataSourceHolderFactory,
    private val mediaSourceFactoryProvider: MediaSourceFactories,
    private val subtitleMediaSourceFactory: TextTrackBuilder,
    private val downloadQualityTranslator: MediaLoadTrackReporter,
) : MediaSourceCreator {

    override fun createMediaSource(drmSessionProvider: DrmSessionSupplier?): MediaSource {
        val source = sourceProvider.getSourceByIdOrThrow(sourceId)

        // This holder feeds both the main factory and the subtitle builder, so both load through
        // the same data sources.
        val dataSourceFactoryHolder = dataSourceFactoryProvider.createHolder(source)

        // The when has no else branch, so adding a stream type fails to compile until a branch is
        // added here.
        val mediaSourceFactory = when (source.getSourceConfig().type) {
            StreamType.Dash -> mediaSourceFactoryProvider.createDashFactory(dataSourceFactoryHolder)
            StreamType.Hls -> mediaSourceFactoryProvider.createHlsFactory(dataSourceFactoryHolder)
            StreamType.Smooth -> mediaSourceFactoryProvider.createSsFactory(dataSourceFactoryHolder)
            StreamType.Progressive -> mediaSourceFactoryProvider.createProgressiveFactory(
                dataSourceFactoryHolder
            )
        }

        // DRM is attached only when a provider is given, and it must happen before the factory
        // builds the media source.
        drmSessionProvider?.let(mediaSourceFactory::c)

        val config = source.getSourceConfig()

        // Persisted offline sources restrict playback to the stream keys stored for them
        val trackKeys = if (config is OfflineDownloadRequest && config.persistent) {
            val trackStateStore = TrackStateStore(config.targetFile)
            // Entries whose item is not a StreamKey are dropped, so this can yield an empty list,
            // which differs from the null used for other sources.
            trackStateStore.read(*MediaSourceRegistry.sources)
                .filter { it.item is StreamKey }
                .map { it.item as StreamKey }
        } else {
            null
        }

        // The source's id is assigned on the builder before it is built into the media item.
        val mediaItem = SourceConfigMapper.buildMediaItem(config, trackKeys, playerConfig)
            .apply { i = source.getId() }
            .a()

        val mediaSource = mediaSourceFactory.b(mediaItem)
        // Source events go to an adapter over the source's state, and load events go to the
        // quality reporter, both posted on the main handler.
        mediaSource.f(mainHandler, EventListenerAdapter(source.getState()))
        mediaSource.i(mainHandler, downloadQualityTranslator)

        val periodManager = PeriodManager(
            mediaSource,
            mediaSourceListener
        )

        // Declared var because it is replaced by a merging source when subtitle tracks exist.
        var playbackSource: MediaSource =
            MediaSourceWrapper(
                mediaSource,
                periodManager,
                mediaSourceListener
            )

        val subtitleTextTracks = subtitleMediaSourceFactory
            .buildTextTracks(config.subtitleTracks, dataSourceFactoryHolder.dataDataSourceFactory)

        // The listener is notified even when there are no subtitle tracks, receiving an empty
        // list.
        mediaSourceListener.onAvailableFormats(subtitleTextTracks.map { it.k }.toList())

        // The wrapped main source comes first in the merge, followed by each subtitle source;
        // without subtitles the wrapper is returned unchanged.
        if (subtitleTextTracks.isNotEmpty()) {
            playbackSource = MergingMediaSource(
                playbackSource,
                *subtitleTextTracks.toTypedArray<MediaSource>()
            )
        }

        return playbackSource
    }
}
