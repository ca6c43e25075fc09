/*
 * Dagger factory for DefaultParametersModifier: each get call pulls a store and a source lookup
 * from the two providers and wraps them in a new modifier, so no instance is reused between calls.
 */
package app.emsg;

import dagger.internal.Factory;

import javax.inject.Provider;

import player.state.PlayerStore2;

import app.player2.SourceLookup;

public final class DefaultParametersModifierFactory implements Factory {
	/**
	 * The providers are read on every get, not at construction.
	 */
	public final javax.inject.Provider<PlayerStore2> storeProvider;
	public final javax.inject.Provider<SourceLookup> sourceProviderSupplier;

	public DefaultParametersModifierFactory(final Provider<PlayerStore2> storeProvider,
	                                        final Provider<SourceLookup> sourceProviderSupplier) {
		this.storeProvider = storeProvider;
		this.sourceProviderSupplier = sourceProviderSupplier;
	}

	@Override
	public final Object get() {
		final PlayerStore2 store = storeProvider.get();
		final SourceLookup sourceProvider = sourceProviderSupplier.get();
		return new DefaultParametersModifier(store, sourceProvider);
	}
}
