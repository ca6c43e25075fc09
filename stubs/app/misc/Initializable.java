// Stand-in for a Google Mobile Ads internal initializer interface (that SDK is not on the build):
// switches an ad client on or off for a context. Hands on to nothing.
package app.misc;

import android.content.Context;

import com.google.android.gms.internal.ads.zzdkm;

public interface Initializable {
    void initialize(boolean enabled, Context context, InitConfig initConfig) throws zzdkm;
}
