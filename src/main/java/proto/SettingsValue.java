/*
 * Message type with no fields of its own. It has a shared default instance made in the static
 * initializer and handed to r8_2.e, and l answers operation codes.
 */
package proto;

import proto.ca_2;
import proto.r8_2;

/**
 * The settings message that a SettingsContainer holds. No builder of its own is named.
 */
public final class SettingsValue extends r8_2 implements MessageLiteMarker {
    private static final SettingsValue DEFAULT_INSTANCE;

    static {
        SettingsValue defaultInstance = new SettingsValue();
        DEFAULT_INSTANCE = defaultInstance;
        r8_2.e(SettingsValue.class, defaultInstance);
    }

    // Answers the message runtime's requests by operation code.
    @Override
    public final Object l(int methodToInvoke, Object arg0) {
        // There is no builder case: code 5, which the other records answer with a builder, lands
        // in default and yields null, as 2 and unknown codes do.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 5:
                return DEFAULT_INSTANCE;
            case 2:
                return new ca_2(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new SettingsValue();
            default:
                return null;
        }
    }

    public static SettingsValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
