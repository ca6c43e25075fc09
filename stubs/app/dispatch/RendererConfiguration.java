// Stand-in for the media engine's RendererConfiguration (how an enabled renderer is set up:
// tunneled or not), under the name this package gives it. It decodes and renders nothing.
package app.dispatch;

/**
 * No equals here; the engine's compares tunneling.
 */
public final class RendererConfiguration {
    public static final RendererConfiguration DEFAULT = new RendererConfiguration(false);

    public final boolean tunneling;

    public RendererConfiguration(boolean tunneling) {
        this.tunneling = tunneling;
    }
}
