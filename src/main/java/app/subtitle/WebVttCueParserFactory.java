/*
 * Dagger factory that builds a new WebVttCueParser on each get call, using the decoder its
 * provider returns.
 */
package app.subtitle;

import javax.inject.Provider;


import webvtt.ImageDecoder;
import dagger.internal.Factory;

public final class WebVttCueParserFactory implements Factory {
    public final Provider<ImageDecoder> decoderProvider;

    public WebVttCueParserFactory(Provider<ImageDecoder> decoderProvider) {
        this.decoderProvider = decoderProvider;
    }

    @Override
    public final Object get() {
        return new WebVttCueParser((ImageDecoder)this.decoderProvider.get());
    }
}
