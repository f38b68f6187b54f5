package unnamed;

import android.view.MotionEvent;

/**
 * Follows up to maxPointers fingers through the touch events of a view. "Start" means the
 * position at the previous event, so every event yields only its own increment.
 */
public class TouchTracker {

	private final int maxPointers;
	private final int[] pointerIds;
	private final Vector2D[] points;
	private final Vector2D[] startPoints;
	private int pressCount;

	public TouchTracker(int maxPointers) {
		this.maxPointers = maxPointers;
		pointerIds = new int[maxPointers];
		points = new Vector2D[maxPointers];
		startPoints = new Vector2D[maxPointers];
		for (int i = 0; i < maxPointers; i++) {
			points[i] = new Vector2D();
			startPoints[i] = new Vector2D();
		}
	}

	public void update(MotionEvent event) {
		int action = event.getActionMasked();
		if (action == MotionEvent.ACTION_MOVE) {
			// The fingers being followed moved: the last position becomes the start.
			for (int i = 0; i < pressCount; i++) {
				int index = event.findPointerIndex(pointerIds[i]);
				startPoints[i].set(points[i].getX(), points[i].getY());
				points[i].set(event.getX(index), event.getY(index));
			}
			return;
		}
		// A finger went down or up: take the pressed fingers afresh, with no movement yet.
		pressCount = 0;
		if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			return;
		}
		int lifted = action == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
		for (int index = 0; index < event.getPointerCount() && pressCount < maxPointers; index++) {
			if (index == lifted) {
				continue;
			}
			pointerIds[pressCount] = event.getPointerId(index);
			points[pressCount].set(event.getX(index), event.getY(index));
			startPoints[pressCount].set(event.getX(index), event.getY(index));
			pressCount++;
		}
	}

	public int getPressCount() {
		return pressCount;
	}

	public Vector2D getPoint(int i) {
		return points[i];
	}

	public Vector2D getStartPoint(int i) {
		return startPoints[i];
	}

	/** Point i minus its position at the previous event. */
	public Vector2D getMoveDelta(int i) {
		return difference(startPoints[i], points[i]);
	}

	/** From point i to point j. */
	public Vector2D getVector(int i, int j) {
		return difference(points[i], points[j]);
	}

	/** From point i to point j at the previous event. */
	public Vector2D getStartVector(int i, int j) {
		return difference(startPoints[i], startPoints[j]);
	}

	private static Vector2D difference(Vector2D from, Vector2D to) {
		Vector2D v = new Vector2D();
		v.set(to.getX() - from.getX(), to.getY() - from.getY());
		return v;
	}
}
