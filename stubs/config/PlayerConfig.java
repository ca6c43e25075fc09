// Stand-in for the analytics collector's configuration (a library no registry here serves): the
// analytics licence key and the backend URL the collector POSTs its samples to. The player's
// analytics controller hands it to the collector core. Plain state; hands on to nothing.
package config;

public class PlayerConfig {
    public final String key;
    public final String backendUrl;

    public PlayerConfig(String key, String backendUrl) {
        this.key = key;
        this.backendUrl = backendUrl;
    }
}
