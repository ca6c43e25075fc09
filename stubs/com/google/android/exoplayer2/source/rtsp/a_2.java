// Stand-in for the second media engine copy's RTSP track loader under its short name: q gives
// the data listener of its channel (null before the channel is open), n the channel's key.
// Plain state; it loads nothing.
package com.google.android.exoplayer2.source.rtsp;

public class a_2 {
    public g_2.a_2 dataListener;
    public Object channelKey;

    public g_2.a_2 q() {
        return dataListener;
    }

    public Object n() {
        return channelKey;
    }
}
