/*
 * Builder seeded with the UsageRecord default instance as its starting message.
 */
package proto;

public final class UsageRecordBuilder extends GeneratedBuilder implements MessageLiteMarker {
    public UsageRecordBuilder() {
        super(UsageRecord.getDefaultInstance());
    }
}
