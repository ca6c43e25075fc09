// Stand-in for protobuf-lite's byte array constants (Internal.EMPTY_BYTE_ARRAY), shaded inside the
// Cast SDK under an invented name; no registry serves it under this name. Hands on to nothing.
package castinternal;

public final class ByteArrays {
    public static final byte[] DEFAULT_BYTES = new byte[0];

    private ByteArrays() {
    }
}
