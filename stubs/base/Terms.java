// Stand-in for a protobuf-lite field object under an invented name (an enum verifier named in a
// message's field info): VALUE is the shared instance ServerConfig's message info lists.
// protobuf-lite is not on the build, so it hands on to nothing.
package base;

public final class Terms {
    public static final Terms VALUE = new Terms();

    private Terms() {
    }
}
