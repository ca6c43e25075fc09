/*
 * A stateless helper behind four interfaces. Two extractor factories each return a new one-element
 * array, a Bundle reader rebuilds an e0_2 from a list of group Bundles, and a JSON parser hands
 * off to ReportJsonParser.readEntry. Both factories ignore their uri and map arguments. The three
 * static instances behave identically.
 */
package app.dispatch;

import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;

import bitmovinextractor.ExtractorSource;
import bitmovinextractor.ProviderDefaults;
import bitmovinextractor.TrackExtractor;

import bitmovinutil.BundleLists;

import collections.ArrayFrozenList;
import collections.FrozenList;

import containers.FlaggedExtractor;

import crashreport.ReportJsonParser;

import googlecontainers.PacketExtractor;

import googleextractor.ExtractorDefaults;
import googleextractor.ExtractorFactory;
import googleextractor.StreamExtractor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

public final class ExtractorsProvider implements com.bitmovin.android.exoplayer2.f_2.a_2, ExtractorSource, ExtractorFactory, ReportJsonParser.ObjectParser {
    public static final ExtractorsProvider thirdInstance = new ExtractorsProvider();
    public static final ExtractorsProvider altInstance = new ExtractorsProvider();
    public static final ExtractorsProvider instance = new ExtractorsProvider();

    @Override // ExtractorSource
    public final TrackExtractor[] buildExtractors(final Uri uri, final Map map) {
        int flags = ProviderDefaults.FLAGS;
        // Each call builds a new FlaggedExtractor with flag value 0, so no extractor instance is
        // shared between callers.
        return this.createExtractorArray();
    }

    public final TrackExtractor[] createExtractorArray() {
        return new TrackExtractor[] { new FlaggedExtractor(0) };
    }

    @Override
    public final com.bitmovin.android.exoplayer2.f_2 d(Bundle bundle) {
        final ArrayList parcelableArrayList = bundle.getParcelableArrayList(com.bitmovin.android.exoplayer2.e0_2.d);
        // A missing list gives the shared empty list instead of null. Otherwise
        // BundleLists.fromBundles turns each Bundle into a group with the a_2.k reader.
        final FrozenList groups = (parcelableArrayList == null) ? ArrayFrozenList.EMPTY : BundleLists.fromBundles(com.bitmovin.android.exoplayer2.e0_2.a_2.k, parcelableArrayList);
        return new com.bitmovin.android.exoplayer2.e0_2(groups);
    }

    @Override // ExtractorFactory
    public final StreamExtractor[] extractorsFor(final Uri uri, final Map map) {
        int flags = ExtractorDefaults.FLAGS;
        // Like buildExtractors, each call returns a new array holding one new PacketExtractor.
        return this.createGoogleExtractors();
    }

    @Override
    public final Object parse(final JsonReader jsonReader) throws IOException {
        // JSON input is handed to the shared ReportJsonParser.readEntry.
        return ReportJsonParser.readEntry(jsonReader);
    }

    public final StreamExtractor[] createGoogleExtractors() {
        return new StreamExtractor[] { new PacketExtractor() };
    }
}
