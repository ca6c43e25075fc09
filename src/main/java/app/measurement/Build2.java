/*
 * Static handles, created when the class loads and shared by every user of this class.
 */
package app.measurement;

/**
 * Flag handles of the measurement code; suppliers load the scope and holder before reading a flag.
 */
public final class Build2 {
    public static final FlagScope scope = new FlagScope();

    public static final ConfigHolder configHolder = new ConfigHolder();

    /**
     * Alias field: both names refer to the one ConfigHolder instance.
     */
    public static final ConfigHolder holder = configHolder;

    /** Whether a resume reads the in-memory paused state rather than the stored one; off by default. */
    public static final MeasurementFlag resumeTrackingFlag = new MeasurementFlag(false);
}
