/*
 * Static helpers for wiring data sources. toManifestType maps a source type to the network
 * manifest tag used by the warning and stats factories. createCacheFactory wraps one upstream
 * factory in a CacheDataSource.Factory over a given cache. applyCacheFactories applies that wrap
 * to every factory of a holder. ErrorListenerAdapter turns a two-argument Kotlin function into a
 * WarningCallback.
 */
package app.media.source;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Function;
import app.error.MediaError2;
import app.errors.WarningCallback;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import app.offline.model.ResourceIdentifierCallback;
import app.offline3.CacheKeyHelper;
import app.source.SourceConfig;
import app.source.SourceType;

import com.bitmovin.android.exoplayer2.upstream.DataSource;
import com.bitmovin.android.exoplayer2.upstream.DataSpec;
import com.bitmovin.android.exoplayer2.upstream.FileDataSource;
import com.bitmovin.android.exoplayer2.upstream.cache.Cache;
import com.bitmovin.android.exoplayer2.upstream.cache.CacheDataSink;
import com.bitmovin.android.exoplayer2.upstream.cache.CacheDataSource;

public final class DataSourceFactoryUtils {
    /**
     * Builds a new CacheDataSource.Factory over cacheStore, with the given upstream factory and a
     * FileDataSource.Factory for reads from cache.
     */
    @NonNull
    public static final CacheDataSource.Factory createCacheFactory(@NonNull final DataSource.Factory $this$applyCacheFactories,
                                                                   @NonNull final Cache cacheStore, @Nullable final ResourceIdentifierCallback identifierCallback, final boolean readOnly) {
        final CacheDataSource.Factory factory = new CacheDataSource.Factory();
        factory.a = cacheStore;
        factory.f = $this$applyCacheFactories;
        factory.b = new FileDataSource.Factory();
        // Unless readOnly, a CacheDataSink.Factory over the same cache store is attached, so data
        // fetched upstream is also stored. A read-only factory gets no sink.
        if (!readOnly) {
            final CacheDataSink.Factory sink = new CacheDataSink.Factory();
            sink.a = cacheStore;
            factory.c = sink;
            factory.e = false;
        }
        // Without an identifier callback no key mapper is set, and the factory keeps its own
        // default keying.
        if (identifierCallback != null) {
            final Function1<DataSpec, String> keyMapper = CacheKeyHelper.createCacheKeyMapper(identifierCallback);
            factory.d = new androidx.activity.result.a_2(keyMapper);
        }
        return factory;
    }

    @NonNull
    public static final network.SourceType toManifestType(@NonNull final SourceConfig toManifestType) {
        SourceType type = toManifestType.type;
        network.SourceType manifestType;
        // Cases follow SourceType declaration order. The first constant gives ManifestDash, the
        // second ManifestHlsMaster and the third ManifestSmooth, and any later constant falls to
        // Unknown.
        switch (SourceTypeMapping.$SwitchMap$app$source$SourceType[type.ordinal()]) {
            case 1:
                manifestType = network.SourceType.ManifestDash;
                break;
            case 2:
                manifestType = network.SourceType.ManifestHlsMaster;
                break;
            case 3:
                manifestType = network.SourceType.ManifestSmooth;
                break;
            default:
                manifestType = network.SourceType.Unknown;
                break;
        }
        return manifestType;
    }

    // Bits of mask select default values for the identifier callback (2) and readOnly (4).
    public static void applyCacheFactories(DataSourceFactoryHolder $this$applyCacheFactories,
                                           Cache cacheStore,
                                           ResourceIdentifierCallback identifierCallback,
                                           boolean readOnly,
                                           int mask) {

        // The mask picks Kotlin-style defaults. For example, mask 4 keeps the passed callback but
        // forces readOnly to false, while mask 6 also drops the callback to null.
        if ((mask & 2) != 0) {
            identifierCallback = null;
        }
        if ((mask & 4) != 0) {
            readOnly = false;
        }
        // The same cache, callback and readOnly flag apply to all three factories. The manifest
        // and data factories are always wrapped, and a null variant factory stays null.
        $this$applyCacheFactories.manifestDataSourceFactory = createCacheFactory(
                $this$applyCacheFactories.manifestDataSourceFactory,
                cacheStore, identifierCallback, readOnly);
        DataSource.Factory variant = $this$applyCacheFactories.variantDataSourceFactory;
        $this$applyCacheFactories.variantDataSourceFactory =
                variant != null ? createCacheFactory(variant, cacheStore, identifierCallback, readOnly) : null;
        $this$applyCacheFactories.dataDataSourceFactory =
                createCacheFactory($this$applyCacheFactories.dataDataSourceFactory, cacheStore, identifierCallback, readOnly);
    }

    // Switch cases by SourceType ordinal.
    public static final class SourceTypeMapping {
        public static final int[] $SwitchMap$app$source$SourceType;

        static {
            // Each slot holds the switch case for one SourceType ordinal. Ordinals 0, 1 and 2 map
            // to cases 1, 2 and 3, and any other ordinal keeps 0, which hits the default branch.
            int[] mapping = new int[SourceType.values().length];
            try {
                mapping[0] = 1;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[1] = 2;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[2] = 3;
            } catch (NoSuchFieldError ignored) {}
            $SwitchMap$app$source$SourceType = mapping;
        }
    }

    public static final class ErrorListenerAdapter implements WarningCallback, FunctionAdapter {
        public final Function2 function;

        public ErrorListenerAdapter(Function2 function) {
            this.function = function;
        }

        @Override
        public final boolean equals(Object o) {
            // Two adapters are equal when both are WarningCallback and FunctionAdapter and wrap
            // equal functions. hashCode uses that same function, so equal adapters hash alike.
            return o instanceof WarningCallback && o instanceof FunctionAdapter
                    ? Intrinsics.areEqual(function, ((FunctionAdapter) o).getFunctionDelegate()) : false;
        }

        @Override
        public final int hashCode() {
            return function.hashCode();
        }

        @Override
        public final void onWarning(@NonNull MediaError2 mediaError, @NonNull String message) {
            // Every warning reaches the function with its original error code and message.
            function.invoke(mediaError, message);
        }

        @Override
        public final Function<?> getFunctionDelegate() {
            return function;
        }
    }
}
