package unnamed;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import com.evnonex.imageremaker.ImageRemake;

/**
 * Decodes the image file in the background (EXIF turn, longer side at most picResolution) and
 * shows it in the editor. Type 1 is the first load, which also builds the tool bar; type 2 is the
 * reset reload.
 */
public class LoadFileTask extends AsyncTask<Void, Void, Bitmap> {

	protected final ImageRemake activity;
	private final String path;
	private final int type;

	public LoadFileTask(ImageRemake activity, String path, int type) {
		this.activity = activity;
		this.path = path;
		this.type = type;
	}

	@Override
	protected Bitmap doInBackground(Void... params) {
		float rotation = ImageRemake.getExifRotation(activity, path);
		ImageRemake.computeTargetSizeFor(activity, path, activity.picResolution);
		return ImageRemake.decodeBitmapWithRotation(activity, path, rotation);
	}

	@Override
	protected void onPostExecute(Bitmap bitmap) {
		if (bitmap == null) {
			Toast.makeText(activity, "Image format not supported.", Toast.LENGTH_SHORT).show();
			activity.finish();
			return;
		}
		activity.currentBitmap = bitmap;
		activity.imageView.setImageBitmap(bitmap);
		activity.imageProcessor.setBitmap(bitmap);
		if (type == 1) {
			ImageRemake.createToolButtonsFor(activity);
		}
		ImageRemake.runAnimateIn(activity);
	}
}
