package unnamed;

import android.view.View;
import android.widget.Button;

import com.evnonex.imageremaker.ImageRemake;

/**
 * A crop ratio button: button 0 ("custom") frees the crop box, the others fix it to the "X:Y"
 * ratio on their label.
 */
public class CropClickListener implements View.OnClickListener {

	private final ImageRemake activity;
	private final Button button;

	public CropClickListener(ImageRemake activity, Button button) {
		this.activity = activity;
		this.button = button;
	}

	@Override
	public void onClick(View v) {
		if (button.getId() == 0) {
			activity.cropImageView.setFixedAspectRatio(false);
			return;
		}
		String[] ratio = button.getText().toString().split(":");
		activity.cropImageView.setAspectRatio(Integer.parseInt(ratio[0]),
				Integer.parseInt(ratio[1]));
		activity.cropImageView.setFixedAspectRatio(true);
	}
}
