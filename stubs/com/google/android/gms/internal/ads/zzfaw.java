// Stand-in for a Google Mobile Ads internal exception (com.google.android.gms.internal.ads.zzfaw;
// that SDK is not on the build): wraps a failure of a remote call.
package com.google.android.gms.internal.ads;

public class zzfaw extends RuntimeException {
    public zzfaw(Throwable cause) {
        super(cause);
    }
}
