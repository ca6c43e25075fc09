/*
 * Contract for a player wrapper. It covers listener registration in add and remove pairs,
 * read-only queries of position, format, state and renderers, and playback commands. Each remove
 * method takes the same kind of object as its matching add, so a caller keeps the reference it
 * registered in order to remove it later.
 */
package app.player;

import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;

import kotlin.jvm.functions.Function0;

import com.bitmovin.android.exoplayer2.d0_2;
import com.bitmovin.android.exoplayer2.n_2;
import com.bitmovin.android.exoplayer2.v_2;
import com.bitmovin.android.exoplayer2.w_2;

import java.util.List;

import app.metadata.OnMetadataDecodedCallback;
import kotlin.Unit;


public interface PlayerApi {
    void addAnalyticsListener(d1.b_2 analyticsListener);

    /**
     * Removed through removeCallback; a lambda without its own equals compares by reference, so
     * the same instance must be passed there.
     */
    void addCallback(Function0<Unit> function0);

    void addListener(w_2.b_2 listener);

    void addMetadataListener(OnMetadataDecodedCallback metadataListener);

    b3.u_2 getAnalyticsCollector();

    n_2 getAudioFormat();

    int getAudioSessionId();

    long getContentPosition();

    long getCurrentPosition();

    d0_2 getCurrentTimeline();

    long getDuration();

    v_2 getPlaybackParameters();

    int getPlaybackState();

    Looper getPlaybackLooper();

    int getRendererType(int index);

    c1.b2_2[] getRenderers();

    n_2 getVideoFormat();

    boolean isLoading();

    boolean isPlaying();

    void prepare();

    void release();

    void removeAnalyticsListener(d1.b_2 analyticsListener);

    void removeCallback(Function0<Unit> function0);

    void removeListener(w_2.b_2 listener);

    void removeMetadataListener(OnMetadataDecodedCallback metadataListener);

    /**
     * seekTo takes only a position, while seekToWindow also picks a window by index.
     */
    void seekTo(long position);

    void seekToWindow(int windowIndex, long position);

    void setMediaSources(List<? extends com.bitmovin.android.exoplayer2.source.i_2> mediaSources, boolean resetPosition);

    void setPlayWhenReady(boolean playWhenReady);

    void setPlaybackParameters(v_2 playbackParameters);

    void setAudioListener(c1.e2_2 seekParameters);

    void setVideoSurface(Surface surface);

    void setVideoSurfaceHolder(SurfaceHolder surfaceHolder);

    void setVolume(float volume);

    void stop();
}
