package unnamed;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import com.evnonex.imageremaker.ImageRemake;

/**
 * An item of the overlay, vintage or frame gallery: its view id indexes the full-size images.
 * Makes a filter of the given kind with that image, shows the picture with it and lets Apply
 * commit it.
 */
abstract class ImageLayerClickListener implements View.OnClickListener {

	private final ImageRemake activity;
	private final int[] imageIds;
	private final ImageView image;
	private final int kind;

	ImageLayerClickListener(ImageRemake activity, int[] imageIds, ImageView image, int kind) {
		this.activity = activity;
		this.imageIds = imageIds;
		this.image = image;
		this.kind = kind;
	}

	@Override
	public void onClick(View view) {
		int item = image.getId();
		Filter filter = new Filter(kind, BitmapFactory.decodeResource(activity.getResources(),
				imageIds[item]));
		new FilterLoadCallback(activity).onFilterLoaded(filter);
		ImageRemake.selectedEffect = item;
		activity.applying = true;
	}
}
