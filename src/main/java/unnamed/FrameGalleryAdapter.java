/*
 * Backs the frame gallery with the drawable ids from second.getFrameThumbs, read once at
 * construction. getView hands each id to GalleryThumbs, which reuses the recycled ImageView when
 * there is one.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.evnonex.gifweddingframes.second;

/**
 * The thumbnails of the animated frames, one per frame.
 */
public class FrameGalleryAdapter extends BaseAdapter {

	private final Context context;
	private final int[] thumbs;

	public FrameGalleryAdapter(Context context, second sec) {
		this.context = context;
		thumbs = second.getFrameThumbs(sec);
	}

	@Override
	public int getCount() {
		return thumbs.length;
	}

	@Override
	public Object getItem(int position) {
		// Returns the drawable resource id, boxed as an Integer.
		return thumbs[position];
	}

	@Override
	public long getItemId(int position) {
		// The position serves as the item id.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return GalleryThumbs.getView(context, thumbs[position], convertView);
	}
}
