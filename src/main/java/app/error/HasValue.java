/*
 * Single method implemented by every error and warning enum here.
 */
package app.error;

/**
 * A deficiency code: the number that ErrorMessages looks up in its tables.
 */
public interface HasValue {
    int getValue();
}
