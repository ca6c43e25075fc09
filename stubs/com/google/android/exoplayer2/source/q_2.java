// Stand-in for the second media engine copy's sequenceable loader (its SequenceableLoader) under
// its short name: only its callback, whose k is told when a loader wants to continue loading.
// Nothing here loads.
package com.google.android.exoplayer2.source;

public interface q_2 {
    interface a_2<T extends q_2> {
        void k(T source);
    }
}
