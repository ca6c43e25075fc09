/*
 * Holds one consent status per ConsentType, where TRUE means granted, FALSE denied and null unset,
 * plus an integer source. Instances are built from a Bundle of "granted"/"denied" strings or from
 * a compact policy string. They combine by AND-merging or by filling unset entries from another
 * instance, and can be written back as a policy string. Every method builds a new EnumMap, so no
 * method changes an existing instance.
 */
package app.measurement;

import android.os.Bundle;

import java.util.EnumMap;
import java.util.Iterator;

public final class ConsentSettings {

    public final EnumMap consentMap;
    public final int source;

    /**
     * Both types unset, source 100, the same source that mergeWithAnd results get.
     */
    public static final ConsentSettings DEFAULT = new ConsentSettings(null, null, 100);

    public ConsentSettings(Boolean adStorage, Boolean analyticsStorage, int source) {
        this.consentMap = new EnumMap(ConsentType.class);
        consentMap.put(ConsentType.AD_STORAGE, adStorage);
        consentMap.put(ConsentType.ANALYTICS_STORAGE, analyticsStorage);
        this.source = source;
    }

    /**
     * putAll copies the entries, so later changes to the caller's map do not reach this instance.
     */
    public ConsentSettings(EnumMap map, int i) {
        this.consentMap = new EnumMap(ConsentType.class);
        this.consentMap.putAll(map);
        this.source = i;
    }

    /**
     * A null bundle leaves both types unset. Otherwise each ConsentType is read by its key, and a
     * missing or unrecognized value becomes null.
     */
    public static ConsentSettings fromBundle(Bundle bundle, int source) {
        if (bundle == null) {
            return new ConsentSettings(null, null, source);
        }
        EnumMap map = new EnumMap(ConsentType.class);
        for (ConsentType type : ConsentType.values()) {
            map.put(type, parseStatus(bundle.getString(type.key)));
        }
        return new ConsentSettings(map, source);
    }

    /**
     * Skips a two-character prefix and reads characters 2 and 3 for the first two ordered types:
     * '1' is TRUE, '0' FALSE, and any other character null. Example: "G10-" gives FALSE, then
     * null. A null string leaves everything unset.
     */
    public static ConsentSettings fromPolicyString(String str, int i) {
        EnumMap map = new EnumMap(ConsentType.class);
        if (str != null) {
            for (int index = 0; index < 2; index++) {
                ConsentType type = ConsentType.ordered[index];
                int position = index + 2;
                // Characters missing from the string leave the entry unset
                if (position < str.length()) {
                    char c = str.charAt(position);
                    Boolean status = null;
                    if (c != '-') {
                        if (c != '0') {
                            if (c == '1') {
                                status = Boolean.TRUE;
                            }
                        } else {
                            status = Boolean.FALSE;
                        }
                    }
                    map.put(type, status);
                }
            }
        }
        return new ConsentSettings(map, i);
    }

    public static Boolean parseStatus(String str) {
        if (str == null) return null;
        if (str.equals("granted")) return Boolean.TRUE;
        if (str.equals("denied")) return Boolean.FALSE;
        return null;
    }

    /**
     * For each type, an unset side takes the other side's value and two set values are ANDed. So
     * TRUE with FALSE gives FALSE, and null with TRUE gives TRUE. The result always has source
     * 100, dropping both sources.
     */
    public final ConsentSettings mergeWithAnd(ConsentSettings consentSettings) {
        EnumMap map = new EnumMap(ConsentType.class);
        for (ConsentType type : ConsentType.values()) {
            Boolean bool = (Boolean) this.consentMap.get(type);
            Boolean bool2 = (Boolean) consentSettings.consentMap.get(type);
            if (bool == null) {
                bool = bool2;
            } else if (bool2 != null) {
                bool = bool.booleanValue() && bool2.booleanValue();
            }
            map.put(type, bool);
        }
        return new ConsentSettings(map, 100);
    }

    /**
     * Keeps this instance's set values and its source, taking only the unset entries from the
     * argument. Example: {null, FALSE} filled from {TRUE, TRUE} gives {TRUE, FALSE}.
     */
    public final ConsentSettings fillFrom(ConsentSettings consentSettings) {
        EnumMap map = new EnumMap(ConsentType.class);
        for (ConsentType type : ConsentType.values()) {
            Boolean bool = (Boolean) this.consentMap.get(type) != null ? (Boolean) this.consentMap.get(type) : (Boolean) consentSettings.consentMap.get(type);
            map.put(type, bool);
        }
        return new ConsentSettings(map, this.source);
    }

    /**
     * Writes "G1" then '1', '0' or '-' for each ordered type, so TRUE then null gives "G11-".
     * fromPolicyString reads the same positions back, but the source is not kept.
     */
    public final String toPolicyString() {
        StringBuilder sb = new StringBuilder("G1");
        ConsentType[] values = ConsentType.ordered;
        for (int i = 0; i < 2; i++) {
            Boolean bool = (Boolean) this.consentMap.get(values[i]);
            sb.append(bool == null ? '-' : bool.booleanValue() ? '1' : '0');
        }
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ConsentSettings)) return false;
        ConsentSettings other = (ConsentSettings) obj;
        for (ConsentType type : ConsentType.values()) {
            // statusCode turns null, TRUE and FALSE into 0, 1 and 2, so unset never equals denied.
            if (statusCode((Boolean) this.consentMap.get(type)) != statusCode((Boolean) other.consentMap.get(type))) {
                return false;
            }
        }

        return this.source == other.source;
    }

    /**
     * equals and hashCode both depend on this mapping, so equal objects hash alike.
     */
    public static final int statusCode(Boolean bool) {
        if (bool == null) return 0;
        if (bool) return 1;
        return 2;
    }

    public final boolean isAllowed(ConsentType type) {
        Boolean bool = (Boolean) this.consentMap.get(type);
        // Unset counts as allowed; only an explicit FALSE denies.
        return bool == null || bool.booleanValue();
    }

    /**
     * True when any listed type is denied here but was granted or unset in the argument. An empty
     * list returns false.
     */
    public final boolean isNewlyDenied(ConsentSettings consentSettings, ConsentType... values) {
        for (ConsentType type : values) {
            Boolean bool = (Boolean) this.consentMap.get(type);
            Boolean bool2 = (Boolean) consentSettings.consentMap.get(type);
            Boolean bool3 = Boolean.FALSE;
            if (bool == bool3 && bool2 != bool3) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from source * 17 and folds in each type's status code, in enum key order.
        int i = this.source * 17;

        for (ConsentType type : ConsentType.values()) {
            i = (i * 31) + statusCode((Boolean) this.consentMap.get(type));
        }
        return i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("settings: source=");
        sb.append(this.source);
        for (ConsentType type : ConsentType.values()) {
            sb.append(", ");
            sb.append(type.name());
            sb.append("=");
            Boolean bool = (Boolean) this.consentMap.get(type);
            if (bool == null) {
                sb.append("uninitialized");
            } else {
                // FALSE prints "denied" and TRUE prints "granted".
                sb.append(true != bool.booleanValue() ? "denied" : "granted");
            }
        }
        return sb.toString();
    }
}
