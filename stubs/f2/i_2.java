// Stand-in for the media engine's segment downloader (downloads an item segment by segment). It
// downloads nothing itself; subclasses do the work, and its progress notifier hands progress on
// to the listener.
package f2;

public abstract class i_2 implements n_2 {
    /** Hands progress on to a download's listener. */
    public static class d_2 implements n_2.a_2 {
        private final n_2.a_2 listener;

        public d_2(n_2.a_2 listener) {
            this.listener = listener;
        }

        /** Progress: content length (or -1), bytes downloaded and percent. */
        public void b(long contentLength, long bytesDownloaded, float percentDownloaded) {
            if (listener != null) {
                listener.a(contentLength, bytesDownloaded, percentDownloaded);
            }
        }

        @Override
        public void a(long contentLength, long bytesDownloaded, float percentDownloaded) {
            b(contentLength, bytesDownloaded, percentDownloaded);
        }
    }
}
