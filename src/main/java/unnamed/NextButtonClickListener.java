// SKELETON: compile-only placeholder, to be replaced by the real class.
package unnamed;

import android.view.View;
import com.evnonex.gifweddingframes.second;

public class NextButtonClickListener implements View.OnClickListener {
	public NextButtonClickListener(second s) {
	}
	public void onClick(View v) {
	}
}
