/*
 * Drives one piece of offline content through a per-content download manager, a DownloadHelper and
 * a stored track-state file, and turns their callbacks into session events. The constructor builds
 * a cached data source and gets the shared manager from OfflineManager. It registers its download
 * and pause listeners, then posts work to its own handler thread that hands helperCallback to the
 * helper. On success the helper callback loads stored track states, replays stored downloads,
 * marks the downloader prepared and posts a resume; on failure it reports an error. Every callback
 * takes the read side of stateLock and returns early once released, while release takes the write
 * side to unregister and stop threads.
 */
package app.download2;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;

import app.offline3.CacheKeyHelper;
import app.offline3.MediaSourceRegistry;

import kotlin.collections.EmptyList;

import kotlin.Unit;

import download.Download;
import download.DownloadCursor;
import download.DownloadManager;
import download.MediaTrack2;

import downloads.BaseDownloadAsset;
import downloads.DownloadAssetView;
import downloads.PlaceholderDownloadAsset;

import app.error.OfflineError;

import app.errors.ErrorMessages;
import app.errors.WarningCallback;

import ads.event.Message2;

import kotlin.jvm.functions.Function1;

import app.http.ContextDataSourceFactory;
import app.http.HttpSourceFactoryBase;

import app.cache.IoUtils;

import kotlinx.coroutines.Job;

import kotlin.jvm.internal.Lambda;

import auth.AdUtils;

import app.download.service.OfflineDownloadManager;
import manager.OfflineStateListener;


import app.measurement.AdItemStatusUtils;
import app.measurement.CoroutineLauncher;
import measurement.LicenseUtils;

import media.parcel.MediaSourceConfig;

import kotlin.jvm.internal.Intrinsics;

import app.offline.model.OfflineEventListener;
import app.offline.model.ResourceIdentifierCallback;

import app.download.service.ContextBinding;
import app.download.service.DownloadCompletedCoroutine;
import app.download.service.OfflineSession;

import app.source.SourceConfig;

import download.state.ThumbDownloadItem;
import download.state.TrackStateStore;
import download.state.VersionedItem;

import app.offline.OfflineAction;
import app.offline.OfflineCatalog;
import app.offline.OfflineState;

import androidx.core.net.UriKt;

import app.thumbnail.ThumbnailRequest;

import app.media.model.Track;

import com.bitmovin.android.exoplayer2.offline.DownloadHelper;
import com.bitmovin.android.exoplayer2.offline.DownloadRequest;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class OfflineDownloader
		implements ContentManager {
	public final MediaSourceConfig content;
	public final String downloadType;
	/**
	 * Set from outside and cast to ContextBinding wherever used; release sets it to null so no
	 * further session events are sent.
	 */
	public AdStartRunnable listener;
	public final OfflineStateListener offlineStateListener;
	public final DownloadManager.Listener downloadListener;
	public final DownloadHelper.a_2 helperCallback;
	public final Handler handler;
	public final HandlerThread stateThread;
	public final OfflineDownloadManager offlineManager;
	public final DownloadProgressTracker trackStateCache;
	public final DownloadHelper downloadHelper;
	public final TrackStateStore trackStateStore;
	public final Uri sourceUri;
	/**
	 * Starts as NotDownloaded and changes only through updateDownloadState and updateTrackState.
	 */
	public OfflineState downloadState;
	/**
	 * Callbacks hold the read side, so several can run at once; only release takes the write side,
	 * so released flips only while no callback is inside its guarded block.
	 */
	public final ReentrantReadWriteLock stateLock;
	/**
	 * Set by the helper's success callback and cleared by its failure callback; onDownloadsIdle
	 * posts a resume only while it is true.
	 */
	public boolean prepared;
	public boolean failed;
	/**
	 * Last pause state forwarded to the session, so repeated pause or resume signals are dropped.
	 */
	public boolean paused;
	public boolean released;

	public OfflineDownloader(MediaSourceConfig content, String userAgent, Context context, String downloadType, WarningCallback warningCallback) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(downloadType, "downloadType");
		this.content = content;
		this.downloadType = downloadType;
		ContextDataSourceFactory sourceFactory = new ContextDataSourceFactory(context, null, new HttpSourceFactoryBase(userAgent, warningCallback));
		com.bitmovin.android.exoplayer2.upstream.cache.a_2.b_2 builder = new com.bitmovin.android.exoplayer2.upstream.cache.a_2.b_2();
		// The cache is looked up by the content's cache folder, so downloaders of the same folder
		// share one cache.
		builder.a = CacheRegistry.instance.getCache(AdItemStatusUtils.getCacheFolder(content));
		builder.f = sourceFactory;
		ResourceIdentifierCallback identifierCallback = content.sourceInfo;
		// Only content with a source-info callback gets a custom cache-key mapping; otherwise the
		// builder's field d is left unset.
		if (identifierCallback != null) {
			Function1<com.bitmovin.android.exoplayer2.upstream.DataSpec, String> keyMapper = CacheKeyHelper.createCacheKeyMapper(identifierCallback);
			builder.d = new androidx.activity.result.a_2(keyMapper);
		}
		Uri uri = UriKt.toUri(content.sourceConfig.url);
		Intrinsics.checkNotNullExpressionValue(uri, "this.offlineContent.sourceConfig.url.toUri()");
		this.sourceUri = uri;
		// createDownloadHelper runs inside this constructor, so an override can rely only on
		// fields assigned above; subclass fields are not yet initialized.
		this.downloadHelper = this.createDownloadHelper(builder, context);
		File file = AdItemStatusUtils.getTrackStateFile(content);
		this.trackStateStore = new TrackStateStore(file);
		this.stateLock = new ReentrantReadWriteLock();
		this.downloadState = OfflineState.NotDownloaded;
		// Managers are shared per content folder, so downloaders of the same folder receive the
		// same manager.
		this.offlineManager = OfflineManager.INSTANCE.getManager(content, context, userAgent, warningCallback);
		this.trackStateCache = new DownloadProgressTracker(this.offlineManager);
		// This thread runs the helper setup and every resume posted by the callbacks.
		this.stateThread = new HandlerThread("trackStateIOHandler");
		this.offlineStateListener = new OfflineStateListener(){
			@Override
			public final void onResumed() {
				// Forwards a resume only on a paused-to-running change, and only to an unreleased
				// session that has an event listener.
				if (paused) {
					paused = false;
					AdStartRunnable adStartRunnable = listener;
					if (adStartRunnable != null) {
						OfflineSession session = ((ContextBinding) adStartRunnable).owner;
						if (!session.released) {
							OfflineEventListener offlineEventListener = session.listener;
							if (offlineEventListener != null) {
								SourceConfig sourceConfig = session.content.sourceConfig;
								offlineEventListener.onResume();
							}
						}
					}
				}
			}
			@Override
			public final void onPaused() {
				// A second pause in a row is ignored because paused is already true.
				if (!paused) {
					paused = true;
					AdStartRunnable adStartRunnable = listener;
					if (adStartRunnable != null) {
						OfflineSession session = ((ContextBinding) adStartRunnable).owner;
						if (!session.released) {
							OfflineEventListener offlineEventListener = session.listener;
							if (offlineEventListener != null) {
								SourceConfig sourceConfig = session.content.sourceConfig;
								offlineEventListener.onPause();
							}
						}
					}
				}
			}
		};
		this.downloadListener = new DownloadManager.Listener(){
			@Override
			public final void onDownloadChanged(DownloadManager downloadManager, Download download, Exception exception) {
				Intrinsics.checkNotNullParameter(downloadManager, "downloadManager");
				Intrinsics.checkNotNullParameter(download, "download");
				// State 4 marks the download's tracks failed, then takes the failure path.
				// Failure reason 1001 maps to InsufficientStorage with no message. Any other
				// reason reports DownloadFailed with the exception's message.
				if (download.state == 4) {
					OfflineDownloader offlineDownloader = OfflineDownloader.this;
					Lock lock = offlineDownloader.stateLock.readLock();
					lock.lock();
					try {
						// Checked under the read lock so no event reaches a downloader that
						// release has already marked.
						if (offlineDownloader.released) {
							return;
						}
						offlineDownloader.onDownloadUpdated(download);
						if (download.failureReason == 1001) {
							OfflineDownloader.reportErrorWithDefaults(offlineDownloader, OfflineError.InsufficientStorage, null, null, 6, null);
							return;
						}
						offlineDownloader.reportError(OfflineError.DownloadFailed, exception != null ? exception.getMessage() : null, exception);
						return;
					}
					finally {
						lock.unlock();
					}
				}
				// Every state other than 4 only updates progress tracking.
				OfflineDownloader offlineDownloader = OfflineDownloader.this;
				Lock lock = offlineDownloader.stateLock.readLock();
				lock.lock();
				try {
					if (offlineDownloader.released) {
						return;
					}
					offlineDownloader.onDownloadUpdated(download);
					return;
				}
				finally {
					lock.unlock();
				}
			}
			@Override
			public final void onDownloadsIdle(DownloadManager downloadManager) {
				OfflineDownloader offlineDownloader = OfflineDownloader.this;
				Lock lock = offlineDownloader.stateLock.readLock();
				lock.lock();
				try {
					// An idle signal that arrives before the helper has finished posts nothing;
					// the helper's success callback then posts the resume itself if the manager is
					// initialized.
					if (offlineDownloader.released || !offlineDownloader.prepared) {
						return;
					}
					// Kind 2 runs resume on the state thread rather than on the manager's callback
					// thread.
					offlineDownloader.handler.post(new DispatchRunnable(offlineDownloader, 2));
					return;
				}
				finally {
					lock.unlock();
				}
			}
			@Override
			public final void onDownloadRemoved(DownloadManager downloadManager, Download download) {
				Intrinsics.checkNotNullParameter(download, "download");
				OfflineDownloader offlineDownloader = OfflineDownloader.this;
				Lock lock = offlineDownloader.stateLock.readLock();
				lock.lock();
				try {
					if (offlineDownloader.released) {
						return;
					}
					offlineDownloader.onDownloadRemoved(download);
					return;
				}
				finally {
					lock.unlock();
				}
			}
			// Pause, stop, idle-state and resume signals from the manager are not used here.
			@Override
			public final void onDownloadsPaused() {
			}
			@Override
			public final void onDownloadsStopped(DownloadManager downloadManager) {
			}
			@Override
			public final void onIdleStateChanged(DownloadManager downloadManager, boolean isIdle) {
			}
			@Override
			public final void onDownloadsResumed() {
			}
		};
		// Installed as the tracker's progressListener; forwards each progress value to an
		// unreleased session and treats 100 or more as completion.
		final class ProgressListener extends Lambda implements Function1 {
			@Override
			public final Object invoke(Object x) {
				float progress = ((Number) x).floatValue();
				AdStartRunnable adStartRunnable = listener;
				if (adStartRunnable != null) {
					OfflineSession session = ((ContextBinding) adStartRunnable).owner;
					if (!session.released) {
						OfflineEventListener offlineEventListener = session.listener;
						if (offlineEventListener != null) {
							SourceConfig sourceConfig = session.content.sourceConfig;
							offlineEventListener.onProgress(progress);
						}
					}
				}
				// Example: 99.5 is only forwarded; 100.0 also cancels and relaunches the
				// completion coroutine and empties the tracked ids so polling stops.
				if (progress >= 100.0f) {
					OfflineDownloader.this.resetTrackingJob();
					DownloadProgressTracker downloadProgressTracker = OfflineDownloader.this.trackStateCache;
					synchronized (downloadProgressTracker) {
						downloadProgressTracker.stopTracking();
						downloadProgressTracker.activeIds.clear();
					}
				}
				return Unit.INSTANCE;
			}
			public ProgressListener() {
				super(1);
			}
		};
		ProgressListener progressListener = new ProgressListener();
		this.helperCallback = new DownloadHelper.a_2(){
			@Override
			public final void b(DownloadHelper helper) {
				OfflineDownloader offlineDownloader = OfflineDownloader.this;
				Lock lock = offlineDownloader.stateLock.readLock();
				lock.lock();
				try {
					if (offlineDownloader.released) {
						return;
					}
					// Track states are applied before stored downloads are replayed, so
					// applyTrackStates runs before any replayed download event.
					offlineDownloader.loadTrackStates();
					// loadDownloads calls downloadListener on this thread, which takes the read
					// lock again; ReentrantReadWriteLock lets one thread hold the read side more
					// than once.
					offlineDownloader.loadDownloads();
					offlineDownloader.prepared = true;
					offlineDownloader.failed = false;
					// If the manager isn't initialized yet, nothing is posted here; since prepared
					// is now true, a later onDownloadsIdle posts the resume.
					if (offlineDownloader.offlineManager.initialized) {
						offlineDownloader.handler.post(new DispatchRunnable(offlineDownloader, 2));
					}
				}
				finally {
					lock.unlock();
				}
			}
			@Override
			public final void c(DownloadHelper helper, IOException exception) {
				Intrinsics.checkNotNullParameter(exception, "e");
				OfflineDownloader offlineDownloader = OfflineDownloader.this;
				Lock lock = offlineDownloader.stateLock.readLock();
				lock.lock();
				try {
					if (offlineDownloader.released) {
						return;
					}
					// Clearing prepared stops onDownloadsIdle from posting a resume after a failed
					// setup.
					offlineDownloader.prepared = false;
					offlineDownloader.failed = true;
					offlineDownloader.reportError(OfflineError.General, exception.getLocalizedMessage(), exception);
				}
				finally {
					lock.unlock();
				}
			}
		};
		// The thread must be started before getLooper is called, and the handler must exist before
		// the listeners that post to it are registered.
		this.stateThread.start();
		this.handler = new Handler(this.stateThread.getLooper());
		this.offlineManager.offlineStateListeners.add(this.offlineStateListener);
		this.offlineManager.listeners.add(this.downloadListener);
		this.trackStateCache.progressListener = progressListener;
		// Kind 0 hands helperCallback to downloadHelper.e on the state thread instead of the
		// constructing thread.
		this.handler.post(new DispatchRunnable(this, 0));
		// initialize runs last, after every field is assigned and the listeners are registered.
		this.initialize();
	}
	public abstract DownloadHelper createDownloadHelper(com.bitmovin.android.exoplayer2.upstream.a_2.a_3 dataSourceFactory, Context context);
	public abstract void applyTrackStates(VersionedItem[] trackStates);

	public abstract void initialize();

	@Override
	public List<String> getDownloadIds(OfflineCatalog catalog) {
		ThumbnailRequest thumbnailRequest = this.content.sourceConfig.thumbnailConfig;
		DownloadAssetView config = catalog.getConfig();
		if (config == null) return EmptyList.INSTANCE;
		if (thumbnailRequest == null) return EmptyList.INSTANCE;
		OfflineAction status = ((BaseDownloadAsset) config).status;
		if (status == null) return EmptyList.INSTANCE;
		if (status == OfflineAction.Delete) return AdUtils.listOf(prefixWithFolder("thumb"));
		return EmptyList.INSTANCE;
	}

	@Override
	public List<DownloadRequest> getDownloadRequests(OfflineCatalog catalog) {
		Track thumbnailRequest = this.content.sourceConfig.thumbnailConfig;
		DownloadAssetView config = catalog.getConfig();
		if (config == null) return EmptyList.INSTANCE;
		if (thumbnailRequest == null) return EmptyList.INSTANCE;
		byte[] keySetId = LicenseUtils.getKeySetId(this.content);
		OfflineAction status = ((BaseDownloadAsset) config).status;
		if (status == null) return EmptyList.INSTANCE;
		if (status != OfflineAction.Download) {
			return EmptyList.INSTANCE;
		}
		DownloadRequest.b_2 requestBuilder = new DownloadRequest.b_2(prefixWithFolder("thumb"), Uri.parse(thumbnailRequest.label));
		requestBuilder.c = "text/vtt";
		requestBuilder.g = keySetId;
		DownloadRequest downloadRequest = requestBuilder.a();
		return AdUtils.listOf(downloadRequest);
	}

	public final String getStreamKeyId(com.bitmovin.android.exoplayer2.offline.StreamKey streamKey) {
		Intrinsics.checkNotNullParameter(streamKey, "streamKey");
		// Example: period 0, group 1, stream 2 gives the content folder followed by "0:1:2".
		return prefixWithFolder(streamKey.periodIndex + ":" + streamKey.groupIndex + ":" + streamKey.streamIndex);
	}

	public final String prefixWithFolder(String cacheKey) {
		// The folder prefix keeps equal keys from different content folders distinct.
		return AdItemStatusUtils.getFolder(this.content) + cacheKey;
	}

	// Bit 2 of the mask drops the message; the exception is never forwarded.
	public static void reportErrorWithDefaults(OfflineDownloader offlineDownloader, OfflineError offlineError, String string, Exception exception, int n, Object object) {
		// Example: mask 6 (storage failure) has bit 2 set and drops the message; mask 4
		// (track-state read failure) keeps the file path.
		if ((n & 2) != 0) {
			string = null;
		}
		offlineDownloader.reportError(offlineError, string, null);
	}

	public final void reportError(OfflineError error, String message, Exception exception) {
		// Nothing is emitted when no listener is set or its session is released; a null message is
		// formatted as an empty string.
		AdStartRunnable adStartRunnable = this.listener;
		if (adStartRunnable != null) {
			ContextBinding adapter = (ContextBinding) adStartRunnable;
			if (!adapter.owner.released) {
				String messageText = ErrorMessages.INSTANCE.formatMessage(adapter.context, error, message == null ? "" : message);
				Message2.ErrorMessage errorMessage = new Message2.ErrorMessage(error, messageText, exception);
				adapter.owner.eventSink.emit(errorMessage);
			}
		}
	}

	public final boolean updateDownloadState(Download download) {
		Intrinsics.checkNotNullParameter(download, "download");
		// Returns true when the download's state code moves downloadState to a different value;
		// the old and new values are compared by reference.
		OfflineState offlineState = this.downloadState;
		int n = download.state;
		OfflineState downloadState = app.ads.AdUtils.nextDownloadState(offlineState, n);
		this.downloadState = downloadState;
		return offlineState != downloadState;
	}

	public final boolean updateTrackState(VersionedItem trackState) {
		Intrinsics.checkNotNullParameter(trackState, "trackState");
		// Only a thumbnail item sets the state, decoded from its version; any other item returns
		// false and leaves the state unchanged.
		if (trackState.item instanceof ThumbDownloadItem) {
			this.downloadState = app.ads.AdUtils.stateFromCode(trackState.version);
			return true;
		}
		return false;
	}

	public void onDownloadUpdated(Download download) {
		Intrinsics.checkNotNullParameter(download, "download");
		int n = download.state;
		// States 0, 2 and 5 add the request id to the tracker's active set at most once; ids leave
		// it only through onDownloadRemoved, completion or release.
		if (n == 0 || n == 2 || n == 5) {
			DownloadProgressTracker downloadProgressTracker = this.trackStateCache;
			String string = download.request.a;
			Intrinsics.checkNotNullExpressionValue(string, "download.request.id");
			synchronized (downloadProgressTracker) {
				if (!downloadProgressTracker.activeIds.contains(string)) {
					downloadProgressTracker.activeIds.add(string);
				}
			}
		}

		// While any id is active, polling is switched on; otherwise tracking stops after one last
		// progress update.
		if (this.trackStateCache.hasActiveDownloads()) {
			DownloadProgressTracker downloadProgressTracker = this.trackStateCache;
			synchronized (downloadProgressTracker) {
				downloadProgressTracker.polling = true;
				downloadProgressTracker.updateProgress();
			}
		} else {
			this.trackStateCache.stopTracking();
			this.trackStateCache.updateProgress();
		}
	}

	public void onDownloadRemoved(Download download) {
		Intrinsics.checkNotNullParameter(download, "download");
		// Drops the id from the active set and stops tracking once the set is empty; unlike
		// onDownloadUpdated it doesn't refresh progress.
		DownloadProgressTracker downloadProgressTracker = this.trackStateCache;
		String string = download.request.a;
		Intrinsics.checkNotNullExpressionValue(string, "download.request.id");
		synchronized (downloadProgressTracker) {
			if (downloadProgressTracker.activeIds.contains(string)) {
				downloadProgressTracker.activeIds.remove(string);
			}
		}
		if (!this.trackStateCache.hasActiveDownloads()) {
			this.trackStateCache.stopTracking();
		}
	}

	public final DownloadAssetView getOfflineStatus() {
		// Null without a thumbnail track; otherwise a placeholder asset pairing the track id with
		// the current downloadState.
		Track thumbnailRequest = this.content.sourceConfig.thumbnailConfig;
		if (thumbnailRequest != null) {
			return new PlaceholderDownloadAsset(thumbnailRequest.id, this.downloadState);
		}
		return null;
	}

	public final void loadTrackStates() {
		VersionedItem[] trackStates;
		try {
			// Arrays.copyOf pads with nulls or truncates, so exactly five source entries are
			// passed to the reader.
			trackStates = this.trackStateStore.read(Arrays.copyOf(MediaSourceRegistry.sources, 5));
		}
		catch (IOException exception) {
			// On a read failure the store's absolute file path becomes the message, and
			// applyTrackStates is skipped.
			OfflineError offlineError = OfflineError.FileAccessDenied;
			TrackStateStore trackStateStore = this.trackStateStore;
			Objects.requireNonNull(trackStateStore);
			OfflineDownloader.reportErrorWithDefaults(this, offlineError, new File(trackStateStore.file.getAbsolutePath()).getAbsolutePath(), null, 4, null);
			return;
		}
		this.applyTrackStates(trackStates);
	}

	// Replays every stored download through the download listener.
	public final void loadDownloads() {
		try {
			DownloadCursor downloadCursor = ((com.bitmovin.android.exoplayer2.offline.a_2) this.offlineManager.downloadIndex).g(new int[0]);
			try {
				com.bitmovin.android.exoplayer2.offline.a_2.a_3 firstCursor = (com.bitmovin.android.exoplayer2.offline.a_2.a_3) downloadCursor;
				// Rows are read from position 0 until moveToNext fails; an empty index replays
				// nothing.
				if (firstCursor.a.moveToPosition(0)) {
					while (true) {
						com.bitmovin.android.exoplayer2.offline.a_2.a_3 cursor = (com.bitmovin.android.exoplayer2.offline.a_2.a_3) downloadCursor;
						DownloadManager.Listener downloadListener = this.downloadListener;
						OfflineDownloadManager downloadManager = this.offlineManager;
						Download download = Download.of(cursor.b());
						// Because the exception is null, a stored failed download without reason
						// 1001 is reported as DownloadFailed with no message.
						downloadListener.onDownloadChanged(downloadManager, download, null);

						if (!cursor.moveToNext()) break;
					}
				}
			}
			catch (Throwable throwable) {
				// On any throwable the cursor is closed with that throwable attached, then it is
				// rethrown.
				try {
					throw throwable;
				}
				catch (Throwable throwable2) {
					IoUtils.closeFinally(downloadCursor, throwable);
					throw throwable2;
				}
			}
			IoUtils.closeFinally(downloadCursor, null);
		}
		catch (IOException exception) {
			// An IOException is only printed, so helperCallback still marks the downloader
			// prepared.
			exception.printStackTrace();
		}
	}

	public final void resetTrackingJob() {
		// Cancels the session's previous completion job, if any, before launching a new
		// DownloadCompletedCoroutine in the session scope, so each launch from here replaces the
		// last.
		AdStartRunnable adStartRunnable = this.listener;
		if (adStartRunnable != null) {
			ContextBinding adapter = (ContextBinding) adStartRunnable;
			OfflineSession session = adapter.owner;
			if (!session.released) {
				Job cancelJob = session.cancelJob;
				if (cancelJob != null) {
					cancelJob.cancel(null);
				}
				OfflineSession currentSession = adapter.owner;
				currentSession.cancelJob = CoroutineLauncher.launch(currentSession.scope, null, new DownloadCompletedCoroutine(currentSession, null), 3);
			}
		}
	}

	@Override
	public void release() {
		Lock lock = this.stateLock.readLock();
		// A thread that already holds the write lock keeps its read holds, since a writer may also
		// take the read side; only read-only holders release theirs, because
		// ReentrantReadWriteLock cannot upgrade read to write.
		int writeHoldCount = this.stateLock.getWriteHoldCount();
		int readHoldCount = writeHoldCount == 0 ? this.stateLock.getReadHoldCount() : 0;
		// Read locks held by this thread are dropped so the write lock can be taken.
		for (int i = 0; i < readHoldCount; ++i) {
			lock.unlock();
		}
		Lock writeLock = this.stateLock.writeLock();
		writeLock.lock();
		try {
			// Second and later calls return here without doing anything.
			if (this.released) {
				return;
			}
			this.released = true;
			// Clearing listener, and the tracker's progressListener below, stops session events
			// from callbacks that are still queued.
			this.listener = null;
			this.offlineManager.listeners.remove(this.downloadListener);
			this.offlineManager.offlineStateListeners.remove(this.offlineStateListener);
			DownloadProgressTracker downloadProgressTracker = this.trackStateCache;
			downloadProgressTracker.progressListener = null;
			synchronized (downloadProgressTracker) {
				downloadProgressTracker.stopTracking();
				downloadProgressTracker.activeIds.clear();
			}
			synchronized (downloadProgressTracker) {
				downloadProgressTracker.progressThread.quit();
			}
			// Pending posts such as resume are dropped before the thread quits.
			this.handler.removeCallbacksAndMessages(null);
			this.stateThread.quit();
		}
		finally {
			// The thread's read holds are taken back before the write lock is released, so the
			// caller's lock state is the same as before.
			for (int i = 0; i < readHoldCount; ++i) {
				lock.lock();
			}
			writeLock.unlock();
		}
	}

	/**
	 * Asks an unreleased session to refresh its options; the callbacks reach this through kind 2
	 * posts on the state thread.
	 */
	public final void resume() {
		AdStartRunnable adStartRunnable = this.listener;
		if (adStartRunnable != null) {
			OfflineSession session = ((ContextBinding) adStartRunnable).owner;
			if (!session.released) {
				session.refreshOptions();
			}
		}
	}
}
