/*
 * Provides AudioTrackIdStorage for dependency injection. get() calls newInstance(), so every
 * injection point receives its own AudioTrackIdStorageImpl.
 */
package audio;

import app.audio.AudioTrackIdStorage;
import app.audio.AudioTrackIdStorageImpl;
import dagger.internal.Factory;

/**
 * Injection factory for AudioTrackIdStorageImpl; each get() builds a new one.
 */
public final class AudioTrackSelectionFactory implements Factory<AudioTrackIdStorage> {
    /**
     * The holder creates the single factory only when create() first touches this class.
     */
    public static final class InstanceHolder {
        public static final AudioTrackSelectionFactory INSTANCE = new AudioTrackSelectionFactory();
    }

    @Override
    public AudioTrackIdStorage get() {
        return newInstance();
    }

    public static AudioTrackSelectionFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AudioTrackIdStorage newInstance() {
        return new AudioTrackIdStorageImpl();
    }
}
