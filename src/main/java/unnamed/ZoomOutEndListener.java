package unnamed;

import android.view.animation.Animation;

import com.evnonex.imageremaker.ImageRemake;

/**
 * Once the image has zoomed out, the editor closes.
 */
public class ZoomOutEndListener extends AnimationEndListener {

	private final ImageRemake activity;

	public ZoomOutEndListener(ImageRemake activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		activity.finish();
	}
}
