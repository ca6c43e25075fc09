// Stand-in for the coroutines library's failed completion state
// (kotlinx.coroutines.CompletedExceptionally) under an invented name; extends the real class, so
// jobs see it as a failure and cause is the real field.
package coroutines;

import kotlinx.coroutines.CompletedExceptionally;

public class FailedResult extends CompletedExceptionally {
    public FailedResult(Throwable cause) {
        super(cause, false);
    }
}
