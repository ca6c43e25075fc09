// Stand-in for Dagger's Preconditions (dagger.internal.Preconditions) under an invented name:
// requireSet is checkBuilderRequirement and hands on to it.
package app.checks;

import dagger.internal.Preconditions;

public final class BuilderChecks {
    private BuilderChecks() {
    }

    public static <T> void requireSet(T requirement, Class<T> clazz) {
        Preconditions.checkBuilderRequirement(requirement, clazz);
    }
}
