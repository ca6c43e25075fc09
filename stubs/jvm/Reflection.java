// Stand-in for Kotlin's class-reference factory (kotlin.jvm.internal.Reflection) under the name the
// files import; extends the real class, adds the member name they call and the factory they read.
package jvm;

import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;

/**
 * factory is always plain; the library's prefers kotlin-reflect's.
 */
public class Reflection extends kotlin.jvm.internal.Reflection {
    /** The factory the real class keeps privately; the callers only check it is there. */
    public static final ReflectionFactory factory = new ReflectionFactory();

    /** getOrCreateKotlinClass. */
    public static KClass classOf(Class javaClass) {
        return getOrCreateKotlinClass(javaClass);
    }
}
