package plugins;

/**
 * Something a PluginHost holds, registered and looked up by its exact class.
 */
public interface Component {
}
