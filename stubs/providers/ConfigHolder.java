// Stand-in for the analytics collector's configuration holder (a library no registry here serves):
// keeps the configuration listener and the metadata given per source. Plain state; hands on to
// nothing.
package providers;

import config.ConfigListener;
import config.SourceMetadata;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class ConfigHolder {
    public final AtomicReference<ConfigListener> listener = new AtomicReference<>();
    public final Map<Object, SourceMetadata> metadataMap = new ConcurrentHashMap<>();
}
