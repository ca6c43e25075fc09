// Stand-in for Play services' ResultCallback (com.google.android.gms.common.api.ResultCallback)
// under an obfuscated name; a is onResult. vg.b_2 hands the real results on to it.
package vg;

public interface e_2<R extends d_2> {
    void a(R result);
}
