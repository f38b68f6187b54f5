package unnamed;

import android.graphics.Bitmap;

import com.evnonex.imageremaker.ImageRemake;

/**
 * Mirrors the working copy left to right.
 */
public class FlipXListener extends OrientationListener {

	public FlipXListener(ImageRemake activity) {
		super(activity);
	}

	@Override
	protected Bitmap change(Bitmap bitmap) {
		return activity.flipBitmap(bitmap, 2);
	}
}
