/*
 * Feeds the sticker gallery one thumbnail per sticker drawable id. The id array is taken from
 * second once, at construction, and count, item and view all index that same array by position.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.evnonex.gifweddingframes.second;

/**
 * The thumbnails of the stickers, one per sticker drawable.
 */
public class StickerGalleryAdapter extends BaseAdapter {

	private final Context context;
	private final Integer[] stickers;

	public StickerGalleryAdapter(Context context, second sec) {
		this.context = context;
		stickers = second.getStickerDrawables(sec);
	}

	@Override
	public int getCount() {
		return stickers.length;
	}

	@Override
	public Object getItem(int position) {
		return stickers[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The recycled view is passed along with the drawable id, and GalleryThumbs builds the
		// thumbnail itself.
		return GalleryThumbs.getView(context, stickers[position], convertView);
	}
}
