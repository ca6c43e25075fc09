/*
 * Keeps one OfflineDownloadManager per absolute content folder, created on first request by
 * getManager and wired to every listener in the static listener set. All managers share one thread
 * pool sized from the configured maximum of simultaneous downloads. They also share one
 * requirements monitor, which setRequirements replaces when the requirements change and which
 * reports to DownloadChangeDispatcher. The static initializer registers the singleton as a manager
 * listener and as the manager class's activatable and idle checker. All state is static and
 * shared, guarded by synchronizing on the collections or by the static lock.
 */
package app.download2;

import android.annotation.SuppressLint;
import android.content.Context;

import database.DatabaseProvider;

import download.Download;
import download.DownloadManager;

import app.errors.WarningCallback;

import app.http.HttpSourceFactoryBase;

import manager.ContentDownloadAdapter;
import manager.ContentDownloaderFactory;
import app.download.service.OfflineDownloadManager;

import app.measurement.AdItemStatusUtils;

import media.parcel.MediaSourceConfig;

import kotlin.jvm.internal.Intrinsics;

import app.offline.manager.DownloadRequirementsMonitor;

import app.download3.Activatable;
import provider.IdleChecker;

import requirements.Requirements;
import requirements.RequirementsWatcher;

import app.offline2.DownloadDefaults;
import app.offline2.RequirementsSchedulerController;

import app.download.service.BaseDownloadService;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

public final class OfflineManager
implements Activatable,
DownloadManager.Listener,
IdleChecker {
	public static final OfflineManager INSTANCE = new OfflineManager();
	/**
	 * Returned by isEnabled; nothing in this class assigns it.
	 */
	public static boolean enabled;
	/**
	 * Keyed by absolute folder; getManager and isIdle synchronize on the map while using it.
	 */
	public static final HashMap<File, OfflineDownloadManager> managersByFolder;
	/**
	 * Listeners attached to each manager when it is created; it holds INSTANCE from the start.
	 */
	public static final HashSet listeners;
	public static final ReentrantLock lock;
	public static final ThreadPoolExecutor executor;
	@SuppressLint(value={"StaticFieldLeak"})
	public static DownloadRequirementsMonitor downloadManager;
	/**
	 * Notified by DownloadChangeDispatcher on every requirements change.
	 */
	public static final HashSet globalListeners;
	public static final DownloadChangeDispatcher dispatcher;
	@SuppressLint(value={"StaticFieldLeak"})
	public static RequirementsSchedulerController downloadTracker;

	static {
		managersByFolder = new HashMap();
		listeners = new HashSet();
		int poolSize = DownloadDefaults.licenseConfig.maxSimultaneousDownloads;
		// Equal core and maximum sizes with an unbounded queue mean extra downloads wait in the
		// queue instead of adding threads.
		executor = new ThreadPoolExecutor(poolSize, poolSize, 5L, TimeUnit.SECONDS, new LinkedBlockingDeque());
		lock = new ReentrantLock();
		globalListeners = new HashSet();
		// Registering INSTANCE here means every manager created later gets it as a listener.
		listeners.add(INSTANCE);
		OfflineDownloadManager.Companion companion = OfflineDownloadManager.Companion;
		OfflineDownloadManager.activatable = INSTANCE;
		OfflineDownloadManager.idleChecker = INSTANCE;
		dispatcher = DownloadChangeDispatcher.INSTANCE;
	}

	@Override
	public final boolean isEnabled() {
		return enabled;
	}

	/**
	 * True when there are no managers, or when every manager has no active tasks and no pending
	 * messages; two managers where one has a single pending message give false.
	 */
	public final boolean isIdle() {
		boolean result;
		HashMap hashMap = managersByFolder;
		synchronized (hashMap) {
			boolean hasManagers = !hashMap.isEmpty();
			boolean allIdle = true;
			if (hasManagers) {
				for (Map.Entry entry : (Iterable<Map.Entry>) hashMap.entrySet()) {
					boolean managerIdle = ((OfflineDownloadManager)entry.getValue()).activeTaskCount == 0 && ((OfflineDownloadManager)entry.getValue()).pendingMessageCount == 0;
					if (managerIdle) continue;
					allIdle = false;
					break;
				}
			}
			result = allIdle;
		}
		return result;
	}

	public final Requirements getRequirements() {
		RequirementsWatcher watcher = downloadManager;
		Requirements requirements = watcher != null ? watcher.requirements : null;
		// Falls back to BaseDownloadService.s when no monitor exists yet or the monitor has no
		// requirements.
		if (requirements == null) return BaseDownloadService.s;
		return requirements;
	}

	public final void setRequirements(Requirements requirements, Context context) {
		Intrinsics.checkNotNullParameter(requirements, "requirements");
		Intrinsics.checkNotNullParameter(context, "context");
		ReentrantLock reentrantLock = lock;
		reentrantLock.lock();
		try {
			RequirementsWatcher watcher = downloadManager;
			Requirements currentRequirements = watcher != null ? watcher.requirements : null;
			// areEqual also accepts a null current value, so the first call with any requirements
			// always builds a monitor.
			if (!Intrinsics.areEqual(requirements, currentRequirements)) {
				DownloadRequirementsMonitor downloadRequirementsMonitor = downloadManager;
				if (downloadRequirementsMonitor != null) {
					// The old monitor is stopped before it is replaced, so two monitors never
					// report at once.
					downloadRequirementsMonitor.stopMonitoring();
				}
				Context applicationContext = context.getApplicationContext();
				Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
				DownloadChangeDispatcher downloadChangeDispatcher = dispatcher;
				downloadManager = new DownloadRequirementsMonitor(applicationContext, downloadChangeDispatcher, requirements);
				downloadManager.a();
				HashMap hashMap = managersByFolder;
				// Every existing manager is told to re-read the requirements from the new monitor.
				for (Map.Entry entry : (Iterable<Map.Entry>) hashMap.entrySet()) {
					((OfflineDownloadManager)entry.getValue()).updateRequirements();
				}
			}
			int poolSize = DownloadDefaults.licenseConfig.maxSimultaneousDownloads;
			// ThreadPoolExecutor rejects a maximum below the core size and a core above the
			// maximum, so core shrinks first; e.g. 4 to 2 sets core 2 then maximum 2, while 2 to 4
			// sets maximum 4 then core 4.
			if (poolSize < executor.getCorePoolSize()) {
				executor.setCorePoolSize(poolSize);
			}
			executor.setMaximumPoolSize(poolSize);
			executor.setCorePoolSize(poolSize);
		}
		finally {
			reentrantLock.unlock();
		}
	}

	public final void createManager(MediaSourceConfig offlineContent, Context context, String userAgent, WarningCallback warningCallback) {
		// getManager calls this while holding the map's monitor; it builds a manager whose
		// database adapter, cache and downloader factory use the content folder and the shared
		// executor.
		DatabaseProvider databaseProvider = new DatabaseProvider(context);
		com.bitmovin.android.exoplayer2.upstream.cache.c_2 cache = (com.bitmovin.android.exoplayer2.upstream.cache.c_2) CacheRegistry.instance.getCache(AdItemStatusUtils.getCacheFolder(offlineContent));
		HttpSourceFactoryBase httpSourceFactory = new HttpSourceFactoryBase(userAgent, warningCallback);
		ContentDownloadAdapter contentDownloadAdapter = new ContentDownloadAdapter(databaseProvider, AdItemStatusUtils.getFolder(offlineContent));
		ContentDownloaderFactory downloaderFactory = new ContentDownloaderFactory(offlineContent, cache, httpSourceFactory, executor);
		// The manager keeps its "state", ".ctn" and ".wctn" files inside the content folder.
		DownloadManager manager = new OfflineDownloadManager(context, contentDownloadAdapter, downloaderFactory, new File(AdItemStatusUtils.getFolder(offlineContent), "state"), new File(AdItemStatusUtils.getFolder(offlineContent), ".ctn"), new File(AdItemStatusUtils.getFolder(offlineContent), ".wctn"));
		HashMap hashMap = managersByFolder;
		// Stored under the absolute folder so it matches the key getManager looks up.
		File file = new File(AdItemStatusUtils.getFolder(offlineContent)).getAbsoluteFile();
		Intrinsics.checkNotNullExpressionValue(file, "File(getFolder()).absoluteFile");
		hashMap.put(file, manager);
		HashSet hashSet = listeners;
		synchronized (hashSet) {
			// Only listeners in the set at this moment are attached to the new manager.
			Iterator iterator = hashSet.iterator();
			while (iterator.hasNext()) {
				manager.addListener((com.bitmovin.android.exoplayer2.offline.DownloadManager.Listener) iterator.next());
			}
		}
	}

	public final OfflineDownloadManager getManager(MediaSourceConfig offlineContent, Context context, String userAgent, WarningCallback warningCallback) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(warningCallback, "warningCallback");
		File file = new File(AdItemStatusUtils.getFolder(offlineContent)).getAbsoluteFile();
		Intrinsics.checkNotNullExpressionValue(file, "File(getFolder()).absoluteFile");
		HashMap hashMap = managersByFolder;
		synchronized (hashMap) {
			// A manager is created on the first request for a folder; later calls with any
			// context, user agent or warning callback return it unchanged, so those arguments
			// matter only the first time.
			if (!hashMap.containsKey(file)) {
				Context applicationContext = context.getApplicationContext();
				Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
				INSTANCE.createManager(offlineContent, applicationContext, userAgent, warningCallback);
			}
			Object object = hashMap.get(file);
			// The entry is never null here, because it either existed or was just created under
			// the same monitor.
			Intrinsics.checkNotNull(object);
			return (OfflineDownloadManager)object;
		}
	}

	@Override
	public final void onDownloadChanged(DownloadManager downloadManager, Download download, Exception finalException) {
		Intrinsics.checkNotNullParameter(download, "download");
	}

	@Override
	public final void onIdleStateChanged(DownloadManager downloadManager, boolean value) {
	}

	@Override
	public final void onDownloadRemoved(DownloadManager downloadManager, Download download) {
		Intrinsics.checkNotNullParameter(download, "download");
	}

	@Override
	public final void onDownloadsPaused() {
	}

	@Override
	public final void onDownloadsResumed() {
	}

	@Override
	public final void onDownloadsIdle(DownloadManager downloadManager) {
	}

	@Override
	public final void onDownloadsStopped(DownloadManager downloadManager) {
	}
}
