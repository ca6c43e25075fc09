/*
 * Builds and configures media source factories for DASH, SmoothStreaming, HLS and progressive
 * playback from a DataSourceFactoryHolder. The five constructor values are fixed for the
 * provider's life and shared by every factory it creates. Each create call makes a new factory and
 * reads configService.getDrmSession() again, so its settings reflect the session at that moment.
 * The DASH, SmoothStreaming and HLS factories all receive the same CompositeLoaderFactory. DASH
 * also gets the base URL exclusion list and, for low-latency live, the clock source.
 */
package app.media.source;

import base.Checks;
import app.player2.PlaybackSession;
import app.dash.SyncedDashMediaSource;
import app.event.TypedEventSource;
import app.hls.CustomHlsMediaSource;
import kotlin.jvm.internal.Intrinsics;
import app.playback3.CompositeLoaderFactory;
import app.playback3.CustomProgressiveMediaSource;
import app.smoothstreaming.ChunkSourceFactoryImpl;
import app.smoothstreaming.SmoothStreamingSource;
import app.schedule.SubtitleUtils;
import com.bitmovin.android.exoplayer2.source.dash.DashMediaSource;
import com.bitmovin.android.exoplayer2.source.hls.HlsMediaSource;
import com.bitmovin.android.exoplayer2.source.smoothstreaming.SsMediaSource;

/**
 * Khởi tạo và cấu hình các Media Source Factory theo cấu hình của configService.
 */
public final class MediaSourceFactoryProvider implements MediaSourceFactories {
    public final PlaybackSession configService;
    public final SyncedDashMediaSource.ClockSource timeDelegate;
    public final CompositeLoaderFactory loaderFactory;
    public final k2.b_2 baseUrlExclusionList;
    public final TypedEventSource eventEmitter;

    /**
     * All five arguments are required. A null fails its Kotlin check before any field is assigned,
     * naming the argument.
     */
    public MediaSourceFactoryProvider(
            PlaybackSession configService,
            SyncedDashMediaSource.ClockSource bitmovinDashMediaSourceTimeDelegate,
            CompositeLoaderFactory loaderFactory,
            k2.b_2 baseUrlExclusionList,
            TypedEventSource eventEmitter
    ) {
        Intrinsics.checkNotNullParameter(configService, "configService");
        Intrinsics.checkNotNullParameter(bitmovinDashMediaSourceTimeDelegate, "bitmovinDashMediaSourceTimeDelegate");
        Intrinsics.checkNotNullParameter(loaderFactory, "loaderFactory");
        Intrinsics.checkNotNullParameter(baseUrlExclusionList, "baseUrlExclusionList");
        Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
        this.configService = configService;
        this.timeDelegate = bitmovinDashMediaSourceTimeDelegate;
        this.loaderFactory = loaderFactory;
        this.baseUrlExclusionList = baseUrlExclusionList;
        this.eventEmitter = eventEmitter;
    }

    // Khởi tạo và cấu hình DashMediaSource.Factory.
    @Override
    public DashMediaSource.Factory createDashFactory(DataSourceFactoryHolder factoryHolder) {
        Intrinsics.checkNotNullParameter(factoryHolder, "factoryHolder");
        // A null or negative timeout counts as unset. Zero and positive values are converted with
        // secondsToMillis. Example: -1.0 with targetLatency set falls back to 100.
        Double timeoutSeconds = configService.getDrmSession().tweaksConfig.localDynamicDashWindowUpdateInterval;
        // updatePeriodMicros stays null unless the interval is present and non-negative. The null
        // then selects the mode's default below.
        Integer updatePeriodMicros = null;
        if (timeoutSeconds != null) {
            // Giá trị âm được bỏ qua.
            if (timeoutSeconds.doubleValue() < 0.0) {
                timeoutSeconds = null;
            }
            if (timeoutSeconds != null) {
                // The converted value is narrowed to int before use.
                updatePeriodMicros = (int) SubtitleUtils.secondsToMillis(timeoutSeconds);
            }
        }

        // Media segments load through dataDataSourceFactory. The manifest supplier calls
        // manifestDataSourceFactory.createDataSource() lazily, each time the DASH factory invokes
        // it.
        r5.a_2.a_3 chunkFactory = new r5.a_2.a_3(factoryHolder.dataDataSourceFactory);
        SyncedDashMediaSource.InjectingFactory dashFactory = new SyncedDashMediaSource.InjectingFactory(
            chunkFactory,
            () -> com.bitmovin.android.exoplayer2.upstream.a_2.of(factoryHolder.manifestDataSourceFactory.createDataSource())
        );

        // Low-latency live disables injectUtc, uses the injected clock source and defaults the
        // update period to 100. Otherwise only the period is set, defaulting to 5000. Example: a
        // null interval without low-latency config gives 5000. An interval of 0.0 gives the
        // converted zero rather than a default, because only null selects the default.
        if (configService.getDrmSession().liveConfig.lowLatencyConfig != null) {
            dashFactory.injectUtc = false;
            dashFactory.minimumUpdatePeriodMs = updatePeriodMicros != null ? updatePeriodMicros : 100;
            dashFactory.clockSource = timeDelegate;
        } else {
            dashFactory.minimumUpdatePeriodMs = updatePeriodMicros != null ? updatePeriodMicros : 5000;
        }

        // The error wrapper is built around an ErrorListener bound to this provider and is set
        // before the factory is returned.
        dashFactory.g = new u5.a_2(new ErrorListener(this));
        // The constructor already rejects a null loaderFactory, and the field is final, so this
        // check passes for any instance built normally.
        Checks.checkNotNull(loaderFactory,
                "DashMediaSource.Factory#setCompositeSequenceableLoaderFactory no longer handles null by instantiating a new DefaultCompositeSequenceableLoaderFactory. Explicitly construct and pass an instance in order to retain the old behavior.");
        dashFactory.d = loaderFactory;
        dashFactory.exclusionList = baseUrlExclusionList;

        return dashFactory;
    }

    // Khởi tạo và cấu hình SsMediaSource.Factory.
    @Override
    public SsMediaSource.Factory createSsFactory(DataSourceFactoryHolder factoryHolder) {
        Intrinsics.checkNotNullParameter(factoryHolder, "factoryHolder");
        // Segments use dataDataSourceFactory through ChunkSourceFactoryImpl, while manifests use
        // manifestDataSourceFactory directly.
        SsMediaSource.Factory ssFactory = new SmoothStreamingSource.SmoothStreamingSourceFactory(
            new ChunkSourceFactoryImpl(factoryHolder.dataDataSourceFactory),
            factoryHolder.manifestDataSourceFactory
        );

        Checks.checkNotNull(loaderFactory,
                "SsMediaSource.Factory#setCompositeSequenceableLoaderFactory no longer handles null by instantiating a new DefaultCompositeSequenceableLoaderFactory. Explicitly construct and pass an instance in order to retain the old behavior.");
        ssFactory.compositeSequenceableLoaderFactory = loaderFactory;

        // liveEdgeOffset is a primitive double, so it is never null. Only a negative value leaves
        // livePresentationDelayMs at the factory's default. Example: 0.0 sets the converted zero,
        // and -1.0 leaves it unchanged.
        double fallbackSeconds = configService.getDrmSession().liveConfig.liveEdgeOffset;
        if (fallbackSeconds >= 0.0) {
            ssFactory.livePresentationDelayMs = SubtitleUtils.secondsToMillis(fallbackSeconds);
        }
        return ssFactory;
    }

    // Khởi tạo và cấu hình HlsMediaSource.Factory.
    @Override
    public HlsMediaSource.Factory createHlsFactory(DataSourceFactoryHolder factoryHolder) {
        Intrinsics.checkNotNullParameter(factoryHolder, "factoryHolder");

        HlsMediaSource.Factory hlsFactory = new CustomHlsMediaSource.CustomHlsMediaSourceFactory(
            new b6.a_2(factoryHolder.dataDataSourceFactory)
        );

        // The HLS fallback flag is read from tweaksConfig on each call and passed into the b6.b_2
        // instance set on the factory.
        boolean enabled = configService.getDrmSession().tweaksConfig.useFiletypeExtractorFallbackForHls;
        hlsFactory.b = new b6.b_2(enabled);
        hlsFactory.h = false;
        Checks.checkNotNull(loaderFactory,
                "HlsMediaSource.Factory#setCompositeSequenceableLoaderFactory no longer handles null by instantiating a new DefaultCompositeSequenceableLoaderFactory. Explicitly construct and pass an instance in order to retain the old behavior.");
        hlsFactory.e = loaderFactory;
        hlsFactory.d = new HlsPlaylistTrackerFactory(factoryHolder);
        return hlsFactory;
    }

    // Khởi tạo CustomProgressiveMediaSource.Factory từ dataDataSourceFactory của holder.
    @Override
    public CustomProgressiveMediaSource.Factory createProgressiveFactory(DataSourceFactoryHolder factoryHolder) {
        Intrinsics.checkNotNullParameter(factoryHolder, "factoryHolder");
        // Only dataDataSourceFactory is used. createDataSource runs inside the lambda, so a new
        // data source is made each time the factory asks for one.
        return new CustomProgressiveMediaSource.Factory(() -> com.bitmovin.android.exoplayer2.upstream.a_2.of(factoryHolder.dataDataSourceFactory.createDataSource()));
    }
}
