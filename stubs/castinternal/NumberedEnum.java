// Stand-in for protobuf-lite's enum value interface (Internal.EnumLite), shaded inside the Cast
// SDK under an invented name; no registry serves it under this name. The field set only tests
// values against it, so it declares no member and hands on to nothing.
package castinternal;

public interface NumberedEnum {
}
