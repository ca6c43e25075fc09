package app.di.providers;

import webvtt.ImageDecoder;

/*
 * Tạo phiên bản mới của {ImageDecoder}.
 */
public final class ServiceProvider implements qp.b_2 {

    public static final class InstanceHolder {
        public static final ServiceProvider INSTANCE = new ServiceProvider();
    }

    /**
     * Each call returns a new ImageDecoder. INSTANCE shares the provider only.
     */
    @Override
    public Object get() {
        return new ImageDecoder();
    }
}
