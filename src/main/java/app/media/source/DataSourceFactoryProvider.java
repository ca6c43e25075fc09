/*
 * Builds the DataSourceFactoryHolder for a playable source. It first pushes two values derived
 * from the player config into the shared DefaultHttpSourceFactory under its lock. Then it builds
 * one base HTTP factory and layers three chains on it: a warning factory, then a stats factory,
 * then a context factory. These serve manifests, media data and, for HLS only, variant playlists.
 * Warnings from every layer flow through one ErrorReportingCallback to the source's event emitter.
 * Offline download requests finally get all chains wrapped in a writable cache.
 */
package app.media.source;

import android.content.Context;

import androidx.annotation.NonNull;

import com.barringtontv.android.wach.R;

import kotlin.Unit;
import app.download2.CacheRegistry;
import app.error.MediaError2;
import kotlin.jvm.functions.Function2;
import app.http.ContextDataSourceFactory;
import app.http.DefaultHttpSourceFactory;
import app.http.HttpSourceFactoryBase;
import app.http.StatsHttpDataSource;
import app.http.StatsHttpDataSourceFactory;
import app.http.WarningHttpSourceFactory;
import kotlin.jvm.internal.Lambda;
import app.media2.BandwidthMeter;
import kotlin.jvm.internal.Intrinsics;
import app.offline.model.OfflineDownloadRequest;
import app.player2.Playable;
import app.player2.PlaybackSession;
import app.source.SourceConfig;
import app.source.SourceType;
import app.time.TimeUtil;
import ads.event.PlayerEvent;
import player.config.PlayerConfig;

import java.util.Objects;

public final class DataSourceFactoryProvider implements DataSourceHolderFactory {
    @NonNull
    public final Context context;
    @NonNull
    public final PlaybackSession configService;
    @NonNull
    public final DefaultHttpSourceFactory bandwidthMeter;

    @NonNull
    public DataSourceFactoryHolder createHolder(@NonNull Playable source) {
        Intrinsics.checkNotNullParameter(source, "source");
        PlayerConfig config = this.configService.getDrmSession();
        DefaultHttpSourceFactory meter = this.bandwidthMeter;
        Long timeoutValue = config.adaptationConfig.startPosition;
        ContextDataSourceFactory variantDataSourceFactory = null;
        long timeout;
        // Only a non-negative startPosition is used as is. For example, null becomes 1000000, -5
        // becomes 1000000 and 3000 stays 3000.
        if (timeoutValue != null) {
            // Negative values fall back to the default.
            if (timeoutValue < 0L) {
                timeoutValue = null;
            }
            if (timeoutValue != null) {
                timeout = timeoutValue;
            } else {
                timeout = 1000000L;
            }
        } else {
            timeout = 1000000L;
        }

        // Both writes lock the same meter object, which every chain of every holder shares.
        synchronized (meter) {
            meter.bitrateEstimate = timeout;
        }
        int maxConnections = config.tweaksConfig.bandwidthEstimateWeightLimit;
        Integer clamped;
        // Only a positive limit is taken. For example, 500 stays 500, while 0 or -1 falls back to
        // 2000.
        if (maxConnections > 0) {
            clamped = maxConnections;
        } else {
            clamped = null;
        }
        int maxWeight = clamped != null ? clamped.intValue() : 2000;
        synchronized (meter) {
            meter.slidingPercentile.maxWeight = maxWeight;
        }
        Context context = this.context;
        String userAgent = TimeUtil.getUserAgent(context, context.getString(R.string.app_name));
        Intrinsics.checkNotNullExpressionValue(userAgent, "getUserAgent(\n          \u2026tring.app_name)\n        )");
        // One callback per call binds every warning from these chains to this source's emitter.
        DataSourceFactoryProvider.ErrorReportingCallback errorCallback = new DataSourceFactoryProvider.ErrorReportingCallback(source);
        DefaultHttpSourceFactory bandwidthMeterRef = this.bandwidthMeter;
        DataSourceFactoryUtils.ErrorListenerAdapter baseListener = new DataSourceFactoryUtils.ErrorListenerAdapter(errorCallback);
        // The manifest, data and variant chains all share this one base factory.
        HttpSourceFactoryBase baseFactory = new HttpSourceFactoryBase(userAgent, bandwidthMeterRef, 8000, 8000,
                false, true, baseListener);

        // The manifest chain is tagged with the manifest type of the source config, for example
        // ManifestHlsMaster for an HLS source.
        network.SourceType manifestType = DataSourceFactoryUtils.toManifestType(source.getSourceConfig());
        WarningHttpSourceFactory manifestWarningFactory = new WarningHttpSourceFactory(manifestType, baseFactory,
                config.networkConfig, new DataSourceFactoryUtils.ErrorListenerAdapter(errorCallback));
        // A fresh stats listener is created per chain from the source's event sources.
        network.SourceType manifestStatsType = DataSourceFactoryUtils.toManifestType(source.getSourceConfig());
        StatsHttpDataSource.Listener manifestListener = PlaybackEventListenerFactory.createPlaybackEventListener(source.getSources());
        StatsHttpDataSourceFactory manifestStatsFactory = new StatsHttpDataSourceFactory(manifestStatsType,
                manifestWarningFactory, manifestListener);
        ContextDataSourceFactory manifestDataSourceFactory = new ContextDataSourceFactory(this.context,
                this.bandwidthMeter, manifestStatsFactory);

        // Media segment requests carry no manifest type, so the data chain is tagged Unknown.
        network.SourceType unknownType = network.SourceType.Unknown;
        WarningHttpSourceFactory dataWarningFactory = new WarningHttpSourceFactory(unknownType, baseFactory,
                config.networkConfig, new DataSourceFactoryUtils.ErrorListenerAdapter(errorCallback));
        StatsHttpDataSource.Listener dataListener = PlaybackEventListenerFactory.createPlaybackEventListener(source.getSources());
        StatsHttpDataSourceFactory dataStatsFactory = new StatsHttpDataSourceFactory(unknownType, dataWarningFactory,
                dataListener);
        ContextDataSourceFactory dataDataSourceFactory = new ContextDataSourceFactory(this.context,
                this.bandwidthMeter, dataStatsFactory);

        // Only HLS sources get a variant chain. For every other type the holder keeps a null
        // variant factory, which HlsPlaylistTrackerFactory would reject.
        if (source.getSourceConfig().type == SourceType.Hls) {
            network.SourceType variantType = network.SourceType.ManifestHlsVariant;
            WarningHttpSourceFactory variantWarningFactory = new WarningHttpSourceFactory(variantType, baseFactory,
                    config.networkConfig, new DataSourceFactoryUtils.ErrorListenerAdapter(errorCallback));
            StatsHttpDataSource.Listener variantListener = PlaybackEventListenerFactory.createPlaybackEventListener(source.getSources());
            StatsHttpDataSourceFactory variantStatsFactory = new StatsHttpDataSourceFactory(variantType,
                    variantWarningFactory, variantListener);
            variantDataSourceFactory = new ContextDataSourceFactory(this.context, this.bandwidthMeter,
                    variantStatsFactory);
        }

        Objects.requireNonNull(config.tweaksConfig);
        DataSourceFactoryHolder holder = new DataSourceFactoryHolder(manifestDataSourceFactory,
                dataDataSourceFactory, variantDataSourceFactory);
        SourceConfig sourceConfig = source.getSourceConfig();
        // Offline requests get every chain wrapped in a cache taken from the registry by cache
        // directory. Mask 4 forces readOnly to false, so fetched data is also written to the
        // cache, and the request's identifier callback is kept.
        if (sourceConfig instanceof OfflineDownloadRequest) {
            CacheRegistry registry = CacheRegistry.instance;
            OfflineDownloadRequest request = (OfflineDownloadRequest) sourceConfig;
            DataSourceFactoryUtils.applyCacheFactories(holder, registry.getCache(request.cacheDirectory),
                    request.identifierCallback, false, 4);
        }
        return holder;
    }

    public DataSourceFactoryProvider(@NonNull Context context, @NonNull PlaybackSession configService, @NonNull DefaultHttpSourceFactory bandwidthMeter) {
        super();
        this.context = context;
        this.configService = configService;
        this.bandwidthMeter = bandwidthMeter;
    }

    // Reports data source warnings as player warning events of the given source.
    public static final class ErrorReportingCallback extends Lambda implements Function2 {
        public final Playable source;

        public ErrorReportingCallback(Playable source) {
            super(2);
            this.source = source;
        }

        /**
         * Arguments are cast to MediaError2 and String without checks, so a caller passing other
         * types gets a ClassCastException before any event is emitted.
         */
        @Override
        public final Object invoke(Object first, Object second) {
            MediaError2 code = (MediaError2) first;
            String message = (String) second;
            Intrinsics.checkNotNullParameter(code, "code");
            Intrinsics.checkNotNullParameter(message, "message");
            source.getSources().emit(new PlayerEvent.Warning(code, message));
            return Unit.INSTANCE;
        }
    }
}
