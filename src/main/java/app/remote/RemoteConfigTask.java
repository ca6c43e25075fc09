/*
 * Serves three callback interfaces from one object whose two untyped fields are cast per call:
 * buildList reads them as TrackPicker.Settings and String, then reads them as c_2 and a string
 * map, and invoke ignores them. Calling through the interface that does not match the constructor
 * arguments throws ClassCastException.
 */
package app.remote;

import java.util.List;
import java.util.Map;

import app.collect.FrozenList;
import bitmovinutil.ListenerList;
import app.media.TrackBundle;
import app.tasks.PendingTask;
import app.tasks.TaskContinuation;
import app.tracks.TrackPicker;
import com.google.firebase.remoteconfig.internal.c_2;

public final class RemoteConfigTask
        implements ListenerList.Event,
                TrackPicker.Candidate.Factory,
                TaskContinuation {

    public final Object target;
    public final Object prefix;

    // --- TrackPicker.Candidate.Factory ---
    @Override
    public final List buildList(
            int columnCount,
            TrackBundle matrix,
            int[] sourceToTarget
    ) {
        TrackPicker.Settings mapper = (TrackPicker.Settings) target;
        String prefix = (String) this.prefix;
        // sourceToTarget must hold at least matrix.length entries, or the loop throws
        // ArrayIndexOutOfBoundsException.
        int patternCount = matrix.length;

        FrozenList.Builder<TrackPicker.TextCandidate> builder =
                new FrozenList.Builder<>();

        // one candidate per track in the bundle
        for (int i = 0; i < patternCount; i++) {
            TrackPicker.TextCandidate strategy =
                    new TrackPicker.TextCandidate(
                            columnCount,
                            matrix,
                            i,
                            mapper,
                            sourceToTarget[i],
                            prefix
                    );
            builder.add(strategy);
        }

        // A three-track bundle yields three candidates, the i-th paired with sourceToTarget[i].
        return builder.build();
    }

    public RemoteConfigTask(Object target, Object prefix) {
        this.target = target;
        this.prefix = prefix;
    }

    @Override
    public final void invoke(Object value) {
        // The event value must be an AdScheduler; the stored fields play no part here.
        AdScheduler engine = (AdScheduler) value;
        engine.onEvent();
    }

    // --- TaskContinuation.then ---
    @Override
    public final Object then(PendingTask task) {
        c_2 client = (c_2) target;
        Map<String, String> customSignals = (Map<String, String>) prefix;
        // The task, a zero long and the signals map go to c, whose result becomes this
        // continuation's result.
        return client.c(task, 0L, customSignals);
    }
}
