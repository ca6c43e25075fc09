/*
 * Its static initializer builds the single shared default UsageRecord and hands it to r8_2.e. l
 * then maps operation codes to that instance, a new record, a ca_2 or a UsageRecordBuilder.
 */
package proto;

import proto.ca_2;
import proto.r8_2;

/**
 * A usage record message; UsageRecordBuilder builds it from its default instance.
 */
public final class UsageRecord extends r8_2 implements MessageLiteMarker {
    private static final UsageRecord DEFAULT_INSTANCE;

    static {
        UsageRecord defaultInstance = new UsageRecord();
        DEFAULT_INSTANCE = defaultInstance;
        r8_2.e(UsageRecord.class, defaultInstance);
    }

    // Answers the message runtime's requests by operation code.
    @Override
    public final Object l(int methodToInvoke, Object arg0) {
        // Codes are one-based: 1 gives byte 1, 3 a ca_2, 4 a new UsageRecord, 5 a builder and 6
        // the shared default. All other codes give null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 5:
                return DEFAULT_INSTANCE;
            case 2:
                return new ca_2(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new UsageRecord();
            case 4:
                return new UsageRecordBuilder();
            default:
                return null;
        }
    }

    public static UsageRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
