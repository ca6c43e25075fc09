/*
 * Turns single-pointer drags into accumulated pitch and yaw, which are exposed as the orientation.
 * A down event records the start point. Each move adds its travel to a pending delta, which is
 * applied once its length exceeds 10 or a drag is already under way. An up event ends the touch
 * and returns true only if a drag happened.
 */
package app.view;

import android.view.MotionEvent;

import kotlin.jvm.internal.Intrinsics;

import geometry.EulerAngles;
import geometry.OrientationProvider;

public final class RotationGestureHandler implements OrientationProvider {
	public EulerAngles accumulated = new EulerAngles(0.0, 0.0, 0.0);
	public TouchPoint pendingDelta = new TouchPoint(0.0f, 0.0f);
	public TouchPoint lastPoint;
	public boolean dragging;
	public boolean vrEnabled;

	public final static class TouchPoint {
		public float x;
		public float y;

		public TouchPoint(float x, float y) {
			this.x = x;
			this.y = y;
		}
	}

	public final boolean handleTouchEvent(MotionEvent motionEvent) {
		TouchPoint touchPoint;
		float x;
		float y;

		// Events at a non-zero action index are ignored. So is any event when no touch is in
		// progress and VR is off.
		if (motionEvent.getActionIndex() != 0 || lastPoint == null && !vrEnabled) {
			return false;
		}

		boolean notHorizontalDragging = false;
		switch (motionEvent.getActionMasked()) {
			// MotionEvent action 2 is ACTION_MOVE.
			case 2: {
				if (lastPoint == null) return false;

				x = motionEvent.getX();
				y = motionEvent.getY();
				touchPoint = new TouchPoint(x, y);

				final TouchPoint lp = lastPoint;
				this.lastPoint = touchPoint;

				x = touchPoint.x - lp.x;
				y = touchPoint.y - lp.y;

				// This is false only when both deltas are zero, so a move with no travel changes
				// nothing.
				if (x != y || x != 0.0f) {
					pendingDelta.x = this.pendingDelta.x + x;
					pendingDelta.y = this.pendingDelta.y + y;

					// For example, moves of (3,4) then (6,8) give a pending length of 5 and then
					// 15. The first is held back; the second starts the drag and applies (9,12).
					if (!dragging && (float) Math.sqrt(pendingDelta.x * this.pendingDelta.x + pendingDelta.y * this.pendingDelta.y) <= 10.0) {
						return notHorizontalDragging;
					}

					dragging = true;

					float f5 = this.pendingDelta.x;
					float f6 = this.pendingDelta.y;

					EulerAngles euler = accumulated;
					Intrinsics.checkNotNullParameter(euler, "<this>");

					// Vertical travel adds to pitch and horizontal travel adds to yaw; roll never
					// changes.
					this.accumulated = new EulerAngles(f6 + euler.pitch, f5 + euler.yaw, 0.0 + euler.roll);

					// Zeroing the pending delta means each later move while dragging applies only
					// its own travel.
					touchPoint = this.pendingDelta;
					touchPoint.x = 0.0f;
					touchPoint.y = 0.0f;

					notHorizontalDragging = true;
				}

				return notHorizontalDragging;
			}
			// ACTION_UP always clears the last point, and returns true only when the gesture was a
			// drag, so taps are not consumed.
			case 1: {
				lastPoint = null;
				if (!dragging) return notHorizontalDragging;

				dragging = false;
				return true;
			}
			// ACTION_DOWN starts tracking but returns false.
			case 0: {
				dragging = false;

				x = motionEvent.getX();
				y = motionEvent.getY();
				touchPoint = new TouchPoint(x, y);

				lastPoint = touchPoint;
				break;
			}
		}

		return notHorizontalDragging;
	}

	@Override
	public final EulerAngles getOrientation() {
		return accumulated;
	}
}
