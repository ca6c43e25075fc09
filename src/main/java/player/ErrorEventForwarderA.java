/*
 * Kotlin function reference bound to a PlayerImpl: each invocation posts a task built from that
 * player and the error details to the player's main handler, so the error is handled on the
 * handler's thread rather than the caller's.
 */
package player;

import androidx.room.m_2;

import app.error.ErrorDetails;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

// Hands error events over to the player on its main thread.
public final class ErrorEventForwarderA extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object p0) {
        ErrorDetails errorDetails = (ErrorDetails) p0;
        // Throws NullPointerException for a null argument before anything is posted.
        Intrinsics.checkNotNullParameter(errorDetails, "p0");
        PlayerImpl receiver = (PlayerImpl) this.receiver;
        receiver.mainHandler.post(new m_2(receiver, errorDetails, 2));
        return Unit.INSTANCE;
    }

    public ErrorEventForwarderA(Object obj) {
        // Arity 1 with obj as the bound receiver; invoke casts that receiver to PlayerImpl, so obj
        // must be one.
        super(1, obj, PlayerImpl.class, "onError", "onError(Lcom/bitmovin/player/api/deficiency/ErrorEvent;)V", 0);
    }
}
