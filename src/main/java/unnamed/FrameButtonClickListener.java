// SKELETON: compile-only placeholder, to be replaced by the real class.
package unnamed;

import android.view.View;
import com.evnonex.gifweddingframes.second;

public class FrameButtonClickListener implements View.OnClickListener {
	public FrameButtonClickListener(second s) {
	}
	public void onClick(View v) {
	}
}
