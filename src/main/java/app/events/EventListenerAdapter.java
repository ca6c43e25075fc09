/*
 * Forwards each exception passed to e to the report listener given at construction; windowIndex
 * and mediaPeriodId are not used, so every such error gets the same code whatever period it came
 * from.
 */
package app.events;

import app.error.DrmSessionError;
import app.errors.ReportListener;

import com.bitmovin.android.exoplayer2.source.MediaSource;

/**
 * Listens to one media source's DRM session events and reports a DRM session manager error as a
 * DrmGeneral error of the source.
 */
public final class EventListenerAdapter implements com.bitmovin.android.exoplayer2.drm.c_2 {
    public final ReportListener deficiencyService;

    public EventListenerAdapter(ReportListener deficiencyService) {
        this.deficiencyService = deficiencyService;
    }

    @Override
    public void e(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, Exception error) {
        // A null message becomes "", so the details never hold null.
        String message = error.getMessage();
        // The exception itself goes along with the message, e.g. message "x" is reported as
        // DrmGeneral, 2301, with "x".
        deficiencyService.emitError(DrmSessionError.DrmGeneral, error, message != null ? message : "");
    }
}
