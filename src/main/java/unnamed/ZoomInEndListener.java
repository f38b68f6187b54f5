package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.evnonex.imageremaker.ImageRemake;

/**
 * Once the image has zoomed in, the tool area slides into view.
 */
public class ZoomInEndListener extends AnimationEndListener {

	private final ImageRemake activity;

	public ZoomInEndListener(ImageRemake activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		activity.galleryLayout.setVisibility(View.VISIBLE);
		activity.galleryLayout.startAnimation(activity.showDownAnim);
	}
}
