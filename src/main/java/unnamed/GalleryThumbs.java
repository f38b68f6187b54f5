package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Gallery;
import android.widget.ImageView;

/**
 * Makes the thumbnail views of the frame and sticker galleries.
 */
final class GalleryThumbs {

	/** Thumbnails are 80dp square, like the sticker item layout. */
	private static final int SIZE_DP = 80;

	private GalleryThumbs() {
	}

	static View getView(Context context, int drawableId, View convertView) {
		ImageView imageView = (ImageView) convertView;
		if (imageView == null) {
			imageView = new ImageView(context);
			int size = (int) (SIZE_DP * context.getResources().getDisplayMetrics().density);
			imageView.setLayoutParams(new Gallery.LayoutParams(size, size));
			imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		}
		imageView.setImageResource(drawableId);
		return imageView;
	}
}
