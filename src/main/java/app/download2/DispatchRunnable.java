package app.download2;

import kotlin.jvm.internal.Intrinsics;
import app.download.service.BaseDownloadService;
import tasks.DeferredTask;

// Shared runnable; kind selects which target type is run.
public final class DispatchRunnable implements Runnable
{
	/**
	 * Shared runnable for three kinds of target. A target whose type does not match its kind makes
	 * the cast throw ClassCastException.
	 */
	public final int kind;
	public final Object target;

	@Override public final void run()
	{
		switch (kind)
		{
			// Kind 0 starts helper preparation, and its result comes back through helperCallback.
			case 0 ->
			{
				OfflineDownloader downloader = (OfflineDownloader) target;
				Intrinsics.checkNotNullParameter(downloader, "this$0");
				downloader.downloadHelper.e(downloader.helperCallback);
			}
			case 1 ->
			{
				BaseDownloadService.ForegroundNotificationUpdater updater = (BaseDownloadService.ForegroundNotificationUpdater) target;
				Intrinsics.checkNotNullParameter(updater, "this$0");
				updater.update();
			}
			// Kind 2 runs once the downloader is prepared and its manager idle or initialized.
			case 2 ->
			{
				OfflineDownloader downloader = (OfflineDownloader) target;
				Intrinsics.checkNotNullParameter(downloader, "this$0");
				downloader.resume();
			}
			// Every kind other than 0, 1 and 2 is treated as a DeferredTask.
			default ->
			{
				DeferredTask task = (DeferredTask) target;
				DeferredTask instance = DeferredTask.instance;
				task.execute();
			}
		}
	}

	public DispatchRunnable(Object target, int kind) { this.kind = kind; this.target = target; }
}
