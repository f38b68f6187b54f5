package unnamed;

import android.view.View;
import android.widget.ImageButton;

import com.evnonex.imageremaker.ImageRemake;

/**
 * A border tool button: its id selects the tool (0 the colour picker, 1 the width bar).
 */
public class BorderClickListener implements View.OnClickListener {

	private final ImageRemake activity;
	private final ImageButton button;

	public BorderClickListener(ImageRemake activity, ImageButton button) {
		this.activity = activity;
		this.button = button;
	}

	@Override
	public void onClick(View v) {
		ImageRemake.selectTool(activity, button.getId());
	}
}
