package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.evnonex.imageremaker.ImageRemake;

/**
 * An orientation button: replaces the working copy (orientationBitmap) by its turned or mirrored
 * version and shows it. Apply keeps the copy, Back drops it.
 */
abstract class OrientationListener implements View.OnClickListener {

	protected final ImageRemake activity;

	OrientationListener(ImageRemake activity) {
		this.activity = activity;
	}

	/** The changed picture, made from the working copy. */
	protected abstract Bitmap change(Bitmap bitmap);

	@Override
	public void onClick(View v) {
		Bitmap old = activity.orientationBitmap;
		activity.orientationBitmap = change(old);
		activity.imageView.setImageBitmap(activity.orientationBitmap);
		if (old != activity.orientationBitmap && !old.isRecycled()) {
			old.recycle();
		}
	}
}
