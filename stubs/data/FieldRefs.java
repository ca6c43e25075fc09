// Stand-in for a protobuf-lite field object under an invented name (an enum verifier named in a
// message's field info): VALUE is the shared instance ItemInfo's message info lists.
// protobuf-lite is not on the build, so it hands on to nothing.
package data;

public final class FieldRefs {
    public static final FieldRefs VALUE = new FieldRefs();

    private FieldRefs() {
    }
}
