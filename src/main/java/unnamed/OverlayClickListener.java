// SKELETON: compile-only placeholder, to be replaced by the real class.
package unnamed;

import android.view.View;
import android.widget.ImageView;
import com.evnonex.imageremaker.ImageRemake;

public class OverlayClickListener implements View.OnClickListener {
	public OverlayClickListener(ImageRemake a, int[] ids, ImageView v) {
	}
	public void onClick(View v) {
	}
}
