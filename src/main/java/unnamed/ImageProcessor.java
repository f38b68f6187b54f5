// SKELETON: compile-only placeholder, to be replaced by the real class.
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

public class ImageProcessor {
	public ImageProcessor(Context c) {
	}
	public void setFilter(Filter f) {
	}
	public void setBitmap(Bitmap b) {
	}
	public void refresh() {
	}
	public Bitmap applyEffect(Bitmap b) {
		return null;
	}
	public Bitmap render() {
		return null;
	}
}
