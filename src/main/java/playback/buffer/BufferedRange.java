/*
 * Holds the buffered span of one track as boxed seconds; LocalBufferLevelProvider treats a null
 * end as nothing buffered.
 */
package playback.buffer;

/**
 * The buffered span of one track type, in seconds; either end is null while nothing is buffered.
 */
public final class BufferedRange {
    public final Double start;
    public final Double end;

    public BufferedRange(Double start, Double end) {
        this.start = start;
        this.end = end;
    }
}
