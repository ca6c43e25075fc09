package app.reactnative.bridge2;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.widget.FrameLayout;

import app.poster.PlayerView;
import app.reactnative.bridge.MessageBridge;
import app.reactnative.bridge.PictureInPictureController;
import app.reactnative.bridge.PipListener;

/**
 * The React Native player view: the view manager's commands find it by id, and layout passes
 * re-run on it when React Native's own layout changes. It shows the PlayerView of the player
 * attached to it, and tells its picture-in-picture controller where the player is and whether the
 * activity is in picture-in-picture mode.
 */
public class CastSourcesMapper extends FrameLayout implements PipListener {

    public PlayerView playerView;

    public PictureInPictureController pictureInPictureController;

    public MessageBridge messageBridge;

    public CastSourcesMapper(Context context) {
        super(context);
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewLayoutListener(this));
    }

    /** Shows playerView in place of the one shown before. */
    public void setPlayerView(PlayerView playerView) {
        if (this.playerView != null) {
            removeView(this.playerView);
        }
        this.playerView = playerView;
        addView(playerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** React Native lays out only the views it made itself, so the layout is carried out here. */
    @Override
    public void requestLayout() {
        super.requestLayout();
        post(new DeferredTask(this, 0));
    }

    @Override
    public void onPipEntered() {
        if (pictureInPictureController != null) {
            pictureInPictureController.setInPip(true);
        }
    }

    @Override
    public void onPipExited() {
        if (pictureInPictureController != null) {
            pictureInPictureController.setInPip(false);
        }
    }

    @Override
    public void onPipModeChanged(boolean isInPipMode, Configuration newConfig) {
        if (isInPipMode) {
            onPipEntered();
        } else {
            onPipExited();
        }
    }

    @Override
    public void setSourceRectHint(Rect rect) {
        getGlobalVisibleRect(rect);
    }
}
