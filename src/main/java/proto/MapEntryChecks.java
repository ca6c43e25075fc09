/*
 * Rejects a map entry with a null key or value, putting the other half of the entry into the
 * NullPointerException message.
 */
package proto;

import strings.Concat;

public final class MapEntryChecks {
    public static void checkEntry(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=".concat(String.valueOf(value)));
        }
        if (value == null) {
            throw new NullPointerException(Concat.join("null value in entry: ", key.toString(), "=null"));
        }
    }
}
