/*
 * Shows the player's video in a RelativeLayout, switching between a plain SurfaceView and a VR GL
 * view. refreshRenderView picks the GL view when the current source's VR content type is set and
 * not None, and the plain surface otherwise; setVrRendering switches directly. With the plain
 * surface, SurfaceHolder callbacks go through applySurface. applySurface hands the surface to the
 * player of the host behind the surface listener, and installs a RotationGestureHandler when a VR
 * controller exists. Each switch first removes all child views and drops the previous render view.
 */
package app.view;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.RelativeLayout;

import app.dispatch.TokenResultHandler;

import kotlin.jvm.internal.Intrinsics;


import app.vr.VrSurfaceView;

import player.config.Player;

import player.vr.VrControl;
import player.vr.VrListener;
import player.vr.VrRenderer;
import player.vr.ContentType;

public final class PlayerView extends RelativeLayout {
	/**
	 * Set through setBitmovinSurfaceListener. While it is null, applySurface does nothing.
	 */
	public VrListener surfaceListener;
	public VrSurfaceView glView;
	public SurfaceView surfaceView;
	public Context context;
	public Player player;

	/**
	 * The VR view's surface listener: VrGlRenderer hands the surface it creates to playerView.
	 */
	public static final class SurfaceBinderCallback implements VrSurfaceView.SurfaceListener {
		public final PlayerView playerView;

		public SurfaceBinderCallback(PlayerView playerView) {
			this.playerView = playerView;
		}
	}

	public static void applySurface(PlayerView playerView, Surface surface) {
		VrListener vrListener = playerView.surfaceListener;
		if (vrListener != null) {
			// The listener must be a TokenResultHandler whose task is the poster PlayerView; any
			// other type throws ClassCastException.
			app.poster.PlayerView host = (app.poster.PlayerView) ((TokenResultHandler)vrListener).task;
			int flags = app.poster.PlayerView.defaultFlags;
			Intrinsics.checkNotNullParameter(host, "this$0");
			Player player = host.player;
			VrControl vrControl = null;
			if (player != null) {
				player.setVideoSurface(surface);
				VrControl playerVrControl = player.getVr();
				PlayerView hostView = host.surfaceView;
				// The renderer comes from the host's own surface view, and is null when that view
				// is not showing its GL view.
				playerVrControl.setRenderer(hostView != null ? hostView.getVrController() : null);
			}

			PlayerView currentView = host.surfaceView;
			RotationGestureHandler rotationGestureHandler;
			// A gesture handler is created only when a VR controller exists; otherwise the host's
			// touch handler is reset to null.
			if ((currentView != null ? currentView.getVrController() : null) != null) {
				rotationGestureHandler = new RotationGestureHandler();
				rotationGestureHandler.vrEnabled = true;
			} else {
				rotationGestureHandler = null;
			}

			host.touchHandler = rotationGestureHandler;
			Player currentPlayer = host.player;
			if (currentPlayer != null) {
				vrControl = currentPlayer.getVr();
			}

			if (vrControl != null) {
				vrControl.setListener(host.touchHandler);
			}
		}
	}

	public final void showSurfaceView() {
		removeAllViews();
		GLSurfaceView glSurfaceView = this.glView;
		if (glSurfaceView != null) {
			// Pausing stops GL rendering before the view is dropped.
			glSurfaceView.onPause();
			this.glView = null;
		}

		this.surfaceView = new SurfaceView(this.context);
		this.surfaceView.setBackgroundColor(0);
		this.surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
			@Override
			public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {}

			@Override
			public final void surfaceCreated(SurfaceHolder holder) {
				// A newly created surface goes to the player, and surfaceDestroyed passes null to
				// detach it.
				PlayerView.applySurface(PlayerView.this, holder.getSurface());
			}

			@Override
			public final void surfaceDestroyed(SurfaceHolder holder) {
				PlayerView.applySurface(PlayerView.this, null);
			}
		});

		this.addView(this.surfaceView);
	}

	public final void showGlView() {
		removeAllViews();
		// The old surface view was already removed by removeAllViews and is only dereferenced
		// here.
		if (this.surfaceView != null) {
			this.surfaceView = null;
		}

		this.glView = new VrSurfaceView(this.context, this.player);
		this.glView.setBackgroundColor(0);
		// The GL view reports its surfaces through SurfaceBinderCallback rather than SurfaceHolder
		// callbacks.
		this.glView.setSurfaceListener(new SurfaceBinderCallback(this));
		this.addView(this.glView);
	}

	/**
	 * With no player, no source, or a null or None content type, the plain surface is shown. Any
	 * other VR content type gets the GL view.
	 */
	public final void refreshRenderView() {
		final Player player = this.player;
		if (player == null
				|| player.getSource() == null
				|| player.getSource().getSourceConfig().vrConfig.contentType == null
				|| player.getSource().getSourceConfig().vrConfig.contentType == ContentType.None) {
			this.showSurfaceView();
		} else {
			this.showGlView();
		}
	}

	/**
	 * Null whenever the plain surface is showing.
	 */
	public VrRenderer getVrController() {
		VrRenderer vrController = null;

		final VrSurfaceView glView = this.glView;
		if (glView != null) {
			vrController = glView.getVrController();
		}

		return vrController;
	}

	/**
	 * Rebuilds the render view right away, even when the same player is set again.
	 */
	public void setPlayer(Player videoPlayer) {
		this.player = videoPlayer;
		this.refreshRenderView();
	}

	public void setVrRendering(boolean vrEnabled) {
		// Does nothing when the mode already matches, for example a GL view is present and
		// vrEnabled is true, so the view is not rebuilt.
		if ((this.glView != null) == vrEnabled) return;

		if (vrEnabled) {
			this.showGlView();
		} else {
			this.showSurfaceView();
		}
	}

	public void setBitmovinSurfaceListener(VrListener surfaceCallback) {
		this.surfaceListener = surfaceCallback;
	}

	/**
	 * setPlayer runs here, so a render view exists as soon as construction finishes.
	 */
	public PlayerView(Context context, Player videoPlayer) {
		super(context);
		this.context = context;
		setBackgroundColor(0);
		this.setPlayer(videoPlayer);
	}
}
