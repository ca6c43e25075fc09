/*
 * Dagger factory whose `get` builds a new `CaptionNameProvider` on each call, so separate
 * providers never share a label cache or counter.
 */
package app.playback.format;

import dagger.internal.Factory;

public final class CaptionNameProviderFactory implements Factory {

    public static final class Holder {
        public static final CaptionNameProviderFactory instance = new CaptionNameProviderFactory();
    }

    @Override
    public final Object get() {
        return new CaptionNameProvider();
    }
}
