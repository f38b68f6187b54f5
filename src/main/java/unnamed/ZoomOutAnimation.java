package unnamed;

import android.view.View;

/**
 * Shrinks the animated view to nothing about the centre of the image view, and keeps it hidden.
 */
public class ZoomOutAnimation extends ZoomInAnimation {

	public ZoomOutAnimation(View image, View target) {
		super(image, target);
		setFillAfter(true);
	}

	@Override
	protected float scaleAt(float interpolatedTime) {
		return 1 - interpolatedTime;
	}
}
