// Stand-in for the media engine's WebvttCueInfo (one parsed WebVTT cue with its start and end
// time), under the name this package gives it. It decodes and renders nothing; it holds the
// values the WebVTT parser gives it.
package webvtt;

import text.RawCue;

public final class GeobFrameSurrogate {
    public final RawCue cue;
    public final long startTimeUs;
    public final long endTimeUs;

    public GeobFrameSurrogate(RawCue cue, long startTimeUs, long endTimeUs) {
        this.cue = cue;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
    }
}
