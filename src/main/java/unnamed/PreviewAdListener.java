// SKELETON: compile-only placeholder, to be replaced by the real class.
package unnamed;

import com.evnonex.gifweddingframes.GifPreview;
import com.google.android.gms.ads.AdListener;

public class PreviewAdListener extends AdListener {
	public PreviewAdListener(GifPreview p) {
	}
}
