// Stand-in for the second media engine copy's media period queue under its short name. It
// decodes and renders nothing; c is the analytics collector told of the queue's periods.
package com.google.android.exoplayer2;

public class s_2 {
    public playback.PlayerImpl c;
}
