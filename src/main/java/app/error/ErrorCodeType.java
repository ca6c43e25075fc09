package app.error;

/**
 * A code carried by an error event; ErrorMessages looks it up in the error table.
 */
public interface ErrorCodeType extends ErrorType {
}
