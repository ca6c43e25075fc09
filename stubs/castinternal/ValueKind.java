// Stand-in for protobuf-lite's field Java type (WireFormat.JavaType), shaded inside the Cast SDK
// under an invented name; no registry serves it under this name. The order is the one the field
// set's type check switches on. Hands on to nothing.
package castinternal;

/**
 * Carries no default values, unlike JavaType, which has getDefaultDefault.
 */
public enum ValueKind {
    INT,
    LONG,
    FLOAT,
    DOUBLE,
    BOOLEAN,
    STRING,
    BYTE_STRING,
    ENUM,
    MESSAGE
}
