// Stand-in for the Google Mobile Ads request builder's collected options (that SDK is not on the
// build): plain state, read when a request is built. Hands on to nothing.
package misc;

import android.location.Location;
import android.os.Bundle;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public final class AdRequestConfig {
    public Date birthDate;
    public String contentUrl;
    public int gender = -1;
    public final Set<String> testDevices = new HashSet<>();
    public final Set<String> excludedSdks = new HashSet<>();
    public Location location;
    public final Bundle extras = new Bundle();
    public String requestAgent;
    public boolean enableTestMode;
    public int maxAdContentRating = -1;
    public final Set<String> keywords = new HashSet<>();
    public String correlator;
    public String publisherProvidedId;
    public final Set<String> contentKeywords = new HashSet<>();
}
