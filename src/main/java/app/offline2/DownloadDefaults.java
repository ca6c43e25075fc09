/*
 * Holds process-wide defaults in static fields: a shared OfflineConfig, a CoroutineScopeFactory
 * and the class of the download service to start.
 */
package app.offline2;

import app.coroutines.CoroutineScopeFactory;

import app.offline.model.OfflineConfig;

import app.download.service.BaseDownloadService;

public final class DownloadDefaults {
    /**
     * Not final, so any code can replace this OfflineConfig, and readers get whichever instance
     * was last assigned.
     */
    public static OfflineConfig licenseConfig = new OfflineConfig();

    public static final CoroutineScopeFactory httpDataSourceFactory = new CoroutineScopeFactory();

    /**
     * The download service that the offline content managers start.
     */
    public static Class<? extends BaseDownloadService> downloadServiceClass = app.download.service.OfflineDownloadService.class;
}
