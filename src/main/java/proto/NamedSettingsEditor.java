/*
 * Builder for NamedSettings; its constructor seeds it with NamedSettings' shared default instance.
 */
package proto;

public final class NamedSettingsEditor extends GeneratedBuilder implements MessageLiteMarker {
    public NamedSettingsEditor() {
        super(NamedSettings.getDefaultInstance());
    }
}
