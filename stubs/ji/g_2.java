// Stand-in for Play services' SuccessContinuation
// (com.google.android.gms.tasks.SuccessContinuation) under an obfuscated name; e is then(result).
package ji;

public interface g_2 {
    /**
     * Declares no checked exception, unlike the Play services SuccessContinuation.then, which may
     * throw Exception.
     */
    h_2 e(Object result);
}
