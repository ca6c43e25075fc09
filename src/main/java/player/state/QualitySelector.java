/*
 * Update function that ignores the current value and returns the downloadQuality of the
 * SetVideoDownloadQuality action it was built with.
 */
package player.state;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class QualitySelector extends Lambda implements Function1 {
    public final SourceAction action;

    public QualitySelector(SourceAction sourceaction) {
        super(1);
        this.action = sourceaction;
    }

    public Object invoke(Object obj) {
        return ((SourceAction.SetVideoDownloadQuality) this.action).downloadQuality;
    }
}
