// Stand-in for Firebase Remote Config's fetch handler under an obfuscated name (Remote Config is
// not served here): c asks for a fetch unless the cache is younger than the minimum interval; it
// keeps the request (interval and custom signals) and, with no server to reach, gives back the
// task it was given. Plain state only.
package com.google.firebase.remoteconfig.internal;

import app.tasks.PendingTask;

import java.util.Map;

public class c_2 {
    public long minimumFetchIntervalSeconds;
    public Map<String, String> customSignals;

    public Object c(PendingTask task, long minimumFetchIntervalSeconds, Map<String, String> customSignals) {
        this.minimumFetchIntervalSeconds = minimumFetchIntervalSeconds;
        this.customSignals = customSignals;
        return task;
    }
}
