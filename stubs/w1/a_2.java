// Stand-in for the media engine's metadata (entries decoded from a stream's metadata track), under
// its short name. It decodes and renders nothing; it extends PlayerMetadata and keeps the entries.
package w1;

import exometadata.PlayerMetadata;

import java.util.List;

public class a_2 extends PlayerMetadata {
    public a_2(Entry... entries) {
        super(entries);
    }

    public a_2(List<? extends Entry> entries) {
        super(entries.toArray(new Entry[0]));
    }

    /** Number of entries. */
    public int d() {
        return entries.length;
    }

    /** The entry at the index. */
    public Entry c(int index) {
        return entries[index];
    }
}
