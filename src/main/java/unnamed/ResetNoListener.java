package unnamed;

import android.app.Dialog;
import android.view.View;

import com.evnonex.imageremaker.ImageRemake;

/**
 * "Continue" in the reset dialog: closes it and keeps the edited picture.
 */
public class ResetNoListener implements View.OnClickListener {

	private final Dialog dialog;

	public ResetNoListener(ImageRemake activity, Dialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
