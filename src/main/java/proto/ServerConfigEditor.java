/*
 * Builder for ServerConfig; its constructor seeds it with ServerConfig's shared default instance.
 */
package proto;

public final class ServerConfigEditor extends GeneratedBuilder implements MessageLiteMarker {
    public ServerConfigEditor() {
        super(ServerConfig.getDefaultInstance());
    }
}
