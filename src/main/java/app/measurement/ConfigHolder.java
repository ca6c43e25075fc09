/*
 * One Build2 instance, made at class load and shared process-wide.
 */
package app.measurement;

/**
 * Holds the flag handles that are current for this process.
 */
public final class ConfigHolder {
    public static final Build2 current = new Build2();
}
