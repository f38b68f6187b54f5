package unnamed;

import android.app.Dialog;
import android.view.View;

import com.evnonex.gifweddingframes.FirstActivity;

/**
 * "No" in the exit dialog: closes the dialog and leaves the app.
 */
public class ExitNoClickListener implements View.OnClickListener {

	private final FirstActivity activity;
	private final Dialog dialog;

	public ExitNoClickListener(FirstActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		activity.finish();
	}
}
