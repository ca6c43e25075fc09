/*
 * Parcelable settings for live playback: an optional LowLatencyConfig, a list of
 * SynchronizationConfigEntry items, a live edge offset and a minimum time-shift buffer depth.
 * writeToParcel and CREATOR must keep the same order: a 0 or 1 presence flag with the nested
 * config, then an entry count followed by the entries, then the two doubles. The fields are public
 * and mutable, and equals and hashCode compare all four by value.
 */
package lowlatency;

import android.os.Parcel;
import android.os.Parcelable;


import kotlin.jvm.internal.Intrinsics;

import lq.f_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.EmptyList;

public final class LiveConfig implements Parcelable {

    public LowLatencyConfig lowLatencyConfig;
    public List<SynchronizationConfigEntry> synchronization;
    public double liveEdgeOffset;
    public double minTimeShiftBufferDepth;

    public LiveConfig() {
        // The six-argument constructor reads none of its arguments. This yields a null
        // lowLatencyConfig, EmptyList.INSTANCE as synchronization, liveEdgeOffset -1.0 and
        // minTimeShiftBufferDepth -40.0.
        this(null, null, 0.0D, 0.0D, 15, null);
    }

    /**
     * lowLatencyConfig may be null, but synchronization may not, which is why hashCode can call
     * synchronization.hashCode() without a check.
     */
    public LiveConfig(LowLatencyConfig lowLatencyConfig, List<SynchronizationConfigEntry> synchronization, double liveEdgeOffset, double minTimeShiftBufferDepth) {
        Intrinsics.checkNotNullParameter(synchronization, "synchronization");
        this.lowLatencyConfig = lowLatencyConfig;

        this.synchronization = synchronization;

        this.liveEdgeOffset = liveEdgeOffset;

        this.minTimeShiftBufferDepth = minTimeShiftBufferDepth;
    }

    // every property takes its default value
    public LiveConfig(LowLatencyConfig lowLatencyConfig, List synchronization, double liveEdgeOffset, double minTimeShiftBufferDepth, int defaultsMask, f_2 marker) {
        // Assigns the fields directly instead of chaining to the four-argument constructor, so no
        // null check runs here.
        this.lowLatencyConfig = null;
        this.synchronization = EmptyList.INSTANCE;
        this.liveEdgeOffset = -1.0D;
        this.minTimeShiftBufferDepth = -40.0D;
    }


    /**
     * Double.compare treats NaN as equal to itself and 0.0 as different from -0.0. The list is
     * compared with List.equals, so entry order matters.
     */
    public boolean equals(Object synchronizationConfig) {
        if (this != synchronizationConfig) {
            if (synchronizationConfig instanceof LiveConfig) {
                LiveConfig config = (LiveConfig) synchronizationConfig;
                if (Intrinsics.areEqual(this.lowLatencyConfig, config.lowLatencyConfig)
                        && Intrinsics.areEqual(this.synchronization, config.synchronization)
                        && Double.compare(this.liveEdgeOffset, config.liveEdgeOffset) == 0) {
                    if (Double.compare(this.minTimeShiftBufferDepth, config.minTimeShiftBufferDepth) == 0) {
                        return true;
                    }
                    return false;
                }
                return false;
            }

            return false;
        }
        return true;
    }

    /**
     * A null lowLatencyConfig contributes 0. Each double is folded by XORing the two halves of its
     * bit pattern, which keeps the hash consistent with equals.
     */
    public int hashCode() {
        LowLatencyConfig config = this.lowLatencyConfig;
        int configHash;
        if (config == null) {
            configHash = 0;
        } else {
            configHash = config.hashCode();
        }
        int result = configHash * 31;
        int synchronizationHash = this.synchronization.hashCode();
        long offsetBits = Double.doubleToLongBits(this.liveEdgeOffset);
        result = (synchronizationHash + result) * 31 + (int) (offsetBits ^ offsetBits >>> 32);
        long depthBits = Double.doubleToLongBits(this.minTimeShiftBufferDepth);

        return result * 31 + (int) (depthBits ^ depthBits >>> 32);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flag) {
        Intrinsics.checkNotNullParameter(dest, "out");
        LowLatencyConfig config = this.lowLatencyConfig;
        // The 0 or 1 int tells the reader whether a nested config follows; the reader treats 0 as
        // absent and any other value as present.
        if (config == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            config.writeToParcel(dest, flag);
        }

        List<SynchronizationConfigEntry> entries = this.synchronization;
        // The count is written first so the reader knows how many entries to read and can size its
        // list.
        dest.writeInt(entries.size());
        Iterator<SynchronizationConfigEntry> iterator = entries.iterator();

        while (iterator.hasNext()) {
            ((SynchronizationConfigEntry) iterator.next()).writeToParcel(dest, flag);
        }

        dest.writeDouble(this.liveEdgeOffset);
        dest.writeDouble(this.minTimeShiftBufferDepth);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder().append("LiveConfig(lowLatencyConfig=").append(this.lowLatencyConfig).append(", synchronization=").append(this.synchronization).append(", liveEdgeOffset=").append(this.liveEdgeOffset).append(", minTimeShiftBufferDepth=").append(this.minTimeShiftBufferDepth);

        return builder.append(')').toString();
    }

    public static final Creator<LiveConfig> CREATOR = new Creator<LiveConfig>() {

        public LiveConfig createFromParcel(Parcel source) {
            Intrinsics.checkNotNullParameter(source, "parcel");
            LowLatencyConfig lowLatencyConfig;
            if (source.readInt() == 0) {
                lowLatencyConfig = null;
            } else {
                Creator<LowLatencyConfig> configCreator = LowLatencyConfig.CREATOR;
                lowLatencyConfig = (LowLatencyConfig) configCreator.createFromParcel(source);
            }

            // A count of 0 returns at once with an empty list; a negative count makes the
            // ArrayList constructor throw IllegalArgumentException.
            int size = source.readInt();
            ArrayList<SynchronizationConfigEntry> entries = new ArrayList<>(size);
            int index = 0;

            while (true) {
                if (index == size) {
                    // Java evaluates arguments left to right, so the first readDouble goes to
                    // liveEdgeOffset and the second to minTimeShiftBufferDepth, matching the write
                    // order.
                    return new LiveConfig(lowLatencyConfig, (List<SynchronizationConfigEntry>) entries, source.readDouble(), source.readDouble());
                }

                Creator<SynchronizationConfigEntry> entryCreator = SynchronizationConfigEntry.CREATOR;
                entries.add(entryCreator.createFromParcel(source));
                ++index;
            }
        }

        // Required by Parcelable.Creator for typed arrays; the elements start out null.
        public LiveConfig[] newArray(int size) {
            return new LiveConfig[size];
        }
    };

}
