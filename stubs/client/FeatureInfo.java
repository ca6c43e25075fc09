// Stand-in for the Play services feature descriptor under an invented name: a named, versioned
// feature a service call needs. Hands on to com.google.android.gms.common.Feature.
package client;

import com.google.android.gms.common.Feature;

public class FeatureInfo extends Feature {
    public FeatureInfo(String name, long version) {
        super(name, version);
    }
}
