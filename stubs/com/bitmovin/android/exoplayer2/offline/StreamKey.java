// Stand-in for the media engine's StreamKey (names one stream of a manifest: period, group and
// stream index). It decodes and renders nothing; it holds the three indexes.
package com.bitmovin.android.exoplayer2.offline;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Unlike ExoPlayer's StreamKey, this does not implement Comparable<StreamKey>, so lists of these
 * keys cannot be sorted by natural order.
 */
public class StreamKey implements Parcelable {
    public final int periodIndex;
    public final int groupIndex;
    public final int streamIndex;

    public StreamKey(int periodIndex, int groupIndex, int streamIndex) {
        this.periodIndex = periodIndex;
        this.groupIndex = groupIndex;
        this.streamIndex = streamIndex;
    }

    @Override
    public String toString() {
        return periodIndex + "." + groupIndex + "." + streamIndex;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StreamKey)) return false;
        StreamKey other = (StreamKey) o;
        return periodIndex == other.periodIndex && groupIndex == other.groupIndex && streamIndex == other.streamIndex;
    }

    @Override
    public int hashCode() {
        return (31 * periodIndex + groupIndex) * 31 + streamIndex;
    }

    /** Order by period, then group, then stream (for keys of the engine's short-named key type). */
    public int compareTo(f2.u_2 o) {
        int result = periodIndex - o.periodIndex;
        if (result == 0) {
            result = groupIndex - o.groupIndex;
            if (result == 0) {
                result = streamIndex - o.streamIndex;
            }
        }
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(periodIndex);
        dest.writeInt(groupIndex);
        dest.writeInt(streamIndex);
    }

    public static final Parcelable.Creator<StreamKey> CREATOR = new Parcelable.Creator<StreamKey>() {
        @Override
        public StreamKey createFromParcel(Parcel in) {
            return new StreamKey(in.readInt(), in.readInt(), in.readInt());
        }

        @Override
        public StreamKey[] newArray(int size) {
            return new StreamKey[size];
        }
    };
}
