// SKELETON: compile-only placeholder, to be replaced by the real class.
package unnamed;

import com.evnonex.imageremaker.ImageRemake;

public class BorderTask {
	public BorderTask(ImageRemake a, int c, BorderTaskCallback cb) {
	}
	public void execute() {
	}
}
