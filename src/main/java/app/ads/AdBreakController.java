/*
 * Tracks one ad break fed by an IMA AdsManager. setAdsManager attaches the inner event and error
 * handlers. The event handler builds an ad break item on AD_BREAK_READY, flags fetch failures, and
 * then relays each event to the registered listeners. A break time is cached with its resolved
 * value, which is recomputed only when the time changes. Load state changes go to state listeners,
 * and player error events pass through AdSubscriber to adListeners.
 */
package app.ads;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdsManager;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import advertising.AdItem;
import advertising.AdTag;
import advertising.AdType;
import advertising.Creative;
import advertising.MediaFile;
import advertising.Skippable;
import app.dispatch.AdItemMapper;
import app.error.PlaybackError;
import ads.event.Event;
import ads.event.EventListener;
import ads.event.PlaybackEvent;
import ads.event.PlayerEvent;
import app.schedule.SubtitleUtils;
import app.source.SourceConfig;
import timing.AdTimeResolver;

@VisibleForTesting(otherwise = 3)
public final class AdBreakController {
    public static final ls.b_2 LOG = ls.c_2.d(AdBreakController.class);
    public AdsManager adsManager;
    public boolean adBreakReady;
    public boolean adBreakFetchFailed;
    public SourceConfig adRequestState;
    public final EventListener playbackErrorListener;
    public final AdEventHandler adEventHandler;
    public final AdErrorHandler adErrorHandler;
    public final AdItem config;
    public final AdItemMapper reporter;
    public int breakIndex;
    @Nullable
    public Double adBreakTime;
    public LoadState state;
    public final HashSet<AdStateListener> stateListeners;
    public final HashSet<AdEvent.AdEventListener> eventListeners;
    public final HashSet<AdErrorEvent.AdErrorListener> errorListeners;
    public final HashSet<EventListener> adListeners;
    public Creative adBreak;
    public Skippable pendingPod;
    public MediaFile ad;
    public boolean loaded;
    public boolean isVideoAd;
    @Nullable
    public Double cachedValue;

    private final class AdEventHandler implements AdEvent.AdEventListener {
        @Override
        public final void onAdEvent(AdEvent adEvent) {
            // Internal handling runs before the event is relayed to eventListeners, so those
            // listeners already see the updated adBreak and ready or failed flag.
            switch (adEvent.getType()) {
                case AD_BREAK_READY: {
                    Map<String, String> adData = adEvent.getAdData();
                    double time;
                    // The break time defaults to 0.0 when the data map, the key or its value is
                    // missing, or when the value fails to parse. A time of 0.0 makes the break a
                    // pre-roll.
                    if (adData != null && adData.containsKey("adBreakTime")) {
                        String value = adData.get("adBreakTime");
                        if (value != null) {
                            try {
                                time = Double.parseDouble(value);
                            } catch (NumberFormatException e) {
                                reporter.report(PlaybackError.AdvertisingGeneral,
                                        "Couldn't convert adBreakTime string to double. Value: 0.0");
                                LOG.c("Couldn't convert adBreakTime string to double. Value: 0.0");
                                time = 0.0;
                            }
                        } else {
                            time = 0.0;
                        }
                    } else {
                        time = 0.0;
                    }
                    String position = "post";
                    // Example: 0.0 gives position "pre"; -1.0 keeps "post"; 30.0 gives
                    // "30.000000". Locale.ROOT keeps the decimal point the same whatever the
                    // device locale.
                    if (time == 0.0) {
                        position = "pre";
                    } else if (time == -1.0) {
                        // -1 marks a post-roll break
                        if (adBreakTime == null) {
                            // Double.MIN_VALUE is the smallest positive double, so this post-roll
                            // time differs from the 0.0 used for pre-roll.
                            time = Double.MIN_VALUE;
                        } else {
                            time = adBreakTime;
                        }
                    } else {
                        position = String.format(Locale.ROOT, "%f", Double.valueOf(time));
                    }
                    // Each ready event creates a new item with a random UUID id and a single empty
                    // VAST tag, and it replaces any previous adBreak.
                    adBreak = new PlayerAdItem(UUID.randomUUID().toString(), time, null, new AdTag[0], position, null, new AdTag("", AdType.Vast), null);
                    adBreakReady = true;
                    break;
                }
                case AD_BREAK_FETCH_ERROR:
                    LOG.c("An ad break fetch error occurred. The ad break will not play back any ads.");
                    reporter.report(PlaybackError.AdBreakFetchingFailed, "An ad break fetch error occurred. The ad break will not play back any ads.");
                    // In the shown code this flag is cleared only when setAdsManager installs a
                    // manager.
                    adBreakFetchFailed = true;
                    break;
                default:
                    break;
            }
            for (AdEvent.AdEventListener listener : eventListeners) {
                listener.onAdEvent(adEvent);
            }
        }
    }

    private final class AdErrorHandler implements AdErrorEvent.AdErrorListener {
        @Override
        public final void onAdError(AdErrorEvent adErrorEvent) {
            // Errors are not handled here, only relayed; when no error listeners are registered
            // they are dropped.
            for (AdErrorEvent.AdErrorListener listener : errorListeners) {
                listener.onAdError(adErrorEvent);
            }
        }
    }

    public AdBreakController(AdItem config, AdItemMapper reporter) {
        this.config = config;
        this.reporter = reporter;
        // The handlers are created once and reused, so setAdsManager can remove exactly the
        // instances it added.
        playbackErrorListener = new AdSubscriber();
        adEventHandler = new AdEventHandler();
        adErrorHandler = new AdErrorHandler();
        breakIndex = 0;
        adBreakTime = (Double)null;
        state = LoadState.NOT_LOADED;
        stateListeners = new HashSet<>();
        eventListeners = new HashSet<>();
        errorListeners = new HashSet<>();
        adListeners = new HashSet<>();
        adBreak = (Creative)null;
        pendingPod = (Skippable)null;
        ad = (MediaFile)null;
        loaded = false;
        // This runs after adBreakTime is set to null, so the cache starts with the value resolved
        // for no time, the same one updateTime(null) would leave.
        cachedValue = AdTimeResolver.resolve(config, adBreakTime);
    }

    public final double resolveTime(double d)
    {
        Double d1 = updateTime(d);
        // A null resolved value becomes 0.0.
        return d1 == null ? 0.0 : d1.doubleValue();
    }

    @Nullable
    public final Double updateTime(@Nullable Double double1)
    {
        // The resolver runs only when the time changes; repeated calls with the same time return
        // the cached result.
        if(!SubtitleUtils.objectsEqual(adBreakTime, double1))
        {
            adBreakTime = double1;
            cachedValue = AdTimeResolver.resolve(config, double1);
        }
        return cachedValue;
    }

    public final void setState(LoadState loadstate)
    {
        // Setting the current state again notifies nobody. On a change, each state listener gets
        // this controller and the new state, in HashSet order, which is unspecified.
        if(state != loadstate)
        {
            state = loadstate;
            for(AdStateListener adstatelistener : stateListeners)
                adstatelistener.onAdStateChanged(this, state);
        }
    }

    public final void setAdsManager(AdsManager adsmanager)
    {
        // Handlers are detached from the previous manager first, so it stops delivering events
        // into this controller.
        if(adsManager != null)
        {
            adsManager.removeAdEventListener(adEventHandler);
            adsManager.removeAdErrorListener(adErrorHandler);
        }
        adsManager = adsmanager;
        // The flags describe the previous manager's break, so they are cleared for the new one,
        // and also when null is passed.
        adBreakReady = false;
        adBreakFetchFailed = false;
        if(adsmanager != null)
        {
            adsmanager.addAdEventListener(adEventHandler);
            adsManager.addAdErrorListener(adErrorHandler);
        }
    }

    public final void setAd(MediaFile mediafile)
    {
        ad = mediafile;
        // The media file is added to the break's list only once. When there is no current adBreak,
        // the file is only stored in ad.
        if(mediafile != null && adBreak != null)
        {
            List<MediaFile> list = adBreak.getMediaFiles();
            if(!list.contains(mediafile))
                list.add(mediafile);
        }
    }

    public final boolean hasNoCuePoints()
    {
        // Returns false when no manager is set, so true means a manager exists and reported an
        // empty cue point list.
        return adsManager != null && adsManager.getAdCuePoints().size() == 0;
    }

    public final void addStateListener(AdStateListener adstatelistener)
    {
        // Listeners are kept in a HashSet, so adding the same one twice registers it once.
        stateListeners.add(adstatelistener);
    }

    public final void removeStateListener(AdStateListener adstatelistener)
    {
        stateListeners.remove(adstatelistener);
    }

    /**
     * Every event delivered here is cast to PlayerEvent.Error, the ad source's error, so any other
     * event type throws ClassCastException.
     */
    private final class AdSubscriber implements EventListener
    {
        @Override
        public final void onEvent(Event event) {
            PlayerEvent.Error error = (PlayerEvent.Error) event;
            for (EventListener eventlistener : adListeners) {
                eventlistener.onEvent(error);
            }
        }
    }
}
