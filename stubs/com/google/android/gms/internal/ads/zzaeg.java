// Stand-in for a Google Mobile Ads internal type (com.google.android.gms.internal.ads.zzaeg; that
// SDK is not on the build): ad content its callers only hold.
package com.google.android.gms.internal.ads;

public class zzaeg {
}
