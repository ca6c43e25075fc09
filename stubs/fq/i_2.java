// Stand-in for Kotlin's suspend-lambda base (kotlin.coroutines.jvm.internal.SuspendLambda) under
// its obfuscated name. The files implement their function interfaces raw, which Java does not allow
// beside SuspendLambda's Function<Object>; so this extends SuspendLambda's own base,
// ContinuationImpl, and adds what SuspendLambda adds: the arity and the suspend-function marker. It
// is the Continuation stand-in (dq.d_2) the files cast it to. The files declare create with dq.d_2,
// so the real create, which the coroutines library calls to start the lambda, hands on to it; a
// completion that is not a d_2 is passed through a d_2 that forwards to it.
package fq;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.jvm.internal.FunctionBase;
import kotlin.Unit;

public abstract class i_2 extends ContinuationImpl implements FunctionBase, SuspendFunction, dq.d_2<Object> {
    private final int arity;

    public i_2(int arity, dq.d_2 completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }

    public abstract dq.d_2<Unit> create(Object value, dq.d_2<?> completion);

    @Override
    public Continuation create(Object value, Continuation completion) {
        return create(value, completion instanceof dq.d_2 ? (dq.d_2<?>) completion : new Forward<>(completion));
    }

    private static final class Forward<T> implements dq.d_2<T> {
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
