package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.widget.Toast;

import com.evnonex.gifweddingframes.GifPreview;
import com.evnonex.gifweddingframes.R;
import com.evnonex.gifweddingframes.second;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

/**
 * The Next button: captures the preview (picture, frame and stickers), saves it as a JPEG, makes
 * an animated GIF of it with the chosen frame's animated images and opens the GIF preview.
 */
public class NextButtonClickListener implements View.OnClickListener {

	private final second activity;

	public NextButtonClickListener(second activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// galleryDir is set once a frame has been chosen.
		File galleryDir = second.getGalleryDir(activity);
		if (galleryDir == null) {
			Toast.makeText(activity.getApplicationContext(), "Please choose a frame first", Toast.LENGTH_SHORT).show();
			return;
		}
		// onStop deletes the folder; the frame still shown gets its animated images copied again.
		if (!galleryDir.isDirectory()) {
			second.copyResourcesFor(activity,
					new FrameGalleryItemClickListener(activity).animatedImages(second.getFolderIndex(activity)));
		}

		int size = second.getFrameSize(activity);
		View preview = activity.findViewById(R.id.finalpreview_container);
		Bitmap capture = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
		preview.draw(new Canvas(capture));

		String exportName = "WeddingFrame_" + System.currentTimeMillis();
		second.setExportName(activity, exportName);
		activity.saveBitmap(exportName, 100, capture);
		// Set after saving, since saveBitmap releases the cached capture; returning from the
		// preview releases it.
		second.setCachedBitmap(activity, capture);

		// The copies of the frame's animated images are the only files in the gallery folder; the
		// GIF's frames go into a folder of their own beside them.
		File[] animatedImages = galleryDir.listFiles(File::isFile);
		Arrays.sort(animatedImages);
		File framesDir = new File(galleryDir, "frames");
		framesDir.mkdirs();
		try {
			// Frame k (0, 1, ...) is the capture with animated image k over it. ffmpeg's image
			// sequence has to start at a number from 0 to 4.
			for (int k = 0; k < animatedImages.length; k++) {
				Bitmap frame = capture.copy(Bitmap.Config.ARGB_8888, true);
				Bitmap animated = BitmapFactory.decodeFile(animatedImages[k].getPath());
				new Canvas(frame).drawBitmap(animated, null, new Rect(0, 0, size, size), null);
				writePng(frame, new File(framesDir, k + ".png"));
			}
			// The command lays its watermark over every frame, so it gets a clear one.
			File watermark = new File(framesDir, "watermark.png");
			writePng(Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888), watermark);

			String gifPath = second.getSaveDirectory(activity) + exportName + ".gif";
			second.getFfmpeg(activity).overlayWatermark(activity, size, size, watermark.getPath(),
					new File(framesDir, "%d.png").getPath(), gifPath);

			Intent intent = new Intent(activity, GifPreview.class);
			intent.putExtra("gifFile", gifPath);
			activity.startActivityForResult(intent, 30);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private static void writePng(Bitmap bitmap, File file) throws IOException {
		FileOutputStream out = new FileOutputStream(file);
		bitmap.compress(CompressFormat.PNG, 100, out);
		out.close();
	}
}
