/*
 * Message type holding start and end times as longs, plus two bit-field words. Its default
 * instance is created and registered in the static block. l hands the runtime that default, new
 * instances, NamedSettingsBuilder builders or a ca_2 schema descriptor, and returns null for
 * unknown codes.
 */
package proto;

import proto.ca_2;
import proto.r8_2;

public final class TimestampInfo extends r8_2 implements MessageLiteMarker {
    private static final TimestampInfo DEFAULT_INSTANCE;
    private int bitField0_;
    private int bitField1_;
    private long endTime_;
    private long startTime_;

    static {
        TimestampInfo defaultInstance = new TimestampInfo();
        DEFAULT_INSTANCE = defaultInstance;
        r8_2.e(TimestampInfo.class, defaultInstance);
    }

    // Answers the message runtime's requests by operation code.
    @Override
    public final Object l(int methodToInvoke, Object arg0) {
        // Subtracting one makes code 1 the initialized check, which is answered with 1.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 5:
                return DEFAULT_INSTANCE;
            case 2:
                return new ca_2(DEFAULT_INSTANCE, "", new Object[]{"", "", b1.a_2.f, "", ""});
            case 3:
                return new TimestampInfo();
            case 4:
                return new NamedSettingsBuilder();
            default:
                return null;
        }
    }

    public static TimestampInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
