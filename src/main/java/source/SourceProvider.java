/*
 * Plugin host that also exposes a TrackSource emitting PlayerEvent values.
 */
package source;

import ads.event.PlayerEvent;
import plugins.PluginHost;

public interface SourceProvider extends PluginHost {
    TrackSource<PlayerEvent> getSources();
}
