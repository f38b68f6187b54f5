package unnamed;

import android.app.Dialog;
import android.view.View;

import com.evnonex.imageremaker.ImageRemake;

/**
 * "Leave Editor" in the leave dialog: closes it and zooms the image out, which finishes the
 * editor.
 */
public class LeaveYesListener implements View.OnClickListener {

	private final ImageRemake activity;
	private final Dialog dialog;

	public LeaveYesListener(ImageRemake activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		ImageRemake.runAnimateOut(activity);
	}
}
