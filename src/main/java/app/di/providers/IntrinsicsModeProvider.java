package app.di.providers;

import java.util.Objects;

import javax.inject.Provider;

import app.event.LocalEventSource;
import cast.CastDependencies;
import service.providers.EventEmitterProvider;
import dagger.internal.Factory;

/**
 * kind 0: chỉ kiểm tra module khác null và trả về null.
 * Còn lại: tạo EventEmitterProvider từ LocalEventSource lấy qua Provider.
 */
public final class IntrinsicsModeProvider implements Factory {
    /**
     * kind and delegate must match. A kind of 0 needs a CastDependencies delegate and any other value needs a
     * Provider; a mismatch fails with ClassCastException in get().
     */
    public final int kind;
    public final Object delegate;

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                CastDependencies nullCheck = (CastDependencies) this.delegate;
                Objects.requireNonNull(nullCheck);
                return null;
            default:
                // Each call creates a new EventEmitterProvider over whatever the Provider returns.
                LocalEventSource eventEmitter = (LocalEventSource) ((Provider) this.delegate).get();
                return new EventEmitterProvider(eventEmitter);
        }
    }

    public IntrinsicsModeProvider(Object holder, int kind) {
        this.kind = kind;
        this.delegate = holder;
    }

    /**
     * These factory methods pair each kind with the delegate type it expects.
     */
    public static IntrinsicsModeProvider fromProvider(Provider holder) {
        return new IntrinsicsModeProvider(holder, 1);
    }

    public static IntrinsicsModeProvider ofNullCheck(CastDependencies holder) {
        return new IntrinsicsModeProvider(holder, 0);
    }
}
