// Stand-in for an obfuscated protobuf-lite field object (an enum verifier named in a message's
// field info): f is the shared instance TimestampInfo's message info lists. protobuf-lite is not
// on the build, so it hands on to nothing.
package b1;

public final class a_2 {
    public static final a_2 f = new a_2();

    private a_2() {
    }
}
