/*
 * Immutable holder for one configuration entry; the type goes to the ObjectPool superclass, the
 * other four strings to final fields.
 */
package app.ads2;

import download.state.ObjectPool;

public final class ConfigEntry extends ObjectPool {
    public final String key;
    public final String value;
    public final String label;
    public final String url;

    public ConfigEntry(String key, String value, String type, String label, String url) {
        super(type);
        this.key = key;
        this.value = value;
        this.label = label;
        this.url = url;
    }
}
