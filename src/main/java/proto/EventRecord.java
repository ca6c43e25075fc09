/*
 * Its static initializer builds the single shared default EventRecord and hands it to r8_2.e. l
 * then maps runtime operation codes to that instance, a new record, a ca_2 or a RecordBuilder.
 */
package proto;

import proto.ca_2;
import proto.r8_2;

import variants.AlternateMarker;

/**
 * An event record message; RecordBuilder, made with the AlternateMarker, builds it from its
 * default instance.
 */
public final class EventRecord extends r8_2 implements MessageLiteMarker {
    private static final EventRecord DEFAULT_INSTANCE;

    static {
        EventRecord defaultInstance = new EventRecord();
        DEFAULT_INSTANCE = defaultInstance;
        r8_2.e(EventRecord.class, defaultInstance);
    }

    // Answers the message runtime's requests by operation code.
    @Override
    public final Object l(int methodToInvoke, Object arg0) {
        // Codes are one-based: 1 gives byte 1, 3 a ca_2, 4 a new record, 5 a builder and 6 the
        // shared default. Code 2 and any other code give null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 5:
                return DEFAULT_INSTANCE;
            case 2:
                return new ca_2(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new EventRecord();
            case 4:
                // Casting null selects RecordBuilder's AlternateMarker constructor rather than the
                // no-argument one.
                return new RecordBuilder((AlternateMarker) null);
            default:
                return null;
        }
    }

    public static EventRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
