// SKELETON: compile-only placeholder, to be replaced by the real class.
package unnamed;


public class Vector2D {
	public void set(float x, float y) {
	}
	public void add(Vector2D v) {
	}
	public float getX() {
		return 0;
	}
	public float getY() {
		return 0;
	}
	public float getLength() {
		return 0;
	}
	public static float getAngleBetween(Vector2D a, Vector2D b) {
		return 0;
	}
}
