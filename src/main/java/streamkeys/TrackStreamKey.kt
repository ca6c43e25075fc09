package streamkeys

import com.bitmovin.android.exoplayer2.offline.StreamKey

/**
 * A stream key in period 0 that also carries the track type of the format it was found for.
 */
class TrackStreamKey(groupIndex: Int, streamIndex: Int, @JvmField val trackType: Int) :
    f2.u_2(0, groupIndex, streamIndex)

/** The key's track type, or -1 when the key carries none (as in stored states of version 0). */
fun StreamKey.getTrackType(): Int = (this as? TrackStreamKey)?.trackType ?: -1
