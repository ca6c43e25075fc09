/*
 * Rebuilds a MediaSourceConfig from a flat Parcel layout written field by field, rather than
 * through MediaSourceConfig's own Parcelable form. Reads run strictly in layout order: source
 * fields, subtitle tracks, thumbnail, DRM config, VR settings, rendition URL lists, source
 * options, metadata, then root folder, content id and resource callback. Optional values go
 * through readNullable with one of the reader singletons. The useDeprecated flag selects between
 * the two source option layouts.
 */
package media.parcel;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import app.identity.SubtitleTrack;

import kotlin.jvm.internal.Intrinsics;

import app.functions.UnaryFunction;

import app.media.model.LabelingConfig;

import app.offline.model.ResourceIdentifierCallback;

import app.source.SourceConfig;

import app.source.SourceOptions;

import app.source.SourceType;

import app.source.TimelineReference;

import app.thumbnail.ThumbnailRequest;

import player.vr.ContentType;

import player.vr.ViewingWindow;

import player.vr.VrConfig;

import app.drm.DrmConfig;

import java.util.ArrayList;
import java.util.Map;

public final class SourceParcelKt {
    public static final MediaSourceConfig readMediaSourceConfig(Parcel parcel, boolean useDeprecated) {
        Parcelable parcelable = null;
        SourceOptions sourceOptions;
        // Class-name markers are optional. The position is saved and one string is read; if it is
        // not the SourceConfig class name, the position is restored so that the same string is
        // read again as src. If a marker is present, it is consumed and the next string is src.
        int dataPositionSource = parcel.dataPosition();
        if(!Intrinsics.areEqual(parcel.readString(), SourceConfig.class.getName())) {
            parcel.setDataPosition(dataPositionSource);
        }

        String src = parcel.readString();
        Intrinsics.checkNotNull(src);
        int dataPositionSourceType = parcel.dataPosition();
        if(!Intrinsics.areEqual(parcel.readString(), SourceType.class.getName())) {
            parcel.setDataPosition(dataPositionSourceType);
        }

        String sourceTypeName = parcel.readString();
        Intrinsics.checkNotNull(sourceTypeName);
        SourceType sourceType = SourceType.valueOf(sourceTypeName);
        String title = parcel.readString();
        String description = parcel.readString();
        String posterSource = parcel.readString();
        // Booleans are stored as ints, and any non-zero value means true. The count that follows
        // drives the loop, so zero or a negative count gives an empty list, and a null track
        // throws.
        boolean isLive = parcel.readInt() != 0;
        int arraySize = parcel.readInt();
        ArrayList subtitleTracks = new ArrayList();
        for(int i = 0; i < arraySize; ++i) {
            ClassLoader classLoader = SubtitleTrack.class.getClassLoader();
            Parcelable subtitleTrack = Build.VERSION.SDK_INT < 33 ? parcel.readParcelable(classLoader) : parcel.readParcelable(classLoader, SubtitleTrack.class);
            Intrinsics.checkNotNull(subtitleTrack);
            subtitleTracks.add(subtitleTrack);
        }

        ClassLoader classLoader1 = ThumbnailRequest.class.getClassLoader();
        ThumbnailRequest thumbnailSource = Build.VERSION.SDK_INT < 33 ? parcel.readParcelable(classLoader1) : parcel.readParcelable(classLoader1, ThumbnailRequest.class);
        ClassLoader classLoader2 = DrmConfig.class.getClassLoader();
        DrmConfig streamConfig = Build.VERSION.SDK_INT < 33 ? parcel.readParcelable(classLoader2) : parcel.readParcelable(classLoader2, DrmConfig.class);
        int dataPositionLabelingConfig = parcel.dataPosition();
        if(!Intrinsics.areEqual(parcel.readString(), LabelingConfig.class.getName())) {
            parcel.setDataPosition(dataPositionLabelingConfig);
        }

        // No labeling fields are read after the optional marker; a default LabelingConfig is built
        // instead.
        LabelingConfig labelingConfig = new LabelingConfig(null, null, null, null, 15, null);
        int dataPositionVrConfig = parcel.dataPosition();
        if(!Intrinsics.areEqual(parcel.readString(), VrConfig.class.getName())) {
            parcel.setDataPosition(dataPositionVrConfig);
        }

        ClassLoader classLoader3 = ContentType.class.getClassLoader();
        ContentType contentType = Build.VERSION.SDK_INT < 33 ? parcel.readParcelable(classLoader3) : parcel.readParcelable(classLoader3, ContentType.class);
        // Constructor arguments are evaluated left to right, so the VR int, the three doubles and
        // the ViewingWindow are consumed in that order after contentType.
        VrConfig vrConfig = new VrConfig(contentType, parcel.readInt() != 0, parcel.readDouble(), parcel.readDouble(), parcel.readDouble(), (ViewingWindow)ViewingWindow.CREATOR.createFromParcel(parcel));
        ArrayList hlsAlternativeRenditionUrls = parcel.createStringArrayList();
        Intrinsics.checkNotNull(hlsAlternativeRenditionUrls);
        ArrayList dashAlternativeRenditionUrls = parcel.createStringArrayList();
        Intrinsics.checkNotNull(dashAlternativeRenditionUrls);
        // In the current layout an optional SourceOptions marker comes first, then a nullable
        // Double and a nullable TimelineReference, each prefixed by a presence int. In the
        // deprecated layout a plain double with no flag and no marker comes first, then the
        // nullable TimelineReference.
        if(!useDeprecated) {
            int dataPositionSourceOptions = parcel.dataPosition();
            if(!Intrinsics.areEqual(parcel.readString(), SourceOptions.class.getName())) {
                parcel.setDataPosition(dataPositionSourceOptions);
            }

            Double startOffset = (Double)SourceParcelKt.readNullable(parcel, DoubleReader.INSTANCE);
            TimelineReference format = (TimelineReference)SourceParcelKt.readNullable(parcel, OptionalEnumReader.INSTANCE);
            sourceOptions = new SourceOptions(startOffset, format);
        }
        else {
            double startOffset1 = parcel.readDouble();
            TimelineReference format = (TimelineReference)SourceParcelKt.readNullable(parcel, FormatEnumReader.INSTANCE);
            sourceOptions = new SourceOptions(startOffset1, format);
        }

        // Metadata is a presence int followed, when it is non-zero, by the StringMapReader layout;
        // 0 leaves it null.
        Map metadata = (Map)SourceParcelKt.readNullable(parcel, StringMapReader.INSTANCE);
        SourceConfig sourceConfig = new SourceConfig(src, sourceType, title, description, posterSource, isLive, subtitleTracks, ((ThumbnailRequest)thumbnailSource), streamConfig, labelingConfig, vrConfig, hlsAlternativeRenditionUrls, dashAlternativeRenditionUrls, sourceOptions, metadata);
        String rootFolder = parcel.readString();
        Intrinsics.checkNotNull(rootFolder);
        String contentId = parcel.readString();
        Intrinsics.checkNotNull(contentId);
        ClassLoader classLoader4 = ResourceIdentifierCallback.class.getClassLoader();
        if(Build.VERSION.SDK_INT < 33) {
            parcelable = parcel.readParcelable(classLoader4);
        }
        else {
            parcelable = parcel.readParcelable(classLoader4, ResourceIdentifierCallback.class);
        }

        // Going through the factory keeps contentId exactly as read, treating it as already
        // encoded.
        return MediaSourceConfig.FACTORY.create(contentId, rootFolder, sourceConfig, ((ResourceIdentifierCallback)parcelable));
    }

    /**
     * Reads one int as a presence flag: 0 returns null without calling reader, and any other value
     * hands the Parcel to reader at the next position. Example: an int 1 then a double 2.5, read
     * with DoubleReader, yield 2.5; a lone 0 yields null and consumes only the flag.
     */
    public static final <T> T readNullable(Parcel parcel, UnaryFunction<? super Parcel, ? extends T> reader) {
        return parcel.readInt() == 0 ? null : reader.invoke(parcel);
    }
}
