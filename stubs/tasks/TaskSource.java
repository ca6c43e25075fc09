// Stand-in for the Play services task completion source under an invented name: the callers'
// setResult and setException are the real class's. Hands on to
// com.google.android.gms.tasks.TaskCompletionSource.
package tasks;

import com.google.android.gms.tasks.TaskCompletionSource;

public class TaskSource<TResult> extends TaskCompletionSource<TResult> {
}
