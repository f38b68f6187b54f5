package unnamed;

import android.view.View;
import android.widget.Gallery;

import com.evnonex.gifweddingframes.second;

/**
 * The Frame button: shows or hides the frame gallery and hides the sticker gallery.
 */
public class FrameButtonClickListener implements View.OnClickListener {

	private final second sec;

	public FrameButtonClickListener(second sec) {
		this.sec = sec;
	}

	@Override
	public void onClick(View v) {
		toggle(second.getFrameGallery(sec), second.getStickerGallery(sec));
	}

	/** Shows the gallery if it was hidden, else hides it; the other one is hidden. */
	static void toggle(Gallery gallery, Gallery other) {
		other.setVisibility(View.GONE);
		gallery.setVisibility(gallery.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
	}
}
