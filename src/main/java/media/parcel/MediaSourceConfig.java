/*
 * Parcelable bundle of a SourceConfig, a root folder, a Base64-derived content id and an optional
 * ResourceIdentifierCallback. The raw-id constructor encodes the id itself. The factory and the
 * Parcel constructor take an id that is already encoded, and CREATOR is used during unparcelling.
 * writeToParcel and the Parcel constructor must keep the same field order, and equality rests only
 * on the root folder and the encoded id.
 */
package media.parcel;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import app.measurement.AdItemStatusUtils;

import kotlin.jvm.internal.Intrinsics;

import app.offline.model.ResourceIdentifierCallback;

import app.source.SourceConfig;

import hashing.HashUtil;

import java.io.File;
import java.nio.charset.Charset;
import kotlin.text.Charsets;


public final class MediaSourceConfig implements Parcelable {

    public static final MediaSourceFactory FACTORY;
    public static final Parcelable.Creator<MediaSourceConfig> CREATOR;
    public String encodedContentId;
    public SourceConfig sourceConfig;
    public ResourceIdentifierCallback sourceInfo;
    public String rootFolder;

    static {
        FACTORY = new MediaSourceFactory();
        CREATOR = new Parcelable.Creator() {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new MediaSourceConfig(parcel);
            }

            @Override
            public final Object[] newArray(int size) {
                return new MediaSourceConfig[size];
            }
        };
    }

    public MediaSourceConfig(String encodedContentId, String rootFolder, SourceConfig sourceConfig, ResourceIdentifierCallback sourceInfo) {
        super();
        this.encodedContentId = encodedContentId;
        this.rootFolder = rootFolder;
        this.sourceConfig = sourceConfig;
        this.sourceInfo = sourceInfo;
    }

    /**
     * Encodes contentID as UTF-8, then as URL-safe Base64 with padding and a trailing line break,
     * so "ab" becomes "YWI=\n". The fallback form for the same input is "YWI".
     */
    public MediaSourceConfig(SourceConfig sourceConfig, String rootFolder, String contentID, ResourceIdentifierCallback sourceInfo) {
        Intrinsics.checkNotNullParameter(contentID, "contentID");
        this.sourceConfig = sourceConfig;
        this.rootFolder = rootFolder;
        Charset charset = Charsets.UTF_8;
        byte[] bytes = contentID.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        byte[] encoded = Base64.encode(bytes, 8);
        Intrinsics.checkNotNullExpressionValue(encoded, "encode(contentID.toByteArray(), Base64.URL_SAFE)");
        // rootFolder and encodedContentId must be set before the storage lookup below, which reads
        // this object; sourceInfo is still unassigned at that point.
        this.encodedContentId = new String(encoded, charset);
        // Nothing stored under the padded id: use the unpadded, unwrapped encoding instead.
        if(!new File(AdItemStatusUtils.getStoragePath(this)).exists()) {
            byte[] retryBytes = contentID.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(retryBytes, "this as java.lang.String).getBytes(charset)");
            byte[] unpaddedEncoded = Base64.encode(retryBytes, 8 | 3);
            Intrinsics.checkNotNullExpressionValue(unpaddedEncoded, "encode(contentID.toByteA\u2026ADDING or Base64.NO_WRAP)");
            this.encodedContentId = new String(unpaddedEncoded, charset);
        }
        this.sourceInfo = sourceInfo;
    }

    public MediaSourceConfig(Parcel parcel) {
        super();
        Intrinsics.checkNotNullParameter(parcel, "input");
        ClassLoader classLoader = SourceConfig.class.getClassLoader();
        // API 33 and up use the type-checked readParcelable overload, and older releases use the
        // class-loader form. A null SourceConfig, folder or id aborts reconstruction, while
        // sourceInfo may stay null.
        Parcelable parcelable = Build.VERSION.SDK_INT >= 33 ? parcel.readParcelable(classLoader, SourceConfig.class) : parcel.readParcelable(classLoader);
        if(parcelable == null) {
            throw new IllegalStateException("Reconstruction from Parcel caused null for non-nullable type");
        }

        this.sourceConfig = (SourceConfig)parcelable;
        String folder = parcel.readString();
        if(folder == null) {
            throw new IllegalStateException("Reconstruction from Parcel caused null for non-nullable type");
        }

        this.rootFolder = folder;
        String contentId = parcel.readString();
        if(contentId == null) {
            throw new IllegalStateException("Reconstruction from Parcel caused null for non-nullable type");
        }

        this.encodedContentId = contentId;
        ClassLoader classLoader1 = ResourceIdentifierCallback.class.getClassLoader();
        this.sourceInfo = Build.VERSION.SDK_INT >= 33 ? parcel.readParcelable(classLoader1, ResourceIdentifierCallback.class) : parcel.readParcelable(classLoader1);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Equality ignores sourceConfig and sourceInfo, so two configs with the same id in the same
     * folder are equal even if their source settings differ.
     */
    @Override
    public boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(!(object instanceof MediaSourceConfig)) {
            return false;
        }
        return Intrinsics.areEqual(this.rootFolder, ((MediaSourceConfig)object).rootFolder) && Intrinsics.areEqual(this.encodedContentId, ((MediaSourceConfig)object).encodedContentId);
    }

    /**
     * Uses the same two fields as equals, so equal objects hash alike; encodedContentId must be
     * non-null here.
     */
    public int hashCode() {
        return this.encodedContentId.hashCode() + HashUtil.combine(this.rootFolder, 0, 31);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeParcelable(this.sourceConfig, flags);
        parcel.writeString(this.rootFolder);
        parcel.writeString(this.encodedContentId);
        parcel.writeParcelable(this.sourceInfo, flags);
    }

    public static final class MediaSourceFactory {
        /**
         * Checks three arguments for null but not sourceInfo. It hands contentId to the
         * four-argument constructor as the encoded id, so no Base64 encoding or storage lookup
         * happens.
         */
        public final MediaSourceConfig create(String contentId, String rootFolder, SourceConfig sourceConfig, ResourceIdentifierCallback sourceInfo) {
            Intrinsics.checkNotNullParameter(contentId, "contentId");
            Intrinsics.checkNotNullParameter(rootFolder, "rootFolder");
            Intrinsics.checkNotNullParameter(sourceConfig, "sourceConfig");
            return new MediaSourceConfig(contentId, rootFolder, sourceConfig, sourceInfo);
        }
    }

}
