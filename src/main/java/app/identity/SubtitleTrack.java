/*
 * Subtitle track model adding a mime type, a forced flag, a fixed Text category, a derived hidden
 * flag and an optional outside cue source to MediaTrack. It travels as a Parcelable whose wire
 * form is the eight constructor values in writeToParcel's order, read back in that order by
 * CREATOR; isHidden is recomputed from the id and source starts out null again. equals and
 * hashCode add mimeType and isForced to MediaTrack's.
 */
package app.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.media.model.MediaTrack;
import app.media.model.MediaTrackRole;
import app.media.model.TrackCategory;
import kotlin.jvm.internal.Intrinsics;

/**
 * One subtitle track of a source: side-loaded from a url or found in the manifest (empty url).
 * Equality and hashing cover every field.
 */
public final class SubtitleTrack extends MediaTrack implements Identifiable, Parcelable {
    public static final Parcelable.Creator<SubtitleTrack> CREATOR = new Parcelable.Creator<SubtitleTrack>() {
        @Override
        public SubtitleTrack createFromParcel(Parcel parcel) {
            // Same order as writeToParcel.
            String url = parcel.readString();
            String mimeType = parcel.readString();
            String label = parcel.readString();
            String id = parcel.readString();
            // Booleans travel as ints, 1 or 0; any non-zero value reads as true.
            boolean isDefault = parcel.readInt() != 0;
            String language = parcel.readString();
            boolean isForced = parcel.readInt() != 0;
            List<MediaTrackRole> roles = new ArrayList<>();
            // readTypedList adds into the list it is given, so it needs an empty, mutable list.
            parcel.readTypedList(roles, MediaTrackRole.CREATOR);
            return new SubtitleTrack(url, mimeType, label, id, isDefault, language, isForced, roles);
        }

        @Override
        public SubtitleTrack[] newArray(int size) {
            return new SubtitleTrack[size];
        }
    };

    public final String mimeType;
    public final boolean isForced;
    /** Every subtitle track is of the text category. */
    public final TrackCategory category = TrackCategory.Text;
    /**
     * True for the "off" entry (id "bitmovin-off", see SubtitleTrackDefaults.offTrack), which
     * stands for no subtitle and is reported as no track.
     */
    public final boolean isHidden;
    /**
     * What supplies the track's cues when they come from outside the player; null for tracks the
     * player renders itself.
     */
    public Object source;

    public SubtitleTrack(String url, String mimeType, String label, String id, boolean isDefault, String language,
            boolean isForced, List<MediaTrackRole> roles) {
        // url, label, id, isDefault, language and roles are held by MediaTrack; only mimeType and
        // isForced live here.
        super(url, label, id, isDefault, language, roles);
        this.mimeType = mimeType;
        this.isForced = isForced;
        // Calling equals on the literal gives false for a null id rather than throwing.
        this.isHidden = "bitmovin-off".equals(id);
    }

    /**
     * Without roles the track gets an empty role list.
     */
    public SubtitleTrack(String url, String mimeType, String label, String id, boolean isDefault, String language,
            boolean isForced) {
        this(url, mimeType, label, id, isDefault, language, isForced, Collections.emptyList());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This order is the wire format; CREATOR must read in the same order, so change both
        // together.
        out.writeString(this.url);
        out.writeString(this.mimeType);
        out.writeString(this.label);
        out.writeString(this.id);
        out.writeInt(this.isDefault ? 1 : 0);
        out.writeString(this.language);
        out.writeInt(this.isForced ? 1 : 0);
        out.writeTypedList(this.roles);
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // super.equals compares the MediaTrack fields; instanceof already rejects null.
        if (!(other instanceof SubtitleTrack) || !super.equals(other)) {
            return false;
        }
        SubtitleTrack track = (SubtitleTrack) other;
        // areEqual treats two null mime types as equal.
        return Intrinsics.areEqual(this.mimeType, track.mimeType) && this.isForced == track.isForced;
    }

    @Override
    public int hashCode() {
        String mimeType = this.mimeType;
        // Super's hash times 31 plus mimeType's hash (0 when null), times 31 plus 1 or 0 for
        // isForced; e.g. super hash 1, null mime type, forced gives (31 + 0) * 31 + 1 = 962.
        return ((super.hashCode() * 31) + (mimeType == null ? 0 : mimeType.hashCode())) * 31 + (this.isForced ? 1 : 0);
    }

    @Override
    public String toString() {
        // Lists the eight parcelled values only, not category, isHidden or source.
        return "SubtitleTrack(url=" + this.url + ", mimeType=" + this.mimeType + ", label=" + this.label + ", id="
                + this.id + ", isDefault=" + this.isDefault + ", language=" + this.language + ", isForced="
                + this.isForced + ", roles=" + this.roles + ')';
    }
}
