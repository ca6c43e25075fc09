// Stand-in for kotlinx.serialization's @Serializable annotation under its obfuscated name. Java
// callers' annotations are not read by the serialization plugin, so it carries only the element
// the files set.
package er;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface l_2 {
    Class<?> with() default Void.class;
}
