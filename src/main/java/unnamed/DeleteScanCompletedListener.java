package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import com.evnonex.gifweddingframes.second;

/**
 * Logs the path once the media scanner has scanned a deleted file.
 */
public class DeleteScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {

	public DeleteScanCompletedListener(second sec) {
	}

	@Override
	public void onScanCompleted(String path, Uri uri) {
		Log.i("DeleteScan", "Scanned " + path);
	}
}
