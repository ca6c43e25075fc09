// Stand-in for protobuf-lite's MessageLiteOrBuilder (com.google.protobuf.MessageLiteOrBuilder)
// under an invented name: marks messages and their builders.
package proto;

public interface MessageLiteMarker {
}
