// Stand-in for the coroutines library's scope coroutine (kotlinx.coroutines.internal.ScopeCoroutine)
// under an invented name; extends the real class. makeCompleting hands on to the job's
// makeCompletingOnce.
package scheduling;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ScopeCoroutine;

public class ScopedCoroutine extends ScopeCoroutine<Object> {
    public ScopedCoroutine(CoroutineContext context, Continuation<Object> uCont) {
        super(context, uCont);
    }

    public final Object makeCompleting(Object state) {
        return makeCompletingOnce$kotlinx_coroutines_core(state);
    }
}
