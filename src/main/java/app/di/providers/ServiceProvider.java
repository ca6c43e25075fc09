/*
 * Returns a new ImageDecoder on every get(). The stateless factory itself is shared through
 * InstanceHolder.INSTANCE.
 */
package app.di.providers;

import webvtt.ImageDecoder;
import dagger.internal.Factory;

/*
 * Tạo phiên bản mới của {ImageDecoder}.
 */
public final class ServiceProvider implements Factory {

    public static final class InstanceHolder {
        public static final ServiceProvider INSTANCE = new ServiceProvider();
    }

    @Override
    public Object get() {
        return new ImageDecoder();
    }
}
