package unnamed;

import android.view.View;

import com.evnonex.gifweddingframes.second;

/**
 * The Sticker button: shows or hides the sticker gallery and hides the frame gallery.
 */
public class StickerButtonClickListener implements View.OnClickListener {

	private final second sec;

	public StickerButtonClickListener(second sec) {
		this.sec = sec;
	}

	@Override
	public void onClick(View v) {
		FrameButtonClickListener.toggle(second.getStickerGallery(sec), second.getFrameGallery(sec));
	}
}
