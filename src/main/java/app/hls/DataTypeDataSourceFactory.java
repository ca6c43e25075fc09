/*
 * Wraps another data source factory and substitutes a fixed data type whenever type 1 is
 * requested.
 */
package app.hls;

import kotlin.jvm.internal.Intrinsics;

import n2.h_2;

public final class DataTypeDataSourceFactory implements h_2 {
    public final int dataType;
    public final h_2 dataSourceFactory;

    public DataTypeDataSourceFactory(int dataType, h_2 dataSourceFactory) {
        this.dataType = dataType;
        this.dataSourceFactory = dataSourceFactory;
    }

    @Override
    public final com.bitmovin.android.exoplayer2.upstream.a_2 a(int dataType) {
        // For example, when built with 10002, a(1) asks the delegate for 10002, while a(3) passes
        // 3 through unchanged.
        if (dataType == 1) {
            dataType = this.dataType;
        }
        com.bitmovin.android.exoplayer2.upstream.a_2 createDataSource = dataSourceFactory.a(dataType);
        Intrinsics.checkNotNullExpressionValue(createDataSource, "when (dataType) {\n      \u2026eDataSource(it)\n        }");
        return createDataSource;
    }
}
