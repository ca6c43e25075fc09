/*
 * Builder over a SettingsContainer that reads and replaces its settings value; both constructors
 * start from the same default.
 */
package proto;

import variants.AlternateMarker;

public final class SettingsBuilder extends GeneratedBuilder implements MessageLiteMarker {
    // The marker only selects this constructor.
    public SettingsBuilder(AlternateMarker marker) {
        super(SettingsContainer.getDefaultInstance());
    }

    public SettingsBuilder() {
        super(SettingsContainer.getDefaultInstance());
    }

    public final SettingsValue getSettings() {
        return ((SettingsContainer) this.message).getSettings();
    }

    public final SettingsBuilder setSettings(SettingsValue value) {
        // ensureMutable comes before the static setter writes into this.message, and the builder
        // returns itself so calls can be chained.
        ensureMutable();
        SettingsContainer.setSettings((SettingsContainer) this.message, value);
        return this;
    }
}
