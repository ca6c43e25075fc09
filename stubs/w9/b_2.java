// Stand-in for Fresco's ControllerListener2 (com.facebook.fresco.ui.common.ControllerListener2)
// under an obfuscated name; a_2 is its Extras, a plain holder of extra data maps.
package w9;

import java.util.Map;

public interface b_2 {
    final class a_2 {
        public Map<String, Object> componentExtras;
        public Map<String, Object> datasourceExtras;
    }
}
