/*
 * Wraps one piece of offline content in a session. create builds the content config, a main-looper
 * event bus, the downloader and the DRM licence manager, and registers a local error receiver.
 * Callers wait on optionsReady, which refreshOptions completes, before reading the catalog.
 * process, suspend, resume and deleteAll send intents to the download service class from
 * DownloadDefaults, and the licence calls go to the licence manager or, for release, to a
 * background executor. release tears down in a fixed order: flag, receiver, downloader, then
 * scope.
 */
package app.download.service;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import ads.event.Message2;

import app.ads.ScheduledAd;
import app.download2.ContentManager;
import app.download2.OfflineDownloadHandler;
import app.download2.OfflineManager;
import app.drawable.CoroutineScopes;
import app.drm.DrmUtils;
import app.error.DrmError;
import app.event.PlayerEventBus;
import app.measurement.AdItemStatusUtils;
import app.offline.OfflineCatalog;
import app.offline.model.DrmLicenseInformation;
import app.offline.model.OfflineDownloadRequest;
import app.offline.model.OfflineEventListener;
import app.offline2.ConnectivityChecker;
import app.offline2.DownloadDefaults;
import app.offline2.LicenseErrorListenerAdapter;
import app.offline2.OfflineDrmLicenseManager;
import app.source.SourceConfig;

import com.bitmovin.android.exoplayer2.drm.DrmSession;
import com.bitmovin.android.exoplayer2.offline.DownloadRequest;
import com.bitmovin.android.exoplayer2.offline.DownloadService;
import com.bitmovin.android.exoplayer2.util.Util;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;

import media.parcel.MediaSourceConfig;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Reflection;

/**
 * The offline content manager of one piece of content: the session that its downloader's events
 * reach through a ContextBinding. Offline events go to the listener, errors and warnings to the
 * event sink; once released, nothing more is passed on.
 */
public final class OfflineSession {
    public final MediaSourceConfig content;
    public final OfflineEventListener listener;
    public final PlayerEventBus eventSink;
    public final CoroutineScope scope;
    /** The running download-completed job; at most one per session. */
    public Job cancelJob;
    /**
     * Set by release; once true, the bus error handler stops forwarding errors to the listener.
     */
    public boolean released;
    /**
     * The application context, set by create; it stays null for a session made with the
     * constructor alone.
     */
    public Context context;
    /** Downloads the content; made by {@link #create}. */
    public ContentManager downloader;
    public ErrorCallbackReceiver errorReceiver;
    /** Fetches, renews, queries and releases the content's offline DRM licence; made by {@link #create}. */
    public OfflineDrmLicenseManager drmLicenseManager;
    /** Completed once the downloader is prepared and its downloads are loaded. */
    public final CompletableDeferred<Unit> optionsReady = CompletableDeferredKt.CompletableDeferred(null);

    /**
     * Only stores its arguments; context, downloader, errorReceiver and drmLicenseManager stay
     * null until create fills them.
     */
    public OfflineSession(MediaSourceConfig content, OfflineEventListener listener, PlayerEventBus eventSink, CoroutineScope scope) {
        this.content = content;
        this.listener = listener;
        this.eventSink = eventSink;
        this.scope = scope;
    }

    /**
     * The offline content manager of the source, whose files are kept under the folder in a
     * folder of their own named by the id. Errors reach the listener's onEvent.
     */
    public static OfflineSession create(SourceConfig sourceConfig, String location, String id, OfflineEventListener listener, Context context) {
        MediaSourceConfig content = new MediaSourceConfig(sourceConfig, location, id, null);
        PlayerEventBus eventSink = new PlayerEventBus(new Handler(Looper.getMainLooper()));
        OfflineSession session = new OfflineSession(content, listener, eventSink, CoroutineScopeKt.MainScope());
        // Only the application context is kept, so neither the session, its receiver registration
        // nor its downloader holds a shorter-lived caller context such as an activity.
        session.context = context.getApplicationContext();
        // Every error message on the bus reaches the listener as ErrorDetails, unless the session
        // is released or there is no listener. The handler returns Unit because the Kotlin
        // function type requires it.
        eventSink.subscribeTypedHandler(Reflection.getOrCreateKotlinClass(Message2.ErrorMessage.class), error -> {
            if (!session.released && listener != null) {
                listener.onEvent((app.error.ErrorDetails) error);
            }
            return Unit.INSTANCE;
        });
        session.errorReceiver = new ErrorCallbackReceiver(session);
        LocalBroadcastManager.getInstance(session.context)
                .registerReceiver(session.errorReceiver, new IntentFilter("com.bitmovin.player.callback.error"));
        OfflineDownloadHandler downloader = new OfflineDownloadHandler(content, ScheduledAd.getUserAgent(session.context),
                session.context, new GeneralErrorListener(session));
        // The listener is set after construction. ContextBinding carries the downloader's events
        // back to this session, including its call to refreshOptions.
        downloader.listener = new ContextBinding(session, session.context);
        session.downloader = downloader;
        session.drmLicenseManager = new OfflineDrmLicenseManager(content, ScheduledAd.getUserAgent(session.context), listener,
                eventSink, session.context, new ConnectivityChecker(session.context), DownloadDefaults.httpDataSourceFactory);
        // Preparation may have ended before the listener was set, its call to refreshOptions lost.
        if (downloader.prepared) {
            session.refreshOptions();
        }
        return session;
    }

    /** Called by the downloader once it is prepared and its manager has loaded the downloads. */
    public final void refreshOptions() {
        // CompletableDeferred completes only once and later calls return false, so a second
        // signal, such as the one from the check in create, changes nothing.
        optionsReady.complete(Unit.INSTANCE);
    }

    /**
     * The body of fetchOptions: waits until the downloader is prepared, then gives the content's
     * tracks with their states. A continuation resumed after the wait comes back with its label
     * marked and carries on from there.
     */
    public static Object handleOptions(OfflineSession session, FetchOptionsContinuation continuation) {
        // A set top bit marks a continuation coming back in. Clearing it leaves the plain state
        // number, so a label of 0x80000001 becomes 1.
        if ((continuation.label & 0x80000000) != 0) {
            continuation.label -= 0x80000000;
        }
        switch (continuation.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(continuation.result);
                // The session is saved in the continuation, and the label is set to 1 before
                // awaiting. A resume after suspension therefore enters case 1 with the same
                // session.
                continuation.manager = session;
                continuation.label = 1;
                // If optionsReady is still pending, the suspension marker goes back to the caller.
                // If it has already completed, the method carries on without suspending.
                if (session.optionsReady.await(continuation) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(continuation.result);
                session = continuation.manager;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Both paths reach here only after optionsReady has completed, so the downloader is
        // prepared when its index is read.
        return session.downloader.getIndex();
    }

    /** The content's tracks and their states, once the downloader is prepared. */
    public final OfflineCatalog getOptions() {
        // Unlike handleOptions, it reads the index without waiting on optionsReady, so it relies
        // on preparation having ended.
        return downloader.getIndex();
    }

    /**
     * Runs the actions the options' tracks ask for: removes the tracks marked for deletion and
     * downloads those marked for download, through the download service.
     */
    public final void process(OfflineCatalog options) {
        // Removals are sent before additions, each as a copied list; an empty list sends no intent
        // to the service.
        List<String> ids = downloader.getDownloadIds(options);
        if (!ids.isEmpty()) {
            BaseDownloadService.starter.startRemoveDownloads(context, DownloadDefaults.downloadServiceClass, new ArrayList<>(ids), content);
        }
        List<DownloadRequest> requests = downloader.getDownloadRequests(options);
        if (!requests.isEmpty()) {
            BaseDownloadService.starter.startAddDownloads(context, DownloadDefaults.downloadServiceClass, new ArrayList<>(requests), content);
        }
    }

    /** Pauses the content's downloads. */
    public final void suspend() {
        sendToService("com.google.android.exoplayer.downloadService.action.PAUSE_DOWNLOADS");
    }

    /** Resumes the content's downloads. */
    public final void resume() {
        sendToService("com.google.android.exoplayer.downloadService.action.RESUME_DOWNLOADS");
    }

    /** Removes all of the content's downloads and files. */
    public final void deleteAll() {
        sendToService("com.google.android.exoplayer.downloadService.action.REMOVE_ALL_DOWNLOADS");
    }

    private void sendToService(String action) {
        // The true flag asks for a foreground start. The content travels under the offline_content
        // extra, so each action carries the content it is meant for.
        Intent intent = DownloadService.getIntent(context, DownloadDefaults.downloadServiceClass, action, true)
                .putExtra("offline_content", content);
        Util.startForegroundService(context, intent);
    }

    /** The source that plays the downloaded content from its cache. */
    public final OfflineDownloadRequest getOfflineSourceConfig() {
        // The key set id comes from the stored licence and the track state file from the content
        // folder; with no stored licence the key set id is null.
        return OfflineDownloadRequest.CREATOR.createRequest(content.sourceConfig, AdItemStatusUtils.getCacheFolder(content),
                measurement.LicenseUtils.getKeySetId(content), AdItemStatusUtils.getTrackStateFile(content), true,
                content.sourceInfo);
    }

    /**
     * Fetches the content's offline DRM licence, or, when one is stored, renews it (or releases and
     * fetches it again) as the DRM config says. The listener is told once it is updated.
     */
    public final void downloadLicense() {
        // The false flag is the only difference from renewOfflineLicense, which passes true.
        drmLicenseManager.renewOfflineLicense(false);
    }

    /** Renews the offline DRM licence of the downloaded content; without downloaded tracks it is removed. */
    public final void renewOfflineLicense() {
        drmLicenseManager.renewOfflineLicense(true);
    }

    /** How long the stored offline DRM licence, and playback under it, remain valid; null when none is stored. */
    public final DrmLicenseInformation getRemainingOfflineLicenseDuration() {
        byte[] keySetId = measurement.LicenseUtils.getKeySetId(content);
        // Without a key set id, the manager is not asked and null is returned.
        return keySetId != null ? drmLicenseManager.getRemainingOfflineLicenseDuration(keySetId) : null;
    }

    /**
     * Releases the stored offline DRM licence at its licence server and removes it; the listener is
     * told. A refused release is reported as a warning and the licence is kept.
     */
    public final void releaseLicense() {
        String userAgent = drmLicenseManager.userAgent;
        // The server round trip and the file writes run on OfflineManager.executor, not on the
        // caller's thread.
        OfflineManager.executor.execute(() -> {
            try {
                byte[] keySetId = measurement.LicenseUtils.getKeySetId(content);
                // Without a stored licence, nothing is released and the listener hears nothing.
                if (keySetId == null) {
                    return;
                }
                // If the server refuses, this throws before the store is cleared, which is why a
                // refused release keeps the licence.
                DrmUtils.releaseLicense(keySetId, content.sourceConfig.drmConfig, userAgent,
                        new LicenseErrorListenerAdapter(drmLicenseManager.drmErrorLogger));
                // Saving null clears the licence file, and only after the server has accepted the
                // release.
                CoroutineScopes.openDrmStore(AdItemStatusUtils.licenseLocation(content)).save(null);
                drmLicenseManager.releaseDrmLicense();
            } catch (DrmSession.DrmSessionException e) {
                // Reported through the licence manager's toast callback, with the release error
                // text and the exception message appended.
                drmLicenseManager.triggerToast.invoke(DrmError.DrmLicenseReleaseFailed,
                        DrmUtils.RELEASE_ERROR_MESSAGE + " Reason: " + e.getMessage());
            } catch (IOException e) {
                // A file failure becomes a FileAccessDenied error on the event dispatcher; a null
                // exception message becomes an empty string.
                drmLicenseManager.eventDispatcher.emit(new Message2.ErrorMessage(app.error.OfflineError.FileAccessDenied,
                        e.getMessage() != null ? e.getMessage() : "", null));
            }
        });
    }

    /** Ends the session: no more events are passed on and the downloader lets go of its manager. */
    public final void release() {
        // The flag is set first, so events arriving during the rest of the teardown are already
        // dropped.
        released = true;
        if (errorReceiver != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(errorReceiver);
        }
        if (downloader != null) {
            downloader.release();
        }
        CoroutineScopeKt.cancel(scope, null);
    }
}
