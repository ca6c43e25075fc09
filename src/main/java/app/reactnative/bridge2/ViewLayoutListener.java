/*
 * On every global layout pass of the observed tree, asks the wrapped view to lay itself out again.
 * requestLayout only schedules a new pass; it does not lay out at once.
 */
package app.reactnative.bridge2;

import android.view.ViewTreeObserver;

public final class ViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final CastSourcesMapper view;

    @Override
    public final void onGlobalLayout() {
        CastSourcesMapper castSourcesMapper = this.view;
        castSourcesMapper.requestLayout();
    }

    public ViewLayoutListener(CastSourcesMapper view) {
        this.view = view;
    }
}
