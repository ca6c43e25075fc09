// Stand-in for a second stack trace trimming interface of an outside SDK (not on the build), under
// the name the merged AdUtils implements: trim returns the frames to keep. Hands on to its
// implementations.
package stacktrace;

public interface TrimmingStrategy {
    StackTraceElement[] trim(StackTraceElement[] elements);
}
