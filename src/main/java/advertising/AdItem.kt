/*
 * Holds one ad schedule entry (its sources, position, duration and preload offset) and moves it
 * across Android Parcels. writeToParcel writes a source count, then each source, then the other
 * fields. AdItemCreator, exposed as CREATOR, reads them back in the same order. equals and
 * hashCode are overridden so that the sources array is compared by content.
 */
package advertising

import android.os.Parcel
import android.os.Parcelable

/** An entry in the ad schedule. */
data class AdItem(
  @JvmField val sources: Array<AdSource>,
  @JvmField val position: String,
  @JvmField val replaceContentDuration: Double,
  @JvmField val preloadOffset: Double,
) : Parcelable {

  override fun describeContents(): Int = 0

  /**
   * Field order here must match createFromParcel exactly, because a Parcel carries no field names
   * and any mismatch shifts every later read.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    // The count prefix tells the reader how many AdSource records follow. For example, 2 sources
    // give 2 followed by two source records.
    out.writeInt(sources.size)

    for (source in sources) {
      source.writeToParcel(out, flags)
    }

    out.writeString(position)
    out.writeDouble(replaceContentDuration)
    out.writeDouble(preloadOffset)
  }

  class AdItemCreator : Parcelable.Creator<AdItem> {
    override fun createFromParcel(parcel: Parcel): AdItem {
      // The count is read once to build the range, then one AdSource is read per index, in order.
      val sources = (0 until parcel.readInt()).map {
        AdSource.CREATOR.createFromParcel(parcel)
      }.toTypedArray()

      // Kotlin evaluates named arguments in the order they are written, so position is read before
      // the two doubles, matching the write order.
      return AdItem(
        sources = sources,
        position = parcel.readString()!!,
        replaceContentDuration = parcel.readDouble(),
        preloadOffset = parcel.readDouble()
      )
    }

    override fun newArray(size: Int): Array<AdItem?> = arrayOfNulls(size)
  }

  companion object {
    /** [Parcelable.Creator] for [AdItem]s, also used with [Parcel.createTypedArray] */
    @Suppress("WeakerAccess", "unused") // Required reflectively
    @JvmField val CREATOR: Parcelable.Creator<AdItem> = AdItemCreator()
  }

  /**
   * Hand-written because a data class would compare the sources array by reference. contentEquals
   * compares it element by element.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as AdItem

    if (!sources.contentEquals(other.sources)) return false
    if (position != other.position) return false
    if (replaceContentDuration != other.replaceContentDuration) return false
    if (preloadOffset != other.preloadOffset) return false

    return true
  }

  /**
   * preloadOffset is not hashed. Items that differ only in it collide, but equal items still hash
   * equal.
   */
  override fun hashCode(): Int {
    var result = sources.contentHashCode()
    result = 31 * result + position.hashCode()
    result = 31 * result + replaceContentDuration.hashCode()
    return result
  }
}
