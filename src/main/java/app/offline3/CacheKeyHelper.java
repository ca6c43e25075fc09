package app.offline3;

import com.bitmovin.android.exoplayer2.upstream.DataSpec;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.offline.model.ResourceIdentifierCallback;

import lambda.FunctionBase;

public final class CacheKeyHelper {
    /**
     * Builds a mapper from a DataSpec to a cache key. The key it returns is what
     * callback.getIdentifier gives for the DataSpec's key, or for its URI when it has none.
     */
    public static final Function1<DataSpec, String> createCacheKeyMapper(final ResourceIdentifierCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        final class KeyMapper extends FunctionBase implements Function1 {
            @Override
            public final Object invoke(Object o) {
                DataSpec it = (DataSpec) o;
                // A null DataSpec throws here.
                Intrinsics.checkNotNullParameter(it, "it");
                String key = it.key == null ? it.uri.toString() : it.key;
                Intrinsics.checkNotNullExpressionValue(key, "it.key ?: it.uri.toString()");
                return callback.getIdentifier(key);
            }

            public KeyMapper() {
                super(1);
            }
        }
        return new KeyMapper();
    }
}
