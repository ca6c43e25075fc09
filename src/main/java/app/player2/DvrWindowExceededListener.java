/*
 * Kotlin function reference of arity one, bound to a PlayerAdapter receiver; invoke ignores its
 * argument, calls PlayerAdapter.onDvrWindowExceeded on that receiver and returns Unit.
 */
package app.player2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class DvrWindowExceededListener extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(final Object o) {
        PlayerAdapter.onDvrWindowExceeded((PlayerAdapter)this.receiver);
        return Unit.INSTANCE;
    }

    public DvrWindowExceededListener(final Object o) {
        super(1, o, PlayerAdapter.class, "onDvrWindowExceeded",
                "onDvrWindowExceeded(Lcom/bitmovin/player/api/event/PlayerEvent$DvrWindowExceeded;)V", 0);
    }
}
