/*
 * Finishes a successful IMA ad request. The manager goes first to the configured
 * available-callback, then to the requesting ad item, which is then marked loaded.
 */
package app.ads;

import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;

import advertising.AdsManagerAvailableCallback;
import app.logging.Diagnostics;

/**
 * Hands the loaded ads manager to the AdBreakController that requested it. The request's user
 * context is its AdItemHolder, and its AdsLoader is released once the manager is there.
 */
public final class ImaAdsLoadedListener implements AdsLoader.AdsLoadedListener {
    public final ImaAdLoader loader;

    public ImaAdsLoadedListener(ImaAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onAdsManagerLoaded(AdsManagerLoadedEvent event) {
        AdItemHolder holder = (AdItemHolder) event.getUserRequestContext();
        AdsManager adsManager = event.getAdsManager();
        loader.releaseLoader(holder);
        Diagnostics.log("AdsManager loaded: " + adsManager + ", AdItem: " + holder.adItem);

        // The callback sees the manager before init() is called on it.
        AdsManagerAvailableCallback callback = loader.sessionProvider.getDrmSession().advertisingConfig.getAdsManagerAvailableCallback();
        if (callback != null) {
            callback.onAdsManagerAvailable(adsManager);
        }

        // The manager is attached and initialized before the state becomes LOADED, so anything
        // reacting to LOADED finds an initialized manager on the item.
        holder.adItem.setAdsManager(adsManager);
        adsManager.init();
        holder.adItem.setState(LoadState.LOADED);
    }
}
