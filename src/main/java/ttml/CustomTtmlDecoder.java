package ttml;

import androidx.annotation.NonNull;

import r2.h_2;

/**
 * The project's own decoder for TTML subtitles, which SubtitleDecoderFactory supplies for
 * "application/ttml+xml". The flag provider tells whether the TTML region workaround applies.
 */
public final class CustomTtmlDecoder implements h_2 {

    @NonNull
    public final kq.a_2<Boolean> ttmlFlagProvider;

    public CustomTtmlDecoder(@NonNull kq.a_2<Boolean> ttmlFlagProvider) {
        this.ttmlFlagProvider = ttmlFlagProvider;
    }
}
