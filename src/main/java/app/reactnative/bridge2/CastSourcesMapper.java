package app.reactnative.bridge2;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The React Native player view: the view manager's commands find it by id, and layout passes
 * re-run on it when React Native's own layout changes.
 */
public class CastSourcesMapper extends FrameLayout {

    public CastSourcesMapper(Context context) {
        super(context);
    }
}
