/*
 * Its constructor passes ProfileConfig's shared default instance to GeneratedBuilder, so building
 * starts from that default.
 */
package proto;

/**
 * The builder of ProfileConfig messages, under the name ProfileConfig gives it.
 */
public final class TimelineReferenceSerializer extends GeneratedBuilder implements MessageLiteMarker {
    public TimelineReferenceSerializer() {
        super(ProfileConfig.getDefaultInstance());
    }
}
