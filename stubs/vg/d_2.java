// Stand-in for Play services' Result (com.google.android.gms.common.api.Result) under an
// obfuscated name; extends the real interface.
package vg;

import com.google.android.gms.common.api.Result;

public interface d_2 extends Result {
}
