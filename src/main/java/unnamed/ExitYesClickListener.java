package unnamed;

import android.view.View;

import com.evnonex.gifweddingframes.FirstActivity;

/**
 * "Yes" to "Would you like to try more?" in the exit dialog: opens the publisher's store page.
 */
public class ExitYesClickListener implements View.OnClickListener {

	private final FirstActivity activity;

	public ExitYesClickListener(FirstActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		FirstActivity.openLink(activity, "market://search?q=pub:EXAMPLE STUDIO");
	}
}
