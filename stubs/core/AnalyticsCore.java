// Stand-in for the analytics collector's core (a library no registry here serves): holds the
// configuration, the config holder, a plain key-value store and the one Analytics it serves.
// Plain state; hands on to nothing.
package core;

import android.content.Context;

import config.PlayerConfig;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import providers.ConfigHolder;

public class AnalyticsCore {
    public final PlayerConfig config;
    public final Map<String, Object> store = new ConcurrentHashMap<>();
    public final ConfigHolder configHolder = new ConfigHolder();
    private final Analytics analytics;

    public AnalyticsCore(PlayerConfig config, Context context) {
        this.config = config;
        this.analytics = new Analytics(context);
    }

    public Analytics getAnalytics() {
        return analytics;
    }
}
