/*
 * Adds no members to x2.a_2; its empty constructor just runs the superclass's no-argument
 * constructor.
 */
package subrip;

/**
 * The project's own decoder for SubRip subtitles, which SubtitleDecoderFactory supplies for
 * "application/x-subrip"; it decodes as the engine's SubRip decoder does.
 */
public final class CustomSubripDecoder extends x2.a_2 {

    public CustomSubripDecoder() {
    }
}
