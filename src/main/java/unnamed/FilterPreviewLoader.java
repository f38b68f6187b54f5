package unnamed;

import android.graphics.Bitmap;

import com.evnonex.imageremaker.ImageRemake;

/**
 * Makes the filter of a chosen effect and hands it to the callback, which shows the preview.
 */
public class FilterPreviewLoader {

	/**
	 * The preview on show; FilterLoadCallback frees it once the next one replaces it, and the
	 * editor frees the last one when it closes.
	 */
	public static Bitmap sharedBitmap;

	public static void load(int effect, ImageRemake activity, FilterLoadCallback callback) {
		callback.onFilterLoaded(new Filter(effect));
	}
}
