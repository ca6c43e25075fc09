/*
 * One adapter class serves five unrelated callback interfaces, and most callbacks cast the single
 * owner object to the type they need. An instance therefore works only through the interface
 * matching the owner it was built with; invoke ignores the owner and uses its argument instead.
 * The frame-release callback sets a helper's frame timing and the message callback registers a
 * sink before running a task. The ad callback reports content progress from a loader, and the
 * result callback forwards to a promise handler.
 */
package app.ads;

import android.view.Display;

import app.notifee.core.interfaces.MethodCallResult;

import com.facebook.react.bridge.Promise;
import com.google.ads.interactivemedia.v3.api.player.ContentProgressProvider;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;

import app.cache.FormatUtils;

import app.playback2.ConnectionState;

import app.media.player.PlayerListener;

import app.media.util.ListenerQueue;
import app.media.util.MediaLog;

import app.messaging.MessageDispatcher;
import app.messaging.MessageSink;
import app.messaging.MessageTarget;

import kotlin.jvm.internal.Intrinsics;

import app.tasks.PendingTask;

import app.schedule.SubtitleUtils;

import app.video.VideoFrameReleaseHelper;

import io.invertase.notifee.NotifeeApiModule;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import com.bitmovin.android.exoplayer2.C;

public final class ContentProgressAdapter implements ContentProgressProvider, ListenerQueue.Event, VideoFrameReleaseHelper.DisplayHelper.Listener, MessageTarget.Callback, MethodCallResult {
    public final Object owner;

    public ContentProgressAdapter(final Object owner){
        this.owner = owner;
    }

    public final void onDisplayChanged(Display display) {
        VideoFrameReleaseHelper helper = (VideoFrameReleaseHelper) owner;
        // At 60 Hz the duration is 1e9/60 truncated to 16,666,666 ns, and the offset is 16,666,666
        // × 80 / 100 = 13,333,332 ns. Without a display, both are marked C.TIME_UNSET.
        if (display != null) {
            // The offset is 80% of the frame duration derived from the refresh rate.
            helper.frameOffsetNs = (helper.frameDurationNs = (long) (1E09 / display.getRefreshRate())) * 80L / 100L;
        } else {
            MediaLog.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            helper.frameDurationNs = C.TIME_UNSET;
            helper.frameOffsetNs = C.TIME_UNSET;
        }
    }

    @Override
    public void invoke(Object o) {
        ((PlayerListener) o).onEvent();
    }

    /**
     * Registers the owner sink with the default dispatcher before running the task, so the task
     * runs with the sink already registered; a null owner stops at requireNonNull.
     */
    @Override
    public void handleEvent(Object event, Object extra) {
        final MessageSink messageSink = (MessageSink) owner;
        PendingTask messageServer = (PendingTask) event;
        HashMap<Integer, HashSet<Integer>> map = MessageSink.idGroups;
        Objects.requireNonNull(messageSink);

        MessageDispatcher.DEFAULT.register(messageSink);
        messageServer.run();
    }

    /**
     * By operator precedence the test reads "(enableAdsWhileConnected off and connection active)
     * or ad duration is -1", and either case gives VIDEO_TIME_NOT_READY. Otherwise the player time
     * and the ad repository duration are sent in milliseconds, as VideoProgressUpdate expects.
     */
    @Override
    public VideoProgressUpdate getContentProgress() {
        final ImaAdLoader loader = (ImaAdLoader) owner;
        Intrinsics.checkNotNullParameter(loader, "this$0");

        if (!loader.sessionProvider.getDrmSession().tweaksConfig.enableAdsWhileConnected
                && FormatUtils.isConnectedOrConnecting((ConnectionState) loader.store.state().connectionState.getValue())
                || loader.adsRepository.getDuration() == -1.0) {
            return VideoProgressUpdate.VIDEO_TIME_NOT_READY;
        }

        return new VideoProgressUpdate(
                SubtitleUtils.secondsToMillis(((Number) loader.store.getPlaybackState().playbackTime.getValue()).doubleValue()),
                SubtitleUtils.secondsToMillis(loader.adsRepository.getDuration())
                );
    }

    @Override
    public void onComplete(final Exception e, final Object result) {
        final Promise promise = (Promise) owner;
        List channels = (List) result;
        NotifeeApiModule.k(promise, e, channels);
    }
}
