// Stand-in for a crash reporter SDK's stack trace trimming interface (not on the build): trim
// returns the frames to keep. Hands on to its implementations.
package misc;

public interface StackTraceTrimmer {
    StackTraceElement[] trim(StackTraceElement[] elements);
}
