// Stand-in for Kotlin's class-reference factory (kotlin.jvm.internal.Reflection) under the name the
// files import; extends the real class and adds the short member name they call.
package internal;

import kotlin.reflect.KClass;

public class Reflection extends kotlin.jvm.internal.Reflection {
    /** getOrCreateKotlinClass. */
    public static KClass a(Class javaClass) {
        return getOrCreateKotlinClass(javaClass);
    }
}
