package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies a raw resource, byte for byte, into a file.
 */
public final class ResourceCopier {

	private ResourceCopier() {
	}

	/** A read or write failure leaves dest with whatever was written before it. */
	public static void copyRawResource(Context context, int resId, File dest) {
		try (InputStream in = context.getResources().openRawResource(resId);
				OutputStream out = new FileOutputStream(dest)) {
			byte[] buffer = new byte[4096];
			int length;
			while ((length = in.read(buffer)) != -1) {
				out.write(buffer, 0, length);
			}
		} catch (IOException e) {
		}
	}
}
