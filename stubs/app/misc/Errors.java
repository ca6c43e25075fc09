// Stand-in for a Play services internal error factory (outside code no registry serves under this
// name): makes the failure for a status code. Hands on to nothing.
package app.misc;

public final class Errors {
    private Errors() {
    }

    public static Exception create(int code, String message, Throwable cause) {
        return new Exception(message != null ? message : "Error code " + code, cause);
    }
}
