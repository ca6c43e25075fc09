/*
 * Accessors only; the code is always an ErrorCodeType, never a warning-only ErrorType.
 */
package app.error;

/**
 * What every error event carries: a code, a message and optional data.
 */
public interface ErrorDetails {
    ErrorCodeType getCode();

    String getMessage();

    Object getData();
}
