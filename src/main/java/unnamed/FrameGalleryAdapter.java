// SKELETON: compile-only placeholder, to be replaced by the real class.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import com.evnonex.gifweddingframes.second;

public class FrameGalleryAdapter extends BaseAdapter {
	public FrameGalleryAdapter(Context c, second s) {
	}
	public int getCount() {
		return 0;
	}
	public Object getItem(int i) {
		return null;
	}
	public long getItemId(int i) {
		return i;
	}
	public View getView(int i, View v, ViewGroup g) {
		return null;
	}
}
