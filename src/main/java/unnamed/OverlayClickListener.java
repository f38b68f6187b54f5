package unnamed;

import android.widget.ImageView;

import com.evnonex.imageremaker.ImageRemake;

/**
 * An item of the overlay gallery: blends its image over the picture, stretched to it.
 */
public class OverlayClickListener extends ImageLayerClickListener {

	public OverlayClickListener(ImageRemake activity, int[] imageIds, ImageView image) {
		super(activity, imageIds, image, Filter.BLEND);
	}
}
