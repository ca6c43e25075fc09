/*
 * Each get() builds a new Handler bound to the Looper that the provider returns, so posted work
 * runs on that looper's thread. module is only null-checked.
 */
package app.di.providers;

import android.os.Handler;
import android.os.Looper;

import java.util.Objects;

import javax.inject.Provider;

import base.AppModule;
import kotlin.jvm.internal.Intrinsics;
import dagger.internal.Factory;

/**
 * Cung cấp một Handler mới chạy trên looper được cung cấp.
 */
public final class HandlerProvider implements Factory {
    public final AppModule module;
    public final Provider<Looper> looperProvider;

    public HandlerProvider(AppModule module, Provider<Looper> looperProvider) {
        this.module = module;
        this.looperProvider = looperProvider;
    }

    @Override
    public Object get() {
        AppModule module = this.module;
        Looper looper = this.looperProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(looper, "looper");
        // Because each call creates a new Handler, two injection sites never share one, even on
        // the same looper.
        Handler handler = new Handler(looper);
        return handler;
    }
}
