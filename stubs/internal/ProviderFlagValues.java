// Stand-in for a Play services provider flag snapshot (outside code no registry serves under this
// name): gives the provider flag it holds. Plain state; hands on to nothing.
package internal;

public final class ProviderFlagValues {
    private volatile boolean providerFlag;

    public boolean providerFlag() {
        return providerFlag;
    }
}
