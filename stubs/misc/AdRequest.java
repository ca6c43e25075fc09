// Stand-in for the Google Mobile Ads request parcel (that SDK is not on the build): holds the
// values a request is built from as plain state; nothing is sent. Hands on to nothing.
package misc;

import android.location.Location;
import android.os.Bundle;

import java.util.List;

public final class AdRequest {
    public final int version;
    public final long birthDateEpoch;
    public final Bundle admobExtras;
    public final int gender;
    public final List testDevices;
    public final boolean tagForChildDirectedTreatment;
    public final int maxAdContentRating;
    public final boolean flag8;
    public final String requestAgent;
    public final Object value10;
    public final Location location;
    public final String contentUrl;
    public final Bundle extras;
    public final String publisherProvidedId;
    public final List contentKeywords;
    public final Object value16;
    public final String appName;
    public final boolean testRequest;
    public final Object value19;
    public final int tagForUnderAgeOfConsent;
    public final String adRssRequestSource;
    public final List keywords;
    public final String adFilter;
    public final Object value24;

    public AdRequest(int version, long birthDateEpoch, Bundle admobExtras, int gender, List testDevices,
            boolean tagForChildDirectedTreatment, int maxAdContentRating, boolean flag8, String requestAgent,
            Object value10, Location location, String contentUrl, Bundle extras, String publisherProvidedId,
            List contentKeywords, Object value16, String appName, boolean testRequest, Object value19,
            int tagForUnderAgeOfConsent, String adRssRequestSource, List keywords, String adFilter, Object value24) {
        this.version = version;
        this.birthDateEpoch = birthDateEpoch;
        this.admobExtras = admobExtras;
        this.gender = gender;
        this.testDevices = testDevices;
        this.tagForChildDirectedTreatment = tagForChildDirectedTreatment;
        this.maxAdContentRating = maxAdContentRating;
        this.flag8 = flag8;
        this.requestAgent = requestAgent;
        this.value10 = value10;
        this.location = location;
        this.contentUrl = contentUrl;
        this.extras = extras;
        this.publisherProvidedId = publisherProvidedId;
        this.contentKeywords = contentKeywords;
        this.value16 = value16;
        this.appName = appName;
        this.testRequest = testRequest;
        this.value19 = value19;
        this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
        this.adRssRequestSource = adRssRequestSource;
        this.keywords = keywords;
        this.adFilter = adFilter;
        this.value24 = value24;
    }
}
