/*
 * Audio track that adds a second, nullable language value to the shared Track, with the category
 * fixed to Audio, and keeps that value in equality, hashing and Parcel round trips; superclass
 * fields are written and read before it.
 */
package app.audio2

import android.os.Parcel
import android.os.Parcelable
import app.media.model.MediaTrackRole
import app.media.model.Track
import app.media.model.TrackCategory

class AudioTrack2 : Track {
    @JvmField val language2: String?

    constructor(label: String?, language: String?, id: String, isDefault: Boolean, language2: String?, roles: List<MediaTrackRole>) : super(label, TrackCategory.Audio, language, id, isDefault, roles) {
        this.language2 = language2
    }

    constructor(parcel: Parcel) : super(parcel) {
        // Must stay the last read, matching writeToParcel, which writes language2 after the
        // superclass fields.
        language2 = parcel.readString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match, so a subclass instance never equals an AudioTrack2.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as AudioTrack2

        return if (language2 != other.language2) false else true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (language2?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(language2)
    }

    /**
     * Named CREATOR so it compiles to the static CREATOR field that Parcelable expects.
     */
    companion object CREATOR : Parcelable.Creator<AudioTrack2> {
        override fun createFromParcel(parcel: Parcel): AudioTrack2 {
            return AudioTrack2(parcel)
        }

        override fun newArray(size: Int): Array<AudioTrack2?> {
            return arrayOfNulls(size)
        }
    }

}
