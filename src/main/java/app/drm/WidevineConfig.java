/*
 * Widevine settings whose system id is always WIDEVINE_UUID, passed up by both constructors; the
 * two callbacks are plain public fields set after construction.
 */
package app.drm;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

/**
 * Widevine DRM settings. The two callbacks, when set, let the app change license requests and
 * responses.
 */
public final class WidevineConfig extends DrmConfig {
    /** The Widevine DRM system id. */
    public static final UUID WIDEVINE_UUID = new UUID(0xEDEF8BA979D64ACEL, 0xA3C827DCD51D21EDL);

    public static final Parcelable.Creator<WidevineConfig> CREATOR = new Parcelable.Creator<WidevineConfig>() {
        @Override
        public WidevineConfig createFromParcel(Parcel parcel) {
            // The parcel constructor supplies the Widevine id itself, since DrmConfig does not
            // write the id to the parcel.
            return new WidevineConfig(parcel);
        }

        @Override
        public WidevineConfig[] newArray(int size) {
            return new WidevineConfig[size];
        }
    };

    public PrepareMessageCallback prepareMessageCallback;
    public PrepareLicenseCallback prepareLicenseCallback;

    public WidevineConfig(String licenseUrl) {
        super(WIDEVINE_UUID, licenseUrl);
    }

    /** The callbacks are not parcelled; they are restored separately. */
    public WidevineConfig(Parcel parcel) {
        super(WIDEVINE_UUID, parcel);
    }
}
