package unnamed;

import com.evnonex.gifweddingframes.GifPreview;
import com.google.android.gms.ads.AdListener;

/**
 * Listens to the preview screen's interstitial: once one is closed, the next one is requested.
 */
public class PreviewAdListener extends AdListener {

	private final GifPreview activity;

	public PreviewAdListener(GifPreview activity) {
		this.activity = activity;
	}

	@Override
	public void onAdClosed() {
		GifPreview.requestAd(activity);
	}
}
