// Stand-in for a Play services feature table (an outside internal no registry serves under this
// name): the feature a call needs from the service. Hands on to client.FeatureInfo.
package features;

import client.FeatureInfo;

public final class FeatureTable {
    public static final FeatureInfo requiredFeature = new FeatureInfo("required_feature", 1L);

    private FeatureTable() {
    }
}
