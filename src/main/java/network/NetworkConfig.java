/*
 * Holds optional callbacks for preprocessing HTTP requests and responses, and implements
 * Parcelable. Every constructor leaves both callbacks null. writeToParcel writes nothing, and
 * createFromParcel returns a fresh config, so a parcel round trip always gives back a config with
 * no callbacks. equals and hashCode are based on the two callback fields.
 */
package network;

import android.os.Parcel;
import android.os.Parcelable;

import jvm.ConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkConfig implements Parcelable {
    public static final Parcelable.Creator<NetworkConfig> CREATOR = new NetworkConfigCreator();

    /**
     * Public and mutable; this is the only way a callback gets set on an instance.
     */
    public HttpRequestPreprocessor preprocessHttpRequestCallback;

    public HttpResponsePreprocessor preprocessHttpResponseCallback;

    public static final class NetworkConfigCreator implements Parcelable.Creator {
        @Override
        public Object[] newArray(int size) {
            // Returns a NetworkConfig array of the given size with every slot null.
            return new NetworkConfig[size];
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads nothing from the parcel, matching writeToParcel, which writes nothing.
            return new NetworkConfig(null, null, 3, null);
        }
    }

    public NetworkConfig() {
        this(null, null, 3, null);
    }

    @Override
    public final String toString() {
        return "NetworkConfig(preprocessHttpRequestCallback=" + preprocessHttpRequestCallback + ", preprocessHttpResponseCallback=" + preprocessHttpResponseCallback + ')';
    }

    // The callbacks are not taken over; both always start out unset.
    public NetworkConfig(HttpRequestPreprocessor oldPreprocessHttpRequestCallback, HttpResponsePreprocessor oldPreprocessHttpResponseCallback, int mask, ConstructorMarker constructorMarker) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkConfig)) {
            return false;
        }
        NetworkConfig networkConfig = (NetworkConfig) other;
        // Intrinsics.areEqual treats two nulls as equal, so two fresh configs are equal.
        if (!Intrinsics.areEqual(this.preprocessHttpRequestCallback, networkConfig.preprocessHttpRequestCallback)) {
            return false;
        }
        return Intrinsics.areEqual(this.preprocessHttpResponseCallback, networkConfig.preprocessHttpResponseCallback);
    }

    @Override
    public int hashCode() {
        // Computes 31 times the request callback's hash plus the response callback's hash, where a
        // null callback counts as 0. With both callbacks null, the result is 0.
        int i;
        HttpRequestPreprocessor httpRequestPreprocessor = this.preprocessHttpRequestCallback;
        int i2 = 0;
        if (httpRequestPreprocessor == null) {
            i = 0;
        } else {
            i = httpRequestPreprocessor.hashCode();
        }
        int n = i * 31;
        HttpResponsePreprocessor httpResponsePreprocessor = this.preprocessHttpResponseCallback;
        if (httpResponsePreprocessor != null) {
            i2 = httpResponsePreprocessor.hashCode();
        }
        return n + i2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Only the parcel is null-checked; nothing is written, so the callbacks are not carried
        // across the parcel.
        Intrinsics.checkNotNullParameter(parcel, "out");
    }
}
