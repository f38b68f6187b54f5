/*
 * Loads the image at FirstActivity.selectedFilePath, applies its EXIF rotation, fits it within 500
 * pixels and shows it in a SandboxView inside a square preview whose side depends on the screen
 * height. The frame and sticker galleries, their buttons and the next button are handled by
 * listener objects. Those listeners reach this activity's private fields only through the static
 * get/set accessors that take the activity as their first argument. A pair of decoration resources
 * can be copied into a hidden gif<folderIndex> folder on external storage, which onStop deletes
 * again while notifying the media scanner. saveBitmap writes the finished picture as a JPEG to a
 * public folder and scans it. onCreate has to run before any accessor is used, because it creates
 * the views, the ffmpeg helper and the sticker list that the accessors return.
 */
package com.evnonex.gifweddingframes;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.MarginLayoutParams;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Gallery;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.example.androidffmpeg.FfmpegAndroid;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import unnamed.DeleteScanCompletedListener;
import unnamed.FrameButtonClickListener;
import unnamed.FrameGalleryAdapter;
import unnamed.FrameGalleryItemClickListener;
import unnamed.NextButtonClickListener;
import unnamed.SaveScanCompletedListener;
import unnamed.StickerButtonClickListener;
import unnamed.StickerGalleryAdapter;
import unnamed.StickerGalleryItemClickListener;
import unnamed.StickerItem;
import unnamed.StickerListAdapter;

public class second extends Activity {
	/**
	 * Static, so one value is shared by every instance; onCreate sets it to the rotated, scaled
	 * picture that is shown in the SandboxView.
	 */
	public static Bitmap sourceImage = null;
	private Context hostContext;
	private FfmpegAndroid ffmpeg;
	/**
	 * decodeScaledBitmap stores its latest result here; its local variable of the same name hides
	 * this field, which is why it writes second.scaledBitmap explicitly.
	 */
	static Bitmap scaledBitmap = null;
	/**
	 * Chunk size in bytes that copyStream reads and writes per pass.
	 */
	private int bufferSize = 2048;

	private String exportName = null;
	public static float rotationAngle;
	private String savedPath;
	private String saveDirectory;
	private String selectedPath;
	/**
	 * Written by computeTargetSize and read by decodeScaledBitmap, so computeTargetSize must run
	 * first for each image.
	 */
	private int targetWidth;
	private int targetHeight;
	private int screenWidth;
	/**
	 * Side in pixels of the square preview, chosen in onCreate as 320, 480, 700 or 1000; every
	 * screen height maps to one of these.
	 */
	private int frameSize;
	private int screenHeight;
	/**
	 * Set through setFolderIndex; it picks the folder name gif<folderIndex> used by
	 * copyResourcesToGalleryDir.
	 */
	private int folderIndex;
	public static int frameIndex = 0;
	float usableWidth = 0;
	float initialAngle = 45.0f;
	private View currentView;
	private View sandboxView;
	private View secondaryView;
	private View tertiaryView;
	private Drawable background;

	/**
	 * Stays null until copyResourcesToGalleryDir runs; onStop catches the NullPointerException
	 * this causes.
	 */
	private File galleryDir = null;
	private String fileName = null;
	/**
	 * Kept as a field because copyStream deletes whatever file this points to when a read or write
	 * fails.
	 */
	private File targetFile = null;
	private int sdkVersion;
	private FrameLayout previewContainer;
	public static Bitmap cachedBitmap = null;
	private File savedFile;
	private Button frameButton;
	private Gallery frameGallery;
	private Gallery stickerGallery;
	private FrameLayout imageContainer;
	private FrameLayout frameContainer;
	private List<StickerItem> stickerItems;
	private RelativeLayout rootLayout;
	private Button stickerButton;
	private Button nextButton;
	/**
	 * getCachedBitmap and setCachedBitmap read and write this field, not the static cachedBitmap;
	 * releaseCachedBitmap clears it.
	 */
	private Bitmap capturedBitmap;
	private InterstitialAd interstitialAd;

	/**
	 * Fifteen frame resources; getFrameDrawables hands out this array itself, so any change made
	 * through it is seen here.
	 */
	private Integer[] frameDrawables = { R.drawable.flower_red, R.drawable.frame33, R.drawable.frame34, R.drawable.frame35, R.drawable.frame36,
			R.drawable.frame37, R.drawable.frame38, R.drawable.frame39, R.drawable.frame40,
			R.drawable.frame_20, R.drawable.frame_21, R.drawable.frame_22, R.drawable.frame_23,
			R.drawable.frame_24, R.drawable.frame_25, };

	private int[] frameThumbs = { R.drawable.animated_frame_01,

	R.drawable.animated_frame_02, R.drawable.animated_frame_03, R.drawable.animated_frame_04,
			R.drawable.animated_frame_05, R.drawable.animated_frame_06, R.drawable.animated_frame_07,
			R.drawable.animated_frame_08, R.drawable.animated_frame_09, R.drawable.animated_frame_10,
			R.drawable.animated_frame_11, R.drawable.animated_frame_12, R.drawable.animated_frame_13,
			R.drawable.animated_frame_14, R.drawable.animated_frame_15, };

	/**
	 * Nine sticker resources; onCreate wraps each one in a StickerItem for the sticker gallery.
	 */
	private Integer[] stickerDrawables = {

	R.drawable.thumb18, R.drawable.thumb19, R.drawable.thumb20, R.drawable.thumb21, R.drawable.thumb22, R.drawable.thumb23,
			R.drawable.thumb24, R.drawable.sticker_010, R.drawable.sticker_012

	};

	/**
	 * Each decoration set holds two resources; a listener passes one set to copyResourcesFor to
	 * copy it into the gallery folder.
	 */
	private int[] decorSet1 = { R.drawable.sticker01, R.drawable.sticker02 };
	private int[] decorSet2 = { R.drawable.sticker03, R.drawable.sticker04 };
	private int[] decorSet3 = { R.drawable.sticker05, R.drawable.sticker06 };
	private int[] decorSet4 = { R.drawable.sticker07, R.drawable.sticker08 };
	private int[] decorSet5 = { R.drawable.sticker09, R.drawable.sticker10 };
	private int[] decorSet6 = { R.drawable.sticker11, R.drawable.sticker12 };
	private int[] decorSet7 = { R.drawable.sticker13, R.drawable.sticker14 };
	private int[] decorSet8 = { R.drawable.sticker15, R.drawable.sticker16 };
	private int[] decorSet9 = { R.drawable.sticker17, R.drawable.sticker18 };
	private int[] decorSet10 = { R.drawable.sticker19, R.drawable.sticker20 };
	private int[] decorSet11 = { R.drawable.sticker21, R.drawable.sticker22 };
	private int[] decorSet12 = { R.drawable.sticker23, R.drawable.sticker24 };
	private int[] decorSet13 = { R.drawable.sticker25, R.drawable.sticker26 };
	private int[] decorSet14 = { R.drawable.sticker27, R.drawable.sticker28 };
	private int[] decorSet15 = { R.drawable.sticker29, R.drawable.sticker30 };

	/**
	 * Accessors like this let listener classes in another package read and replace private state;
	 * they return the stored object, so views and arrays are shared, not copied.
	 */
	public static View getCurrentView(second activity) {
		return activity.currentView;
	}

	public static void setCurrentView(second activity, View view) {
		activity.currentView = view;
	}

	public static Bitmap getCachedBitmap(second activity) {
		return activity.capturedBitmap;
	}

	public static void setCachedBitmap(second activity, Bitmap bitmap) {
		activity.capturedBitmap = bitmap;
	}

	public static Gallery getStickerGallery(second activity) {

		return activity.stickerGallery;
	}

	public static Gallery getFrameGallery(second activity) {

		return activity.frameGallery;
	}

	public static String getSelectedPath(second activity) {
		return activity.selectedPath;

	}

	public static void setSelectedPath(second activity, String path) {
		activity.selectedPath = path;

	}

	public static FrameLayout getFrameContainer(second activity) {

		return activity.frameContainer;
	}

	public static FrameLayout getImageContainer(second activity) {

		return activity.imageContainer;
	}

	public static RelativeLayout getRootLayout(second activity) {

		return activity.rootLayout;
	}

	public static String getSaveDirectory(second activity) {

		return activity.saveDirectory;
	}

	public static void setTertiaryView(second activity, View tertiaryView) {
		activity.tertiaryView = tertiaryView;

	}

	public static void setSecondaryView(second activity, View frameImageView) {
		activity.secondaryView = frameImageView;

	}

	public static View getSandboxView(second activity) {

		return activity.sandboxView;
	}

	public static View getSecondaryView(second activity) {

		return activity.secondaryView;
	}

	public static View getTertiaryView(second activity) {

		return activity.tertiaryView;
	}

	public static void setBackground(second activity, Drawable background) {
		activity.background = background;
	}

	public static Drawable getBackground(second activity) {

		return activity.background;
	}

	public static Integer[] getFrameDrawables(second activity) {

		return activity.frameDrawables;
	}

	public static int[] getFrameThumbs(second activity) {

		return activity.frameThumbs;
	}

	public static Context getHostContext(second activity) {

		return activity.hostContext;
	}

	public static Integer[] getStickerDrawables(second activity) {

		return activity.stickerDrawables;
	}

	public static FfmpegAndroid getFfmpeg(second activity) {

		return activity.ffmpeg;
	}

	public static int[] getDecorSet1(second activity) {

		return activity.decorSet1;
	}

	public static int[] getDecorSet2(second activity) {

		return activity.decorSet2;
	}

	public static int[] getDecorSet3(second activity) {

		return activity.decorSet3;
	}

	public static int[] getDecorSet4(second activity) {

		return activity.decorSet4;
	}

	public static int[] getDecorSet5(second activity) {

		return activity.decorSet5;
	}

	public static int[] getDecorSet6(second activity) {

		return activity.decorSet6;
	}

	public static int[] getDecorSet7(second activity) {

		return activity.decorSet7;
	}

	public static int[] getDecorSet8(second activity) {

		return activity.decorSet8;
	}

	public static int[] getDecorSet9(second activity) {

		return activity.decorSet9;
	}

	public static int[] getDecorSet10(second activity) {

		return activity.decorSet10;
	}

	public static int[] getDecorSet11(second activity) {

		return activity.decorSet11;
	}

	public static int[] getDecorSet12(second activity) {

		return activity.decorSet12;
	}

	public static int[] getDecorSet13(second activity) {

		return activity.decorSet13;
	}

	public static int[] getDecorSet14(second activity) {

		return activity.decorSet14;
	}

	public static int[] getDecorSet15(second activity) {

		return activity.decorSet15;
	}

	public static File getGalleryDir(second activity) {
		return activity.galleryDir;
	}

	public static void setExportName(second activity, String name) {
		activity.exportName = name;

	}

	public static String getExportName(second activity) {
		return activity.exportName;
	}

	public static void setFolderIndex(second activity, int index) {
		activity.folderIndex = index;

	}

	public static int getFolderIndex(second activity) {
		return activity.folderIndex;
	}

	public static int getFrameSize(second activity) {

		return activity.frameSize;
	}

	public static Bitmap previewBitmap;

	/**
	 * Sets up the screen in order: ffmpeg, layout, preview size, galleries, sticker list, the
	 * decoded image and then the listeners. The listeners are attached only after the image has
	 * loaded.
	 */
	@SuppressLint("NewApi")
	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hostContext = this;
		// Kept so deleteRecursively can choose how to tell the media scanner that files were
		// removed.
		sdkVersion = Build.VERSION.SDK_INT;
		ffmpeg = new FfmpegAndroid();
		ffmpeg.prepareBinary(hostContext);
		setContentView(R.layout.preview_my_editor);
		Display display = getWindowManager().getDefaultDisplay();
		screenWidth = display.getWidth();
		screenHeight = display.getHeight();
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);

		rootLayout = (RelativeLayout) findViewById(R.id.root_layout);

		previewContainer = (FrameLayout) findViewById(R.id.finalpreview_container);
		ViewGroup.LayoutParams previewParams = previewContainer.getLayoutParams();
		// The four checks run one after another, so a later match overrides an earlier one: a
		// height of 1000 first gets 700 and then 1000. Other examples: 800 gives 700, 720 gives
		// 480 and 400 gives 320.
		if (screenHeight > 720 && screenHeight <= 1000) {
			previewParams.height = 700;
			previewParams.width = 700;
			frameSize = 700;
		}
		if (screenHeight >= 1000) {
			previewParams.height = 1000;
			previewParams.width = 1000;
			frameSize = 1000;
		}
		if (screenHeight < 480) {
			previewParams.height = 320;
			previewParams.width = 320;
			frameSize = 320;
		}
		if (screenHeight >= 480 && screenHeight <= 720) {
			previewParams.height = 480;
			previewParams.width = 480;
			frameSize = 480;
		}
		previewContainer.setLayoutParams(previewParams);
		frameContainer = (FrameLayout) findViewById(R.id.frame_container);
		imageContainer = (FrameLayout) findViewById(R.id.image_container);

		frameGallery = (Gallery) findViewById(R.id.frame_gallery);
		stickerGallery = (Gallery) findViewById(R.id.sticker_gallery);
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		MarginLayoutParams stickerParams = (MarginLayoutParams) stickerGallery.getLayoutParams();
		// A negative left margin of half the screen width moves the gallery left; on a
		// 1080-pixel-wide screen the margin becomes -540.
		int stickerMargin = -(metrics.widthPixels / 2);
		stickerParams.setMargins(stickerMargin, stickerParams.topMargin, stickerParams.rightMargin, stickerParams.bottomMargin);
		MarginLayoutParams frameParams = (MarginLayoutParams) frameGallery.getLayoutParams();
		int frameMargin = -(metrics.widthPixels / 2);
		frameParams.setMargins(frameMargin, frameParams.topMargin, frameParams.rightMargin, frameParams.bottomMargin);
		frameButton = (Button) findViewById(R.id.frame_button);
		stickerButton = (Button) findViewById(R.id.sticker_button);
		nextButton = (Button) findViewById(R.id.done_button);

		// Both galleries start out hidden, and nothing in this class shows them again.
		frameGallery.setVisibility(View.GONE);
		stickerGallery.setVisibility(View.GONE);

		// Screen width minus 20 pixels; a 1080-pixel-wide screen gives 1060.
		usableWidth = screenWidth - 20;
		stickerItems = new ArrayList<StickerItem>();
		for (int i = 0; i < stickerDrawables.length; i++) {
			try {
				StickerItem sticker = new StickerItem(stickerDrawables[i]);
				stickerItems.add(sticker);

			} catch (ArrayIndexOutOfBoundsException e) {
				e.printStackTrace();
			}
		}

		// The StickerGalleryAdapter set here is replaced later in onCreate by a StickerListAdapter
		// over stickerItems.
		frameGallery.setAdapter(new FrameGalleryAdapter(this, this));
		stickerGallery.setAdapter(new StickerGalleryAdapter(this, this));

		try {
			// A null result means there was no path or the decode failed. Running out of memory
			// and any other exception also close the activity, and the return stops the view and
			// listener setup below.
			sourceImage = loadScaledBitmap(FirstActivity.selectedFilePath);
			if (sourceImage == null) {
				Toast.makeText(getApplicationContext(), "Image format not supported", Toast.LENGTH_SHORT).show();
				finish();
				return;
			}
		} catch (OutOfMemoryError e) {

			Toast.makeText(getApplicationContext(), "Insufficient memory, please free some memory space", Toast.LENGTH_SHORT).show();
			finish();
			return;
		} catch (Exception e) {

			Toast.makeText(getApplicationContext(), "Image format not supported", Toast.LENGTH_SHORT).show();

			finish();
			return;
		}

		// The decoded picture is drawn by a SandboxView placed in imageContainer, under whatever
		// frameContainer shows.
		sandboxView = new SandboxView(getApplicationContext(), sourceImage);
		imageContainer.addView(sandboxView);

		// Each listener gets this activity and works on it through the static accessors.
		frameButton.setOnClickListener(new FrameButtonClickListener(this));
		frameGallery.setOnItemClickListener(new FrameGalleryItemClickListener(this));
		stickerButton.setOnClickListener(new StickerButtonClickListener(this));
		StickerListAdapter adapter = new StickerListAdapter(this, R.layout.sticker_item, stickerItems);
		stickerGallery.setAdapter(adapter);
		stickerGallery.setOnItemClickListener(new StickerGalleryItemClickListener(this));
		nextButton.setOnClickListener(new NextButtonClickListener(this));

	}

	/**
	 * Reads the rotation first and then sets targetWidth and targetHeight, because
	 * decodeScaledBitmap reads those fields rather than its size arguments. A null path returns
	 * null, which onCreate reports as an unsupported format.
	 */
	private Bitmap loadScaledBitmap(String imagePath) {
		Bitmap bitmap = null;
		if (imagePath != null) {
			float rotation = readExifRotation(imagePath);
			computeTargetSize(imagePath);
			bitmap = decodeScaledBitmap(imagePath, rotation, targetWidth, targetHeight);
		}
		return bitmap;
	}

	public static void copyResourcesFor(second activity, int[] decorTypeArray) {
		activity.copyResourcesToGalleryDir(decorTypeArray);
	}

	/**
	 * Copies each resource in the array into .wedding/gif<folderIndex>/ on external storage and
	 * overwrites any file with the same name. A failed copy is logged, and the loop moves on to
	 * the next resource.
	 */
	private void copyResourcesToGalleryDir(int[] decorTypeArray) {

		galleryDir = new File(Environment.getExternalStorageDirectory() + "/.wedding/gif" + folderIndex + "/");
		if (!galleryDir.exists()) {
			galleryDir.mkdirs();
		}

		for (int i = 0; i < decorTypeArray.length; i++) {
			// For a file resource, getString gives its path, so removing the "res/drawable/"
			// prefix leaves the bare file name.
			fileName = hostContext.getResources().getString(decorTypeArray[i]).replace("res/drawable/", "");
			targetFile = new File(galleryDir, fileName);

			try {
				InputStream is = hostContext.getResources().openRawResource(decorTypeArray[i]);
				FileOutputStream fos = new FileOutputStream(targetFile);
				copyStream(is, fos);
				is.close();
				fos.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * Reads until read returns 0 or -1, writing only the bytes read each time, so a short last
	 * chunk is not padded.
	 */
	private void copyStream(InputStream is, FileOutputStream fos) {
		byte[] buffer = new byte[bufferSize];
		int length;
		try {
			// Stops when read returns 0 or -1. An IOException ends the copy and deletes the partial
			// file, so no truncated copy is used as a frame.
			while ((length = is.read(buffer)) > 0) {
				fos.write(buffer, 0, length);
			}
		} catch (IOException e) {
			targetFile.delete();
		}
	}

	/**
	 * Leaves the screen first and then shows the interstitial only if it has finished loading;
	 * otherwise nothing is shown.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}

	/**
	 * Writes the bitmap as JPEG at imageQuality (0 to 100, as Bitmap.compress takes) to the
	 * Animated WeddingFrames folder and returns its absolute path. saveDirectory is also stored,
	 * so getSaveDirectory can return it afterwards.
	 */
	public String saveBitmap(String folderName, int imageQuality, Bitmap bitmap) {
		saveDirectory = (Environment.getExternalStorageDirectory().toString() + "/Animated WeddingFrames/");
		File file = new File(saveDirectory);
		// mkdirs also returns false when the folder already exists, so its result is ignored and a
		// failure shows up when the file is opened.
		file.mkdirs();
		FileOutputStream fos = null;
		try {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inSampleSize = 5;
			// A file that cannot be opened or fully written returns null instead of this path.
			// Saving the same folderName again overwrites the earlier .jpg.
			savedPath = saveDirectory + folderName + ".jpg";

			savedFile = new File(saveDirectory, folderName + ".jpg");
			fos = new FileOutputStream(savedFile);
			BufferedOutputStream bos = new BufferedOutputStream(fos);
			if (!bitmap.compress(CompressFormat.JPEG, imageQuality, bos)) {
				throw new IOException("JPEG not written");
			}
			bos.flush();
			bos.close();
			// Scanning the new file makes it visible to gallery apps; the cached bitmap is
			// released only after a successful write.
			MediaScannerConnection.scanFile(second.this, new String[] { savedFile.toString() }, null,
					new SaveScanCompletedListener(second.this));
			releaseCachedBitmap();

		} catch (FileNotFoundException e) {
			return null;
		} catch (IOException e) {
			// Closes the stream when compress or flush fails, so the file handle is not kept open
			// on the null return.
			try {
				fos.close();
			} catch (IOException closeFailed) {
			}
			return null;
		}
		return savedPath;
	}

	/**
	 * Only acts when a captured bitmap is held. It drops that reference, clears the preview's
	 * drawing cache and asks the runtime to collect garbage.
	 */
	private void releaseCachedBitmap() {
		if (capturedBitmap != null) {
			capturedBitmap = null;
			previewContainer.clearDisappearingChildren();
			previewContainer.destroyDrawingCache();
			System.gc();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);
		// Whatever the result code, a return from request 30 releases the captured bitmap.
		if (requestCode == 30) {
			releaseCachedBitmap();
		}
	}

	/**
	 * Decodes in two passes. The first reads only the bounds, to pick a power-of-two sample size;
	 * the second decodes at that size, then scales to targetWidth by targetHeight and rotates. The
	 * size arguments are not read; the fields are used.
	 */
	private Bitmap decodeScaledBitmap(String selectedPhotoPath, float rotationAngle, int width, int height) {
		Bitmap scaledBitmap = null;
		try {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			FileInputStream boundsStream = new FileInputStream(selectedPhotoPath);
			BitmapFactory.decodeStream(boundsStream, null, options);
			boundsStream.close();
			int sourceWidth = options.outWidth;
			int sourceHeight = options.outHeight;
			int requiredWidth = targetWidth;
			int requiredHeight = targetHeight;
			int inSampleSize = 1;
			// Only the width drives the halving. With a 4000x3000 source and a 500x375 target, the
			// loop goes 2000 and then 1000, stops because 500 is not greater than 500, and leaves
			// inSampleSize at 4.
			while ((sourceWidth / 2) > requiredWidth) {
				sourceWidth /= 2;
				sourceHeight /= 2;
				inSampleSize *= 2;
			}

			options.inJustDecodeBounds = false;
			options.inDither = false;
			options.inSampleSize = inSampleSize;
			options.inScaled = false;
			options.inPreferredConfig = Bitmap.Config.ARGB_8888;
			FileInputStream sampledStream = new FileInputStream(selectedPhotoPath);
			Bitmap sampledSrcBitmap = BitmapFactory.decodeStream(sampledStream, null, options);
			sampledStream.close();
			Matrix m = new Matrix();
			// Continuing the example, the 1000x750 sample gives scales of 500/1000 and 375/750,
			// both 0.5. A 90-degree rotation then turns the 500x375 result into 375x500.
			float scaleX = (float) requiredWidth / sourceWidth;
			float scaleY = (float) requiredHeight / sourceHeight;
			m.postScale(scaleX, scaleY);
			m.postRotate(rotationAngle);
			scaledBitmap = Bitmap.createBitmap(sampledSrcBitmap, 0, 0, sampledSrcBitmap.getWidth(), sampledSrcBitmap.getHeight(), m, true);
			second.scaledBitmap = scaledBitmap;
			return second.scaledBitmap;
		} catch (IOException e) {
		}
		return scaledBitmap;

	}

	/**
	 * Fits the image inside 500 by 500 while keeping its aspect ratio. A 3000x4000 photo has a
	 * ratio of 0.75, so the height becomes 500 and the width 375; a square photo gives 500x500.
	 */
	private void computeTargetSize(String selectedFilePath) {

		BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
		bitmapOptions.inJustDecodeBounds = true; // obtain the size of the image,
													// without loading it in memory
		BitmapFactory.decodeFile(selectedFilePath, bitmapOptions);
		int imageWidth = bitmapOptions.outWidth;
		int imageHeight = bitmapOptions.outHeight;
		int requiredWidth = 500;
		int requiredHeight = 500;
		float imageRatio = (float) imageWidth / (float) imageHeight;
		if (imageRatio > 1) {
			targetWidth = requiredWidth;
			targetHeight = (int) (targetWidth / imageRatio);
		} else {
			targetHeight = requiredHeight;
			targetWidth = (int) (targetHeight * imageRatio);
		}

	}

	/**
	 * Turns the EXIF orientation tag into clockwise degrees for decodeScaledBitmap. A missing tag
	 * defaults to 1, and it and the mirrored values give 0. An unreadable file also gives 0 after
	 * the error is logged.
	 */
	private float readExifRotation(String imagePath) {
		float rotation = 0;
		int orientation;
		try {
			ExifInterface exif = new ExifInterface(imagePath);
			orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);
			if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
				rotation = 90;
			} else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
				rotation = 180;
			} else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
				rotation = 270;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return rotation;
	}

	/**
	 * Removes the copied decoration files every time the activity stops. If nothing was copied,
	 * galleryDir is null and the exception is swallowed.
	 */
	@Override
	protected void onStop() {
		super.onStop();
		try {
			deleteRecursively(galleryDir);
		} catch (NullPointerException e) {
		}
	}

	/**
	 * Deletes depth first and returns whether the final delete of dir succeeded; a plain file
	 * skips the loop and is deleted directly. For each entry it also tells the media scanner about
	 * the removal.
	 */
	private boolean deleteRecursively(File dir) {
		if (dir.isDirectory()) {
			String[] entries = dir.list();
			for (int i = 0; i < entries.length; i++) {
				File f = new File(dir, entries[i]);
				deleteRecursively(f);
				dir.delete();

				// Above Android 4.3, each removed entry and its folder are sent to the scanner one
				// by one. On 4.3 and earlier, a media-mounted broadcast covers the whole of
				// external storage instead.
				if (sdkVersion > Build.VERSION_CODES.JELLY_BEAN_MR2) {
					MediaScannerConnection.scanFile(second.this, new String[] { f.toString() }, null,
							new DeleteScanCompletedListener(second.this));
					Intent removalIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
					removalIntent.setData(Uri.fromFile(f));
					sendBroadcast(removalIntent);
				}

				if (sdkVersion <= Build.VERSION_CODES.JELLY_BEAN_MR2) {
					sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://" + Environment.getExternalStorageDirectory())));
				} else {
					Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
					intent.setData(Uri.fromFile(new File(dir.toString())));
					sendBroadcast(intent);

				}
			}

		}
		return dir.delete();
	}

}
