// Stand-in for protobuf-lite's RawMessageInfo (com.google.protobuf.RawMessageInfo) under an
// obfuscated name: the default instance, the schema text and the objects it names.
package proto;

public final class ca_2 {
    public final Object defaultInstance;
    public final String info;
    public final Object[] objects;

    public ca_2(Object defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
