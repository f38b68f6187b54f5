// SKELETON: compile-only placeholder, to be replaced by the real class.
package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;
import java.util.List;

public class StickerListAdapter extends ArrayAdapter<StickerItem> {
	public StickerListAdapter(Context c, int l, List<StickerItem> items) {
		super(c, l, items);
	}
}
