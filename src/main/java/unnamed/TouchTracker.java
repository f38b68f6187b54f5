// SKELETON: compile-only placeholder, to be replaced by the real class.
package unnamed;

import android.view.MotionEvent;

public class TouchTracker {
	public TouchTracker(int n) {
	}
	public void update(MotionEvent e) {
	}
	public int getPressCount() {
		return 0;
	}
	public Vector2D getPoint(int i) {
		return null;
	}
	public Vector2D getStartPoint(int i) {
		return null;
	}
	public Vector2D getMoveDelta(int i) {
		return null;
	}
	public Vector2D getVector(int i, int j) {
		return null;
	}
	public Vector2D getStartVector(int i, int j) {
		return null;
	}
}
