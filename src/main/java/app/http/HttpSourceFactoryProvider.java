/*
 * A dagger Factory that returns a new DefaultHttpSourceFactory on each get. SingletonHolder keeps
 * one shared provider.
 */
package app.http;

import dagger.internal.Factory;

public final class HttpSourceFactoryProvider implements Factory {

    public static final class SingletonHolder {
        public static final HttpSourceFactoryProvider instance = new HttpSourceFactoryProvider();
    }

    @Override
    public final Object get() {
        return new DefaultHttpSourceFactory();
    }

}
