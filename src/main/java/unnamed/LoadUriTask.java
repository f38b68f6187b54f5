package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import com.evnonex.imageremaker.ImageRemake;

/**
 * Loads an image that has no file path, straight from its content URI, scaled to fit
 * picResolution; it is then shown as LoadFileTask shows a file.
 */
public class LoadUriTask extends LoadFileTask {

	private final Uri uri;

	public LoadUriTask(ImageRemake activity, Uri uri, int type) {
		super(activity, null, type);
		this.uri = uri;
	}

	@Override
	protected Bitmap doInBackground(Void... params) {
		Bitmap bitmap = ImageRemake.decodeUriBitmap(activity, uri);
		if (bitmap == null) {
			return null;
		}
		return ImageRemake.scaleBitmapToFitFor(activity, bitmap, activity.picResolution);
	}
}
