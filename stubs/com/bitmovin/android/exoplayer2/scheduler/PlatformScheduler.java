// Stand-in for the media engine's PlatformScheduler (made as the engine's short-named scheduler
// type g2.c_2, which extends Scheduler). It decodes and renders nothing. Hands on to
// the platform's JobScheduler: it schedules (or cancels) one job for the service, with the
// requirements the job scheduler supports. Short names of the engine's build: a = schedule,
// a_5 = job id, c = the JobScheduler, d = the requirement flags it supports.
package com.bitmovin.android.exoplayer2.scheduler;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.PersistableBundle;

/**
 * Unlike ExoPlayer's PlatformScheduler, the job's extras carry no service action, only the package
 * and the requirement flags, and no cancel method is provided.
 */
public class PlatformScheduler implements g2.c_2 {
    /** The requirement flags the platform job scheduler supports. */
    public static final int d = Requirements.NETWORK | Requirements.NETWORK_UNMETERED
            | Requirements.DEVICE_IDLE | Requirements.DEVICE_CHARGING | Requirements.DEVICE_STORAGE_NOT_LOW;

    /** The job id. */
    public final int a_5;
    protected final ComponentName jobServiceComponentName;
    /** The job scheduler. */
    public final JobScheduler c;

    public PlatformScheduler(Context context, int jobId, Class<?> jobServiceClass) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.a_5 = jobId;
        this.jobServiceComponentName = new ComponentName(app, jobServiceClass);
        this.c = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
    }

    /** Schedules the job for the requirements; true when the platform took it. */
    public boolean a(Requirements requirements, String servicePackage) {
        int flags = requirements.getRequirements();
        JobInfo.Builder builder = new JobInfo.Builder(a_5, jobServiceComponentName);
        if ((flags & Requirements.NETWORK_UNMETERED) != 0) {
            builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_UNMETERED);
        } else if ((flags & Requirements.NETWORK) != 0) {
            builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
        }
        builder.setRequiresDeviceIdle((flags & Requirements.DEVICE_IDLE) != 0);
        builder.setRequiresCharging((flags & Requirements.DEVICE_CHARGING) != 0);
        // This sets storage-not-low on every API level, while ExoPlayer adds that requirement only
        // from API 26.
        builder.setRequiresStorageNotLow((flags & Requirements.DEVICE_STORAGE_NOT_LOW) != 0);
        builder.setPersisted(true);
        PersistableBundle extras = new PersistableBundle();
        extras.putString("service_package", servicePackage);
        extras.putInt("requirements", flags);
        builder.setExtras(extras);
        return c.schedule(builder.build()) == JobScheduler.RESULT_SUCCESS;
    }
}
