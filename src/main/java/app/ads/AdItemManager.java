package app.ads;

import com.google.ads.interactivemedia.v3.api.BaseManager;

import java.util.ArrayList;

import advertising.AdItem;
import app.dispatch.AdItemMapper;
import app.logging.Diagnostics;

/**
 * Keeps every item it creates, so that dispose can destroy their managers.
 */
public final class AdItemManager implements AdItemFactory {
   public final ArrayList<AdBreakController> ads = new ArrayList<>();

   @Override
   public final void release(AdBreakController adItem) {
      // A null manager is skipped. The item is still marked DESTROYED and dropped from the list.
      BaseManager adsManager = adItem.adsManager;
      if (adsManager != null) {
         adsManager.destroy();
      }
      adItem.setAdsManager(null);
      Object logger = Diagnostics.logger;
      adItem.setState(LoadState.DESTROYED);
      this.ads.remove(adItem);
   }

   @Override
   public final void dispose() {
      // Items are cleared after the loop, not removed inside it. The loop runs over a copy: a state
      // listener that hears DESTROYED may release its item, which removes it from the list.
      for (AdBreakController adItem : new ArrayList<>(this.ads)) {
         Object logger = Diagnostics.logger;
         BaseManager adsManager = adItem.adsManager;
         if (adsManager != null) {
            adsManager.destroy();
         }
         adItem.setAdsManager(null);
         adItem.setState(LoadState.DESTROYED);
      }
      this.ads.clear();
   }

   @Override
   public final AdBreakController createAdItem(AdItem adItem, AdItemMapper warningCallback) {
      AdBreakController scheduledAd = new AdBreakController(adItem, warningCallback);
      this.ads.add(scheduledAd);
      return scheduledAd;
   }
}
