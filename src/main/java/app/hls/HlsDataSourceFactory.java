/*
 * Creates data sources for HLS loading and tags HTTP sources with a SourceType derived from the
 * requested data type.
 */
package app.hls;

import app.http.HttpSourceFactory;

import kotlin.jvm.internal.Intrinsics;

import n2.h_2;

import network.SourceType;

public final class HlsDataSourceFactory implements h_2 {
    public final com.bitmovin.android.exoplayer2.upstream.a_2.a_3 dataSourceFactory;

    public HlsDataSourceFactory(com.bitmovin.android.exoplayer2.upstream.a_2.a_3 dataSourceFactory) {
        Intrinsics.checkNotNullParameter(dataSourceFactory, "dataSourceFactory");
        this.dataSourceFactory = dataSourceFactory;
    }

    @Override
    public final com.bitmovin.android.exoplayer2.upstream.a_2 a(int dataType) {
        SourceType type = SourceType.Unknown;
        com.bitmovin.android.exoplayer2.upstream.a_2.a_3 it = dataSourceFactory;
        // Factories other than HttpSourceFactory ignore the data type and build an untagged
        // source.
        if (!(it instanceof HttpSourceFactory)) {
            com.bitmovin.android.exoplayer2.upstream.a_2 createDataSource = it.a();
            Intrinsics.checkNotNullExpressionValue(createDataSource, "dataSourceFactory.createDataSource()");
            return createDataSource;
        }
        // Types 0 and 1, and any unlisted value, keep Unknown. Type 3 maps to KeyHlsAes, and 10001
        // to 10003 map to video, audio and subtitles; for example, 10002 yields MediaAudio.
        if (dataType != 0 && dataType != 1) {
            if (dataType != 3) {
                switch (dataType) {
                    case 10001:
                        type = SourceType.MediaVideo;
                        break;
                    case 10002:
                        type = SourceType.MediaAudio;
                        break;
                    case 10003:
                        type = SourceType.MediaSubtitles;
                        break;
                }
            } else {
                type = SourceType.KeyHlsAes;
            }
        }
        // The HttpSourceFactory source created for the chosen type is passed through of to form
        // the returned data source.
        return com.bitmovin.android.exoplayer2.upstream.a_2.of(((HttpSourceFactory) it).create(type));
    }
}
