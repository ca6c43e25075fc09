// Stand-in for the Google Mobile Ads request configuration held by the SDK's global settings
// (that SDK is not on the build): plain state, the SDK packages excluded from child-directed
// tagging. Hands on to nothing.
package config;

import java.util.ArrayList;
import java.util.List;

public final class RequestSettings {
    public final List<String> excludedSdks = new ArrayList<>();
}
