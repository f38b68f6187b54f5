// SKELETON: compile-only placeholder, to be replaced by the real class.
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import com.evnonex.gifweddingframes.second;

public class FrameGalleryItemClickListener implements AdapterView.OnItemClickListener {
	public FrameGalleryItemClickListener(second s) {
	}
	public void onItemClick(AdapterView<?> p, View v, int i, long l) {
	}
}
