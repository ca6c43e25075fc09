/*
 * Message type with one string field, setName_, that starts empty. The static block builds the
 * shared default and registers it with r8_2.e. l then hands the runtime that default, the schema
 * descriptor, fresh instances or NamedSettingsEditor builders by operation code, and returns null
 * for unknown codes.
 */
package proto;

import proto.ca_2;
import proto.r8_2;

public final class NamedSettings extends r8_2 implements MessageLiteMarker {
    private static final NamedSettings DEFAULT_INSTANCE;
    private String setName_ = "";
    private int bitField0_;
    private int bitField1_;

    static {
        NamedSettings defaultInstance = new NamedSettings();
        DEFAULT_INSTANCE = defaultInstance;
        r8_2.e(NamedSettings.class, defaultInstance);
    }

    // Answers the message runtime's requests by operation code.
    @Override
    public final Object l(int methodToInvoke, Object arg0) {
        // The shift makes codes one-based, so code 1 gets the initialized flag 1.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 5:
                return DEFAULT_INSTANCE;
            case 2:
                return new ca_2(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new NamedSettings();
            case 4:
                return new NamedSettingsEditor();
            default:
                return null;
        }
    }

    public static NamedSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
