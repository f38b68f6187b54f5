// SKELETON: compile-only placeholder, to be replaced by the real class.
package unnamed;


public class FilterController {
	public FilterController(Filter f) {
	}
	public void setIntensity(int i) {
	}
}
