/*
 * Draws one bitmap that the user moves with one finger and scales and rotates with two. onTouch
 * feeds each event to a two-pointer TouchTracker, folds its deltas into position, scale and
 * rotation, then invalidates. onDraw rebuilds the matrix from those three values each time. The
 * position is centered only on the first draw, since the view's size is unknown in the
 * constructor.
 */
package com.evnonex.gifweddingframes;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import unnamed.TouchTracker;
import unnamed.Vector2D;

public class SandboxView extends View implements View.OnTouchListener {

	private final Bitmap bitmap;
	/**
	 * Bitmap dimensions kept so onDraw can move the bitmap's center to the origin before rotating.
	 */
	private final int width;
	private final int height;
	private Matrix transformMatrix = new Matrix();
	private Vector2D position = new Vector2D();
	private float scale = 1f;
	private float rotation = 0f; // In radians

	public TouchTracker multiTouch;
	private boolean initialized = false;

	private Vector2D firstPoint = null;
	private Vector2D secondPoint = null;
	private Vector2D firstStartPoint = null;
	private Vector2D secondStartPoint = null;

	public SandboxView(final Context context, final Bitmap bitmap) {
		super(context);

		multiTouch = new TouchTracker(2);
		this.bitmap = bitmap;
		this.width = bitmap.getWidth();
		this.height = bitmap.getHeight();
		this.setOnTouchListener(this);

	}

	/**
	 * π radians gives 180 degrees; Matrix.postRotate takes degrees while rotation is kept in
	 * radians.
	 */
	private static float toDegrees(final float radians) {
		return (float) (radians * 180.0 / Math.PI);
	}

	@Override
	protected void onDraw(final Canvas canvas) {
		super.onDraw(canvas);

		if (!initialized) {
			final int width = this.getWidth();
			final int height = this.getHeight();
			position.set(width / 2, height / 2);
			initialized = true;
		}

		final Paint paint = new Paint();
		// Order matters: the bitmap center goes to the origin, is rotated, scaled, then moved to
		// position, so rotation and scale turn about the center rather than the top-left corner.
		transformMatrix.reset();
		transformMatrix.postTranslate(-width / 2f, // Translate to be centered
													// at the rotation point.
				-height / 2f);
		transformMatrix.postRotate(toDegrees(rotation));
		transformMatrix.postScale(scale, scale);
		transformMatrix.postTranslate(position.getX(), position.getY());
		canvas.drawBitmap(bitmap, transformMatrix, paint);
	}


	@Override
	public boolean onTouch(final View view, final MotionEvent event) {
		firstPoint = null;
		secondPoint = null;
		firstStartPoint = null;
		secondStartPoint = null;

		try {
			multiTouch.update(event);
			if (multiTouch.getPressCount() == 1) {
				firstPoint = multiTouch.getPoint(0);
				firstStartPoint = multiTouch.getStartPoint(0);
				position.add(multiTouch.getMoveDelta(0));
			} else if (multiTouch.getPressCount() == 2) { // Rotate/scale

				firstPoint = multiTouch.getPoint(0);
				firstStartPoint = multiTouch.getStartPoint(0);
				secondPoint = multiTouch.getPoint(1);
				secondStartPoint = multiTouch.getStartPoint(1);
				final Vector2D currentPinchVector = multiTouch
						.getVector(0, 1);
				final Vector2D startPinchVector = multiTouch
						.getStartVector(0, 1);
				float pinchLengthCurrent = currentPinchVector.getLength();
				float pinchLengthStart = startPinchVector.getLength();
				// Scale is multiplied by current over start pinch length, e.g. 150 / 100 turns 1.0
				// into 1.5; a zero start length would divide by zero, so it is skipped.
				if (pinchLengthStart != 0) {
					scale = (pinchLengthCurrent / pinchLengthStart) * scale;
				}

				final float pinchAngle = Vector2D
						.getAngleBetween(currentPinchVector, startPinchVector);
				rotation -= pinchAngle;
			}
			// Any error during tracking is swallowed, and the event still counts as handled.
			this.invalidate();
		} catch (final Throwable t) {

		}

		return true;
	}
}
