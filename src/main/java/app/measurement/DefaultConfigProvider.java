/*
 * Provides one shared Bindable whose get returns the current value held by ConfigManagerHolder.
 */
package app.measurement;

import wh.ConfigManagerHolder;

public final class DefaultConfigProvider implements Bindable {

	public static final DefaultConfigProvider INSTANCE = new DefaultConfigProvider();

	@Override
	public final Object get() {
		ConfigHolder config = Build2.configHolder;
		// Goes through the holder on every call instead of caching a result.
		return ConfigManagerHolder.INSTANCE.get().getValue();
	}
}
