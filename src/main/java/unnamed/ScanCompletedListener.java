package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import com.evnonex.imageremaker.ImageRemake;

/**
 * Logs the path of the saved picture once the media scanner has added it.
 */
public class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {

	public ScanCompletedListener(ImageRemake activity) {
	}

	@Override
	public void onScanCompleted(String path, Uri uri) {
		Log.i("ImageRemake", "Scanned " + path);
	}
}
