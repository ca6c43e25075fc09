// Stand-in for Kotlin's coroutine debug metadata annotation
// (kotlin.coroutines.jvm.internal.DebugMetadata) under an invented name, with the elements the
// files fill in: c class name, f source file, l line numbers, m method name.
package continuation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface DebugInfo {
    String c() default "";

    String f() default "";

    int[] l() default {};

    String m() default "";
}
