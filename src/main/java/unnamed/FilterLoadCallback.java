// SKELETON: compile-only placeholder, to be replaced by the real class.
package unnamed;

import com.evnonex.imageremaker.ImageRemake;

public class FilterLoadCallback {
	public FilterLoadCallback(ImageRemake a) {
	}
}
