package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import com.evnonex.gifweddingframes.second;

/**
 * Logs the path once the media scanner has scanned a saved file.
 */
public class SaveScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {

	public SaveScanCompletedListener(second sec) {
	}

	@Override
	public void onScanCompleted(String path, Uri uri) {
		Log.i("SaveScan", "Scanned " + path);
	}
}
