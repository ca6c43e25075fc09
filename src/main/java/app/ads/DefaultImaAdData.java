package app.ads;

import app.ads4.AdDealInfo;
import vast.AdPricing;
import vast.AdSurvey;
import vast.AdSystem;
import vast.Advertiser;
import vast.MediaFileDeliveryType;
import vast.VastCreative;

/**
 * The data of an ad played through IMA. Fields follow AdDataSurrogate's constructor order.
 */
public final class DefaultImaAdData implements AdDealInfo {
   public final String mimeType;
   public final Integer bitrate;
   public final Integer minBitrate;
   public final Integer maxBitrate;
   public final String dealId;
   public final String traffickingParameters;
   public final String adTitle;
   public final AdSystem adSystem;
   public final String[] wrapperAdIds;
   public final String adDescription;
   public final Advertiser advertiser;
   public final String apiFramework;
   public final VastCreative creative;
   public final String mediaFileId;
   public final MediaFileDeliveryType delivery;
   public final String codec;
   public final Double minSuggestedDuration;
   public final AdPricing pricing;
   public final AdSurvey survey;

   public DefaultImaAdData(String mimeType, Integer bitrate, Integer minBitrate, Integer maxBitrate, String dealId,
         String traffickingParameters, String adTitle, AdSystem adSystem, String[] wrapperAdIds, String adDescription,
         Advertiser advertiser, String apiFramework, VastCreative creative, String mediaFileId,
         MediaFileDeliveryType delivery, String codec, Double minSuggestedDuration, AdPricing pricing, AdSurvey survey) {
      this.mimeType = mimeType;
      this.bitrate = bitrate;
      this.minBitrate = minBitrate;
      this.maxBitrate = maxBitrate;
      this.dealId = dealId;
      this.traffickingParameters = traffickingParameters;
      this.adTitle = adTitle;
      this.adSystem = adSystem;
      this.wrapperAdIds = wrapperAdIds;
      this.adDescription = adDescription;
      this.advertiser = advertiser;
      this.apiFramework = apiFramework;
      this.creative = creative;
      this.mediaFileId = mediaFileId;
      this.delivery = delivery;
      this.codec = codec;
      this.minSuggestedDuration = minSuggestedDuration;
      this.pricing = pricing;
      this.survey = survey;
   }

   @Override
   public final String getMimeType() {
      return mimeType;
   }

   @Override
   public final Integer getBitrate() {
      return bitrate;
   }

   @Override
   public final Integer getMinBitrate() {
      return minBitrate;
   }

   @Override
   public final Integer getMaxBitrate() {
      return maxBitrate;
   }

   @Override
   public final String getDealId() {
      return dealId;
   }

   @Override
   public final String getAdTitle() {
      return adTitle;
   }

   @Override
   public final AdSystem getAdSystem() {
      return adSystem;
   }

   @Override
   public final String[] getWrapperAdIds() {
      return wrapperAdIds;
   }

   @Override
   public final String getAdDescription() {
      return adDescription;
   }

   @Override
   public final Advertiser getAdvertiser() {
      return advertiser;
   }

   @Override
   public final String getApiFramework() {
      return apiFramework;
   }

   @Override
   public final VastCreative getCreative() {
      return creative;
   }

   @Override
   public final String getCodec() {
      return codec;
   }

   @Override
   public final Double getMinSuggestedDuration() {
      return minSuggestedDuration;
   }

   @Override
   public final AdPricing getPricing() {
      return pricing;
   }

   @Override
   public final AdSurvey getSurvey() {
      return survey;
   }
}
