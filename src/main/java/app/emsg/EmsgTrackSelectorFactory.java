/*
 * Dagger factory that builds a new EmsgTrackSelector on each get, using the track selection
 * factory the provider supplies at that moment.
 */
package app.emsg;

import dagger.internal.Factory;

import trackselection.TrackSelection;

import javax.inject.Provider;

/**
 * Provides {@link EmsgTrackSelector} instances.
 */
public final class EmsgTrackSelectorFactory implements Factory {
	public final Provider<TrackSelection.Factory> selectionFactoryProvider;

	public EmsgTrackSelectorFactory(final Provider<TrackSelection.Factory> selectionFactoryProvider) {
		this.selectionFactoryProvider = selectionFactoryProvider;
	}

	@Override
	public final Object get() {
		return new EmsgTrackSelector(selectionFactoryProvider.get());
	}
}
