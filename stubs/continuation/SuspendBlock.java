// Stand-in for Kotlin's suspend-lambda base (kotlin.coroutines.jvm.internal.SuspendLambda) under an
// invented name. The files implement their function interfaces raw, which Java does not allow
// beside SuspendLambda's Function<Object>; so this extends SuspendLambda's own base,
// ContinuationImpl, and adds what SuspendLambda adds: the arity and the suspend-function marker.
package continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.jvm.internal.FunctionBase;

/**
 * Keeps ContinuationImpl's toString; SuspendLambda instead renders the lambda when it has no
 * completion.
 */
public abstract class SuspendBlock extends ContinuationImpl implements FunctionBase, SuspendFunction {
    private final int arity;

    public SuspendBlock(int arity, Continuation<Object> completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }
}
