// Stand-in for Kotlin's class-reference factory (kotlin.jvm.internal.Reflection) under the name the
// files import; extends the real class and adds the member name they call.
package reflection;

import kotlin.reflect.KClass;

public class Reflection extends kotlin.jvm.internal.Reflection {
    /** getOrCreateKotlinClass. */
    public static KClass getOrCreateClass(Class javaClass) {
        return getOrCreateKotlinClass(javaClass);
    }
}
