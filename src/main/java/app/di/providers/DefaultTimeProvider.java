package app.di.providers;

import java.util.Objects;

import app.ads.AdViewGroupHolder;
import support.DiagnosticsHelper;
import dagger.internal.Factory;

/**
 * Kiểm tra module khác null rồi tạo một AdViewGroupHolder mới.
 */
public final class DefaultTimeProvider implements Factory {
    public final DiagnosticsHelper module;

    public DefaultTimeProvider(DiagnosticsHelper module) {
        this.module = module;
    }

    /**
     * module is only null-checked, and each call returns a new AdViewGroupHolder.
     */
    @Override
    public final Object get() {
        DiagnosticsHelper diagnosticsHelper = this.module;
        Objects.requireNonNull(diagnosticsHelper);
        AdViewGroupHolder defaultLogDelegate = new AdViewGroupHolder();
        return defaultLogDelegate;
    }
}
