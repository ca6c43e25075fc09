/*
 * Cast playback commands for loading a source at a start offset, picking audio and subtitle tracks
 * by id, setting the speed and time shifting. The interface is also a CastEvent bus that can be
 * disposed.
 */
package casting;

import castevent.CastEvent;
import app.event.EventBus;
import app.lifecycle.Disposable;
import app.source.Source;

public interface CastPlayerApi extends EventBus<CastEvent>, Disposable {
    void loadSource(Source source, double startOffset);

    void setAudio(String id2);

    void setPlaybackSpeed(float speed);

    void setSubtitle(String id);

    void timeShift(double offset);
}
