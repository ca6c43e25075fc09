// Stand-in for an outside class's static value that a merged class reads (outside code no
// registry serves under this name). Hands on to nothing.
package app.config;

public final class Constants {
    public static int value;

    private Constants() {
    }
}
