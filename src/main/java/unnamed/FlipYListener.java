/*
 * Supplies OrientationListener's change step with a vertical mirror by passing mode 1 to
 * ImageRemake.flipBitmap, where FlipXListener passes 2.
 */
package unnamed;

import android.graphics.Bitmap;

import com.evnonex.imageremaker.ImageRemake;

/**
 * Mirrors the working copy upside down.
 */
public class FlipYListener extends OrientationListener {

	public FlipYListener(ImageRemake activity) {
		super(activity);
	}

	@Override
	protected Bitmap change(Bitmap bitmap) {
		return activity.flipBitmap(bitmap, 1);
	}
}
