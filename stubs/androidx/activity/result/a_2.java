// Stand-in for a cache key factory the build placed under androidx.activity.result (no androidx
// class): the media engine's CacheKeyFactory over a DataSpec-to-key function. Hands on to the
// function it wraps.
package androidx.activity.result;

import com.bitmovin.android.exoplayer2.upstream.DataSpec;
import com.bitmovin.android.exoplayer2.upstream.cache.CacheKeyFactory;
import kotlin.jvm.functions.Function1;

public final class a_2 implements CacheKeyFactory {
    public final Function1<DataSpec, String> keyMapper;

    public a_2(Function1<DataSpec, String> keyMapper) {
        this.keyMapper = keyMapper;
    }

    @Override
    public String a(DataSpec dataSpec) {
        return keyMapper.invoke(dataSpec);
    }
}
