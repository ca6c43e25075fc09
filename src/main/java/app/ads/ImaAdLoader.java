/*
 * Requests ads from the IMA SDK with one AdsLoader per ad break request. The constructor builds
 * the shared IMA settings once and runs the configured before-initialization callback. load marks
 * the controller LOADING, emits a manifest-load event and builds an audio or video display
 * container with any companion slots. It then creates a loader carrying the shared listeners,
 * records it under a new AdItemHolder and sends the request. releaseLoader detaches the listeners
 * and forgets one loader, and reset and release do so for every recorded loader.
 */
package app.ads;

import android.content.Context;
import android.view.ViewGroup;

import com.google.ads.interactivemedia.v3.api.AdDisplayContainer;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsRequest;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import ads.event.PlaybackEvent;
import advertising.CompanionAdContainer;
import advertising.BeforeInitializationCallback;
import app.logging.Diagnostics;
import app.event.LocalEventSource;
import app.player2.PlaybackSession;
import app.schedule.HandlerUtils;
import app.schedule.SubtitleUtils;
import app.time.TimeShiftSource2;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import logs.TaggedLogger;
import player.state.ReadableStore;
import source.TrackSource;
import kotlin.collections.CollectionsKt;

public final class ImaAdLoader implements AdLoader, AdViewObserver {

    public final Context context;
    public final ReadableStore store;
    public final LocalEventSource eventDispatcher;
    public final PlaybackSession sessionProvider;
    public final TimeShiftSource2 adsRepository;
    public final VideoAdPlayer adPlayer;
    public final HandlerUtils sourceProvider;
    public ViewGroup adViewGroup;
    public AdErrorListener adsListener;
    public final ImaSdkSettings imaSettings;
    /**
     * Maps each AdItemHolder to its AdsLoader in insertion order. An entry exists from a
     * successful createAdsLoader until releaseLoader removes it.
     */
    public final LinkedHashMap loaders;
    /**
     * These listener objects are created once and shared by every loader, so detaching them from
     * one loader leaves the others attached.
     */
    public final ImaAdsLoadedListener adsLoadedListener;
    public final ImaAdErrorListener adErrorListener;
    public final ContentProgressAdapter contentProgressProvider;

    public ImaAdLoader(
            Context context,
            ReadableStore store,
            LocalEventSource eventDispatcher,
            PlaybackSession sessionProvider,
            TimeShiftSource2 repository,
            VideoAdPlayer adPlayer,
            HandlerUtils sourceProvider,
            ViewGroup adViewGroup
    ) {
        this.context = context;
        this.store = store;
        this.eventDispatcher = eventDispatcher;
        this.sessionProvider = sessionProvider;
        this.adsRepository = repository;
        this.adPlayer = adPlayer;
        this.sourceProvider = sourceProvider;
        this.adViewGroup = adViewGroup;
        this.loaders = new LinkedHashMap<>();
        this.adsLoadedListener = new ImaAdsLoadedListener(this);
        this.adErrorListener = new ImaAdErrorListener(this);
        this.contentProgressProvider = new ContentProgressAdapter(this);

        final ImaSdkSettings imaSettings = ImaSdkFactory.getInstance()
                .createImaSdkSettings();
        Intrinsics.checkNotNullExpressionValue(imaSettings, "getInstance().createImaSdkSettings()");

        // The callback runs before any setting is applied; a null callback is skipped.
        BeforeInitializationCallback cb = sessionProvider.getDrmSession().advertisingConfig.beforeInitialization;
        if (cb != null) {
            cb.onBeforeInitialization();
        }

        imaSettings.setPlayerType("bitmovin-player-android");
        imaSettings.setPlayerVersion("3.44.0");

        imaSettings.setAutoPlayAdBreaks(false);
        boolean isDebug = false;
        imaSettings.setDebugMode(isDebug);

        this.imaSettings = imaSettings;
    }

    @Override
    public final void setListener(AdErrorListener listener) {
        this.adsListener = listener;
    }

    @Override
    public final void reparent(ViewGroup oldViewGroup, ViewGroup newViewGroup) {
        // Only the field changes. The display container is built in load, so the new group applies
        // from the next load on, and loaders already created keep their old container.
        this.adViewGroup = newViewGroup;
    }

    @Override
    public final void release() {
        reset();
    }

    @Override
    public final void reset() {
        // Copy AdItemHolder keys to avoid ConcurrentModificationException
        for (Object holder : CollectionsKt.toList(loaders.keySet())) {
            releaseLoader((AdItemHolder) holder);
        }
    }

    public final void releaseLoader(AdItemHolder adsHolder) {
        // remove returns null for an unknown or already released holder, so a second call does
        // nothing.
        final AdsLoader adsLoader = (AdsLoader) loaders.remove(adsHolder);
        if (adsLoader != null) {
            adsLoader.removeAdErrorListener(adErrorListener);
            adsLoader.removeAdsLoadedListener(adsLoadedListener);
            Diagnostics.log(
                    "release AdsLoader: " + adsLoader +
                            ", AdItem: " + adsHolder.adItem.config
            );
        }
    }

    @Override
    public final void load(AdBreakController adItem) {
        // The state is set before anything can fail, so even a break whose loader cannot be
        // created has passed through LOADING.
        adItem.setState(LoadState.LOADING);

        // The holder stamps the request time. It is both the request's user context and the key
        // under which the loader is stored.
        AdItemHolder adsHolder = new AdItemHolder(adItem);
        AdsRequest adsRequest = ImaSdkFactory.getInstance().createAdsRequest();
        // breakIndex selects the source in the controller's config. An index outside sources
        // throws ArrayIndexOutOfBoundsException before any event is emitted.
        adsRequest.setAdTagUrl(adItem.config.sources[adItem.breakIndex].tag);
        adsRequest.setUserRequestContext(adsHolder);
        adsRequest.setContentProgressProvider(contentProgressProvider);
        adsRequest.setVastLoadTimeout(
                SubtitleUtils.secondsToMillis(
                        adItem.config.sources[adItem.breakIndex].vastLoadTimeout
                )
        );

        TrackSource events = eventDispatcher;

        Lazy logger = LoggerHolder.logger;

        // The pending pod is stored on the controller and announced before the container and
        // loader exist, so the manifest load is emitted even when creation fails below.
        BaseAd baseAd = new BaseAd(adItem, null);
        adItem.pendingPod = baseAd;
        events.emit(
                new PlaybackEvent.AdManifestLoad
                        (baseAd,
                null)
        );

        AdDisplayContainer adsDisplayContainer;
        // A null view group selects an audio-only container; otherwise video ads render into the
        // group. The same choice sets the loaded and isVideoAd flags further down.
        if (adViewGroup == null) {
            eventDispatcher.emit(new PlaybackEvent.Info("Prepare IMA for audio ads"));
            adsDisplayContainer = ImaSdkFactory.createAudioAdDisplayContainer(
                    context, adPlayer
            );
        } else {
            eventDispatcher.emit(new PlaybackEvent.Info("Prepare IMA for video ads"));
            adsDisplayContainer = ImaSdkFactory.createAdDisplayContainer(
                    adViewGroup, adPlayer
            );
        }
        Intrinsics.checkNotNullExpressionValue(adsDisplayContainer,
                "if (adViewGroup == null)\u2026roup, adPlayer)\n        }");
        {
            Iterable companions = sessionProvider.getDrmSession().advertisingConfig.companionAdContainers;
            // With no companion containers configured, no slots are set. Otherwise each container
            // yields one slot with its own view and size.
            if (companions != null) {
                ArrayList companionAds = new ArrayList();
                for (Object companion : companions) {
                    final com.google.ads.interactivemedia.v3.api.CompanionAdSlot
                            companionAdSlot = ImaSdkFactory.getInstance()
                            .createCompanionAdSlot();
                    companionAdSlot.setContainer(((CompanionAdContainer) companion).container);
                    companionAdSlot.setSize(((CompanionAdContainer) companion).width, ((CompanionAdContainer) companion).height);
                    companionAds.add(companionAdSlot);
                }

                adsDisplayContainer.setCompanionSlots(companionAds);
            }
        }

        final com.google.ads.interactivemedia.v3.api.AdsLoader adsLoader;
        try {
            adsLoader = ImaSdkFactory.getInstance().createAdsLoader(
                    context,
                    imaSettings,
                    adsDisplayContainer
            );
        } catch (Throwable error) {
            // IMA could not make its loader (a class it needs may be missing): the break fails as a
            // failed request does, so the waterfall goes on and the content is not held.
            AdErrorListener listener = adsListener;
            // With no listener set, the failure goes unreported and the controller keeps the
            // LOADING state.
            if (listener != null) {
                listener.onError(adItem, com.google.ads.interactivemedia.v3.api.AdError.AdErrorCode.INTERNAL_ERROR
                        .getErrorNumber(), String.valueOf(error), baseAd);
            }
            return;
        }
        adsLoader.addAdErrorListener(adErrorListener);
        adsLoader.addAdsLoadedListener(adsLoadedListener);

        Diagnostics.log("created AdsLoader: " + adsLoader);
        // The loader is stored only after it was created, so reset only ever sees loaders that
        // exist.
        loaders.put(adsHolder, adsLoader);

        // This chained assignment makes both flags true for a video container and false for an
        // audio one.
        adItem.loaded = adItem.isVideoAd = adViewGroup != null;

        adsLoader.requestAds(adsRequest);

        // The same text goes to the diagnostics log and to the lazily created tagged logger.
        final String text = "request ad: "
                + adsRequest.getAdTagUrl() + " " + adItem;
        Diagnostics.log(text);
        ((TaggedLogger) LoggerHolder.logger.getValue()).log(text);
    }

}
