// Stand-in for the media engine's bundle list helper under the name this package gives it:
// fromBundles reads each Bundle of a list back into its value with the given reader. It decodes
// nothing; the values go into the engine's immutable list (collections.FrozenList).
package bitmovinutil;

import android.os.Bundle;

import com.bitmovin.android.exoplayer2.f_2;

import collections.FrozenList;

import java.util.ArrayList;
import java.util.List;

public final class BundleLists {
    private BundleLists() {
    }

    /** The values read from the bundles, in order. */
    public static FrozenList<f_2> fromBundles(f_2.a_2 reader, List<Bundle> bundles) {
        List<f_2> values = new ArrayList<>(bundles.size());
        for (Bundle bundle : bundles) {
            values.add(reader.d(bundle));
        }
        return FrozenList.copyOf(values);
    }
}
