/*
 * Dagger factory that returns a new GatedAudioSink on each get(); InstanceHolder keeps one shared
 * instance of this stateless factory.
 */
package app.player;

import dagger.internal.Factory;

public final class GatedAudioSinkProvider implements Factory {

    public static final class InstanceHolder {
        public static final GatedAudioSinkProvider instance = new GatedAudioSinkProvider();
    }

    @Override // Factory
    public final Object get() {
        return new GatedAudioSink();
    }
}
