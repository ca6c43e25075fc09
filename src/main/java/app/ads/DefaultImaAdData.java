/*
 * Subclasses AdDataSurrogate without adding fields or methods, so an IMA ad's data lives entirely
 * in the surrogate's fields.
 */
package app.ads;

import app.serializers.AdDataSurrogate;
import vast.AdPricing;
import vast.AdSurvey;
import vast.AdSystem;
import vast.Advertiser;
import vast.MediaFileDeliveryType;
import vast.VastCreative;

/**
 * The data of an ad played through IMA. It holds the same fields as its serial form
 * AdDataSurrogate, in the same order, so it keeps them there.
 */
public final class DefaultImaAdData extends AdDataSurrogate {

   public DefaultImaAdData(String mimeType, Integer bitrate, Integer minBitrate, Integer maxBitrate, String dealId,
         String traffickingParameters, String adTitle, AdSystem adSystem, String[] wrapperAdIds, String adDescription,
         Advertiser advertiser, String apiFramework, VastCreative creative, String mediaFileId,
         MediaFileDeliveryType delivery, String codec, Double minSuggestedDuration, AdPricing pricing, AdSurvey survey) {
      // Arguments go through by position. Several neighbours share a type, three Integers and many
      // Strings, so a swap still compiles; AdDataMapper.toAdData must keep the same order.
      super(mimeType, bitrate, minBitrate, maxBitrate, dealId, traffickingParameters, adTitle, adSystem, wrapperAdIds,
            adDescription, advertiser, apiFramework, creative, mediaFileId, delivery, codec, minSuggestedDuration, pricing,
            survey);
   }
}
