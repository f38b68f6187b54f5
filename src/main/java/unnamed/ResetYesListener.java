package unnamed;

import android.app.Dialog;
import android.view.View;

import com.evnonex.imageremaker.ImageRemake;

/**
 * "Reset" in the reset dialog: closes it and loads the original picture again (load type 2).
 */
public class ResetYesListener implements View.OnClickListener {

	private final ImageRemake activity;
	private final Dialog dialog;

	public ResetYesListener(ImageRemake activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		activity.loadImage(activity.imageUri, 2);
	}
}
