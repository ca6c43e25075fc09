// Stand-in for the Google Mobile Ads client registry (that SDK is not on the build): one
// instance holding the SDK info. Hands on to AdSdkInfo.
package misc;

public final class AdSdkRegistry {
    public static final AdSdkRegistry instance = new AdSdkRegistry();

    public final AdSdkInfo sdkInfo = new AdSdkInfo();
}
