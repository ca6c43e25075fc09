package app.download2;

/**
 * Listener of an OfflineDownloader; the downloader reaches its session through the
 * ContentListenerAdapter that implements it.
 */
public interface AdStartRunnable {
}
