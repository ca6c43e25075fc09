/*
 * Dagger factory returning a new EmsgTrackSelection.Factory per get; InstanceHolder keeps one
 * shared FactoryProvider.
 */
package app.emsg;

import dagger.internal.Factory;

public final class FactoryProvider implements Factory {

	public final static class InstanceHolder {

		public final static FactoryProvider INSTANCE = new FactoryProvider();

	}

	@Override
	public final Object get() {
		return new EmsgTrackSelection.Factory();
	}

}
