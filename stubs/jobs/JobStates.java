// Stand-in for the coroutines library's job state helpers (kotlinx.coroutines.JobSupportKt) under
// an invented name: the marker for a completion that waits for children, and unboxing of a final
// state. Hands on to JobSupportKt.
package jobs;

import kotlinx.coroutines.JobSupportKt;

public final class JobStates {
    public static final Object WAITING_FOR_CHILDREN = JobSupportKt.COMPLETING_WAITING_CHILDREN;

    private JobStates() {
    }

    public static Object unbox(Object state) {
        return JobSupportKt.unboxState(state);
    }
}
