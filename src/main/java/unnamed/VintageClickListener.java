package unnamed;

import android.widget.ImageView;

import com.evnonex.imageremaker.ImageRemake;

/**
 * An item of the vintage gallery: maps the picture's colours through its lookup table (8x8
 * tiles of 64x64).
 */
public class VintageClickListener extends ImageLayerClickListener {

	public VintageClickListener(ImageRemake activity, int[] imageIds, ImageView image) {
		super(activity, imageIds, image, Filter.LOOKUP);
	}
}
