// Stand-in for the Google Mobile Ads global settings singleton (that SDK is not on the build):
// holds the process-wide request settings as plain state. Hands on to nothing.
package misc;

import config.RequestSettings;

public final class AdSettings {
    private static final AdSettings INSTANCE = new AdSettings();

    public final RequestSettings requestOptions = new RequestSettings();

    public static AdSettings getInstance() {
        return INSTANCE;
    }
}
