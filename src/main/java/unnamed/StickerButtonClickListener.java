// SKELETON: compile-only placeholder, to be replaced by the real class.
package unnamed;

import android.view.View;
import com.evnonex.gifweddingframes.second;

public class StickerButtonClickListener implements View.OnClickListener {
	public StickerButtonClickListener(second s) {
	}
	public void onClick(View v) {
	}
}
