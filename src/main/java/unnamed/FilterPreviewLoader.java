// SKELETON: compile-only placeholder, to be replaced by the real class.
package unnamed;

import android.graphics.Bitmap;
import com.evnonex.imageremaker.ImageRemake;

public class FilterPreviewLoader {
	public static Bitmap sharedBitmap;
	public static void load(int e, ImageRemake a, FilterLoadCallback c) {
	}
}
