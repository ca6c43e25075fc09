/*
 * Message with one optional settings_ field. getSettings substitutes SettingsValue's default while
 * the field is null, and the static setSettings writes the field on a given container. Its static
 * initializer and l follow the same default-instance and operation-code pattern as the other
 * records, with code 5 yielding a SettingsBuilder.
 */
package proto;

import proto.ca_2;
import proto.r8_2;

/**
 * Holds one SettingsValue; SettingsBuilder builds it from its default instance and sets the
 * settings through setSettings.
 */
public final class SettingsContainer extends r8_2 implements MessageLiteMarker {
    private static final SettingsContainer DEFAULT_INSTANCE;
    /**
     * Null until setSettings stores a value, and null counts as unset.
     */
    private SettingsValue settings_;

    static {
        SettingsContainer defaultInstance = new SettingsContainer();
        DEFAULT_INSTANCE = defaultInstance;
        r8_2.e(SettingsContainer.class, defaultInstance);
    }

    // Answers the message runtime's requests by operation code.
    @Override
    public final Object l(int methodToInvoke, Object arg0) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 5:
                return DEFAULT_INSTANCE;
            case 2:
                return new ca_2(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new SettingsContainer();
            case 4:
                return new SettingsBuilder();
            default:
                return null;
        }
    }

    public static SettingsContainer getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // An unset field reads as the default settings.
    public final SettingsValue getSettings() {
        SettingsValue settings = this.settings_;
        return settings == null ? SettingsValue.getDefaultInstance() : settings;
    }

    /**
     * Stores value as it is, with no null check, so passing null makes getSettings fall back to
     * the default again.
     */
    public static void setSettings(SettingsContainer container, SettingsValue value) {
        container.settings_ = value;
    }
}
