/*
 * Message type whose single shared default instance is built and registered with r8_2.e when the
 * class loads. The runtime calls l with an operation code and gets back an initialized flag, that
 * default, a ca_2 schema descriptor, a new empty instance or a ServerConfigBuilder, and null for
 * other codes.
 */
package proto;

import data.FieldRefs;
import proto.ca_2;
import proto.r8_2;

public final class ItemInfo extends r8_2 implements MessageLiteMarker {
    private static final ItemInfo DEFAULT_INSTANCE;
    private int bitField0_;
    private int bitField1_;

    static {
        ItemInfo defaultInstance = new ItemInfo();
        DEFAULT_INSTANCE = defaultInstance;
        r8_2.e(ItemInfo.class, defaultInstance);
    }

    // Answers the message runtime's requests by operation code.
    @Override
    public final Object l(int methodToInvoke, Object arg0) {
        // Codes are one-based: code 1 lands in case 0, and code 6 in case 5, which returns the
        // default.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 5:
                return DEFAULT_INSTANCE;
            case 2:
                return new ca_2(DEFAULT_INSTANCE, "", new Object[]{"", "", FieldRefs.VALUE});
            case 3:
                return new ItemInfo();
            case 4:
                return new ServerConfigBuilder();
            default:
                return null;
        }
    }

    public static ItemInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
