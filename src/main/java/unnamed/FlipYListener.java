// SKELETON: compile-only placeholder, to be replaced by the real class.
package unnamed;

import android.view.View;
import com.evnonex.imageremaker.ImageRemake;

public class FlipYListener implements View.OnClickListener {
	public FlipYListener(ImageRemake a) {
	}
	public void onClick(View v) {
	}
}
