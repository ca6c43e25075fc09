/*
 * Raw Dagger factory over a SchedulerModule. It stores the module and an id, and get() checks the
 * module and then returns null, so consumers of this binding must accept null.
 */
package provision;

import java.util.Objects;

import scheduler.SchedulerModule;
import dagger.internal.Factory;

/**
 * Licensing service of the ads player's graph, provided by its module. The ads player is not
 * licensed on its own, so the binding resolves to null, which the player checks before disposing
 * it. Job 0 is the only one the graph asks of this factory.
 */
public final class SchedulerProviderFactory implements Factory {
    public final SchedulerModule module;
    public final int id;

    public SchedulerProviderFactory(SchedulerModule module, int id) {
        this.module = module;
        this.id = id;
    }

    /**
     * Throws NullPointerException when module is null; otherwise this binding resolves to null.
     */
    @Override
    public Object get() {
        // Only the module is checked, and only at get(), so a null module fails when the binding
        // is resolved, not when the factory is built.
        Objects.requireNonNull(this.module);
        return null;
    }
}
