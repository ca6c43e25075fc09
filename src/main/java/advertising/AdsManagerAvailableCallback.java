/*
 * ImaAdsLoadedListener calls this with the new AdsManager before calling init() on it.
 */
package advertising;

import com.google.ads.interactivemedia.v3.api.AdsManager;

/**
 * Callback that is notified once the ads manager is available.
 */
public interface AdsManagerAvailableCallback {
    void onAdsManagerAvailable(AdsManager adsManager);
}
