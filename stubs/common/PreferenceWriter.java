// Stand-in for the messaging library's queue kept in shared preferences, under an invented name.
// The served class is package-private, so this holds the same plain state: the items in order,
// the preferences, the key they are stored under and the separator written after each item.
package common;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

public final class PreferenceWriter {
    public final ArrayDeque<String> items = new ArrayDeque<>();
    public final SharedPreferences preferences;
    public final String key;
    public final String separator;

    public PreferenceWriter(SharedPreferences preferences, String key, String separator) {
        this.preferences = preferences;
        this.key = key;
        this.separator = separator;
    }
}
