// SKELETON: compile-only placeholder, to be replaced by the real class.
package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;
import com.evnonex.imageremaker.ImageRemake;

public class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
	public ScanCompletedListener(ImageRemake a) {
	}
	public void onScanCompleted(String p, Uri u) {
	}
}
