/*
 * Routes IMA ad-request errors to the ad loader's error listener, for the item that made the
 * request.
 */
package app.ads;

import com.google.ads.interactivemedia.v3.api.AdError;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;

/**
 * Reports a failed ad request to the loader's listener. The request's user context is its
 * AdItemHolder, and its AdsLoader is released first.
 */
public final class ImaAdErrorListener implements AdErrorEvent.AdErrorListener {
    public final ImaAdLoader loader;

    public ImaAdErrorListener(ImaAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onAdError(AdErrorEvent adErrorEvent) {
        AdItemHolder holder = (AdItemHolder) adErrorEvent.getUserRequestContext();
        AdError error = adErrorEvent.getError();
        // An error without a request context cannot be tied to an item, so nothing is released or
        // reported.
        if (holder == null) {
            return;
        }
        loader.releaseLoader(holder);
        // With no listener set, the loader is still released and the error goes nowhere.
        AdErrorListener listener = loader.adsListener;
        if (listener != null) {
            listener.onError(holder.adItem, error.getErrorCodeNumber(), error.getMessage(), holder.adItem.pendingPod);
        }
    }
}
