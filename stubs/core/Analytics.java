// Stand-in for the analytics collector's per-player analytics object (a library no registry here
// serves): holds the context, the listener lists by listener type, the feature switch, the feature
// registry and the session it reports for. init ends that session and drops it and its features.
// Hands on to the session (SessionManager.release).
package core;

import android.content.Context;

import app.events.ListenerList;
import app.feature.FeatureRegistry;

import collector.SessionManager;

import com.bitmovin.analytics.license.FeatureConfigContainer;

import java.util.HashMap;
import java.util.Map;

import kotlin.reflect.KClass;

public final class Analytics {
    public final Context context;
    public final Listeners listeners = new Listeners();
    public final FeatureManager featureManager = new FeatureManager();
    public final FeatureRegistry<FeatureConfigContainer> featureRegistry = new FeatureRegistry<>();
    public SessionManager core;
    public SessionListener sessionListener;

    public Analytics(Context context) {
        this.context = context;
    }

    public void init() {
        if (core != null) {
            core.release();
        }
        core = null;
        synchronized (featureRegistry) {
            featureRegistry.items.clear();
        }
    }

    /** The listener lists, one per listener type, made on first request. */
    public static final class Listeners {
        private final Map<KClass, ListenerList> lists = new HashMap<>();

        public synchronized ListenerList getListeners(KClass type) {
            ListenerList list = lists.get(type);
            if (list == null) {
                list = new ListenerList();
                lists.put(type, list);
            }
            return list;
        }
    }

    public static final class FeatureManager {
        public final FeatureChecker featureChecker = new FeatureChecker();
    }

    public static final class FeatureChecker {
        public boolean enabled;

        public void enable() {
            enabled = true;
        }
    }
}
