// Stand-in for the second media engine copy's RTP data channel under its short name; a_2 is the
// listener of one channel's data. It receives nothing.
package com.google.android.exoplayer2.source.rtsp;

public class g_2 {
    public interface a_2 {
    }
}
