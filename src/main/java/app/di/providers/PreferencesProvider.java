/*
 * Supplies the app's private SharedPreferences file with a fixed name, taken from the injected
 * Context on each get(). module is only null-checked, and a null context or a null result fails
 * the Kotlin checks.
 */
package app.di.providers;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Objects;

import javax.inject.Provider;

import base.AppModule;
import kotlin.jvm.internal.Intrinsics;
import dagger.internal.Factory;

/**
 * Cung cấp SharedPreferences riêng (chế độ private) của context.
 */
public final class PreferencesProvider implements Factory {
    public final AppModule module;
    public final Provider<Context> contextProvider;

    public PreferencesProvider(AppModule module, Provider<Context> arg) {
        this.module = module;
        this.contextProvider = arg;
    }

    @Override
    public final Object get() {
        AppModule module = this.module;
        Context context = this.contextProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(context, "context");
        // Mode 0 is Context.MODE_PRIVATE. Because the name is a constant, every call opens the
        // same preferences file.
        SharedPreferences sharedPreferences = context.getSharedPreferences(
            "026433e40b436a8d1b14695e0579aa1b",
            0
        );
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026ontext.MODE_PRIVATE\n    )");
        return sharedPreferences;
    }
}
