// Stand-in for protobuf-lite's field type (WireFormat.FieldType), shaded inside the Cast SDK under
// an obfuscated name; no registry serves it under this name. a is the Java type of the field's
// values. Only the type the callers name is here. Hands on to nothing.
package qh;

import castinternal.ValueKind;

public enum eb_2 {
    DOUBLE(ValueKind.DOUBLE);

    public final ValueKind a;

    eb_2(ValueKind javaType) {
        this.a = javaType;
    }
}
