/*
 * Keeps a scheduler's job in step with whether any OfflineDownloadManager in
 * OfflineManager.managersByFolder has pending downloads. updateScheduling runs from the
 * constructor and from callback a. It chooses between cancelling, leaving the current job alone,
 * or scheduling the manager's requirements again. scheduledRequirements records what was last
 * scheduled, so unchanged requirements are not resubmitted. A non-null scheduler must be a
 * PlatformScheduler, since it is cast to one.
 */
package app.offline2;

import android.content.Context;

import com.bitmovin.android.exoplayer2.scheduler.PlatformScheduler;

import app.download2.OfflineManager;

import app.download.service.OfflineDownloadManager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Attaches Exoplayers built-in task scheduler to our {@link OfflineManager}, registering requirements for downloading
 */
public final class RequirementsSchedulerController implements g2.b_2.b_3 {

    public final Context context;

    public final g2.c_2 scheduler;

    /**
     * Holds what was last handed to the scheduler, or new g2.a_2(0) after a cancel. Comparisons
     * use Intrinsics.areEqual, so they follow g2.a_2's equals.
     */
    public g2.a_2 scheduledRequirements;

    public RequirementsSchedulerController(Context context, g2.c_2 scheduler, g2.a_2 scheduledRequirements) {
        Intrinsics.checkNotNullParameter(scheduledRequirements, "scheduledRequirements");
        this.context = context;
        this.scheduler = scheduler;
        this.scheduledRequirements = scheduledRequirements;
        // Runs once during construction so scheduling matches the current downloads right away.
        // The boolean result is discarded here.
        this.updateScheduling();
    }

    public final void cancelScheduled() {
        g2.a_2 noRequirements = new g2.a_2(0);
        // Does nothing when scheduledRequirements already equals new g2.a_2(0), so repeated
        // cancels are harmless. With a null scheduler, only the field is reset.
        if (!Intrinsics.areEqual(this.scheduledRequirements, noRequirements)) {
            if (this.scheduler != null) {
                PlatformScheduler platformScheduler = (PlatformScheduler) this.scheduler;
                platformScheduler.c.cancel(platformScheduler.a_5);
            }

            this.scheduledRequirements = noRequirements;
        }
    }

    public final boolean updateScheduling() {
        OfflineManager offlineManager = OfflineManager.INSTANCE;
        boolean isDownloading = false;
        HashMap managersByFolder = OfflineManager.managersByFolder;
        // The map is read under its own lock, and the scan stops at the first manager whose
        // hasPendingDownloads is true. An empty map counts as no pending downloads.
        synchronized(managersByFolder) {
            boolean hasPendingDownloads = false;
            if (!managersByFolder.isEmpty()) {
                Iterator iterator = managersByFolder.entrySet().iterator();

                while(iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry)iterator.next();
                    if (((OfflineDownloadManager)entry.getValue()).hasPendingDownloads) {
                        hasPendingDownloads = true;
                        break;
                    }
                }
            }

            // isDownloading is true exactly when no manager has pending downloads, and the
            // branches below depend on it.
            isDownloading = !hasPendingDownloads;
        }
        // With no scheduler, the method only reports that value and changes nothing.
        if (this.scheduler == null) {
            return isDownloading;
        } else if (isDownloading) {
            // No pending downloads: any scheduled job is cancelled and the method returns true.
            this.cancelScheduled();
            return true;
        } else {
            g2.a_2 requirements = offlineManager.getRequirements();
            Objects.requireNonNull((PlatformScheduler)this.scheduler);
            // Masks field a with PlatformScheduler.d. Example: 0b0111 masked with 0b0011 gives
            // 0b0011, a new g2.a_2 unequal to the original, so the job is cancelled and false is
            // returned. If every bit survives, the original object is compared with itself and the
            // check passes.
            int supportedRequirements = PlatformScheduler.d;
            int supportedRequirementsRaw = supportedRequirements & requirements.a;
            if (!Intrinsics.areEqual(supportedRequirementsRaw == requirements.a ? requirements : new g2.a_2(supportedRequirementsRaw), requirements)) {
                this.cancelScheduled();
                return false;
            } else if (!Intrinsics.areEqual(this.scheduledRequirements, requirements)) {
                String packageName = this.context.getPackageName();
                if (((PlatformScheduler) this.scheduler).a(requirements, packageName)) {
                    this.scheduledRequirements = requirements;
                    isDownloading = true;
                } else {
                    this.cancelScheduled();
                }

                return isDownloading;
            } else {
                // The same requirements are already scheduled, so nothing changes and the method
                // returns true.
                return true;
            }
        }
    }

    @Override
    public final void a(g2.b_2 downloadManager, int paramFinishedDownloadCount) {
        this.updateScheduling();
    }
}
