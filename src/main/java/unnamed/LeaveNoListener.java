package unnamed;

import android.app.Dialog;
import android.view.View;

import com.evnonex.imageremaker.ImageRemake;

/**
 * "Keep Editing" in the leave dialog: closes it and stays in the editor.
 */
public class LeaveNoListener implements View.OnClickListener {

	private final Dialog dialog;

	public LeaveNoListener(ImageRemake activity, Dialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
