// Stand-in for the media engine's DownloadRequest (what to download: id, URI, MIME type, stream
// keys, key set id, custom cache key and app data). It decodes and renders nothing; it holds the
// values given. Its builder stands under two names (Builder and the short b_2 of the engine's
// build, whose fields c = MIME type and g = key set id, and a() = build).
package com.bitmovin.android.exoplayer2.offline;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Unlike ExoPlayer's constructor, this one keeps the stream keys in the order given rather than
 * sorting them, so equals depends on their order. It also does not reject a custom cache key for
 * adaptive content types.
 */
public class DownloadRequest implements Parcelable {
    public final String id;
    public final Uri uri;
    public final String mimeType;
    public final List<StreamKey> streamKeys;
    public final byte[] keySetId;
    public final String customCacheKey;
    public final byte[] data;
    /** Same as {@link #mimeType} (short name, added for the short-named engine callers). */
    public final String d;
    /** Same as {@link #streamKeys} (short name, added for the short-named engine callers). */
    public final List e;
    /** Same as {@link #id} (short name, added for the short-named callers). */
    public final String a;

    protected DownloadRequest(String id, Uri uri, String mimeType, List<StreamKey> streamKeys,
            byte[] keySetId, String customCacheKey, byte[] data) {
        this.id = id;
        this.uri = uri;
        this.mimeType = mimeType;
        this.streamKeys = Collections.unmodifiableList(new ArrayList<>(streamKeys));
        // The byte arrays are kept as passed, not copied as ExoPlayer does, so later changes by
        // the caller show through this request.
        this.keySetId = keySetId;
        this.customCacheKey = customCacheKey;
        this.data = data != null ? data : new byte[0];
        this.d = mimeType;
        this.e = this.streamKeys;
        this.a = id;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DownloadRequest)) return false;
        DownloadRequest other = (DownloadRequest) o;
        return id.equals(other.id) && uri.equals(other.uri) && java.util.Objects.equals(mimeType, other.mimeType)
                && streamKeys.equals(other.streamKeys) && java.util.Arrays.equals(keySetId, other.keySetId)
                && java.util.Objects.equals(customCacheKey, other.customCacheKey)
                && java.util.Arrays.equals(data, other.data);
    }

    @Override
    public int hashCode() {
        // This hashes only the id and URI, fewer fields than ExoPlayer's hashCode, but it stays
        // consistent with equals.
        return id.hashCode() * 31 + uri.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(uri.toString());
        dest.writeString(mimeType);
        dest.writeTypedList(streamKeys);
        dest.writeByteArray(keySetId);
        dest.writeString(customCacheKey);
        dest.writeByteArray(data);
    }

    public static final Parcelable.Creator<DownloadRequest> CREATOR = new Parcelable.Creator<DownloadRequest>() {
        @Override
        public DownloadRequest createFromParcel(Parcel in) {
            String id = in.readString();
            Uri uri = Uri.parse(in.readString());
            String mimeType = in.readString();
            List<StreamKey> keys = in.createTypedArrayList(StreamKey.CREATOR);
            byte[] keySetId = in.createByteArray();
            String customCacheKey = in.readString();
            byte[] data = in.createByteArray();
            return new DownloadRequest(id, uri, mimeType, keys, keySetId, customCacheKey, data);
        }

        @Override
        public DownloadRequest[] newArray(int size) {
            return new DownloadRequest[size];
        }
    };

    /** Builds a {@link DownloadRequest}; the short fields are its values. */
    public static class b_2 {
        public final String id;
        public final Uri uri;
        /** MIME type. */
        public String c;
        public List<StreamKey> streamKeys = Collections.emptyList();
        /** Key set id. */
        public byte[] g;
        public String customCacheKey;
        public byte[] data;

        public b_2(String id, Uri uri) {
            this.id = id;
            this.uri = uri;
        }

        /** Builds the request. */
        public DownloadRequest a() {
            return new DownloadRequest(id, uri, c, streamKeys, g, customCacheKey, data);
        }
    }

    /** Real name of {@link b_2}. */
    public static class Builder extends b_2 {
        public Builder(String id, Uri uri) {
            super(id, uri);
        }

        public Builder setMimeType(String mimeType) {
            this.c = mimeType;
            return this;
        }

        public Builder setStreamKeys(List<? extends StreamKey> streamKeys) {
            this.streamKeys = streamKeys != null ? new ArrayList<>(streamKeys) : Collections.<StreamKey>emptyList();
            return this;
        }

        public Builder setData(byte[] data) {
            this.data = data;
            return this;
        }

        public DownloadRequest build() {
            return a();
        }
    }
}
