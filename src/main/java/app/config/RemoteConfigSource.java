/*
 * Defines a source that turns a name into a d0_2 result through load and exposes a
 * DispatcherProvider through getSettings. createScope is a default alias for load, and
 * initDefaultIndex fixes DEFAULT_INDEX at 0.
 */
package app.config;

import app.coroutines.DispatcherProvider;

import vq.d0_2;

public interface RemoteConfigSource {
    public static final int DEFAULT_INDEX = initDefaultIndex();

    static int initDefaultIndex() {
        return 0;
    }

    d0_2 load(String str);

    /** Same as load. */
    default d0_2 createScope(String name) {
        return load(name);
    }

    DispatcherProvider getSettings();

    public static final class DefaultImpls {
        public static d0_2 load(RemoteConfigSource remoteConfigSource, String str, int i, Object obj) {
            return remoteConfigSource.load(null);
        }

        /** Same as load. */
        public static d0_2 createScope(RemoteConfigSource remoteConfigSource, String str, int i, Object obj) {
            return remoteConfigSource.load(null);
        }
    }
}
