package player.vr

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import player.vr.ContentType as VrContentType
import player.vr.ViewingWindow as VrViewingWindowConfig

/**
 * Virtual Reality configuration.
 *
 * Specifies VR content type, viewing direction tracking, and initial starting position.
 *
 * @property contentType Type of VR content. Default None
 * @property stereo Stereoscopic viewing enabled. Default false
 * @property startPosition Initial starting position. Default 0.0
 * @property viewingDirectionChangeEventInterval How often to report viewing direction changes. Default 0.25
 * @property viewingDirectionChangeThreshold Threshold for triggering viewing direction changes. Default 5.0
 * @property viewingWindow Viewing window configuration
 */
data class VrConfig(
  @JvmField var contentType: VrContentType? = VrContentType.None,
  @JvmField var stereo: Boolean = false,
  @JvmField var startPosition: Double = 0.0,
  @JvmField var viewingDirectionChangeEventInterval: Double = 0.25,
  @JvmField var viewingDirectionChangeThreshold: Double = 5.0,
  @JvmField var viewingWindow: VrViewingWindowConfig = VrViewingWindowConfig()
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side misreads
     * every later field.
     */
    constructor(parcel: Parcel) : this(
        if (Build.VERSION.SDK_INT >= 33) {
            // API 33 adds the typed overload; older levels use the class-loader-only form.
            parcel.readParcelable(VrConfig::class.java.classLoader, VrContentType::class.java)
        } else {
            parcel.readParcelable<VrContentType>(VrConfig::class.java.classLoader)
        },
        parcel.readInt() != 0,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        VrViewingWindowConfig.CREATOR.createFromParcel(parcel) as VrViewingWindowConfig
    )

    /**
     * The defaults form Java callers write: bit i of mask set gives parameter i its default
     * (63 gives all defaults); marker is unused.
     */
    constructor(
        contentType: VrContentType?, stereo: Boolean, startPosition: Double, interval: Double,
        threshold: Double, viewingWindow: Any?, mask: Int, marker: Any?
    ) : this(
        if (mask and 1 != 0) VrContentType.None else contentType,
        if (mask and 2 != 0) false else stereo,
        if (mask and 4 != 0) 0.0 else startPosition,
        if (mask and 8 != 0) 0.25 else interval,
        if (mask and 16 != 0) 5.0 else threshold,
        if (mask and 32 != 0) VrViewingWindowConfig() else viewingWindow as VrViewingWindowConfig
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(contentType, flags)
        // Boolean stored as an int; the reader treats any non-zero value as true.
        out.writeInt(if (stereo) 1 else 0)
        out.writeDouble(startPosition)
        out.writeDouble(viewingDirectionChangeEventInterval)
        out.writeDouble(viewingDirectionChangeThreshold)
        // Written inline rather than through writeParcelable, so no class name precedes it and the
        // reader calls CREATOR.createFromParcel directly.
        viewingWindow.writeToParcel(out, flags)
    }

    companion object CREATOR : Parcelable.Creator<VrConfig> {
        override fun createFromParcel(parcel: Parcel): VrConfig {
            return VrConfig(parcel)
        }

        override fun newArray(size: Int): Array<VrConfig?> {
            return arrayOfNulls(size)
        }
    }
}
