/*
 * Each execute call builds a new dialog with one horizontal row of the six fixed swatches. A click
 * on a swatch passes that swatch's colour to the callback and then dismisses the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;

import com.evnonex.imageremaker.ImageRemake;

/**
 * Lets the user pick the border colour from a dialog of colour swatches, the current colour
 * outlined. The chosen colour goes to the callback and the dialog closes.
 */
public class BorderTask {

	private static final int[] COLORS = { Color.WHITE, Color.BLACK, Color.RED, Color.GREEN,
			Color.BLUE, Color.YELLOW };

	private final ImageRemake activity;
	private final int color;
	private final BorderTaskCallback callback;

	public BorderTask(ImageRemake activity, int color, BorderTaskCallback callback) {
		this.activity = activity;
		this.color = color;
		this.callback = callback;
	}

	public void execute() {
		final Dialog dialog = new Dialog(activity);
		float density = activity.getResources().getDisplayMetrics().density;
		// Sizes are given in dp, scaled to pixels and truncated: at density 2 a swatch is 80 px
		// square, and the margin, padding and outline are each 8 px.
		int size = (int) (40 * density);
		int margin = (int) (4 * density);
		LinearLayout row = new LinearLayout(activity);
		row.setPadding(margin, margin, margin, margin);
		for (final int swatchColor : COLORS) {
			View swatch = new View(activity);
			GradientDrawable shape = new GradientDrawable();
			shape.setColor(swatchColor);
			// This is an exact int comparison, so a colour that is not in COLORS, or one that
			// differs only in alpha, outlines no swatch.
			if (swatchColor == color) {
				shape.setStroke(margin, Color.GRAY);
			}
			swatch.setBackgroundDrawable(shape);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
			params.setMargins(margin, margin, margin, margin);
			row.addView(swatch, params);
			swatch.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					callback.onColorChosen(swatchColor);
					dialog.dismiss();
				}
			});
		}
		dialog.setContentView(row);
		dialog.show();
	}
}
