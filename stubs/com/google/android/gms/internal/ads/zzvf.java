// Stand-in for a Google Mobile Ads internal exception (com.google.android.gms.internal.ads.zzvf;
// that SDK is not on the build): an APK carries no signature.
package com.google.android.gms.internal.ads;

public class zzvf extends Exception {
    public zzvf(String message) {
        super(message);
    }
}
