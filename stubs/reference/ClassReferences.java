// Stand-in for Kotlin's class-reference factory (kotlin.jvm.internal.Reflection) under an invented
// name; extends the real class and adds the member name the files call.
package reference;

import kotlin.reflect.KClass;

public class ClassReferences extends kotlin.jvm.internal.Reflection {
    /** getOrCreateKotlinClass. */
    public static KClass of(Class javaClass) {
        return getOrCreateKotlinClass(javaClass);
    }
}
