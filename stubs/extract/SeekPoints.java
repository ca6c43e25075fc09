// Stand-in for the media engine's SeekMap (where in a stream a time can be found), under the name
// this package gives it. It decodes and renders nothing.
package extract;

public interface SeekPoints {
    /** Duration of the stream in microseconds, or the unset time. */
    long getDurationUs();
}
