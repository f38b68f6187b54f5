package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.evnonex.imageremaker.ImageRemake;

/**
 * When the bar animation ends, one of the Done and Apply bars gives way to the other and the
 * title names the open tool, or the editor again for status 9.
 */
public class ViewTransitionListener extends AnimationEndListener {

	private final ImageRemake activity;
	private final View deActive;
	private final View active;
	private final int status;

	public ViewTransitionListener(ImageRemake activity, View deActive, View active, int status) {
		this.activity = activity;
		this.deActive = deActive;
		this.active = active;
		this.status = status;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		deActive.setVisibility(View.GONE);
		active.setVisibility(View.VISIBLE);
		switch (status) {
		case 1:
			activity.editorTitle.setText("EFFECT");
			break;
		case 2:
			activity.editorTitle.setText("CROP");
			break;
		case 3:
			activity.editorTitle.setText("VINTAGE");
			break;
		case 4:
			activity.editorTitle.setText("FRAME");
			break;
		case 5:
			activity.editorTitle.setText("OVERLAY");
			break;
		case 7:
			activity.editorTitle.setText("BORDER");
			break;
		case 8:
			activity.editorTitle.setText("ORIENTATION");
			break;
		case 9:
			activity.editorTitle.setText("EDITOR");
			break;
		default:
			break;
		}
	}
}
