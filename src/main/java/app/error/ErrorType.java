package app.error;

/**
 * A code carried by a deficiency event. Warning codes are of this type only; error codes are
 * ErrorCodeType, which ErrorMessages checks first.
 */
public interface ErrorType extends HasValue {
}
