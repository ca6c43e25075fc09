package app.subtitle;

import javax.inject.Provider;

import qp.b_2;

import webvtt.ImageDecoder;

public final class WebVttCueParserFactory implements b_2 {
    public final Provider<ImageDecoder> decoderProvider;

    public WebVttCueParserFactory(Provider<ImageDecoder> decoderProvider) {
        this.decoderProvider = decoderProvider;
    }

    @Override
    public final Object get() {
        // Each call builds a new parser around whatever decoder the provider supplies.
        return new WebVttCueParser((ImageDecoder)this.decoderProvider.get());
    }
}
