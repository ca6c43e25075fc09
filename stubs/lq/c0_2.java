// Stand-in for Kotlin's class-reference factory (kotlin.jvm.internal.Reflection) under its
// obfuscated name; extends the real class and adds the short member names the files call.
package lq;

import kotlin.reflect.KClass;
import kotlin.reflect.KType;

public class c0_2 extends kotlin.jvm.internal.Reflection {
    /** getOrCreateKotlinClass. */
    public static KClass a(Class javaClass) {
        return getOrCreateKotlinClass(javaClass);
    }

    /** typeOf: the type of a class without type arguments. */
    public static KType c(Class javaClass) {
        return typeOf(javaClass);
    }
}
