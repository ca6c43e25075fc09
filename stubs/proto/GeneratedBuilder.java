// Stand-in for protobuf-lite's GeneratedMessageLite.Builder under an invented name: holds the
// default message and a new instance made from it (dynamicMethod 4).
package proto;

public class GeneratedBuilder {
    public final r8_2 defaultInstance;
    public r8_2 instance;

    public GeneratedBuilder(r8_2 defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (r8_2) defaultInstance.l(4, null);
    }
}
