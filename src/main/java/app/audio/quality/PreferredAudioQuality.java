package app.audio.quality;

import app.lifecycle.Disposable;
import audio.quality.AudioQuality;

/**
 * A preferred audio quality that is released through dispose().
 */
public interface PreferredAudioQuality extends Disposable {
    /**
     * Indicates a desired selection of any quality in which the player is free to choose.
     */
    AudioQuality AUTO_QUALITY = new AudioQuality("auto", "auto", 0, null);

    AudioQuality getSelectedAudioQuality();
}
