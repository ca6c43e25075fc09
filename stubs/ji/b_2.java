// Stand-in for Play services' Continuation (com.google.android.gms.tasks.Continuation) under an
// obfuscated name; then gets the finished task as the ji.h_2 stand-in.
package ji;

public interface b_2 {
    /**
     * Declares no checked exception, unlike the Play services Continuation.then, which may throw
     * Exception.
     */
    Object then(h_2 task);
}
