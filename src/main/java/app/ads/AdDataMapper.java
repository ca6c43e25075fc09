/*
 * Copies what an IMA Ad reports into a DefaultImaAdData, placing each value by position in its
 * constructor. It also holds the click-through lookup, which always yields null.
 */
package app.ads;

import com.google.ads.interactivemedia.v3.api.Ad;
import com.google.ads.interactivemedia.v3.api.UniversalAdId;

import app.source.SourceConfig;
import kotlin.jvm.functions.Function1;
import ls.b_2;
import ls.c_2;
import vast.AdSurvey;
import vast.AdSystem;
import vast.Advertiser;
import vast.VastCreative;

/**
 * Maps an ad reported by IMA to the player's ad data.
 */
public final class AdDataMapper {
   public static final b_2 logger = c_2.d(AdDataMapper.class);

   /**
    * IMA keeps the click-through URL to itself and opens it on a click, so there is none to
    * report; warningCallback stays for the caller's reporting path.
    */
   public static String resolveClickThroughUrl(Ad ad, Function1 warningCallback) {
      return null;
   }

   /**
    * Only what IMA reports is filled in; the rest stays null. The source config is the ad's
    * request state and carries no ad data of its own.
    */
   public static DefaultImaAdData toAdData(Ad ad, SourceConfig sourceConfig) {
      UniversalAdId[] universalAdIds = ad.getUniversalAdIds();
      // Only the first universal ad id is kept; a null or empty array leaves the creative without
      // one.
      vast.UniversalAdId universalAdId = null;
      if (universalAdIds != null && universalAdIds.length > 0) {
         universalAdId = new vast.UniversalAdId(universalAdIds[0].getAdIdRegistry(), universalAdIds[0].getAdIdValue());
      }
      // Arguments follow the constructor's order. Minimum and maximum bitrate, API framework,
      // media file id, delivery, codec, suggested duration and pricing are left null, as are the
      // AdSystem version and the Advertiser's second field.
      return new DefaultImaAdData(
            ad.getContentType(),
            Integer.valueOf(ad.getVastMediaBitrate()),
            null,
            null,
            ad.getDealId(),
            ad.getTraffickingParameters(),
            ad.getTitle(),
            new AdSystem(ad.getAdSystem(), null),
            ad.getAdWrapperIds() != null ? ad.getAdWrapperIds() : new String[0],
            ad.getDescription(),
            new Advertiser(ad.getAdvertiserName(), null),
            null,
            new VastCreative(ad.getCreativeId(), ad.getCreativeAdId(), universalAdId),
            null,
            null,
            null,
            null,
            null,
            new AdSurvey(ad.getSurveyUrl(), null));
   }
}
