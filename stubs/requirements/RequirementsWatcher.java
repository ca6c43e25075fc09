// Stand-in for the media engine's requirements watcher under the readable name the project's files
// use. It decodes and renders nothing; it hands on to the engine's short-named watcher g2.b_2,
// which watches the device, and keeps the requirements it was given.
package requirements;

import android.content.Context;

public class RequirementsWatcher extends g2.b_2 {
    /** Told when the requirements not met change. */
    public interface Listener extends g2.b_2.b_3 {
        void onDownloadChanged(RequirementsWatcher watcher, int notMetRequirements);

        @Override
        default void a(g2.b_2 watcher, int notMetRequirements) {
            onDownloadChanged((RequirementsWatcher) watcher, notMetRequirements);
        }
    }

    public final Requirements requirements;

    public RequirementsWatcher(Context context, g2.b_2.b_3 listener, Requirements requirements) {
        super(context, listener, requirements);
        this.requirements = requirements;
    }
}
