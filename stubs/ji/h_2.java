// Stand-in for Play services' Task (com.google.android.gms.tasks.Task) under an obfuscated name;
// r is isSuccessful, m getException, n getResult. Hands on to the real Task it wraps.
package ji;

import com.google.android.gms.tasks.Task;

public final class h_2 {
    public final Task<Object> task;

    public h_2(Task<Object> task) {
        this.task = task;
    }

    public boolean r() {
        return task.isSuccessful();
    }

    public Exception m() {
        return task.getException();
    }

    public Object n() {
        return task.getResult();
    }
}
