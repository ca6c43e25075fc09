// Stand-in for Kotlin's NotImplementedError (what a TODO body throws) under the name DecoderSelector
// imports. The real class is final, so this one is an Error of its own carrying the message the
// same way; it hands on to java.lang.Error.
package errors;

public class NotImplementedException extends Error {
    /**
     * Needs a message; Kotlin's NotImplementedError has a default one.
     */
    public NotImplementedException(String message) {
        super(message);
    }
}
