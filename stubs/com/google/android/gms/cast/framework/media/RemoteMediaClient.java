// Stand-in for the Cast framework's RemoteMediaClient (the host's media channel to the receiver,
// which can't run here): each request goes to the session's castdevice.CastReceiver, which records
// it and changes its media state; the receiver's status comes back as its MediaStatus, and the
// registered callbacks, listeners and progress listeners are told on the main thread, as the host
// tells them (of the metadata too when the current item or its active tracks changed: the host
// tells of metadata whenever a status carries the media, which the receiver sends with those). Each request's result is a success delivered on the main thread.
package com.google.android.gms.cast.framework.media;

import android.os.Handler;
import android.os.Looper;

import castdevice.CastReceiver;

import com.google.android.gms.cast.MediaError;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaSeekOptions;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class RemoteMediaClient {
    public static final String NAMESPACE = "urn:x-cast:com.google.cast.media";

    /** Told of the receiver's media status changes. */
    public abstract static class Callback {
        public void onStatusUpdated() {
        }

        public void onMetadataUpdated() {
        }

        public void onQueueStatusUpdated() {
        }

        public void onPreloadStatusUpdated() {
        }

        public void onSendingRemoteMediaRequest() {
        }

        public void onAdBreakStatusUpdated() {
        }

        public void onMediaError(MediaError error) {
        }
    }

    public interface Listener {
        void onStatusUpdated();

        void onMetadataUpdated();

        void onQueueStatusUpdated();

        void onPreloadStatusUpdated();

        void onSendingRemoteMediaRequest();

        void onAdBreakStatusUpdated();
    }

    public interface ProgressListener {
        void onProgressUpdated(long progressMs, long durationMs);
    }

    public interface MediaChannelResult extends Result {
        MediaError getMediaError();

        JSONObject getCustomData();
    }

    /** A request's result, done at once and handed to its callback on the main thread. */
    public static final class DoneResult<R extends Result> extends PendingResult<R> {
        private final R result;
        private boolean canceled;

        public DoneResult(R result) {
            this.result = result;
        }

        @Override
        public R await() {
            return result;
        }

        @Override
        public R await(long time, TimeUnit unit) {
            return result;
        }

        @Override
        public void cancel() {
            canceled = true;
        }

        @Override
        public boolean isCanceled() {
            return canceled;
        }

        @Override
        public void setResultCallback(ResultCallback<? super R> callback) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (!canceled) {
                    callback.onResult(result);
                }
            });
        }

        /**
         * The timeout is ignored, so the callback always gets the success; the real result can end
         * with a timeout status.
         */
        @Override
        public void setResultCallback(ResultCallback<? super R> callback, long time, TimeUnit unit) {
            setResultCallback(callback);
        }
    }

    private final CastReceiver receiver;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Callback> callbacks = new CopyOnWriteArrayList<>();
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private final Map<ProgressListener, Long> progressListeners = new ConcurrentHashMap<>();
    private final MediaQueue mediaQueue;
    private int lastItemId;
    private long[] lastTrackIds;
    private final CastReceiver.Link link = new CastReceiver.Link() {
        @Override
        public void onStatusChanged() {
            main.post(RemoteMediaClient.this::statusUpdated);
        }

        @Override
        public void onVolumeChanged() {
            main.post(RemoteMediaClient.this::statusUpdated);
        }

        @Override
        public void onMessage(String namespace, String message) {
        }
    };

    public RemoteMediaClient(CastReceiver receiver) {
        this.receiver = receiver;
        this.mediaQueue = new MediaQueue(this);
    }

    /** The session connected: the client reads the receiver's queue and status. */
    public void attach() {
        receiver.links.add(link);
        mediaQueue.reload(receiver);
    }

    public void detach() {
        receiver.links.remove(link);
    }

    private void statusUpdated() {
        mediaQueue.reload(receiver);
        MediaQueueItem item = getCurrentItem();
        int itemId = item != null ? item.getItemId() : 0;
        long[] trackIds = receiver.activeTrackIds;
        boolean metadataChanged = itemId != lastItemId || !java.util.Arrays.equals(trackIds, lastTrackIds);
        lastItemId = itemId;
        lastTrackIds = trackIds;
        for (Callback callback : callbacks) {
            callback.onStatusUpdated();
            callback.onQueueStatusUpdated();
            if (metadataChanged) {
                callback.onMetadataUpdated();
            }
        }
        for (Listener listener : listeners) {
            listener.onStatusUpdated();
            listener.onQueueStatusUpdated();
            if (metadataChanged) {
                listener.onMetadataUpdated();
            }
        }
        for (ProgressListener listener : progressListeners.keySet()) {
            listener.onProgressUpdated(getApproximateStreamPosition(), getStreamDuration());
        }
    }

    /**
     * Every request succeeds with no media error, even with no media loaded, and
     * onSendingRemoteMediaRequest is never called; the real client reports each request before
     * sending it, and its results can fail.
     */
    private PendingResult<MediaChannelResult> done() {
        MediaStatus status = receiver.status();
        JSONObject customData = status != null ? status.getCustomData() : null;
        return new DoneResult<>(new MediaChannelResult() {
            @Override
            public MediaError getMediaError() {
                return null;
            }

            @Override
            public JSONObject getCustomData() {
                return customData;
            }

            @Override
            public Status getStatus() {
                return Status.RESULT_SUCCESS;
            }
        });
    }

    public PendingResult<MediaChannelResult> load(MediaLoadRequestData request) {
        receiver.load(request);
        return done();
    }

    public PendingResult<MediaChannelResult> load(MediaInfo mediaInfo) {
        return load(new MediaLoadRequestData.Builder().setMediaInfo(mediaInfo).build());
    }

    public PendingResult<MediaChannelResult> play() {
        receiver.play();
        return done();
    }

    public PendingResult<MediaChannelResult> pause() {
        receiver.pause();
        return done();
    }

    public PendingResult<MediaChannelResult> stop() {
        receiver.stop();
        return done();
    }

    public PendingResult<MediaChannelResult> seek(long positionMs) {
        receiver.seek(positionMs);
        return done();
    }

    public PendingResult<MediaChannelResult> seek(MediaSeekOptions options) {
        receiver.seek(options.getPosition());
        return done();
    }

    public PendingResult<MediaChannelResult> setPlaybackRate(double rate) {
        receiver.setPlaybackRate(rate);
        return done();
    }

    public PendingResult<MediaChannelResult> setStreamVolume(double volume) {
        receiver.setVolume(volume);
        return done();
    }

    public PendingResult<MediaChannelResult> setStreamMute(boolean muted) {
        receiver.setMuted(muted);
        return done();
    }

    public PendingResult<MediaChannelResult> setActiveMediaTracks(long[] trackIds) {
        receiver.setActiveTrackIds(trackIds);
        return done();
    }

    public PendingResult<MediaChannelResult> queueJumpToItem(int itemId, long positionMs, JSONObject customData) {
        receiver.jumpToItem(itemId, positionMs);
        return done();
    }

    public PendingResult<MediaChannelResult> queueJumpToItem(int itemId, JSONObject customData) {
        return queueJumpToItem(itemId, -1, customData);
    }

    public PendingResult<MediaChannelResult> requestStatus() {
        main.post(this::statusUpdated);
        return done();
    }

    public MediaStatus getMediaStatus() {
        return receiver.status();
    }

    public MediaInfo getMediaInfo() {
        return receiver.currentMedia();
    }

    public MediaQueueItem getCurrentItem() {
        return receiver.currentIndex >= 0 ? receiver.items.get(receiver.currentIndex) : null;
    }

    public int getPlayerState() {
        return receiver.playerState;
    }

    public boolean hasMediaSession() {
        return receiver.status() != null;
    }

    public boolean isPlaying() {
        return receiver.playerState == MediaStatus.PLAYER_STATE_PLAYING;
    }

    public boolean isPaused() {
        return receiver.playerState == MediaStatus.PLAYER_STATE_PAUSED;
    }

    public boolean isBuffering() {
        return receiver.playerState == MediaStatus.PLAYER_STATE_BUFFERING;
    }

    public boolean isLiveStream() {
        MediaInfo media = receiver.currentMedia();
        return media != null && media.getStreamType() == MediaInfo.STREAM_TYPE_LIVE;
    }

    /**
     * Returns the receiver's last position as it stands; the real client extrapolates from the
     * last status by elapsed time and playback rate while playing.
     */
    public long getApproximateStreamPosition() {
        return receiver.positionMs;
    }

    public long getStreamDuration() {
        MediaInfo media = receiver.currentMedia();
        return media != null ? media.getStreamDuration() : 0;
    }

    public MediaQueue getMediaQueue() {
        return mediaQueue;
    }

    public void registerCallback(Callback callback) {
        callbacks.add(callback);
    }

    public void unregisterCallback(Callback callback) {
        callbacks.remove(callback);
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    /**
     * periodMs is stored but not used: listeners hear every status update instead of the periodic
     * ticks the real client sends.
     */
    public boolean addProgressListener(ProgressListener listener, long periodMs) {
        progressListeners.put(listener, periodMs);
        return true;
    }

    public void removeProgressListener(ProgressListener listener) {
        progressListeners.remove(listener);
    }
}
