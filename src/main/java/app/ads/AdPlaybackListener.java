/*
 * Callbacks an ad player fires as an ad starts, pauses, resumes, seeks, progresses, reaches a
 * quartile, is skipped, finishes or fails, plus one for the end of the content itself.
 */
package app.ads;

import advertising.Quartile;

import app.source.SourceConfig;

public interface AdPlaybackListener {
    void onAdStarted();
    void onAdRangeChanged(double position, double duration);
    void onAdFinished();
    void onAdPaused();
    void onAdProgress(double position);
    void onAdQualityChanged(Quartile quartile);
    void onAdResumed();
    void onContentComplete();
    void onAdSkipped();
    void onAdError(SourceConfig sourceConfig);

    void onAdTimeChanged(double position);

    void onAdSeeked(double position);

}
