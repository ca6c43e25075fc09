// Stand-in for Kotlin's class reference interface (kotlin.reflect.KClass) under its obfuscated
// name; extends the real interface. Class references themselves come from the real factory
// (Kotlin's Reflection gives the real KClass), so values are held as KClass.
package rq;

public interface c_2<T> extends kotlin.reflect.KClass<T> {
}
