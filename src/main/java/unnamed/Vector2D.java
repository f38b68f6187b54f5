package unnamed;

/**
 * A point or direction in the plane, in view pixels (y grows downwards).
 */
public class Vector2D {

	private float x;
	private float y;

	public void set(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public void add(Vector2D other) {
		x += other.x;
		y += other.y;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public float getLength() {
		return (float) Math.hypot(x, y);
	}

	/**
	 * The signed angle in radians, within -pi..pi, that turns a onto b. With y downwards a
	 * positive angle is clockwise on screen.
	 */
	public static float getAngleBetween(Vector2D a, Vector2D b) {
		double angle = Math.atan2(b.y, b.x) - Math.atan2(a.y, a.x);
		if (angle > Math.PI) {
			angle -= 2 * Math.PI;
		} else if (angle < -Math.PI) {
			angle += 2 * Math.PI;
		}
		return (float) angle;
	}
}
