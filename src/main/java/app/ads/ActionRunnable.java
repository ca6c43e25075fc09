/*
 * Runs one of four small actions on a target object given at construction, chosen by kind. Kind 0
 * pauses a Player, kind 1 rethrows a failure, and kind 2 calls r.k on a media period unless its M
 * is set. Any other kind resets a gesture handler whose f is 2. Every throwable that leaves the
 * switch goes through sneakyThrow, so checked exceptions escape run without being wrapped.
 */
package app.ads;

import com.swmansion.gesturehandler.core.GestureHandler;

import java.util.Objects;

import gestures.GestureHandlerHolder;
import kotlin.jvm.internal.Intrinsics;
import player.config.Player;

public final class ActionRunnable implements Runnable {

    public final int kind;
    public final Object target;


    @Override
    public final void run() {

        try {
            switch (kind) {
                case 0:
                    final Player $this$pauseAd$iv = (Player) this.target;
                    Intrinsics.checkNotNullParameter($this$pauseAd$iv, "$this_pauseAd");

                    $this$pauseAd$iv.pause();
                    return;

                case 1:
                    final Throwable it = (Throwable) this.target;
                    Intrinsics.checkNotNullParameter(it, "$it");

                    // Rethrow the wrapped cause when there is one
                    final Throwable cause = it.getCause();
                    // This throw sits inside the try, so the catch passes it through sneakyThrow
                    // unchanged. For example, an IOException wrapped in a RuntimeException reaches
                    // the caller as the IOException itself.
                    throw cause != null ? cause : it;

                case 2:
                    final com.google.android.exoplayer2.source.m_2 mediaPeriodImpl =
                            (com.google.android.exoplayer2.source.m_2) this.target;

                    // While M is true this task does nothing at all, and the caller is not
                    // touched.
                    if (!mediaPeriodImpl.M) {
                        final com.google.android.exoplayer2.source.q_2.a_2 mediaSourceCaller =
                                mediaPeriodImpl.r;
                        Objects.requireNonNull(mediaSourceCaller);
                        mediaSourceCaller.k(mediaPeriodImpl);
                    }
                    return;

                default:
                    final GestureHandlerHolder handlerHolder = (GestureHandlerHolder) this.target;
                    Intrinsics.checkNotNullParameter(handlerHolder,
                                                     "this$0");

                    final GestureHandler gestureHandler
                            = handlerHolder.handler;
                    if (gestureHandler != null && gestureHandler.f == 2) {

                        gestureHandler.a(false);
                        gestureHandler.k();
                    }
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Rethrows any Throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the erased type T is unchecked, so it never fails and the original throwable
        // is thrown as it is. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...); no value is ever returned.
        throw (T) thrown;
    }
}
