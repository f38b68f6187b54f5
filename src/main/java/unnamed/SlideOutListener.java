package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.evnonex.imageremaker.ImageRemake;

/**
 * When the tool bar has slid out, it is gone and the chosen gallery slides in.
 */
public class SlideOutListener extends AnimationEndListener {

	private final ImageRemake activity;
	private final View active;
	private final View deActive;

	public SlideOutListener(ImageRemake activity, View active, View deActive) {
		this.activity = activity;
		this.active = active;
		this.deActive = deActive;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		active.setVisibility(View.GONE);
		deActive.setVisibility(View.VISIBLE);
		deActive.startAnimation(activity.rightLeftAnim);
	}
}
