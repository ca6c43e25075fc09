package subrip;

import r2.h_2;

/**
 * The project's own decoder for SubRip subtitles, which SubtitleDecoderFactory supplies for
 * "application/x-subrip".
 */
public final class CustomSubripDecoder implements h_2 {

    public CustomSubripDecoder() {
    }
}
