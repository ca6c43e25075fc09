// Stand-in for a protobuf-lite field object under an invented name (an enum verifier named in a
// message's field info): VALUE is the shared instance ProfileConfig's message info lists.
// protobuf-lite is not on the build, so it hands on to nothing.
package shared;

public final class KeyIndex {
    public static final KeyIndex VALUE = new KeyIndex();

    private KeyIndex() {
    }
}
