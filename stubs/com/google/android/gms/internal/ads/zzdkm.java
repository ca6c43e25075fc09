// Stand-in for a Google Mobile Ads internal exception (com.google.android.gms.internal.ads.zzdkm;
// that SDK is not on the build): the checked failure of an ad client's initialization.
package com.google.android.gms.internal.ads;

public class zzdkm extends Exception {
    public zzdkm(Throwable cause) {
        super(cause);
    }
}
