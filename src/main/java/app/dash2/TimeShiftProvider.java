/*
 * One getter, with no arguments, returning a long time shift.
 */
package app.dash2;

/**
 * A segment base that carries its own time shift; DashManifestParser reads it when building a
 * representation.
 */
public interface TimeShiftProvider {
    long getTimeShiftUs();
}
