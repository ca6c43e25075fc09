// Stand-in for Kotlin's class-reference factory (kotlin.jvm.internal.Reflection) under an invented
// name; extends the real class. get is typeOf: the callers look a serializer up by the type of a
// class.
package app.lang;

import kotlin.reflect.KType;

public class ClassRefs extends kotlin.jvm.internal.Reflection {
    public static KType get(Class javaClass) {
        return typeOf(javaClass);
    }
}
