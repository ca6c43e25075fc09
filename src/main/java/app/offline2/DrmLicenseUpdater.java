/*
 * Refreshes the offline DRM license of one downloaded item, run as a Runnable whose run calls
 * updateLicense and turns any exception into an error code for the listener's owner. updateLicense
 * reads the item's track state and stored license bytes, then clears the license, leaves it,
 * fetches one, renews it, or releases and refetches it. Fetching goes through
 * fetchAndStoreLicense, which loads the DASH, HLS or Smooth Streaming manifest with a factory from
 * createDataSourceFactory, picks a Format carrying DRM init data, requests a license for it and
 * saves the bytes. Progress text goes to sourceInfo and release failures go to errorHandler.
 */
package app.offline2;

import android.net.Uri;
import android.os.Build;
import android.util.Pair;

import androidx.annotation.RequiresApi;

import com.bitmovin.android.exoplayer2.Format;
import com.bitmovin.android.exoplayer2.MediaItem;
import com.bitmovin.android.exoplayer2.drm.DrmInitData;
import com.bitmovin.android.exoplayer2.drm.DrmSession;
import com.bitmovin.android.exoplayer2.drm.OfflineLicenseHelper;
import com.bitmovin.android.exoplayer2.source.hls.HlsMediaSource;
import com.bitmovin.android.exoplayer2.source.smoothstreaming.manifest.SsManifest;
import com.bitmovin.android.exoplayer2.source.smoothstreaming.manifest.SsManifestParser;
import com.bitmovin.android.exoplayer2.upstream.DataSource;
import com.bitmovin.android.exoplayer2.upstream.DataSpec;
import com.bitmovin.android.exoplayer2.upstream.ParsingLoadable;
import com.bitmovin.android.exoplayer2.upstream.cache.Cache;
import com.bitmovin.android.exoplayer2.upstream.cache.CacheDataSource;
import com.bitmovin.android.exoplayer2.drm.UnsupportedDrmException;

import player.config.PlayerConfig;
import app.drawable.CoroutineScopes;
import app.dash2.DashManifestParser;
import app.download2.CacheRegistry;
import app.drm.DrmConfig;
import app.drm.WidevineConfig;
import drm.store.DrmFileStore;
import download.state.VersionedItem;
import app.measurement.AdItemStatusUtils;
import app.measurement.AppHelpers;
import app.offline3.OffThreadDownloadHelper;
import app.schedule.DefaultClock;
import app.schedule.HandlerUtils;
import app.source.SourceConfig;
import download.state.TrackStateStore;
import com.bitmovin.android.exoplayer2.offline.StreamKey;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

@RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public final class DrmLicenseUpdater implements Runnable {

    /**
     * The downloaded item whose source config, storage locations and content id drive every step;
     * the constructor requires it to be non-null.
     */
    public final media.parcel.MediaSourceConfig offlineContent;
    /**
     * When true and the track state store returns no versions, updateLicense clears the stored
     * license instead of fetching, renewing or releasing.
     */
    public final boolean skipSecondUpdate;
    /**
     * Passed to fetchAndStoreLicense, which uses only the first key; null or empty makes DASH pick
     * a representation from the first period and HLS build its item without keys.
     */
    public final List<StreamKey> trackKeys;

    /**
     * Handed to the HTTP source factory, the DASH manifest parser and every createDrmSession call;
     * the constructor allows it to be null.
     */
    public final app.errors.WarningCallback dataSourceFactory;
    public final String userAgent;
    /**
     * Receives a text message naming each license path taken, such as removal, skip, renew,
     * release or refetch.
     */
    public final app.errors.MessageCallback sourceInfo;


    /**
     * Not set by the constructor; run reports success and failure only once it has been assigned.
     */
    public DrmUpdateListener listener;

    /**
     * Used only when releasing an existing license throws DrmSessionException, to report
     * DrmLicenseReleaseFailed with the exception message.
     */
    public final app.errors.EventCallback errorHandler;


    /**
     * Only offlineContent, userAgent and sourceInfoCallback are checked for null; the track key
     * list is stored as given, not copied.
     */
    public DrmLicenseUpdater(
            media.parcel.MediaSourceConfig offlineContent,
            String userAgent,
            boolean skipSecondUpdate,
            List<? extends StreamKey> trackKeys,
            app.errors.WarningCallback dataSourceFactory,
            app.errors.MessageCallback sourceInfoCallback,
            app.errors.EventCallback errorHandler) {
        Intrinsics.checkNotNullParameter(offlineContent, "offlineContent");
        Intrinsics.checkNotNullParameter(userAgent, "userAgent");
        Intrinsics.checkNotNullParameter(sourceInfoCallback, "sourceInfoCallback");
        this.offlineContent = offlineContent;
        this.userAgent = userAgent;
        this.skipSecondUpdate = skipSecondUpdate;
        this.trackKeys = (List<StreamKey>) trackKeys;
        this.dataSourceFactory = dataSourceFactory;
        this.sourceInfo = sourceInfoCallback;
        this.errorHandler = errorHandler;
    }

    /**
     * Builds the factory used for manifest and license-format requests: an HTTP factory carrying
     * userAgent and the callback, wrapped in a CacheDataSource.Factory when a cache is given. The
     * cache key mapper built from contentData is attached only when contentData is also non-null;
     * with no cache the plain HTTP factory is returned.
     */
    public final DataSource.Factory createDataSourceFactory(
            Cache cache,
            app.offline.model.ResourceIdentifierCallback contentData) {
        DataSource.Factory factory =
                new app.http.HttpSourceFactoryBase(this.userAgent, this.dataSourceFactory);
        if (cache != null) {
            CacheDataSource.Factory cacheFactory = new CacheDataSource.Factory();
            cacheFactory.a = cache;
            cacheFactory.f = factory;
            if (contentData != null) {
                kotlin.jvm.functions.Function1<DataSpec, String> keyMapper =
                        app.offline3.CacheKeyHelper.createCacheKeyMapper(contentData);
                cacheFactory.d = new androidx.activity.result.a_2(keyMapper);
            }
            factory = cacheFactory;
        }
        return factory;
    }

    /**
     * Returns false only when no Format is found; it returns true even when the format has no
     * matching scheme data, in which case null is saved. Only the first of keys is used, and IO
     * failures while loading a manifest propagate to the caller.
     */
    public final boolean fetchAndStoreLicense(
            DrmConfig drmInfo,
            DrmFileStore drmLicenseStore,
            List<? extends StreamKey> keys,
            DataSource.Factory dataSourceFactory) throws IOException, InterruptedException {
        SourceConfig sourceConfig = offlineContent.sourceConfig;
        StreamKey key = (keys != null) ? CollectionsKt.firstOrNull(keys) : null;
        Format format = null;
        // Each branch only sets format and saves nothing, so the license step below runs once for
        // whichever source type matched.
        switch (sourceConfig.type) {
            case Dash: {
                // Download manifest file
                DataSource dataSource = dataSourceFactory.createDataSource();
                DashManifestParser parser =
                        new DashManifestParser(this.dataSourceFactory);
                Uri uri = Uri.parse(sourceConfig.url);
                ParsingLoadable manifestLoader =
                        new ParsingLoadable<>(dataSource, uri, 4, parser);
                manifestLoader.load();
                l2.c_2 manifest = (l2.c_2) manifestLoader.f;
                Objects.requireNonNull(manifest);

                if (key != null) {
                    ls.b_2 log = DownloadLogs.LOG;

                    // The group and stream indices go through List.get, so a key whose index is
                    // out of range throws IndexOutOfBoundsException out of this method.
                    l2.j_2 period = manifest.b(key.periodIndex).c.get(key.groupIndex).c.get(key.streamIndex);
                    Intrinsics.checkNotNullExpressionValue(period, "getPeriod(streamKey.peri\u2026ns[streamKey.streamIndex]");
                    // If k2.e_2.e yields a format it is combined with period.c through g;
                    // otherwise period.c alone is used.
                    format = k2.e_2.e(dataSourceFactory.createDataSource(), manifest.b(key.periodIndex).c.get(key.groupIndex).b, period);
                    if (format != null) {
                        format = format.g(period.c);
                    } else {
                        format = period.c;
                    }

                    break;
                }

                // No stream key given: use a representation from the first period
                DataSource dataSource_2 = dataSourceFactory.createDataSource();
                l2.g_2 periodManifest =
                        manifest.b(0);
                int trackGroupType;
                // Type 2 is tried before type 1, and trackGroupType records which one matched so
                // k2.e_2.e receives the same type; if neither exists format stays null and the
                // method returns false.
                l2.j_2 adaptationSet =
                        k2.e_2.b(periodManifest, 2);
                if (adaptationSet == null) {
                    adaptationSet = k2.e_2.b(periodManifest, 1);
                    if (adaptationSet != null) {
                        trackGroupType = 1;
                    } else {
                        format = null;
                        break;
                    }
                } else {
                    trackGroupType = 2;
                }
                format = adaptationSet.c;
                Format progressiveFormat =
                        k2.e_2.e(dataSource_2, trackGroupType, adaptationSet);
                // When k2.e_2.e yields nothing, the adaptation set's own format c is kept as the
                // result.
                if (progressiveFormat == null) {
                    break;
                }
                format = progressiveFormat.g(format);
                break;
            }
            case Hls: {

                // At most one key reaches the media item, wrapped in a single-element list.
                List trackKeys = (key != null) ? CollectionsKt.listOf(key) : null;

                FirstDrmFormatLookup lookup =
                        new FirstDrmFormatLookup(this);
                MediaItem mediaItem = app.schedule.SourceConfigMapper.buildMediaItem(
                        sourceConfig,
                        trackKeys,
                        new PlayerConfig(null, 2047)).a();

                HandlerUtils clock = new HandlerUtils();
                OffThreadDownloadHelper downloadHelper =
                        new OffThreadDownloadHelper(clock, new DefaultClock());
                Object result;
                try {
                    HlsMediaSource.Factory factory =
                            new HlsMediaSource.Factory(new n2.c_2(() -> com.bitmovin.android.exoplayer2.upstream.a_2.of(dataSourceFactory.createDataSource())));
                    factory.h = false;
                    HlsMediaSource mediaSource =
                            factory.createMediaSource(mediaItem);
                    // The helper is prepared with the item and the media source before lookup is
                    // invoked on it.
                    OffThreadDownloadHelper.createDownloadHelper(downloadHelper, mediaItem, mediaSource);

                    result = lookup.invoke(downloadHelper);
                } catch (Throwable exception) {
                    // On failure j8.f_2.c receives the helper and the thrown exception before the
                    // exception propagates; on success it is called once with null after the try.
                    try {
                        throw exception;
                    } finally {
                        j8.f_2.c(downloadHelper, exception);
                    }
                }
                j8.f_2.c(downloadHelper, null);
                format = (Format) result;
                break;
            }
            case Smooth: {
                DataSource dataSource_3 = dataSourceFactory.createDataSource();
                SsManifestParser manifestParser = new SsManifestParser();
                Uri uri = Uri.parse(sourceConfig.url);
                ParsingLoadable manifestLoader =
                        new ParsingLoadable<>(dataSource_3, uri, 4, manifestParser);
                manifestLoader.load();
                Object manifest = manifestLoader.f;
                Objects.requireNonNull(manifest);
                SsManifest smoothStreamingManifest =
                        (SsManifest) manifest;

                ls.b_2 log = DownloadLogs.LOG;

                SsManifest.StreamElement[] streamElements = smoothStreamingManifest.streamElements;
                Intrinsics.checkNotNullExpressionValue(streamElements, "streamElements");
                List formats = new ArrayList();
                // Formats from every stream element are flattened in manifest order and the first
                // with non-null drmInitData is chosen; if none has it, format is null and the
                // method returns false.
                for (SsManifest.StreamElement it : streamElements) {
                    Format[] formatsArray = it.formats;
                    Intrinsics.checkNotNullExpressionValue(formatsArray, "it.formats");
                    CollectionsKt.addAll(formats, ArraysKt.asList(formatsArray));
                }
                Iterator iterator = formats.iterator();
                do {
                    if (!iterator.hasNext()) {
                        format = null;
                        break;
                    }
                    Format next = (Format) iterator.next();
                    if (next.drmInitData != null) {
                        format = next;
                        break;
                    }
                } while (true);

                break;
            }
        }

        if (format == null) {
            return false;
        }

        String str2 = this.userAgent;
        app.errors.WarningCallback dataSourceFactory2 = this.dataSourceFactory;
        org.slf4j.Logger drmLog = app.drm.DrmUtils.LOG;

        // Example: two scheme entries where only entry 1 matches c1.c_2.d: i moves from 0 to 1,
        // schemeData becomes entry 1 and a helper is created. With no match the loop ends with
        // schemeData null and byteArray stays null.
        DrmInitData drmInitData = format.drmInitData;
        byte[] byteArray = null;
        if (drmInitData != null) {
            DrmInitData.SchemeData schemeData = null;
            int i = 0;
            while (true) {
                if (i < drmInitData.schemeDataCount) {
                    schemeData = drmInitData.a[i];
                    if (!schemeData.matches(c1.c_2.d)) {
                        i++;
                        continue;
                    }
                } else {
                    schemeData = null;
                }
                if (schemeData != null) {
                    OfflineLicenseHelper key2 =
                            app.drm.DrmUtils.createDrmSession(drmInfo, str2, dataSourceFactory2);
                    // The license call runs while holding the helper's monitor, and the assertion
                    // on drmInitData always holds because the enclosing check already required it.
                    synchronized (key2) {
                        f3.a_2.a(format.drmInitData != null);
                        byteArray = key2.a(2, null, format);
                    }
                }
                break;
            }
        }

        // save is called even when byteArray is null, which happens when no scheme data matched.
        drmLicenseStore.save(byteArray);
        return true;
    }


    /**
     * Returns true after removing a license that existed, after renewing, after releasing and
     * refetching, or with fetchAndStoreLicense's result when no license is stored. It returns
     * false for a missing or non-matching DRM config, for removal with nothing stored, or when the
     * key status check says to skip.
     */
    public final boolean updateLicense() throws IOException, InterruptedException {

        DrmConfig drmInfo = offlineContent.sourceConfig.drmConfig;

        // Only configs whose uuid equals WidevineConfig.WIDEVINE_UUID proceed; any other uuid or
        // no DRM config returns false without touching storage.
        if (drmInfo == null || !Intrinsics.areEqual(drmInfo.uuid, WidevineConfig.WIDEVINE_UUID)) {
            return false;
        }



        // Looks up the cache for this item's cache location in CacheRegistry; it is handed to
        // createLazyDefault and read through getValue only on the two fetch paths.
        class CacheSupplier extends lq.k_2 implements kq.a_2 {

            CacheSupplier() {
                super(0);
            }

            @Override
            public final Object invoke() {
                CacheRegistry cacheRegistry = CacheRegistry.instance;
                media.parcel.MediaSourceConfig media_content =
                        offlineContent;
                return cacheRegistry.getCache(AdItemStatusUtils.cacheLocation(media_content));
            }
        }

        // Arrays.copyOf with length 5 passes the first five entries of
        // MediaSourceRegistry.sources, padded with null if it holds fewer.
        VersionedItem[] versions = new TrackStateStore(AdItemStatusUtils.stateLocation(offlineContent))
                .read(Arrays.copyOf(app.offline3.MediaSourceRegistry.sources, 5));

        DrmFileStore drmStore = CoroutineScopes.openDrmStore(AdItemStatusUtils.licenseLocation(offlineContent));
        zp.e_2 cacheInternal = AppHelpers.createLazyDefault(new CacheSupplier());
        byte[] licenseKey = drmStore.load();

        // Example: skipSecondUpdate is true, no versions exist and a 100-byte license is stored:
        // null is saved and true returned. With nothing stored the same path returns false.
        if (skipSecondUpdate && versions.length == 0) {
            sourceInfo.onMessage("Removing offline license");
            drmStore.save(null);

            return licenseKey != null;
        }
        // An empty byte array counts the same as no license and triggers a fresh fetch.
        if (licenseKey == null || licenseKey.length == 0) {
            return fetchAndStoreLicense(drmInfo, drmStore, trackKeys, createDataSourceFactory((Cache) cacheInternal.getValue(), offlineContent.sourceInfo));
        }

        Pair licenseStatus = app.drm.DrmUtils.queryKeyStatus(licenseKey, drmInfo.licenseUrl, userAgent);
        ls.b_2 log = DownloadLogs.LOG;

        // Skipping needs a non-null pair whose two values both equal Long.MAX_VALUE; any other
        // value, or a null pair or component, continues to renew or release.
        if (licenseStatus != null && licenseStatus.first != null && ((Long) licenseStatus.first).longValue() == Long.MAX_VALUE && licenseStatus.second != null && ((Long) licenseStatus.second).longValue() == Long.MAX_VALUE) {
            sourceInfo.onMessage("Skip license update because of enough remaining license duration");
            return false;
        }

        if (drmInfo.shouldRenew) {
            sourceInfo.onMessage("Renew existing DRM license");
            OfflineLicenseHelper drmKey =
                    app.drm.DrmUtils.createDrmSession(drmInfo, this.userAgent, this.dataSourceFactory);
            synchronized (drmKey) {
                // The call's return value is not used and nothing is saved to drmStore on this
                // path; the method returns true once the call completes without throwing.
                drmKey.a(2, licenseKey, OfflineLicenseHelper.e);
            }

            return true;
        } else {
            // Only DrmSessionException from the release is caught, logged and reported through
            // errorHandler, after which the refetch still runs; any other exception leaves the
            // method.
            try {
                sourceInfo.onMessage("Release DRM license");
                OfflineLicenseHelper drmKey =
                        app.drm.DrmUtils.createDrmSession(drmInfo, this.userAgent, this.dataSourceFactory);
                synchronized (drmKey) {
                    drmKey.a(3, licenseKey, OfflineLicenseHelper.e);
                }
            } catch (DrmSession.DrmSessionException e) {
                DownloadLogs.LOG.d(app.drm.DrmUtils.RELEASE_ERROR_MESSAGE, e);
                this.errorHandler.onEvent(app.error.DrmError.DrmLicenseReleaseFailed, app.drm.DrmUtils.RELEASE_ERROR_MESSAGE + " Reason: " + e.getMessage());
                e.printStackTrace();
            }

            sourceInfo.onMessage("Refetch DRM license");
            // The boolean from fetchAndStoreLicense is ignored, so this path returns true even
            // when no DRM format was found.
            fetchAndStoreLicense(drmInfo, drmStore, trackKeys, createDataSourceFactory((Cache) cacheInternal.getValue(), offlineContent.sourceInfo));
            return true;
        }
    }


    /**
     * Exceptions from updateLicense do not leave run(); they go to the owner's errorListener.
     * The listener is cast to DrmSourceLoader.UpdateListener, and any other type throws
     * ClassCastException from inside the catch block.
     */
    @Override
    public final void run() {
        try {
            this.updateLicense();
            // The finish log is written only when a listener is set, although updateLicense runs
            // either way.
            if (this.listener != null) {
                String cid = this.offlineContent.encodedContentId;
                Intrinsics.checkNotNullParameter(cid, "contentId");
                f3.q_2.b("Bitmovin", "Finished DRM update for " + cid);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            DrmUpdateListener listener = this.listener;
            if (listener != null) {
                String contentId = this.offlineContent.encodedContentId;
                DrmSourceLoader.UpdateListener handler = (DrmSourceLoader.UpdateListener) listener;
                Object error;
                String[] args;
                String message;
                zp.g_2 errorResult;
                Intrinsics.checkNotNullParameter(contentId, "contentId");
                // Exceptions are tested in order and the first match picks the error:
                // DrmSessionException gives DrmGeneral, IOException gives FileAccessDenied,
                // UnsupportedDrmException gives DrmUnsupported, anything else gives
                // LicenseError.General. Only the first two pass the message, with null becoming an
                // empty string; an IOException with a null message reports FileAccessDenied with
                // args [""].
                if (exception instanceof DrmSession.DrmSessionException) {
                    error = app.error.DrmSessionError.DrmGeneral;

                    args = new String[1];
                    message = exception.getMessage();

                    if (message == null) {
                        message = "";
                    }
                    args[0] = message;
                    errorResult = new zp.g_2<>(error, args);
                } else if (exception instanceof IOException) {
                    error = app.error.OfflineError.FileAccessDenied;

                    args = new String[1];


                    message = exception.getMessage();

                    if (message == null) {
                        message = "";
                    }

                    args[0] = message;
                    errorResult = new zp.g_2<>(error, args);
                } else if (!(exception instanceof UnsupportedDrmException)) {
                    error = app.error.LicenseError.General;

                    args = new String[0];
                    errorResult = new zp.g_2<>(error, args);
                } else {
                    error = app.error.DrmSessionError.DrmUnsupported;

                    args = new String[0];
                    errorResult = new zp.g_2<>(error, args);
                }
                // Error and args are read back from the pair and passed with the content id to the
                // owner's errorListener.
                Object reason = errorResult.a;
                args = (String[]) errorResult.c;
                kotlin.jvm.functions.Function3 function3 = handler.owner.errorListener;
                // If errorListener is unset, throw null raises a NullPointerException from within
                // the catch block.
                if (function3 != null) {
                    function3.invoke(contentId, reason, args);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("errorListener");
                    throw null;
                }
            }
        }
    }

    /**
     * Empty marker type; run casts a set listener to DrmSourceLoader.UpdateListener to reach its
     * owner's errorListener.
     */
    public interface DrmUpdateListener {}
}
