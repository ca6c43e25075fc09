package advertising

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import app.ads4.AdKind

/**
 * The Advertising configuration contains the ad schedule and optional
 * settings.
 *
 * @property schedule a [List] of [AdItem]s describing an ads schedule to play ad breaks at
 * specified points in a stream.
 *
 * @property companionAdContainers optionally specifies one or more containers for companion ads.
 *
 * @property adsManagerAvailableCallback
 *
 * Callback that is notified once the ads manager is available.
 *
 * @property beforeInitialization
 *
 * Callback that is executed before the ad system is initialized.
 *
 * @property imaUiElements specifies a list of ad elements to be rendered during ad playback.
 */
data class AdvertisingConfig(
  @JvmField val schedule: List<AdItem> = emptyList(),
  @JvmField val companionAdContainers: List<CompanionAdContainer>? = null,
  var adsManagerAvailableCallback: AdsManagerAvailableCallback? = null,
  @JvmField var beforeInitialization: BeforeInitializationCallback? = null,
  @JvmField val imaUiElements: List<AdKind>? = null,
) : Parcelable {

  /** For Java callers: a set bit in [mask] leaves the schedule at its default. */
  constructor(schedule: List<AdItem>?, mask: Int) : this(if (mask and 1 != 0 || schedule == null) emptyList() else schedule)

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    // The write order must match AdvertisingConfigReader.read: the schedule first, then
    // adsManagerAvailableCallback, then beforeInitialization.
    out.writeTypedArray(schedule.toTypedArray(), flags)
    // A callback that is not Parcelable is written as null, so it reads back as null.
    out.writeParcelable(adsManagerAvailableCallback as? Parcelable, flags)
    out.writeParcelable(beforeInitialization as? Parcelable, flags)
  }

  class AdvertisingConfigReader {
    @Suppress("DEPRECATION")
    fun read(parcel: Parcel): AdvertisingConfig {
      // A null array in the parcel becomes an empty schedule.
      val schedule = (parcel.createTypedArray(AdItem.CREATOR) ?: emptyArray()).toList()
      // The class-checked readParcelable overload exists only from API 33. Older releases use the
      // deprecated overload, hence the suppression above. The result is then cast to the callback
      // type, which throws ClassCastException if the parcel held a different Parcelable.
      val adsManagerAvailableCallback = (if (Build.VERSION.SDK_INT >= 33) {
        parcel.readParcelable(
          AdsManagerAvailableCallback::class.java.classLoader,
          Any::class.java
        ) as Parcelable?
      } else {
        parcel.readParcelable<Parcelable>(
          AdsManagerAvailableCallback::class.java.classLoader
        )
      }) as AdsManagerAvailableCallback?
      val beforeInitializationCallback = (if (Build.VERSION.SDK_INT >= 33) {
        parcel.readParcelable(
          BeforeInitializationCallback::class.java.classLoader,
          Any::class.java
        ) as Parcelable?
      } else {
        parcel.readParcelable<Parcelable>(
          BeforeInitializationCallback::class.java.classLoader
        )
      }) as BeforeInitializationCallback?

      return AdvertisingConfig(
        schedule = schedule,
        adsManagerAvailableCallback = adsManagerAvailableCallback,
        beforeInitialization = beforeInitializationCallback
      )
    }
  }

  class AdvertisingConfigCreator : Parcelable.Creator<AdvertisingConfig> {
    /**
     * Delegates to READER so that parcel reading is defined in one place.
     */
    override fun createFromParcel(parcel: Parcel): AdvertisingConfig = READER.read(parcel)

    override fun newArray(size: Int): Array<AdvertisingConfig?> = arrayOfNulls(size)
  }

  companion object {
    /** Reads an [AdvertisingConfig] from a [Parcel]. */
    @Suppress("WeakerAccess", "unused")
    val READER: AdvertisingConfigReader = AdvertisingConfigReader()

    /** [Parcelable.Creator] for [AdvertisingConfig]s */
    @Suppress("WeakerAccess", "unused")
    @JvmField
    val CREATOR: Parcelable.Creator<AdvertisingConfig> = AdvertisingConfigCreator()
  }
}
