// Stand-in for the transport runtime's TimeWindow
// (com.google.android.datatransport.runtime.firebase.transport.TimeWindow) under an invented name:
// the span from the last metrics upload to now. Hands on to the real TimeWindow.
package metrics;

import com.google.android.datatransport.runtime.firebase.transport.TimeWindow;

public final class UploadWindow {
    public final TimeWindow value;

    public UploadWindow(long startMs, long endMs) {
        this.value = TimeWindow.newBuilder().setStartMs(startMs).setEndMs(endMs).build();
    }
}
