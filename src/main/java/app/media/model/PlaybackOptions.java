/*
 * Mutable playback settings, an optional start position, a priority and autoplay and mute flags,
 * that can be sent through an Android Parcel. writeToParcel and PlaybackOptionsCreator share one
 * layout: a 0/1 presence int, then the long start position only when present, then priority,
 * autoPlay and muted as ints. The VideoQuality config field is outside that layout and is not set
 * by any constructor, so it is null after unparcelling.
 */
package app.media.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.kotlin.ConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import video.quality.VideoQuality;

public final class PlaybackOptions implements Parcelable {
    @NonNull
    public static final Parcelable.Creator<PlaybackOptions> CREATOR = (Parcelable.Creator<PlaybackOptions>) new PlaybackOptionsCreator();
    @Nullable
    public VideoQuality config;
    @Nullable
    public Long startPosition;
    public int priority;
    public boolean autoPlay;
    public boolean muted;

    public final int describeContents() {
        return 0;
    }

    public PlaybackOptions(@Nullable Long startPosition, int priority, boolean autoPlay, boolean muted) {
        super();
        this.startPosition = startPosition;
        this.priority = priority;
        this.autoPlay = autoPlay;
        this.muted = muted;
    }

    public PlaybackOptions() {
        this(null, 0, false, false, 15, null);
    }

    // Kotlin default-argument constructor: every call ends up with the default values.
    public PlaybackOptions(@Nullable Long startPosition, int priority, boolean autoPlay, boolean muted, int mask,
            @Nullable ConstructorMarker marker) {
        this((Long) null, Integer.MAX_VALUE, true, true);
    }

    public final void writeToParcel(@NonNull final Parcel out, final int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        final Long startPosition = this.startPosition;
        // A presence int is written first because a Parcel cannot hold a null Long. For example,
        // startPosition 5000, priority 2, autoPlay true and muted false write 1, 5000L, 2, 1, 0,
        // while a null start writes 0, 2, 1, 0.
        if (startPosition == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong((long) startPosition);
        }
        out.writeInt(this.priority);
        // Booleans are written as ints 1 or 0, and the creator turns any nonzero int back into
        // true.
        out.writeInt(this.autoPlay ? 1 : 0);
        out.writeInt(this.muted ? 1 : 0);
    }

    public static final class PlaybackOptionsCreator implements Parcelable.Creator {
        @NonNull
        public PlaybackOptions createFromParcel(@NonNull final Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            PlaybackOptions options;
            // The presence int decides whether a long follows. Reading it first keeps the
            // remaining reads aligned, and left-to-right argument evaluation reads priority,
            // autoPlay and muted in write order.
            if (parcel.readInt() == 0) {
                options = new PlaybackOptions((Long) null, parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0);
            } else {
                options = new PlaybackOptions(parcel.readLong(), parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0);
            }

            return options;
        }

        @NonNull
        public PlaybackOptions[] newArray(final int size) {
            return new PlaybackOptions[size];
        }
    }
}
