/*
 * Supplies the value that mg.b_2.g returns for the injected Context. Both providers are queried on
 * every get(), and each must return non-null, because otherwise the Kotlin parameter checks throw
 * before the lookup runs.
 */
package app.di.providers;

import android.content.Context;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;
import app.schedule.HandlerUtils;
import dagger.internal.Factory;

/*
 * Provides the shared instance obtained for the given context.
 */
public final class ContextSharedInstanceProvider implements Factory {
    public final Provider<HandlerUtils> dependencyCreatorProvider;
    public final Provider<Context> contextProvider;

    public ContextSharedInstanceProvider(
            Provider<HandlerUtils> dependencyCreatorProvider,
            Provider<Context> contextProvider
    ) {
        this.dependencyCreatorProvider = dependencyCreatorProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        HandlerUtils dependencyCreator = dependencyCreatorProvider.get();
        Context context = contextProvider.get();
        Intrinsics.checkNotNullParameter(dependencyCreator, "dependencyCreator");
        Intrinsics.checkNotNullParameter(context, "context");
        // The returned value is whatever mg.b_2.g yields for this context. A null result fails the
        // following check instead of being injected.
        mg.b_2 sharedInstance = mg.b_2.g(context);
        Intrinsics.checkNotNullExpressionValue(sharedInstance, "getSharedInstance(context)");
        return sharedInstance;
    }
}
