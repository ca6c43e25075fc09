// Stand-in for the measurement SDK's event utilities (an outside internal no registry serves
// under this name): buildEventBundle makes the parameter bundle of a named event. Hands on to
// android.os.Bundle.
package app.measurement;

import android.os.Bundle;

import java.util.List;

public final class EventBundles {

    /** A copy of params, limited to allowedKeys when they are given; null params give null. */
    public Bundle buildEventBundle(String origin, String name, Bundle params, List<String> allowedKeys, boolean isForced) {
        if (params == null) {
            return null;
        }
        Bundle event = new Bundle();
        for (String key : params.keySet()) {
            if (allowedKeys == null || allowedKeys.contains(key)) {
                event.putString(key, String.valueOf(params.get(key)));
            }
        }
        return event;
    }
}
