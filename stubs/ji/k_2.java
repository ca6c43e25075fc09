// Stand-in for Play services' Tasks (com.google.android.gms.tasks.Tasks) under an obfuscated
// name; e is forException, f forResult. Hands on to the real Tasks.
package ji;

import com.google.android.gms.tasks.Tasks;

public final class k_2 {
    private k_2() {
    }

    public static h_2 e(Exception exception) {
        return new h_2(Tasks.forException(exception));
    }

    public static h_2 f(Object result) {
        return new h_2(Tasks.forResult(result));
    }
}
