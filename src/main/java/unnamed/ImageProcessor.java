package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Applies the editor's current filter on the CPU: to any bitmap (the previews) or to the picture
 * set here (what Apply commits). Every result is a new bitmap.
 */
public class ImageProcessor {

	private Filter filter;
	private Bitmap bitmap;

	public ImageProcessor(Context context) {
	}

	public void setFilter(Filter filter) {
		this.filter = filter;
	}

	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	/**
	 * Called on every step of the intensity bar. Results are computed when asked for, with the
	 * filter's intensity at that time, so nothing kept here goes stale.
	 */
	public void refresh() {
	}

	public Bitmap applyEffect(Bitmap source) {
		return filter.apply(source);
	}

	public Bitmap render() {
		return applyEffect(bitmap);
	}
}
