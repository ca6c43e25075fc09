// Stand-in for protobuf-lite's GeneratedMessageLite.Builder under an invented name: holds the
// default message and a new instance made from it (dynamicMethod 4), the message it builds.
// ensureMutable is copyOnWrite: the message is the builder's own from the start and nothing here
// builds or shares it, so there is nothing to copy.
package proto;

public class GeneratedBuilder {
    public final r8_2 defaultInstance;
    public r8_2 message;

    public GeneratedBuilder(r8_2 defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.message = (r8_2) defaultInstance.l(4, null);
    }

    public final void ensureMutable() {
    }
}
