// Stand-in for the array-backed output stream of the protocol buffer copy inside Play services
// measurement (outside code no registry serves under this name): writes into a fixed byte array,
// position counting the bytes written so far.
package app.proto;

public final class ArrayProtoOutput extends ProtoOutput {
    public final byte[] buffer;
    public final int limit;
    public int position;

    public ArrayProtoOutput(byte[] buffer, int length) {
        this.buffer = buffer;
        this.limit = length;
    }
}
