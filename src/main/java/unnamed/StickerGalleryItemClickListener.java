package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.AdapterView;

import com.evnonex.gifweddingframes.SandboxView;
import com.evnonex.gifweddingframes.second;

/**
 * Puts the chosen sticker on the picture, in a SandboxView of its own, so that the user can move,
 * scale and turn it.
 */
public class StickerGalleryItemClickListener implements AdapterView.OnItemClickListener {

	private final second sec;

	public StickerGalleryItemClickListener(second sec) {
		this.sec = sec;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Bitmap sticker = BitmapFactory.decodeResource(sec.getResources(), second.getStickerDrawables(sec)[position]);
		// Added after the picture, so it lies on top of it and takes the touches.
		second.getImageContainer(sec).addView(new SandboxView(sec, sticker));
	}
}
