/*
 * Gives each caption format a display name that stays fixed for its id. The first call for an id
 * stores the format's `d`, or a numbered name when that is null; the first unnamed id gets CC1,
 * the next CC2.
 */
package app.playback.format;

import java.util.Arrays;
import java.util.LinkedHashMap;

public final class CaptionNameProvider implements FormatLabeler {
    public final LinkedHashMap labels = new LinkedHashMap();
    public int nextCaptionNumber = 1;

    @Override
    public final String label(com.bitmovin.android.exoplayer2.n_2 format) {
        String id = format.a_5;
        // All formats with a null id share the "" key, so they all get the first name stored for
        // it.
        if (id == null) {
            id = "";
        }
        LinkedHashMap cache = this.labels;
        String label = (String) cache.get(id);
        if (label == null) {
            String name = format.d;
            if (name == null) {
                // Unlabelled tracks get a numbered caption name
                name = String.format("Captions (CC%d)", Arrays.copyOf(new Object[]{Integer.valueOf(this.nextCaptionNumber++)}, 1));
            }
            cache.put(id, name);
            label = name;
        }
        return label;
    }
}
