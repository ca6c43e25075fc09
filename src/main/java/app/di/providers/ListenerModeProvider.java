/*
 * Supplies one of two bindings chosen by kind. With kind 0 it only requires the BridgeUtils
 * delegate to be non-null and yields null. With any other kind it reads a
 * DefaultOverlayAdSurrogate from the delegate Provider and wraps it in a new OverlayAdListener.
 */
package app.di.providers;

import java.util.Objects;

import javax.inject.Provider;

import app.image.BridgeUtils;
import overlay.OverlayAdListener;
import remote.DefaultOverlayAdSurrogate;
import dagger.internal.Factory;

/**
 * kind 0: chỉ kiểm tra module khác null và trả về null.
 * Còn lại: tạo OverlayAdListener từ đối tượng lấy qua Provider.
 */
public final class ListenerModeProvider implements Factory {
    public final int kind;
    public final Object delegate;

    @Override
    public final Object get() {
        // Only 0 is special-cased, so fromProvider's 1 and every other value take the default
        // branch. The constructor never checks that the delegate type suits kind, so a mismatch
        // fails with ClassCastException in get().
        switch (this.kind) {
            case 0:
                BridgeUtils nullCheck = (BridgeUtils) this.delegate;
                Objects.requireNonNull(nullCheck);
                return null;
            default:
                // The Provider's result is cast without a check, so a Provider of another type
                // fails here.
                DefaultOverlayAdSurrogate defaultOverlayAdSurrogate =
                    (DefaultOverlayAdSurrogate) ((Provider) this.delegate).get();
                return new OverlayAdListener(defaultOverlayAdSurrogate);
        }
    }

    public ListenerModeProvider(Object holder, int kind) {
        this.kind = kind;
        this.delegate = holder;
    }

    public static ListenerModeProvider ofNullCheck(BridgeUtils holder) {
        return new ListenerModeProvider(holder, 0);
    }

    public static ListenerModeProvider fromProvider(Provider holder) {
        return new ListenerModeProvider(holder, 1);
    }
}
