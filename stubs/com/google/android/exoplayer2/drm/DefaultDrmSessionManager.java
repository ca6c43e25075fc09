// Stand-in for the second media engine copy's DefaultDrmSessionManager. It decodes and renders
// nothing: it keeps the preacquired session references it handed out (n). d_2 is such a
// reference (this copy's short name): a the event dispatcher it was acquired with, c the session
// or null, d whether it was released.
package com.google.android.exoplayer2.drm;

import java.util.HashSet;
import java.util.Set;

public class DefaultDrmSessionManager {
    /** Preacquired session references not yet released. */
    public final Set<d_2> n = new HashSet<>();

    public static class d_2 {
        public final DefaultDrmSessionManager this$0;
        public final Object a;
        public DrmSession c;
        public boolean d;

        public d_2(DefaultDrmSessionManager manager, Object eventDispatcher) {
            this.this$0 = manager;
            this.a = eventDispatcher;
        }
    }
}
