/*
 * Injection factory whose get() returns a new CaptionNameProvider on every call. create() returns
 * one shared factory, held in InstanceHolder so that class initialisation builds it on the first
 * create() call.
 */
package tracks;

import app.playback.format.CaptionNameProvider;
import dagger.internal.Factory;

/**
 * Injection factory for CaptionNameProvider; each get() builds a new one.
 */
public final class SubtitleTrackFilterFactory implements Factory<CaptionNameProvider> {
    public static final class InstanceHolder {
        public static final SubtitleTrackFilterFactory INSTANCE = new SubtitleTrackFilterFactory();
    }

    @Override
    public CaptionNameProvider get() {
        return newInstance();
    }

    public static SubtitleTrackFilterFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CaptionNameProvider newInstance() {
        return new CaptionNameProvider();
    }
}
