// Stand-in for Kotlin's coroutine debug metadata annotation
// (kotlin.coroutines.jvm.internal.DebugMetadata) under an invented name, with the elements the
// files fill in: className class name, fileName source file, lineNumbers line numbers, methodName
// method name.
package suspendlambda;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kotlin's stack frame lookup reads only DebugMetadata, never this annotation.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SuspendDebugInfo {
    String className() default "";

    String fileName() default "";

    int[] lineNumbers() default {};

    String methodName() default "";
}
