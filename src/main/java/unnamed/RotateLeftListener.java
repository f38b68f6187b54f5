package unnamed;

import android.graphics.Bitmap;

import com.evnonex.imageremaker.ImageRemake;

/**
 * Turns the working copy a quarter turn anticlockwise.
 */
public class RotateLeftListener extends OrientationListener {

	public RotateLeftListener(ImageRemake activity) {
		super(activity);
	}

	@Override
	protected Bitmap change(Bitmap bitmap) {
		return activity.rotateBitmap(bitmap, -90);
	}
}
