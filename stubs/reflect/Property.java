// Stand-in for Kotlin's property interface (kotlin.reflect.KProperty) under an invented name;
// extends the real interface.
package reflect;

public interface Property<V> extends kotlin.reflect.KProperty<V> {
}
