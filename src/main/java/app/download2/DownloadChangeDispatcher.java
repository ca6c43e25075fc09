/*
 * Passes each requirements-watcher change on to every listener in OfflineManager.globalListeners,
 * then asks OfflineManager.downloadTracker, if one is set, to update scheduling. OfflineManager
 * hands this singleton to each DownloadRequirementsMonitor it builds in setRequirements.
 */
package app.download2;

import requirements.RequirementsWatcher;

import app.offline2.RequirementsSchedulerController;

import java.util.HashSet;

public final class DownloadChangeDispatcher
		implements RequirementsWatcher.Listener {
	public static final DownloadChangeDispatcher INSTANCE = new DownloadChangeDispatcher();

	@Override
	public final void onDownloadChanged(RequirementsWatcher downloadManager, int reason) {
		OfflineManager offlineManager = OfflineManager.INSTANCE;
		HashSet<RequirementsWatcher.Listener> hashSet = OfflineManager.globalListeners;
		for (RequirementsWatcher.Listener dispatcher : hashSet) {
			dispatcher.onDownloadChanged(downloadManager, reason);
		}
		RequirementsSchedulerController schedulerController = OfflineManager.downloadTracker;
		// With no tracker set, only the global listeners hear of the change.
		if (schedulerController == null) return;
		schedulerController.updateScheduling();
	}
}
