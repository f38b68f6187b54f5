// SKELETON: compile-only placeholder, to be replaced by the real class.
package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;
import com.evnonex.gifweddingframes.second;

public class SaveScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
	public SaveScanCompletedListener(second a) {
	}
	public void onScanCompleted(String p, Uri u) {
	}
}
