/*
 * Supplies the AssetManager of the injected Context, reading the context again on every get(). A
 * null context or a null getAssets() result fails the Kotlin checks instead of being injected.
 */
package app.di.providers;

import android.content.Context;
import android.content.res.AssetManager;

import java.util.Objects;

import javax.inject.Provider;

import base.AppModule;
import kotlin.jvm.internal.Intrinsics;
import dagger.internal.Factory;

/**
 * Cung cấp AssetManager của context.
 */
public final class AssetManagerProvider implements Factory {
    public final AppModule module;
    public final Provider<Context> contextProvider;

    public AssetManagerProvider(AppModule module, Provider<Context> arg) {
        this.module = module;
        this.contextProvider = arg;
    }

    @Override
    public final Object get() {
        AppModule module = this.module;
        Context context = this.contextProvider.get();
        // module is only null-checked and takes no part in the result, but a null AppModule still
        // fails at injection.
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(context, "context");
        AssetManager assetManager = context.getAssets();
        Intrinsics.checkNotNullExpressionValue(assetManager, "context.assets");
        return assetManager;
    }
}
