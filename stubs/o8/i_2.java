// Stand-in for Fresco's Supplier (com.facebook.common.internal.Supplier) under an obfuscated name.
package o8;

public interface i_2<T> {
    T get();
}
