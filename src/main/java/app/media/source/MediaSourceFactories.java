package app.media.source;

import com.bitmovin.android.exoplayer2.source.dash.DashMediaSource;
import com.bitmovin.android.exoplayer2.source.hls.HlsMediaSource;
import com.bitmovin.android.exoplayer2.source.smoothstreaming.SsMediaSource;

import app.playback3.CustomProgressiveMediaSource;

/**
 * Tạo Factory của nguồn phát cho từng định dạng (DASH, SmoothStreaming, HLS, progressive)
 * từ một DataSourceFactoryHolder.
 */
public interface MediaSourceFactories {
    /**
     * All four methods take the same holder. In MediaSourceFactoryProvider, each call builds a new
     * factory and reads config at that moment.
     */
    DashMediaSource.Factory createDashFactory(DataSourceFactoryHolder dataSourceFactoryHolder);
    SsMediaSource.Factory createSsFactory(DataSourceFactoryHolder dataSourceFactoryHolder);
    HlsMediaSource.Factory createHlsFactory(DataSourceFactoryHolder dataSourceFactoryHolder);
    CustomProgressiveMediaSource.Factory createProgressiveFactory(DataSourceFactoryHolder dataSourceFactoryHolder);
}
