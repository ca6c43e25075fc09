/*
 * A stateless helper with three parsing paths. d_5 restores a SelectionOverride from a Bundle that
 * holds a group Bundle and an int array under keys 0 and 1. parse reads a JSON object into a
 * BuildIdInfo, keeping libraryName, arch and buildId. d restores an a_2 from a MediaTrackGroup
 * Bundle plus a flag and two per-track arrays. Both Bundle paths throw NullPointerException when a
 * required group Bundle or, in d_5, the int array is missing. The four static instances behave
 * identically.
 */
package app.dispatch;

import android.os.Bundle;
import android.util.JsonReader;

import bitmovinsource.MediaTrackGroup;

import bundling.BundleReader;

import crashmodel.BuildIdInfo;

import crashreport.ReportJsonParser;

import functional.Fallbacks;

import googlesource.TrackGroupInfo;

import googletracks.SelectionOverride;

import com.google.firebase.encoders.DataEncoder;

import primitives.IntLists;

import trackselection.TrackOverride;

import java.io.IOException;
import java.util.Collections;
import java.util.Objects;

public final class LibraryInfoParser implements com.bitmovin.android.exoplayer2.f_2.a_2, TrackOverride.Creator, com.google.android.exoplayer2.f_2.a_2, ReportJsonParser.ObjectParser {
    public static final LibraryInfoParser thirdInstance = new LibraryInfoParser();
    public static final LibraryInfoParser fourthInstance = new LibraryInfoParser();
    public static final LibraryInfoParser altInstance = new LibraryInfoParser();
    public static final LibraryInfoParser instance = new LibraryInfoParser();

    @Override
    public final com.google.android.exoplayer2.f_2 d_5(final Bundle bundle) {
        final Bundle groupBundle = bundle.getBundle(SelectionOverride.keyFor(0));
        // The group Bundle is required: if it is absent, this throws here instead of producing an
        // empty override.
        Objects.requireNonNull(groupBundle);
        final TrackGroupInfo group = (TrackGroupInfo) TrackGroupInfo.CREATOR.d_5(groupBundle);
        final int[] intArray = bundle.getIntArray(SelectionOverride.keyFor(1));
        // The int array is required too; an empty array is allowed, but a missing one throws.
        Objects.requireNonNull(intArray);
        // An empty array becomes Collections.emptyList. Otherwise the array is wrapped as an int
        // list; for example, {2, 5} gives a two-element list.
        return new SelectionOverride(group, (intArray.length == 0) ? Collections.emptyList() : new IntLists.IntArrayList(intArray));
    }

    @Override
    public final Object parse(final JsonReader jsonReader) throws IOException {
        DataEncoder encoder = ReportJsonParser.ENCODER;
        final BuildIdInfo.Builder builder = new BuildIdInfo.Builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            final String nextName = jsonReader.nextName();
            Objects.requireNonNull(nextName);
            switch (nextName) {
                case "libraryName": {
                    final String nextString = jsonReader.nextString();
                    // Each check names its field in the message, so a failure shows which member
                    // was null.
                    Objects.requireNonNull(nextString, "Null libraryName");
                    builder.libraryName = nextString;
                    continue;
                }
                case "arch": {
                    final String nextString = jsonReader.nextString();
                    Objects.requireNonNull(nextString, "Null arch");
                    builder.arch = nextString;
                    continue;
                }
                case "buildId": {
                    final String nextString = jsonReader.nextString();
                    Objects.requireNonNull(nextString, "Null buildId");
                    builder.buildId = nextString;
                    continue;
                }
                default: {
                    // Any other member is skipped so the loop stays aligned on member names.
                    jsonReader.skipValue();
                    continue;
                }
            }
        }
        jsonReader.endObject();
        // build receives only the members that appeared; any of the three that is missing stays at
        // whatever the builder holds by default.
        return builder.build();
    }

    @Override
    public final com.bitmovin.android.exoplayer2.f_2 d(Bundle bundle) {
        final String groupKey = com.bitmovin.android.exoplayer2.e0_2.a_2.g;
        final BundleReader mediaTrackGroupSerializer = MediaTrackGroup.CREATOR;
        final Bundle groupBundle = bundle.getBundle(com.bitmovin.android.exoplayer2.e0_2.a_2.g);
        // A missing group Bundle throws here, before any track arrays are read.
        Objects.requireNonNull(groupBundle);
        final MediaTrackGroup group = (MediaTrackGroup) mediaTrackGroupSerializer.read(groupBundle);
        // Fallbacks.orDefault is given zero-filled arrays sized to group.length. For a three-track
        // group these are {0, 0, 0} and {false, false, false}. The key j flag defaults to false.
        return new com.bitmovin.android.exoplayer2.e0_2.a_2(group, bundle.getBoolean(com.bitmovin.android.exoplayer2.e0_2.a_2.j, false), Fallbacks.orDefault(bundle.getIntArray(com.bitmovin.android.exoplayer2.e0_2.a_2.h), new int[group.length]), Fallbacks.orDefault(bundle.getBooleanArray(com.bitmovin.android.exoplayer2.e0_2.a_2.i), new boolean[group.length]));
    }
}
