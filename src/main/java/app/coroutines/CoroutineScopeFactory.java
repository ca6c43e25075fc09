/*
 * Builds coroutine scopes for callers of RemoteConfigSource. Each load call creates a fresh scope
 * whose context joins a dispatcher from the shared DispatcherProvider with the element returned by
 * CoroutineLauncher.createJob, plus an optional name.
 */
package app.coroutines;

import kotlin.coroutines.CoroutineContext;

import app.measurement.CoroutineLauncher;

import app.drawable.CoroutineScopes;

import app.config.RemoteConfigSource;

import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineScopeFactory implements RemoteConfigSource {
    public final DispatcherProvider dispatchers = new DispatcherProvider();

    @Override
    public vq.d0_2 load(String name) {
        // Uses the dispatcher obtained from MainDispatcherLoader, which DispatcherProvider stores
        // in its ioDispatcher field.
        CoroutineContext context =
                (this.dispatchers.ioDispatcher.plus(CoroutineLauncher.createJob()));
        // A null name leaves the context without a CoroutineName.
        if (name != null) {
            context = context.plus(new CoroutineName(name));
        }
        // Returns a reference bound to the new scope's getCoroutineContext, so invoking it yields
        // that scope's context.
        return CoroutineScopes.create(context)::getCoroutineContext;
    }

    @Override
    public DispatcherProvider getSettings() {
        return this.dispatchers;
    }
}
