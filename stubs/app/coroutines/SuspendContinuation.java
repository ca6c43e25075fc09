// Stand-in for Kotlin's suspend-function continuation base
// (kotlin.coroutines.jvm.internal.ContinuationImpl) under an invented name; extends the real class.
package app.coroutines;

public abstract class SuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SuspendContinuation(app.async.ResumableTask completion) {
        super(completion);
    }
}
