package unnamed;

import android.graphics.Bitmap;

import com.evnonex.imageremaker.ImageRemake;

/**
 * Turns the working copy a quarter turn clockwise.
 */
public class RotateRightListener extends OrientationListener {

	public RotateRightListener(ImageRemake activity) {
		super(activity);
	}

	@Override
	protected Bitmap change(Bitmap bitmap) {
		return activity.rotateBitmap(bitmap, 90);
	}
}
