// Stand-in for Kotlin's suspend-lambda base (kotlin.coroutines.jvm.internal.SuspendLambda) under an
// invented name. The files implement their function interfaces raw, which Java does not allow
// beside SuspendLambda's Function<Object>; so this extends SuspendLambda's own base,
// ContinuationImpl, and adds what SuspendLambda adds: the arity and the suspend-function marker. It
// is the Continuation stand-in (suspension.SuspendContinuation) the files cast it to. The files
// declare create with that stand-in, so the real create, which the coroutines library calls to
// start the lambda, hands on to it; a completion that is not one is passed through one that
// forwards to it.
package suspendlambda;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.jvm.internal.FunctionBase;
import suspension.SuspendContinuation;

/**
 * Does not override toString, so unlike SuspendLambda it never renders the lambda's signature when
 * it has no completion.
 */
public abstract class SuspendBlock extends ContinuationImpl implements FunctionBase, SuspendFunction, SuspendContinuation<Object> {
    private final int arity;

    public SuspendBlock(int arity, SuspendContinuation completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }

    public abstract SuspendContinuation create(Object value, SuspendContinuation<?> completion);

    @Override
    public Continuation create(Object value, Continuation completion) {
        return create(value, completion instanceof SuspendContinuation ? (SuspendContinuation<?>) completion : new Forward<>(completion));
    }

    private static final class Forward<T> implements SuspendContinuation<T> {
        private final Continuation<T> target;

        Forward(Continuation<T> target) {
            this.target = target;
        }

        @Override
        public CoroutineContext getContext() {
            return target.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            target.resumeWith(result);
        }
    }
}
