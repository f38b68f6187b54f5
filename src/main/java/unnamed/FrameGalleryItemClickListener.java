package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.evnonex.gifweddingframes.second;

/**
 * Puts the frame chosen in the frame gallery over the picture and copies that frame's two
 * animated images into its gallery folder, where the GIF is made from them.
 */
public class FrameGalleryItemClickListener implements AdapterView.OnItemClickListener {

	private final second activity;

	public FrameGalleryItemClickListener(second activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		FrameLayout frameContainer = second.getFrameContainer(activity);
		// One frame at a time: the one shown before goes.
		frameContainer.removeView(second.getSecondaryView(activity));
		ImageView frameView = new ImageView(activity);
		frameView.setImageResource(second.getFrameDrawables(activity)[position]);
		frameView.setScaleType(ImageView.ScaleType.FIT_XY);
		frameContainer.addView(frameView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		second.setSecondaryView(activity, frameView);

		// The folder index names the folder that copyResourcesFor fills, so it is set first.
		second.setFolderIndex(activity, position);
		second.copyResourcesFor(activity, animatedImages(position));
	}

	/** The two animated images of the frame at this position. */
	int[] animatedImages(int position) {
		switch (position) {
		case 0:
			return second.getDecorSet1(activity);
		case 1:
			return second.getDecorSet2(activity);
		case 2:
			return second.getDecorSet3(activity);
		case 3:
			return second.getDecorSet4(activity);
		case 4:
			return second.getDecorSet5(activity);
		case 5:
			return second.getDecorSet6(activity);
		case 6:
			return second.getDecorSet7(activity);
		case 7:
			return second.getDecorSet8(activity);
		case 8:
			return second.getDecorSet9(activity);
		case 9:
			return second.getDecorSet10(activity);
		case 10:
			return second.getDecorSet11(activity);
		case 11:
			return second.getDecorSet12(activity);
		case 12:
			return second.getDecorSet13(activity);
		case 13:
			return second.getDecorSet14(activity);
		default:
			return second.getDecorSet15(activity);
		}
	}
}
