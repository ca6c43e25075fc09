// Stand-in for an outside client settings holder (no registry serves it under this name): keeps
// the client type it was made with. Hands on to nothing.
package settings;

public final class ClientConfig {
    public final int type;

    public ClientConfig(int type) {
        this.type = type;
    }
}
