/*
 * Fills a list of StickerItem entries. When a recycled ImageView is given it is reused, otherwise
 * the item layout is inflated, and then the item's drawable is set on it so an earlier image never
 * stays.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.util.List;

/**
 * Shows each sticker in the item layout, whose root is an ImageView.
 */
public class StickerListAdapter extends ArrayAdapter<StickerItem> {

	private final int layoutId;

	public StickerListAdapter(Context context, int layoutId, List<StickerItem> items) {
		super(context, layoutId, items);
		this.layoutId = layoutId;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled view is cast straight to ImageView, so the layout's root must be one or this
		// throws ClassCastException.
		ImageView imageView = (ImageView) convertView;
		if (imageView == null) {
			imageView = (ImageView) LayoutInflater.from(getContext()).inflate(layoutId, parent, false);
		}
		imageView.setImageResource(getItem(position).getDrawableId());
		return imageView;
	}
}
