// Stand-in for a Cast receiver device and the receiver app running on it (no device can be reached
// here). It plays nothing: it records what it is asked (load, play, pause, seek, speed, volume,
// mute, tracks, stop) in requests, keeps the media state those requests set and reports it as a
// real MediaStatus; advance moves its position while playing. Messages on a namespace go both ways:
// those the app sends are kept in messages, send hands one to the app. The framework stand-in
// (com.google.android.gms.cast.framework.SessionManager) connects a session to it.
package castdevice;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CastReceiver {
    /** What a receiver reports back: its media status changed, or a message came on a namespace. */
    public interface Link {
        void onStatusChanged();

        void onVolumeChanged();

        void onMessage(String namespace, String message);
    }

    public final String friendlyName;
    public final List<String> requests = new ArrayList<>();
    public final List<String[]> messages = new ArrayList<>();
    public final List<Link> links = new CopyOnWriteArrayList<>();

    public final List<MediaQueueItem> items = new ArrayList<>();
    public int currentIndex = -1;
    public MediaLoadRequestData lastLoad;
    public int playerState = MediaStatus.PLAYER_STATE_IDLE;
    public long positionMs;
    public double playbackRate = 1.0;
    public double volume = 1.0;
    public boolean muted;
    public long[] activeTrackIds = new long[0];
    private int nextItemId = 1;

    public CastReceiver(String friendlyName) {
        this.friendlyName = friendlyName;
    }

    public void load(MediaLoadRequestData request) {
        lastLoad = request;
        items.clear();
        List<MediaQueueItem> queue = request.getQueueData() != null && request.getQueueData().getItems() != null
                ? request.getQueueData().getItems() : new ArrayList<>();
        if (queue.isEmpty() && request.getMediaInfo() != null) {
            queue = List.of(new MediaQueueItem.Builder(request.getMediaInfo()).build());
        }
        for (MediaQueueItem item : queue) {
            items.add(new MediaQueueItem.Builder(item).setItemId(nextItemId++).build());
        }
        currentIndex = items.isEmpty() ? -1 : Math.max(0, request.getQueueData() != null ? request.getQueueData().getStartIndex() : 0);
        positionMs = request.getCurrentTime() > 0 ? request.getCurrentTime() : 0;
        playbackRate = request.getPlaybackRate();
        activeTrackIds = request.getActiveTrackIds() != null ? request.getActiveTrackIds() : new long[0];
        Boolean autoplay = request.getAutoplay();
        // Load goes straight to playing or paused with no buffering state in between, unlike a
        // real receiver, which usually reports buffering while the media loads.
        playerState = autoplay == null || autoplay ? MediaStatus.PLAYER_STATE_PLAYING : MediaStatus.PLAYER_STATE_PAUSED;
        record("load " + currentUrl() + " at " + positionMs);
    }

    public void play() {
        playerState = MediaStatus.PLAYER_STATE_PLAYING;
        record("play");
    }

    public void pause() {
        playerState = MediaStatus.PLAYER_STATE_PAUSED;
        record("pause");
    }

    public void seek(long positionMs) {
        this.positionMs = positionMs;
        record("seek " + positionMs);
    }

    public void setPlaybackRate(double rate) {
        playbackRate = rate;
        record("speed " + rate);
    }

    public void setActiveTrackIds(long[] ids) {
        activeTrackIds = ids;
        record("tracks " + java.util.Arrays.toString(ids));
    }

    public void jumpToItem(int itemId, long positionMs) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getItemId() == itemId) {
                currentIndex = i;
                this.positionMs = Math.max(0, positionMs);
            }
        }
        record("jump " + itemId + " at " + this.positionMs);
    }

    public void stop() {
        playerState = MediaStatus.PLAYER_STATE_IDLE;
        items.clear();
        currentIndex = -1;
        record("stop");
    }

    public void setVolume(double volume) {
        this.volume = volume;
        requests.add("volume " + volume);
        for (Link link : links) {
            link.onVolumeChanged();
        }
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
        requests.add("mute " + muted);
        for (Link link : links) {
            link.onVolumeChanged();
        }
    }

    /** A message the app sent on a namespace. */
    public void receive(String namespace, String message) {
        messages.add(new String[]{namespace, message});
    }

    /** The receiver app sends a message on a namespace to the app. */
    public void send(String namespace, String message) {
        for (Link link : links) {
            link.onMessage(namespace, message);
        }
    }

    /** Playback time passes on the device: the position moves while playing. */
    public void advance(long millis) {
        // A real receiver ends an item when its stream ends. Here the position grows past the
        // media's end with no limit and never moves on to the next queue item.
        if (playerState == MediaStatus.PLAYER_STATE_PLAYING) {
            positionMs += (long) (millis * playbackRate);
            notifyStatus();
        }
    }

    public MediaInfo currentMedia() {
        return currentIndex >= 0 && currentIndex < items.size() ? items.get(currentIndex).getMedia() : null;
    }

    public String currentUrl() {
        MediaInfo media = currentMedia();
        return media != null ? media.getContentId() : null;
    }

    /** The receiver's media status, or null while it has no media session. */
    public MediaStatus status() {
        if (currentIndex < 0) {
            return null;
        }
        return new MediaStatus.Builder()
                .setMediaInfo(currentMedia())
                .setPlayerState(playerState)
                .setStreamPosition(positionMs)
                .setPlaybackRate(playbackRate)
                .setStreamVolume(volume)
                .setIsMute(muted)
                .setActiveTrackIds(activeTrackIds)
                .setCurrentItemId(items.get(currentIndex).getItemId())
                .setQueueItems(new ArrayList<>(items))
                .build();
    }

    private void record(String request) {
        requests.add(request);
        notifyStatus();
    }

    private void notifyStatus() {
        for (Link link : links) {
            link.onStatusChanged();
        }
    }
}
