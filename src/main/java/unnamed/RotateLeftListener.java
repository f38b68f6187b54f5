// SKELETON: compile-only placeholder, to be replaced by the real class.
package unnamed;

import android.view.View;
import com.evnonex.imageremaker.ImageRemake;

public class RotateLeftListener implements View.OnClickListener {
	public RotateLeftListener(ImageRemake a) {
	}
	public void onClick(View v) {
	}
}
