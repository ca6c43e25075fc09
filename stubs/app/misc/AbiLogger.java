// Stand-in for an outside native-library loader's event logger (outside code no registry serves
// under this name): is told coded events, with a text or a cause. Hands on to nothing.
package app.misc;

public interface AbiLogger {
    void log(int code, String message);

    void logWithCause(int code, long value, Throwable cause);
}
