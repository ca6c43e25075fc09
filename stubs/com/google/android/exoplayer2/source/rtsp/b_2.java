// Stand-in for the second media engine copy's RTSP client under its short name: c holds the
// owner of its session listener; a_2 is its listener type. Plain state; it connects to nothing.
package com.google.android.exoplayer2.source.rtsp;

public class b_2 {
    public Object c;

    public interface a_2 {
    }
}
