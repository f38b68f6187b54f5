package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Grows the animated view from nothing to its full size, about the centre of the image view.
 */
public class ZoomInAnimation extends Animation {

	private final View image;
	private final View target;

	public ZoomInAnimation(View image, View target) {
		this.image = image;
		this.target = target;
		setDuration(400);
	}

	/** The scale at the given fraction of the animation. */
	protected float scaleAt(float interpolatedTime) {
		return interpolatedTime;
	}

	@Override
	protected void applyTransformation(float interpolatedTime, Transformation t) {
		float scale = scaleAt(interpolatedTime);
		t.getMatrix().setScale(scale, scale, image.getLeft() + image.getWidth() / 2f,
				target.getTop() + target.getHeight() / 2f);
	}
}
