// SKELETON: compile-only placeholder, to be replaced by the real class.
package unnamed;

import android.view.View;
import com.evnonex.imageremaker.ImageRemake;

public class RotateRightListener implements View.OnClickListener {
	public RotateRightListener(ImageRemake a) {
	}
	public void onClick(View v) {
	}
}
