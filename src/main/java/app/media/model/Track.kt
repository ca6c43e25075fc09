/*
 * Holds the shared metadata of a media track and makes it Parcelable. The Parcel constructor
 * rebuilds a track by reading fields in exactly the order writeToParcel writes them: label,
 * category, language, id, default flag, roles. equals and hashCode use all six fields, so tracks
 * parcelled and read back compare equal to the original.
 */
package app.media.model

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import java.util.UUID
import app.media.model.TrackCategory as TrackType

abstract class Track(
    @JvmField val label: String?,
    @JvmField val type: TrackType? = TrackType.Thumbnail,
    @JvmField val language: String? = null,
    @JvmField val id: String = UUID.randomUUID().toString(),
    @JvmField val isDefault: Boolean = false,
    @JvmField val roles: List<MediaTrackRole> = emptyList()
) : Parcelable {

    /**
     * Reading must stay in step with writeToParcel; a null id in the parcel makes the !! throw a
     * NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readCategory(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readByte() != 0.toByte(),
        parcel.readRoles()
    )

    /**
     * The defaults form subclasses write: type stays Thumbnail, and bit 3 of mask set gives a
     * random id as the primary constructor does; the other fields take their defaults.
     */
    constructor(label: String?, id: String?, mask: Int) : this(
        label, TrackType.Thumbnail, null, if (mask and 8 != 0) UUID.randomUUID().toString() else id!!
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requiring the same runtime class means two different subclasses with identical fields
        // are never equal.
        if (javaClass != other?.javaClass) return false

        other as Track

        if (label != other.label) return false
        if (type != other.type) return false
        if (language != other.language) return false
        if (id != other.id) return false
        if (isDefault != other.isDefault) return false
        if (roles != other.roles) return false

        return true
    }

    /**
     * Mixes the same six fields as equals with the usual 31 multiplier; a null label, type or
     * language adds 0.
     */
    override fun hashCode(): Int {
        var result = label?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (language?.hashCode() ?: 0)
        result = 31 * result + id.hashCode()
        result = 31 * result + isDefault.hashCode()
        result = 31 * result + roles.hashCode()
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeParcelable(type, flags)
        parcel.writeString(language)
        parcel.writeString(id)
        // Stored as one byte, 1 or 0; the reader treats any nonzero byte as true.
        parcel.writeByte(if (isDefault) 1 else 0)
        parcel.writeTypedList(roles)
    }

    final override fun describeContents() = 0

    companion object {
        @Suppress("DEPRECATION")
        private fun Parcel.readCategory(): TrackType? {
            val classLoader = TrackType::class.java.classLoader
            // From API 33 the typed readParcelable overload is used; older versions fall back to
            // the deprecated untyped one.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                readParcelable(classLoader, TrackType::class.java)
            } else {
                readParcelable(classLoader)
            }
        }

        /**
         * readTypedList fills a mutable list, and toList hands back a read-only copy; an empty
         * parcel list gives an empty list.
         */
        private fun Parcel.readRoles(): List<MediaTrackRole> {
            return ArrayList<MediaTrackRole>().also {
                readTypedList(it, MediaTrackRole.CREATOR)
            }.toList()
        }
    }
}
