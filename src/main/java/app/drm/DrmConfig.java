/*
 * Base of the per-system DRM settings, passed between components as a Parcelable. The system id
 * never goes into the parcel: the parcel constructor takes it from the subclass, and the parcelled
 * fields must be read back in exactly the order writeToParcel writes them. The -1 header count
 * keeps a null header map apart from an empty one across the parcel.
 */
package app.drm;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * DRM settings of a source: the DRM system (uuid), the license server and the headers sent with
 * license requests. Subclasses add what their system needs.
 */
public abstract class DrmConfig implements Parcelable {
    public final UUID uuid;
    public String licenseUrl;
    public Map<String, String> httpHeaders;
    /** True shares DRM sessions between sources with the same system and license server. */
    public boolean keepSessionsAlive;
    /**
     * For offline content: true renews a stored license; false releases it and fetches a new one.
     */
    public boolean shouldRenew;

    protected DrmConfig(UUID uuid, String licenseUrl) {
        this.uuid = uuid;
        this.licenseUrl = licenseUrl;
    }

    /** Reads what writeToParcel wrote, in the same order. */
    protected DrmConfig(UUID uuid, Parcel parcel) {
        this.uuid = uuid;
        this.licenseUrl = parcel.readString();
        int headerCount = parcel.readInt();
        // A count of -1 leaves httpHeaders null and 0 gives an empty map; e.g. a count of 2 is
        // followed by key, value, key, value.
        if (headerCount >= 0) {
            this.httpHeaders = new HashMap<>();
            for (int i = 0; i < headerCount; i++) {
                // Java evaluates arguments left to right, so the key is read before its value,
                // matching the write order.
                this.httpHeaders.put(parcel.readString(), parcel.readString());
            }
        }
        this.keepSessionsAlive = parcel.readInt() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** licenseUrl, the header count (-1 for none) and entries, then keepSessionsAlive (1 or 0). */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.licenseUrl);
        Map<String, String> headers = this.httpHeaders;
        if (headers == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(headers.size());
            for (Map.Entry<String, String> header : headers.entrySet()) {
                out.writeString(header.getKey());
                out.writeString(header.getValue());
            }
        }
        out.writeInt(this.keepSessionsAlive ? 1 : 0);
    }
}
