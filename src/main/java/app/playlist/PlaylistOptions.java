/*
 * Parcelable value pairing a preload flag with an int replay mode. The no-argument and
 * four-argument constructors both produce false and 1. Other values come only from the
 * two-argument constructor or createFromParcel. writeToParcel and Creator must stay in step: the
 * int flag is written and read first, then the replay mode as the string from ReplayMode.nameOf,
 * which is mapped back with ReplayMode.valueOf.
 */
package app.playlist;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.core.database.ReplayMode;
import hashing.IntHash;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PlaylistOptions implements Parcelable {
    public static final Parcelable.Creator<PlaylistOptions> CREATOR = new Creator();
    public final boolean preloadAllSources;
    public final int replayMode;

    public PlaylistOptions() {
        this(false, 0, 3, null);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PlaylistOptions(preloadAllSources=");
        sb.append(this.preloadAllSources);
        sb.append(", replayMode=");
        sb.append(ReplayMode.describe(this.replayMode));
        sb.append(')');
        return sb.toString();
    }

    public PlaylistOptions(boolean preloadAllSources2, int replayMode2) {
        this.preloadAllSources = preloadAllSources2;
        this.replayMode = replayMode2;
    }

    /**
     * Returns 0 because the parcel holds only an int and a string, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaylistOptions)) {
            return false;
        }
        PlaylistOptions playlistOptions = (PlaylistOptions) other;
        if (this.preloadAllSources != playlistOptions.preloadAllSources) {
            return false;
        }
        return this.replayMode == playlistOptions.replayMode;
    }

    /**
     * z2 always ends up equal to preloadAllSources. The hash is therefore 31 +
     * IntHash.hash(replayMode) when preloading and IntHash.hash(replayMode) otherwise, using the
     * same two fields that equals compares.
     */
    @Override
    public int hashCode() {
        boolean z = this.preloadAllSources;
        boolean z2 = true;
        if (!z) {
            z2 = z;
        }
        int hashCode = IntHash.hash(this.replayMode);
        return ((z2 ? 1 : 0) * 31) + hashCode;
    }

    // Always applies the default values; the arguments are ignored.
    public PlaylistOptions(boolean z, int i, int i2, DefaultConstructorMarker constructorMarker) {
        this.preloadAllSources = false;
        this.replayMode = 1;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.preloadAllSources ? 1 : 0);
        out.writeString(ReplayMode.nameOf(this.replayMode));
    }

    public static final class Creator implements android.os.Parcelable.Creator {
        @Override
        public final PlaylistOptions createFromParcel(Parcel parcel) {
            return new PlaylistOptions(parcel.readInt() != 0, ReplayMode.valueOf(parcel.readString()));
        }

        /**
         * Returns an array of the requested length with every slot null, as the Parcelable.Creator
         * contract expects.
         */
        @Override
        public final PlaylistOptions[] newArray(int i) {
            return new PlaylistOptions[i];
        }
    }
}
