// Stand-in for Kotlin's property interface (kotlin.reflect.KProperty) under its obfuscated name;
// extends the real interface.
package rq;

public interface i_2<V> extends kotlin.reflect.KProperty<V> {
}
