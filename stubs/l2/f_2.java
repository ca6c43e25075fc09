// Stand-in for the media engine's DASH event stream (the Events of a Period's EventStream, with
// their presentation times). It decodes and renders nothing; it holds what the manifest parser
// read.
package l2;

/**
 * Unlike the media engine's EventStream, this stub has no id method joining the scheme and value,
 * and its events lack equals and hashCode.
 */
public class f_2 {
    /** The events. */
    public final a_2[] a;
    /** Presentation time of each event in microseconds. */
    public final long[] b;
    /** Scheme id URI. */
    public final String c;
    /** Value. */
    public final String d;
    /** Timescale of the event times. */
    public final long e;

    public f_2(String schemeIdUri, String value, long timescale, long[] presentationTimesUs, a_2[] events) {
        this.c = schemeIdUri;
        this.d = value;
        this.e = timescale;
        this.b = presentationTimesUs;
        this.a = events;
    }

    /** One event message. */
    public static class a_2 {
        /** Scheme id URI. */
        public final String a_5;
        /** Value. */
        public final String c;
        /** Duration in ms, or unset. */
        public final long d;
        /** Id. */
        public final long e;
        /** Message data. */
        public final byte[] f;

        public a_2(String schemeIdUri, String value, long durationMs, long id, byte[] messageData) {
            this.a_5 = schemeIdUri;
            this.c = value;
            this.d = durationMs;
            this.e = id;
            this.f = messageData;
        }
    }
}
