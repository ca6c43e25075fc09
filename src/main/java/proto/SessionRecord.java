/*
 * Its static initializer builds the single shared default SessionRecord and hands it to r8_2.e. l
 * then maps operation codes to that instance, a new record, a ca_2 or a builder.
 */
package proto;

import proto.ca_2;
import proto.r8_2;

/**
 * A session record message; RecordBuilder, made without a marker, builds it from its default
 * instance.
 */
public final class SessionRecord extends r8_2 implements MessageLiteMarker {
    private static final SessionRecord DEFAULT_INSTANCE;

    static {
        SessionRecord defaultInstance = new SessionRecord();
        DEFAULT_INSTANCE = defaultInstance;
        r8_2.e(SessionRecord.class, defaultInstance);
    }

    // Answers the message runtime's requests by operation code.
    @Override
    public final Object l(int methodToInvoke, Object arg0) {
        // Codes are one-based: code 5 returns a RecordBuilder made by its no-argument constructor
        // and 6 returns the shared default. Code 2 and unknown codes give null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 5:
                return DEFAULT_INSTANCE;
            case 2:
                return new ca_2(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new SessionRecord();
            case 4:
                return new RecordBuilder();
            default:
                return null;
        }
    }

    public static SessionRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
