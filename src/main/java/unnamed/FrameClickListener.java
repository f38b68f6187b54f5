package unnamed;

import android.widget.ImageView;

import com.evnonex.imageremaker.ImageRemake;

/**
 * An item of the frame gallery: draws its frame over the picture, stretched to it.
 */
public class FrameClickListener extends ImageLayerClickListener {

	public FrameClickListener(ImageRemake activity, int[] imageIds, ImageView image) {
		super(activity, imageIds, image, Filter.FRAME);
	}
}
