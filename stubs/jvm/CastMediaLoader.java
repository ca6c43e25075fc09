// Stand-in for Kotlin's class-reference factory (kotlin.jvm.internal.Reflection) under another
// invented name the files import; extends the real class and adds the member name they call.
package jvm;

import kotlin.reflect.KClass;

public class CastMediaLoader extends kotlin.jvm.internal.Reflection {
    /** getOrCreateKotlinClass. */
    public static KClass classFor(Class javaClass) {
        return getOrCreateKotlinClass(javaClass);
    }
}
