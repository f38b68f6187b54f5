package unnamed;

import android.graphics.Bitmap;

import com.evnonex.imageremaker.ImageRemake;

/**
 * Makes a loaded filter the editor's current one and shows the picture with it.
 */
public class FilterLoadCallback {

	private final ImageRemake activity;

	public FilterLoadCallback(ImageRemake activity) {
		this.activity = activity;
	}

	public void onFilterLoaded(Filter filter) {
		activity.setFilter(filter);
		Bitmap preview = activity.imageProcessor.applyEffect(activity.currentBitmap);
		activity.imageView.setImageBitmap(preview);
		ImageRemake.setPreviewBitmap(activity, preview);
		// the preview shown before is no longer on screen
		Bitmap old = FilterPreviewLoader.sharedBitmap;
		FilterPreviewLoader.sharedBitmap = preview;
		if (old != null && !old.isRecycled()) {
			old.recycle();
		}
	}
}
