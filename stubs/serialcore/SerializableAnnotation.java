// Stand-in for kotlinx.serialization's @Serializable annotation under the name the
// serialcore-package files use. Java classes are not read by the serialization plugin, so it only marks
// them.
package serialcore;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SerializableAnnotation {
}
