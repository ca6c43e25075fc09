// Stand-in for the media engine's SubtitleDecoderException (a subtitle could not be parsed). It
// decodes and renders nothing. Hands on to Exception.
package com.bitmovin.android.exoplayer2.text;

public class SubtitleDecoderException extends Exception {
    public SubtitleDecoderException(String message) {
        super(message);
    }

    public SubtitleDecoderException(String message, Throwable cause) {
        super(message, cause);
    }
}
