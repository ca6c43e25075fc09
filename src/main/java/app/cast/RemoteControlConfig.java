/*
 * Cast and remote-control settings that travel between Android components as a Parcelable. The
 * seven-argument constructor fills a default for each argument whose bit is set in the mask.
 * writeToParcel flattens the fields in a fixed order, and the nested creator reads them back in
 * that same order, rebuilding the object with a mask that keeps every value it read.
 * onConfigureMediaInfo is never written to the parcel and the constructor always sets it to null,
 * so a parceled copy loses any provider assigned afterwards.
 */
package app.cast;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.collections.MapsKt;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteControlConfig implements Parcelable {
    public String receiverStylesheetUrl;

    public Map<String, String> customReceiverConfig;

    public boolean isCastEnabled;

    public boolean sendManifestRequestsWithCredentials;

    public boolean sendSegmentRequestsWithCredentials;

    public boolean sendDrmLicenseRequestsWithCredentials;

    public MediaInfoConfigProvider onConfigureMediaInfo;

    public RemoteControlConfig() {
        // Mask 127 sets every default bit: null stylesheet URL, empty map, casting enabled and all
        // three credential flags false. Bit 64 is not tested by the constructor.
        this(null, null, false, false, false, false, 127);
    }

    public String toString() {
        return "RemoteControlConfig(receiverStylesheetUrl=" + this.receiverStylesheetUrl + ", " +
                "customReceiverConfig=" + this.customReceiverConfig + ", isCastEnabled=" + this.isCastEnabled
                + ", " +
                "sendManifestRequestsWithCredentials=" + this.sendManifestRequestsWithCredentials + ", " +
                "sendSegmentRequestsWithCredentials=" + this.sendSegmentRequestsWithCredentials + ", " +
                "sendDrmLicenseRequestsWithCredentials=" + this.sendDrmLicenseRequestsWithCredentials + ", " +
                "onConfigureMediaInfo=" + this.onConfigureMediaInfo + ")";
    }

    public RemoteControlConfig(String receiverStylesheetUrl, Map customReceiverConfig, boolean
            isCastEnabled, boolean
            sendManifestRequestsWithCredentials, boolean sendSegmentRequestsWithCredentials, boolean
            sendDrmLicenseRequestsWithCredentials, int mask) {

        // Each set mask bit discards the matching argument in favour of its default: 1 URL, 2 map,
        // 4 cast flag, 8 manifest, 0x10 segment and 0x20 DRM credentials. For example, mask 0x0C
        // keeps the URL and map but forces casting on and manifest credentials off.
        if ((mask & 1) != 0) {
            receiverStylesheetUrl = null;
        }

        if ((mask & 2) != 0) {
            customReceiverConfig = MapsKt.emptyMap();
        }

        // The null check comes after the bit-2 default, so a null map is accepted only when bit 2
        // replaces it; otherwise it throws.
        Intrinsics.checkNotNullParameter(customReceiverConfig, "customReceiverConfig");

        if ((mask & 4) != 0) {
            isCastEnabled = true;
        }

        if ((mask & 8) != 0) {
            sendManifestRequestsWithCredentials = false;
        }

        if ((mask & 0x10) != 0) {
            sendSegmentRequestsWithCredentials = false;
        }

        if ((mask & 0x20) != 0) {
            sendDrmLicenseRequestsWithCredentials = false;
        }

        this.receiverStylesheetUrl = receiverStylesheetUrl;
        this.customReceiverConfig = customReceiverConfig;
        this.isCastEnabled = isCastEnabled;
        this.sendManifestRequestsWithCredentials = sendManifestRequestsWithCredentials;
        this.sendSegmentRequestsWithCredentials = sendSegmentRequestsWithCredentials;
        this.sendDrmLicenseRequestsWithCredentials = sendDrmLicenseRequestsWithCredentials;
        // Always null here, whatever the mask; a provider can only be set afterwards through the
        // public field.
        this.onConfigureMediaInfo = null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof RemoteControlConfig)) {
            return false;
        }

        RemoteControlConfig other = (RemoteControlConfig) o;

        if (!Intrinsics.areEqual(this.receiverStylesheetUrl, other.receiverStylesheetUrl)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.customReceiverConfig, other.customReceiverConfig)) {
            return false;
        }

        if (this.isCastEnabled != other.isCastEnabled) {
            return false;
        }

        if (this.sendManifestRequestsWithCredentials != other.sendManifestRequestsWithCredentials) {
            return false;
        }

        if (this.sendSegmentRequestsWithCredentials != other.sendSegmentRequestsWithCredentials) {
            return false;
        }

        if (this.sendDrmLicenseRequestsWithCredentials != other.sendDrmLicenseRequestsWithCredentials) {
            return false;
        }

        return Intrinsics.areEqual(this.onConfigureMediaInfo, other.onConfigureMediaInfo);
    }

    @Override
    public int hashCode() {
        // Combines the fields in declaration order with the factor 31, hashing the map without a
        // null guard because the constructor rejects a null map. With all defaults, the URL and
        // the empty map add 0 and casting enabled adds 1. Four more multiplications by 31 then
        // give 923521.
        int result = this.receiverStylesheetUrl == null ? 0 : this.receiverStylesheetUrl.hashCode();

        result = result * 31 + this.customReceiverConfig.hashCode();

        result = result * 31 + (this.isCastEnabled ? 1 : 0);

        result = result * 31 + (this.sendManifestRequestsWithCredentials ? 1 : 0);

        result = result * 31 + (this.sendSegmentRequestsWithCredentials ? 1 : 0);

        result = result * 31 + (this.sendDrmLicenseRequestsWithCredentials ? 1 : 0);

        result = result * 31 + (this.onConfigureMediaInfo == null ? 0 : this.onConfigureMediaInfo.hashCode());

        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");

        // Layout: URL string, map size, then the key and value strings of each entry in iteration
        // order, then the four flags as 1 or 0. createFromParcel must read in exactly this order.
        // For a map {a=b}, the stream is the URL, 1, a, b, then four ints.
        out.writeString(this.receiverStylesheetUrl);

        Map map = this.customReceiverConfig;
        out.writeInt(map.size());

        Set set = map.entrySet();
        Iterator iterator = set.iterator();

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            out.writeString((String) entry.getKey());
            out.writeString((String) entry.getValue());
        }

        out.writeInt(this.isCastEnabled ? 1 : 0);

        out.writeInt(this.sendManifestRequestsWithCredentials ? 1 : 0);

        out.writeInt(this.sendSegmentRequestsWithCredentials ? 1 : 0);

        out.writeInt(this.sendDrmLicenseRequestsWithCredentials ? 1 : 0);
    }

    public static final Parcelable.Creator<RemoteControlConfig> CREATOR = new RemoteControlConfigCreator();

    public static final class RemoteControlConfigCreator implements Creator {
        @Override
        public RemoteControlConfig createFromParcel(Parcel source) {
            Intrinsics.checkNotNullParameter(source, "parcel");

            String url = source.readString();

            int mapSize = source.readInt();
            LinkedHashMap configMap = new LinkedHashMap(mapSize);

            // Java evaluates arguments left to right, so each pair is read key first, then value,
            // matching the write order.
            for (int i = 0; i != mapSize; i++) {
                configMap.put(source.readString(), source.readString());
            }

            boolean isCastEnabled = source.readInt() != 0;
            boolean sendManifestRequestsWithCredentials = source.readInt() != 0;
            boolean sendSegmentRequestsWithCredentials = source.readInt() != 0;
            boolean sendDrmLicenseRequestsWithCredentials = source.readInt() != 0;

            // Mask 64 sets none of the default bits 1 to 0x20, so every value read from the parcel
            // is kept.
            return new RemoteControlConfig(url, configMap, isCastEnabled,
                    sendManifestRequestsWithCredentials,
                    sendSegmentRequestsWithCredentials, sendDrmLicenseRequestsWithCredentials, 64);
        }

        public RemoteControlConfig[] newArray(int size) {
            return new RemoteControlConfig[size];
        }
    }
}
