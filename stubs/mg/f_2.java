// Stand-in for the Cast SDK's CastStateListener
// (com.google.android.gms.cast.framework.CastStateListener) under an obfuscated name; a is
// onCastStateChanged. mg.b_2 registers it with the real CastContext.
package mg;

public interface f_2 {
    void a(int newState);
}
