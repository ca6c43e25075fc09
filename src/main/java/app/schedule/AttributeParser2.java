/*
 * Contract for turning an attribute list string into a name-to-value map.
 */
package app.schedule;

import java.util.Map;

public interface AttributeParser2 {
    Map<String, String> parseAttributes(String attributesString);
}
