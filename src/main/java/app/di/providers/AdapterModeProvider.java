/*
 * Supplies one of two bindings chosen by kind. With kind 0 it only requires the BridgeUtils
 * delegate to be non-null and yields null. With any other kind it treats the delegate as a
 * Provider, reads a ThumbnailResolver from it and wraps that in a new ThumbnailResolverAdapter.
 */
package app.di.providers;

import java.util.Objects;

import javax.inject.Provider;

import adapter.ThumbnailResolverAdapter;
import app.image.BridgeUtils;
import thumbnail.ThumbnailResolver;
import dagger.internal.Factory;

/**
 * kind 0: chỉ kiểm tra module khác null và trả về null.
 * Còn lại: tạo ThumbnailResolverAdapter từ ThumbnailResolver lấy qua Provider.
 */
public final class AdapterModeProvider implements Factory {
    public final int kind;
    public final Object delegate;

    @Override
    public final Object get() {
        // kind is compared only with 0, so fromProvider's 1 and any other value take the default
        // branch. The constructor never checks that delegate suits kind, so a mismatch fails with
        // ClassCastException here.
        switch (this.kind) {
            case 0:
                BridgeUtils nullCheck = (BridgeUtils) this.delegate;
                Objects.requireNonNull(nullCheck);
                return null;
            default:
                // Each call of get() on this branch builds a new adapter around whatever the
                // Provider returns.
                ThumbnailResolver thumbnailResolver = (ThumbnailResolver) ((Provider) this.delegate).get();
                return new ThumbnailResolverAdapter(thumbnailResolver);
        }
    }

    public AdapterModeProvider(Object holder, int kind) {
        this.kind = kind;
        this.delegate = holder;
    }

    public static AdapterModeProvider ofNullCheck(BridgeUtils holder) {
        return new AdapterModeProvider(holder, 0);
    }

    public static AdapterModeProvider fromProvider(Provider holder) {
        return new AdapterModeProvider(holder, 1);
    }
}
