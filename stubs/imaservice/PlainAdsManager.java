// Stand-in for IMA's ad service side: the ads manager IMA's loader builds from an ad response runs
// in IMA's JavaScript, which this host (Robolectric's WebView) does not run. This plain ads manager
// holds one linear ad whose media is the given URL; like IMA's, it plays the ad through the
// VideoAdPlayer it is handed, follows that player's callbacks and tells its listeners IMA's ad
// events (content pause, started, quartiles, completed or skipped, content resume, all completed).
// loaded() hands it to an AdsLoadedListener as IMA's loader does once a response is in.
package imaservice;

import com.google.ads.interactivemedia.v3.api.Ad;
import com.google.ads.interactivemedia.v3.api.AdError;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdPodInfo;
import com.google.ads.interactivemedia.v3.api.AdProgressInfo;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;
import com.google.ads.interactivemedia.v3.api.AdsRenderingSettings;
import com.google.ads.interactivemedia.v3.api.CompanionAd;
import com.google.ads.interactivemedia.v3.api.StreamManager;
import com.google.ads.interactivemedia.v3.api.UiElement;
import com.google.ads.interactivemedia.v3.api.UniversalAdId;
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PlainAdsManager implements AdsManager, VideoAdPlayer.VideoAdPlayerCallback {
    private final VideoAdPlayer player;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final AdMediaInfo mediaInfo;
    private final PlainAd ad;
    private final List<AdEvent.AdEventListener> eventListeners = new CopyOnWriteArrayList<>();
    private final List<AdErrorEvent.AdErrorListener> errorListeners = new CopyOnWriteArrayList<>();
    private Object userRequestContext;
    private boolean started;
    private boolean playing;
    private Ad current;
    private int quartilesReported;

    /** skipOffset in seconds, or -1 for an ad that cannot be skipped. */
    public PlainAdsManager(VideoAdPlayer player, String mediaUrl, double durationSeconds, double skipOffset) {
        this.player = player;
        this.mediaInfo = new AdMediaInfo(mediaUrl);
        this.ad = new PlainAd(mediaUrl, durationSeconds, skipOffset);
    }

    /** Hands this manager to the listener, as IMA's loader does for the request's user context. */
    public void loaded(AdsLoader.AdsLoadedListener listener, Object userRequestContext) {
        this.userRequestContext = userRequestContext;
        listener.onAdsManagerLoaded(new AdsManagerLoadedEvent() {
            @Override
            public AdsManager getAdsManager() {
                return PlainAdsManager.this;
            }

            @Override
            public StreamManager getStreamManager() {
                return null;
            }

            @Override
            public Object getUserRequestContext() {
                return userRequestContext;
            }
        });
    }

    /**
     * Tells the listener that the request failed (its ad tag gave no ad), as IMA's loader does
     * for the request's user context.
     */
    public static void requestFailed(AdErrorEvent.AdErrorListener listener, Object userRequestContext, String message) {
        AdError error = new AdError(AdError.AdErrorType.LOAD, AdError.AdErrorCode.VAST_EMPTY_RESPONSE, message);
        listener.onAdError(new AdErrorEvent() {
            @Override
            public AdError getError() {
                return error;
            }

            @Override
            public Object getUserRequestContext() {
                return userRequestContext;
            }
        });
    }

    @Override
    public void init() {
        player.addCallback(this);
    }

    @Override
    public void init(AdsRenderingSettings settings) {
        // The rendering settings are ignored here, where IMA's manager applies them, such as the
        // allowed ad media types, the bitrate and which UI elements show.
        init();
    }

    @Override
    public void start() {
        if (started) {
            return;
        }
        started = true;
        // No LOADED event goes out before STARTED here, where IMA's manager sends one once the ad
        // is loaded.
        emit(AdEvent.AdEventType.CONTENT_PAUSE_REQUESTED, null);
        player.loadAd(mediaInfo, ad);
    }

    @Override
    public List<Float> getAdCuePoints() {
        // One ad, played when started: no cue points.
        return Collections.emptyList();
    }

    @Override
    public void pause() {
        if (current != null) {
            player.pauseAd(mediaInfo);
        }
    }

    @Override
    public void resume() {
        if (current != null) {
            player.playAd(mediaInfo);
        }
    }

    @Override
    public void skip() {
        if (current == null || ad.skipOffset < 0 || player.getAdProgress().getCurrentTimeMs() < ad.skipOffset * 1000) {
            return;
        }
        player.stopAd(mediaInfo);
        end(AdEvent.AdEventType.SKIPPED);
    }

    @Override
    public void discardAdBreak() {
        if (current != null) {
            player.stopAd(mediaInfo);
            current = null;
        }
        emit(AdEvent.AdEventType.CONTENT_RESUME_REQUESTED, null);
    }

    @Override
    public void clicked() {
        emit(AdEvent.AdEventType.CLICKED, current);
    }

    @Override
    public void destroy() {
        player.removeCallback(this);
        eventListeners.clear();
        errorListeners.clear();
    }

    @Override
    public Ad getCurrentAd() {
        return current;
    }

    @Override
    public void addAdErrorListener(AdErrorEvent.AdErrorListener listener) {
        errorListeners.add(listener);
    }

    @Override
    public void removeAdErrorListener(AdErrorEvent.AdErrorListener listener) {
        errorListeners.remove(listener);
    }

    @Override
    public void addAdEventListener(AdEvent.AdEventListener listener) {
        eventListeners.add(listener);
    }

    @Override
    public void removeAdEventListener(AdEvent.AdEventListener listener) {
        eventListeners.remove(listener);
    }

    @Override
    public AdProgressInfo getAdProgressInfo() {
        // Always null here, where IMA's manager reports the playing ad's progress, pod position
        // and duration through it.
        return null;
    }

    /**
     * Does nothing here, where IMA's manager moves focus to the ad's UI, such as its skip button
     * when there is one.
     */
    @Override
    public void focus() {
    }

    @Override
    public VideoProgressUpdate getAdProgress() {
        return player.getAdProgress();
    }

    // The ad player's callbacks.

    @Override
    public void onLoaded(AdMediaInfo info) {
        if (info == mediaInfo && started && current == null) {
            player.playAd(mediaInfo);
        }
    }

    @Override
    public void onPlay(AdMediaInfo info) {
        if (info != mediaInfo || current != null) {
            return;
        }
        current = ad;
        playing = true;
        emit(AdEvent.AdEventType.STARTED, ad);
    }

    @Override
    public void onPause(AdMediaInfo info) {
        if (info == mediaInfo && playing) {
            playing = false;
            emit(AdEvent.AdEventType.PAUSED, current);
        }
    }

    @Override
    public void onResume(AdMediaInfo info) {
        if (info == mediaInfo && current != null && !playing) {
            playing = true;
            emit(AdEvent.AdEventType.RESUMED, current);
        }
    }

    @Override
    public void onAdProgress(AdMediaInfo info, VideoProgressUpdate progress) {
        if (info != mediaInfo || current == null || progress.getDurationMs() <= 0) {
            return;
        }
        // Progress only drives the quartile events here, where IMA's manager also sends
        // AD_PROGRESS events as the ad's time moves.
        double share = (double) progress.getCurrentTimeMs() / progress.getDurationMs();
        AdEvent.AdEventType[] quartiles = {AdEvent.AdEventType.FIRST_QUARTILE, AdEvent.AdEventType.MIDPOINT,
                AdEvent.AdEventType.THIRD_QUARTILE};
        while (quartilesReported < quartiles.length && share >= (quartilesReported + 1) * 0.25) {
            emit(quartiles[quartilesReported++], current);
        }
    }

    @Override
    public void onEnded(AdMediaInfo info) {
        if (info == mediaInfo && current != null) {
            end(AdEvent.AdEventType.COMPLETED);
        }
    }

    @Override
    public void onError(AdMediaInfo info) {
        if (info != mediaInfo) {
            return;
        }
        AdErrorEvent event = new AdErrorEvent() {
            private final AdError error = new AdError(AdError.AdErrorType.PLAY, AdError.AdErrorCode.VIDEO_PLAY_ERROR,
                    "The ad media could not be played: " + mediaInfo.getUrl());

            @Override
            public AdError getError() {
                return error;
            }

            @Override
            public Object getUserRequestContext() {
                return userRequestContext;
            }
        };
        handler.post(() -> {
            for (AdErrorEvent.AdErrorListener listener : errorListeners) {
                listener.onAdError(event);
            }
        });
        current = null;
        emit(AdEvent.AdEventType.CONTENT_RESUME_REQUESTED, null);
    }

    @Override
    public void onBuffering(AdMediaInfo info) {
    }

    @Override
    public void onVolumeChanged(AdMediaInfo info, int volume) {
    }

    @Override
    public void onContentComplete() {
    }

    private void end(AdEvent.AdEventType type) {
        Ad ended = current;
        current = null;
        playing = false;
        emit(type, ended);
        emit(AdEvent.AdEventType.CONTENT_RESUME_REQUESTED, null);
        emit(AdEvent.AdEventType.ALL_ADS_COMPLETED, null);
    }

    private void emit(AdEvent.AdEventType type, Ad eventAd) {
        AdEvent event = new AdEvent() {
            @Override
            public AdEvent.AdEventType getType() {
                return type;
            }

            @Override
            public Ad getAd() {
                return eventAd;
            }

            @Override
            public Map<String, String> getAdData() {
                return null;
            }
        };
        // IMA's events come back from its JavaScript after the call or callback that caused them.
        handler.post(() -> {
            for (AdEvent.AdEventListener listener : eventListeners) {
                listener.onAdEvent(event);
            }
        });
    }

    /** The one linear ad, alone in its pod. */
    static final class PlainAd implements Ad, AdPodInfo {
        final String mediaUrl;
        final double duration;
        final double skipOffset;

        PlainAd(String mediaUrl, double duration, double skipOffset) {
            this.mediaUrl = mediaUrl;
            this.duration = duration;
            this.skipOffset = skipOffset;
        }

        /**
         * The ad id comes from the hash of the media URL, and the other VAST details below are
         * fixed nulls, zeros and empty arrays, where IMA's ad reads them from the ad response.
         */
        @Override public String getAdId() { return Integer.toHexString(mediaUrl.hashCode()); }
        @Override public String getCreativeId() { return null; }
        @Override public String getCreativeAdId() { return null; }
        @Override public UniversalAdId[] getUniversalAdIds() { return new UniversalAdId[0]; }
        @Override public String getAdSystem() { return null; }
        @Override public String[] getAdWrapperIds() { return new String[0]; }
        @Override public String[] getAdWrapperSystems() { return new String[0]; }
        @Override public String[] getAdWrapperCreativeIds() { return new String[0]; }
        @Override public boolean isLinear() { return true; }
        @Override public boolean isSkippable() { return skipOffset >= 0; }
        @Override public double getSkipTimeOffset() { return skipOffset; }
        @Override public boolean isUiDisabled() { return false; }
        @Override public String getDescription() { return null; }
        @Override public String getTitle() { return null; }
        @Override public String getContentType() { return null; }
        @Override public String getAdvertiserName() { return null; }
        @Override public String getSurveyUrl() { return null; }
        @Override public String getDealId() { return null; }
        @Override public int getWidth() { return 0; }
        @Override public int getHeight() { return 0; }
        @Override public int getVastMediaWidth() { return 0; }
        @Override public int getVastMediaHeight() { return 0; }
        @Override public int getVastMediaBitrate() { return 0; }
        @Override public String getTraffickingParameters() { return null; }
        @Override public double getDuration() { return duration; }
        @Override public AdPodInfo getAdPodInfo() { return this; }
        @Override public Set<UiElement> getUiElements() { return Collections.emptySet(); }
        @Override public List<CompanionAd> getCompanionAds() { return Collections.emptyList(); }
        @Override public int getTotalAds() { return 1; }
        @Override public int getAdPosition() { return 1; }
        @Override public boolean isBumper() { return false; }
        @Override public double getMaxDuration() { return duration; }
        @Override public int getPodIndex() { return 0; }
        @Override public double getTimeOffset() { return 0; }
    }
}
