/*
 * Turns a requested shift value into a seek within a live window. It reads the current session id
 * from the store and looks up that session's PlayerStoreState. It only proceeds when that state's
 * errorHolder value is a LiveWindowInformation. The target is built from the window start,
 * TimeShiftSource2's live edge offset and maximum time shift, and the active source type. The
 * result is dispatched as a SetPlayheadMode action.
 */
package app.player2;

import kotlin.jvm.internal.Reflection;
import app.measurement.TimeUtils;
import app.playback.SeekAction;
import app.schedule.SubtitleUtils;
import app.time.LiveWindowInformation;
import app.time.TimeShiftSource2;
import app.time.WindowInformation;
import timing.TimeCalculator;
import player.state.PlayerStoreState;
import player.state.ReadableStore;
import player.state.SourceAction2;

public final class TimeShiftHandler implements TimeShiftService {
    public final ReadableStore store;
    public final SourceLookup sourceProvider;
    public final TimeShiftSource2 timeService;

    public TimeShiftHandler(ReadableStore store2, SourceLookup sourceProvider2, TimeShiftSource2 timeService2) {
        this.store = store2;
        this.sourceProvider = sourceProvider2;
        this.timeService = timeService2;
    }

    /**
     * Does nothing unless a LiveWindowInformation is present. Let B be the window start plus the
     * live edge offset, in seconds. A positive d becomes d minus B, is raised to maxTimeShift if
     * below it, then has B added back. With B = 50 and maxTimeShift = -30: d = 100 stays 100, d =
     * 10 becomes 20, d = -60 becomes 20, and d = 0 counts as relative and gives 50.
     */
    @Override
    public void shift(double d, boolean z) {
        Object obj;
        int mode;
        ReadableStore readableStore = this.store;
        String sourceId = (String) readableStore.getPlaybackState().session.getValue();
        Object value = ((PlayerStoreState) readableStore.findStore(Reflection.getOrCreateKotlinClass(PlayerStoreState.class), sourceId)).errorHolder.getValue();
        boolean z2 = value instanceof LiveWindowInformation;
        if (z2) {
            obj = value;
        } else {
            obj = null;
        }
        WindowInformation windowInformation2 = (WindowInformation) obj;
        if (windowInformation2 != null) {
            double currentLiveEdgeOffset = this.timeService.getLiveEdgeOffset();
            // A positive time is made relative to the window start plus the live edge offset
            if (d > 0.0d) {
                d -= TimeUtils.millisecondsToSeconds(SubtitleUtils.secondsToMillis(currentLiveEdgeOffset) + windowInformation2.windowStartTime);
            }
            double maxTimeShift = this.timeService.getMaxTimeShift();
            // Only a lower bound is applied here; no upper limit is enforced before the target is
            // computed.
            if (d < maxTimeShift) {
                d = maxTimeShift;
            }
            double seekTarget = TimeCalculator.calculateTime(windowInformation2, d + TimeUtils.millisecondsToSeconds(windowInformation2.windowStartTime + SubtitleUtils.secondsToMillis(currentLiveEdgeOffset)), this.sourceProvider.getActiveSource().getSourceConfig().type);
            ReadableStore readableStore2 = this.store;
            // The playback time read now becomes the TimeShift's starting point, alongside the
            // computed target and the mode code chosen from z.
            double doubleValue = ((Number) readableStore2.getPlaybackState().playbackTime.getValue()).doubleValue();
            if (z) {
                mode = 2;
            } else {
                mode = 1;
            }
            SeekAction.TimeShift timeShift = new SeekAction.TimeShift(doubleValue, seekTarget, mode);
            readableStore2.dispatch(new SourceAction2.SetPlayheadMode(timeShift));
        }
    }
}
