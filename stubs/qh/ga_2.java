// Stand-in for protobuf-lite's field map (the SmallSortedMap a FieldSet keeps its fields in),
// shaded inside the Cast SDK under an obfuscated name; no registry serves it under this name.
// Hands on to qh.ma_2.
package qh;

public class ga_2 extends ma_2 {
    /**
     * Unlike the real field map, making this map immutable leaves the lists of repeated fields
     * changeable.
     */
    public ga_2(int maxArraySize) {
        super(maxArraySize);
    }
}
