package unnamed;

import android.graphics.Bitmap;

import com.evnonex.imageremaker.ImageRemake;

/**
 * Takes the border colour chosen in BorderTask: stores it and redraws the border preview.
 */
public class BorderTaskCallback {

	private final ImageRemake activity;

	public BorderTaskCallback(ImageRemake activity) {
		this.activity = activity;
	}

	public void onColorChosen(int color) {
		activity.borderColor = color;
		Bitmap old = activity.borderPreview;
		activity.borderPreview = activity.addBorder(activity.currentBitmap, activity.seekValue,
				color);
		activity.imageView.setImageBitmap(activity.borderPreview);
		if (old != null && !old.isRecycled()) {
			old.recycle();
		}
	}
}
