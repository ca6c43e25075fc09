// Stand-in for the Google Mobile Ads client info (that SDK is not on the build): the ad loader
// class names whose loadAd frame marks the caller, and the package an SDK client runs in, read
// from the Context. Hands on to android.content.Context.
package misc;

import android.content.Context;

public final class AdSdkInfo {
    public static final String LOADER_CLASS_1 = "com.google.android.gms.ads.AdLoader";
    public static final String LOADER_CLASS_2 = "com.google.android.gms.ads.BaseAdView";
    public static final String LOADER_CLASS_3 = "com.google.android.gms.ads.interstitial.InterstitialAd";
    public static final String LOADER_CLASS_4 = "com.google.android.gms.ads.rewarded.RewardedAd";
    public static final String LOADER_CLASS_5 = "com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd";
    public static final String LOADER_CLASS_6 = "com.google.android.gms.ads.appopen.AppOpenAd";

    public static String getSdkPackage(Context context) {
        Context applicationContext = context.getApplicationContext();
        return (applicationContext != null ? applicationContext : context).getPackageName();
    }
}
