// Stand-in for the cloud messaging library's handler of a received broadcast Intent, under the
// name the project's files use: the step that a receiver runs off the main thread. Implementers
// handle the Intent; it hands on to nothing.
package cloudmessaging;

import android.content.Intent;

public interface IntentProcessor {
    /** Handles one received Intent. */
    void process(Intent intent);
}
