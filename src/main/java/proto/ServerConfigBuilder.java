/*
 * Builder seeded with the ItemInfo default instance as its starting message.
 */
package proto;

public final class ServerConfigBuilder extends GeneratedBuilder implements MessageLiteMarker {
    public ServerConfigBuilder() {
        super(ItemInfo.getDefaultInstance());
    }
}
