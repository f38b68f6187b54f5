package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.evnonex.imageremaker.ImageRemake;

/**
 * A thumbnail of the effect gallery: its view id is the effect. Shows the picture with that
 * effect at full intensity, with the intensity bar, and lets Apply commit it.
 */
public class EffectClickListener implements View.OnClickListener {

	private final ImageRemake activity;
	private final ImageView image;

	public EffectClickListener(ImageRemake activity, ImageView image) {
		this.activity = activity;
		this.image = image;
	}

	@Override
	public void onClick(View view) {
		int effect = image.getId();
		ImageRemake.selectedEffect = effect;
		activity.loadFilterPreview(effect);
		activity.applying = true;
		activity.seekBarLayout.setVisibility(View.VISIBLE);
		activity.seekBar.setProgress(100);
	}
}
