/*
 * Exposes the VAST details of one ad on top of the media-file fields it inherits from
 * MediaFileDetails. Every getter is a plain read, and the boxed Double return lets a missing
 * duration be null.
 */
package adcontent;

import advertising.MediaFileDetails;
import vast.AdPricing;
import vast.AdSurvey;
import vast.AdSystem;
import vast.Advertiser;
import vast.VastCreative;

/** The data a VAST ad carries about itself and its media file. */
public interface AdContent extends MediaFileDetails {
    String getMimeType();

    String getAdTitle();

    AdSystem getAdSystem();

    String[] getWrapperAdIds();

    String getAdDescription();

    Advertiser getAdvertiser();

    String getApiFramework();

    VastCreative getCreative();

    Double getMinSuggestedDuration();

    AdPricing getPricing();

    AdSurvey getSurvey();
}
