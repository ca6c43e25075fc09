/*
 * Hosts the ad video. It builds a black, initially invisible AspectRatioFrameLayout holding a
 * SurfaceView, hands that surface's holder to the delegate player, and attaches the frame to the
 * given parent. Visibility follows player callbacks: progress, seek and PlaylistStarted post a
 * show, resume posts a hide, and VideoSizeChanged resizes the frame to the video's aspect ratio.
 * Every visibility change is posted to the container as a SetVisibilityTask instead of touching
 * views directly.
 */
package app.ads;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import advertising.Quartile;
import ads.event.PlaybackEvent;
import app.source.SourceConfig;
import com.bitmovin.android.exoplayer2.ui.AspectRatioFrameLayout;
import kotlin.jvm.internal.Reflection;
import player.DelegatingPlayer;
import player.config.Player;

public final class AdPlayerView implements AdViewObserver {
    public final AspectRatioFrameLayout container;
    public final SurfaceView surfaceView;
    public final AdPlaybackListener listener;
    public final DelegatingPlayer player;

    public AdPlayerView(Context context, DelegatingPlayer player, ViewGroup viewGroup) {
        this.player = player;
        AspectRatioFrameLayout AspectRatioFrameLayout = new AspectRatioFrameLayout(context, null);
        // MATCH_PARENT in both directions, centred by gravity 17.
        AspectRatioFrameLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1, 17));
        // INVISIBLE until a show task runs.
        AspectRatioFrameLayout.setVisibility(4);
        // Opaque black, the same color the show task gives the parent.
        AspectRatioFrameLayout.setBackgroundColor(-16777216);
        this.container = AspectRatioFrameLayout;
        SurfaceView SurfaceView = new SurfaceView(context);
        SurfaceView.setVisibility(0);
        SurfaceView.setZOrderMediaOverlay(true);
        this.surfaceView = SurfaceView;
        this.listener = new AdPlaybackListener() {

            @Override
            public final void onAdStarted() {
            }

            @Override
            public final void onAdPaused() {
            }

            @Override
            public final void onAdResumed() {
                AdPlayerView.this.container.post(new SetVisibilityTask(false, AdPlayerView.this));
            }

            @Override
            public final void onAdFinished() {
            }

            @Override
            public final void onAdSkipped() {
            }

            @Override
            public final void onAdTimeChanged(double time) {
            }

            @Override
            public final void onAdProgress(double time) {
                // Progress fires repeatedly, so show tasks are queued repeatedly; each just
                // re-applies the same visibility.
                AdPlayerView.show(AdPlayerView.this);
            }

            @Override
            public final void onAdRangeChanged(double start, double end) {
            }

            @Override
            public final void onAdQualityChanged(Quartile quality) {
            }

            @Override
            public final void onAdError(SourceConfig error) {
            }

            @Override
            public final void onContentComplete() {
            }

            @Override
            public final void onAdSeeked(double time) {
                AdPlayerView.show(AdPlayerView.this);
            }
        };
        AspectRatioFrameLayout.addView(SurfaceView);
        SurfaceHolder holder = SurfaceView.getHolder();
        Player iAdPlayer = player.delegate;
        iAdPlayer.setVideoSurface(holder);
        player.addVideoAdPlayerCallback(this.listener);
        player.on(Reflection.getOrCreateKotlinClass(PlaybackEvent.PlaylistStarted.class), new RenderFirstFrameHandler(this));
        player.on(Reflection.getOrCreateKotlinClass(PlaybackEvent.VideoSizeChanged.class), new VideoSizeHandler(this));
        // There is no old parent at construction, so this only adds the frame to viewGroup, which
        // may be null.
        reparent(null, viewGroup);
    }

    /**
     * Either parent may be null. When newParent is given, oldParent must be the frame's current
     * parent, because Android's addView rejects a child that already has a parent.
     */
    @Override
    public final void reparent(ViewGroup oldParent, ViewGroup newParent) {
        if (oldParent != null) {
            oldParent.removeView(container);
        }
        if (newParent != null) {
            newParent.addView(container);
        }
    }

    /**
     * View.post queues the task for the view's UI thread, so callers on other threads can use
     * this.
     */
    public static void show(AdPlayerView adPlayerView) {
        adPlayerView.container.post(new SetVisibilityTask(true, adPlayerView));
    }
}
