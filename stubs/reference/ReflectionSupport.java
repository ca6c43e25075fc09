// Stand-in for Kotlin's class-reference factory (kotlin.jvm.internal.Reflection) under an invented
// name; extends the real class and adds the factory the callers read, which the real class keeps
// privately; the callers only check it is there.
package reference;

import kotlin.jvm.internal.ReflectionFactory;

public class ReflectionSupport extends kotlin.jvm.internal.Reflection {
    /**
     * This is never kotlin-reflect's factory, unlike Reflection's own.
     */
    public static final ReflectionFactory factory = new ReflectionFactory();
}
