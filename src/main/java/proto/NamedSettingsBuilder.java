/*
 * Builder seeded with the TimestampInfo default instance as its starting message.
 */
package proto;

public final class NamedSettingsBuilder extends GeneratedBuilder implements MessageLiteMarker {
    public NamedSettingsBuilder() {
        super(TimestampInfo.getDefaultInstance());
    }
}
