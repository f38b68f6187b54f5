/*
 * Runs a single-screen photo editor: it takes an image URI from the launching intent, loads it
 * through background tasks, and lets the user crop, rotate or flip, filter, add vintage looks,
 * frames, overlays or a coloured border. The tool buttons come from the intent's title list, and
 * each tool's id decides which gallery opens and which branch of onClick runs. Every tool works on
 * a side bitmap or a processor preview. Apply copies that result into currentBitmap, while back
 * discards it and shows currentBitmap again. Which gallery is visible, together with mainState,
 * applying and selectedEffect, is the mode state that the click, seek-bar and back-key handlers
 * share. Done writes currentBitmap as a JPEG to external storage and returns its file URI with
 * result code 9.
 */
package com.evnonex.imageremaker;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.edmodo.cropper.CropImageView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Locale;

import unnamed.EffectFactory;
import unnamed.ZoomOutAnimation;
import unnamed.ZoomInAnimation;
import unnamed.FilterPreviewLoader;
import unnamed.FilterController;
import unnamed.EffectClickListener;
import unnamed.FlipYListener;
import unnamed.ZoomInEndListener;
import unnamed.ZoomOutEndListener;
import unnamed.FilterLoadCallback;
import unnamed.BorderTaskCallback;
import unnamed.ResetYesListener;
import unnamed.ResetNoListener;
import unnamed.LeaveYesListener;
import unnamed.LeaveNoListener;
import unnamed.ViewTransitionListener;
import unnamed.CropClickListener;
import unnamed.SlideOutListener;
import unnamed.ScanCompletedListener;
import unnamed.OverlayClickListener;
import unnamed.VintageClickListener;
import unnamed.FrameClickListener;
import unnamed.BorderClickListener;
import unnamed.RotateLeftListener;
import unnamed.RotateRightListener;
import unnamed.FlipXListener;
import unnamed.LoadFileTask;
import unnamed.LoadUriTask;
import unnamed.ImageProcessor;
import unnamed.Filter;
import unnamed.BorderTask;

/**
 * The activity is its own click, animation and seek-bar listener. The three animation callbacks
 * are empty, and onClick tells its sources apart only by view id.
 */
public class ImageRemake extends Activity implements View.OnClickListener,
		Animation.AnimationListener, SeekBar.OnSeekBarChangeListener {

	/**
	 * One seek bar serves two tools. For effects its range is 0 to 100 and it drives the filter
	 * intensity. For the border its range is 0 to 50 and it maps to widths of 2 to 52 pixels.
	 */
	public SeekBar seekBar;
	public TextView editorTitle;
	public ImageView imageView;
	int screenHeight, screenWidth;

	/**
	 * Set from the screen width clamped to the range 550 to 1000, then replaced by the
	 * "picresolution" intent extra when one is supplied.
	 */
	public int picResolution;
	public RelativeLayout galleryLayout;
	public CropImageView cropImageView;
	/**
	 * Written by computeTargetSize and read by decodeBitmapSampled. Both stay zero until
	 * computeTargetSize has run for the image being decoded.
	 */
	int targetWidth, targetHeight;
	public Float scaleFactor;
	/**
	 * Full path of the JPEG that saveBitmap last wrote. The done handler reads it right after
	 * calling saveBitmap.
	 */
	String savedPath;
	/**
	 * Rebuilt by each setFilter call that is not rejected. It is null until the first accepted
	 * filter, and onProgressChanged skips the intensity update while it is null.
	 */
	private FilterController filterController;
	private Bitmap previewBitmap;

	/**
	 * Loaded once in onCreate and shared: transitionView and hideViewAnimated replace the listener
	 * on these same instances on every call.
	 */
	Animation hideAnim, showUpAnim, hideUpAnim, showUpFastAnim;
	public Animation rightLeftAnim, showDownAnim;

	int sdkVersion;

	LinearLayout doneLayout, applyLayout;

	Context context;
	public Filter currentFilter;
	public ImageProcessor imageProcessor;

	/**
	 * The committed image. Border and orientation previews are copies built from it, apply
	 * replaces it, back shows it again, and done saves it.
	 */
	public Bitmap currentBitmap = null;
	public Uri imageUri = null;

	String imagePath = null;
	LinearLayout toolsLayout, effectGallery, overlayGallery, borderGallery;
	LinearLayout vintageGallery, frameGallery;
	public LinearLayout seekBarLayout;
	LinearLayout cropGallery;
	/**
	 * True while the main tool bar is showing. A back press opens the leave dialog only in this
	 * state; otherwise it closes the open gallery.
	 */
	Boolean mainState = true;
	/**
	 * Reset to false whenever a tool opens. Apply renders the effect, vintage, overlay or frame
	 * result only when this is true.
	 */
	public Boolean applying = false;

	/**
	 * Bordered copy of currentBitmap shown while the border gallery is open. The activity owns it
	 * and recycles it when it is replaced, applied, backed out of or destroyed.
	 */
	public Bitmap borderPreview = null;

	 /**
	  * Mutable copy of currentBitmap taken when the orientation tool opens. Apply copies it back
	  * into currentBitmap and then recycles it; back recycles it without applying.
	  */
	 public Bitmap orientationBitmap = null;

	/**
	 * Border width in pixels. Its default of 8 puts the seek bar at progress 6 when the width
	 * control opens.
	 */
	public int seekValue = 8;

	public int borderColor = Color.parseColor("#ffffff");

	/**
	 * Static, so it outlives the activity. Opening the frame, effect, vintage or overlay tool sets
	 * it back to -1, and -1 blocks applying a vintage, overlay or frame.
	 */
	public static int selectedEffect = -1;

	/**
	 * Tool names from the "tool_title" extra. Each name that is recognised becomes one tool
	 * button, in the order given.
	 */
	String[] toolTitles = null;

	/**
	 * Effect thumbnails, filled during createToolButtons. Their positions double as the effect ids
	 * given to the thumbnail views. They are recycled in onDestroy.
	 */
	public ArrayList<Bitmap> effectBitmaps = new ArrayList<Bitmap>(25);

	LinearLayout orientationGallery;

	/**
	 * Static wrappers like this one let helper classes set or call private members by passing in
	 * the activity instance.
	 */
	public static void setPreviewBitmap(ImageRemake imageRemake, Bitmap bitmap) {
		imageRemake.previewBitmap = bitmap;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.picremake_main);
		context = this;

		// reqGlEsVersion keeps the major version in its upper 16 bits, so 0x20000 means OpenGL ES
		// 2.0. The editor needs at least that version.
		ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
		ConfigurationInfo configurationInfo = activityManager
				.getDeviceConfigurationInfo();
		boolean supportsGLES20 = configurationInfo.reqGlEsVersion >= 0x20000;

		if (!supportsGLES20) {
			Toast.makeText(getApplicationContext(),
					"Editor is not supported in this device.",
					Toast.LENGTH_LONG).show();
			finish();
		}

		DisplayMetrics displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		screenHeight = displayMetrics.heightPixels;
		screenWidth = displayMetrics.widthPixels;

		// Clamps the screen width into the range 550 to 1000. For example, 480 becomes 550, 720
		// stays 720, and 1440 becomes 1000.
		if (screenWidth < 550) {
			picResolution = 550;
		} else if (screenWidth > 1000) {
			picResolution = 1000;
		} else {
			picResolution = screenWidth;
		}

		// Starting layout: the tool bar and the done button are visible, while apply, the
		// galleries, the crop view and the seek bar are hidden until a tool opens.
		toolsLayout = (LinearLayout) findViewById(R.id.btn_gallery);
		toolsLayout.setVisibility(View.VISIBLE);

		doneLayout = (LinearLayout) findViewById(R.id.pic_done_layout);
		applyLayout = (LinearLayout) findViewById(R.id.pic_apply_layout);

		galleryLayout = (RelativeLayout) findViewById(R.id.gallery_layout);
		galleryLayout.setVisibility(View.GONE);

		doneLayout.setVisibility(View.VISIBLE);
		applyLayout.setVisibility(View.GONE);

		effectGallery = (LinearLayout) findViewById(R.id.effect_gallery);
		overlayGallery = (LinearLayout) findViewById(R.id.overlay_gallery);
		vintageGallery = (LinearLayout) findViewById(R.id.vintage_gallery);
		frameGallery = (LinearLayout) findViewById(R.id.frame_gallery);
		cropGallery = (LinearLayout) findViewById(R.id.crop_gallery);
		borderGallery = (LinearLayout) findViewById(R.id.border_gallery);
		cropImageView = (CropImageView) findViewById(R.id.pic_CropImageView);
		orientationGallery = (LinearLayout) findViewById(R.id.orientation_gallery);
		orientationGallery.setVisibility(View.GONE);

		// The crop view starts with no image and stays hidden until the crop tool passes it
		// currentBitmap.
		cropImageView.setGuidelines(1);
		cropImageView.setImageResource(0);
		cropImageView.setVisibility(View.GONE);

		frameGallery.setVisibility(View.GONE);
		vintageGallery.setVisibility(View.GONE);
		overlayGallery.setVisibility(View.GONE);
		effectGallery.setVisibility(View.GONE);
		borderGallery.setVisibility(View.GONE);
		cropGallery.setVisibility(View.GONE);

		seekBar = (SeekBar) findViewById(R.id.pic_seekbar);
		seekBar.setOnSeekBarChangeListener(ImageRemake.this);
		editorTitle = (TextView) findViewById(R.id.pic_txteditor);
		editorTitle.setText("EDITOR");
		seekBarLayout = (LinearLayout) findViewById(R.id.seekbarlayout);
		seekBarLayout.setVisibility(View.GONE);
		imageView = (ImageView) findViewById(R.id.iv_imagemaker);

		doneLayout.setOnClickListener(this);
		applyLayout.setOnClickListener(this);

		imageProcessor = new ImageProcessor(this);

		sdkVersion = Build.VERSION.SDK_INT;

		// The image URI, the resolution override and the tool titles all come from the launching
		// intent. Any exception here leaves the defaults set above.
		try {
			Intent intent = getIntent();
			imageUri = intent.getData();

			picResolution = intent.getIntExtra("picresolution", picResolution);

			toolTitles = intent.getStringArrayExtra("tool_title");
		} catch (Exception e) {
		}

		if (imageUri != null) {
			// Type 1 is handed through unchanged to whichever load task loadImage starts.
			loadImage(imageUri, 1);
		} else {
			Toast.makeText(context, "Please select a valid image.",
					Toast.LENGTH_SHORT).show();
		}

		// showUpAnim and showUpFastAnim load the same resource but are separate instances, so
		// their listeners do not interfere with each other.
		hideAnim = AnimationUtils.loadAnimation(this, R.anim.hide_button_anims);
		rightLeftAnim = AnimationUtils.loadAnimation(this,
				R.anim.rightleft_gallery_anims);
		showUpAnim = AnimationUtils.loadAnimation(this,
				R.anim.show_button_anims_up);
		showUpFastAnim = AnimationUtils.loadAnimation(this,
				R.anim.show_button_anims_up);
		showDownAnim = AnimationUtils.loadAnimation(this,
				R.anim.show_button_anims_down);
		hideUpAnim = AnimationUtils.loadAnimation(this,
				R.anim.hide_button_anims_up);
	};

	/**
	 * Picks a loader by URI prefix. The first group of content authorities is decoded as a stream
	 * by LoadUriTask. Media-store URIs are first resolved to a file path and passed to
	 * LoadFileTask. Any other URI whose text ends in a supported extension is turned into a path
	 * by hand. Every failure shows a toast and finishes the activity.
	 */
	public void loadImage(Uri imageUri, int type) {

		try {
			if (imageUri.toString().startsWith(
					"content://com.google.android.apps.photos.content")
					|| imageUri
							.toString()
							.startsWith(
									"content://com.google.android.apps.docs.storage/document")) {
				new LoadUriTask(ImageRemake.this, imageUri, type).execute();

			} else if (imageUri.toString().startsWith(
					"content://media/external/images/media")
					|| imageUri
							.toString()
							.startsWith(
									"content://com.android.providers.media.documents/document")
					|| imageUri.toString().startsWith(
							"content://media/external/file")) {
				try {
					// Media-store URIs must resolve to a real file path with a .jpg, .png, .bmp or
					// .jpeg ending before LoadFileTask is started. Either a missing path or
					// another extension ends the editor.
					imagePath = getPathFromUri(imageUri);
					if (imagePath != null) {
						if (isSupportedImage(imagePath)) {
							new LoadFileTask(ImageRemake.this, imagePath, type)
									.execute();
						} else {
							Toast.makeText(context,
									"Image format not supported.",
									Toast.LENGTH_SHORT).show();
							finish();
							imagePath = null;
						}
					} else {
						Toast.makeText(context, "Image path not found..",
								Toast.LENGTH_SHORT).show();
						finish();
						imagePath = null;
					}
				} catch (Exception e) {
					imagePath = null;
					Toast.makeText(getApplicationContext(),
							"Invalid image path.", Toast.LENGTH_SHORT).show();
					finish();
				} catch (OutOfMemoryError ou) {
					imagePath = null;
					Toast.makeText(getApplicationContext(),
							"Insufficient memory.", Toast.LENGTH_SHORT).show();
					finish();
				}

			} else if (isSupportedImage(imageUri.toString())) {
				String newuri = URLDecoder.decode(imageUri.toString());
				try {
					// get actual file path from given uri
					String temp[] = newuri.split("//");
					int index = temp[1].indexOf("/");
					int last = temp[1].length();
					imagePath = "/" + temp[1].substring(index + 1, last);
				} catch (Exception e) {
					imagePath = null;
				}

				// When the split above failed, imagePath is null. This call then throws
				// NullPointerException, which the outer handler turns into the "Image format not
				// supported" toast.
				if (isSupportedImage(imagePath)) {
					new LoadFileTask(ImageRemake.this, imagePath, type)
							.execute();
				} else {
					Toast.makeText(context,
							"Image format not supported.",
							Toast.LENGTH_SHORT).show();
					finish();
				}

			} else {
				Toast.makeText(context, "unsupported media file.",
						Toast.LENGTH_SHORT).show();
				finish();

			}
		} catch (OutOfMemoryError outofmemory) {
			Toast.makeText(getApplicationContext(),
					"Insufficient memory, please free some memory space",
					Toast.LENGTH_SHORT).show();
			finish();
		}
		catch (NullPointerException ne) {
			Toast.makeText(getApplicationContext(),
					"Image format not supported", Toast.LENGTH_SHORT).show();
			finish();
		} catch (Exception e) {
			Toast.makeText(getApplicationContext(),
					"Image format not supported", Toast.LENGTH_SHORT).show();
			finish();
		}
	}

	/**
	 * Checks only the ending of the string, ignoring case, so a URI or a path qualifies if its
	 * text ends in one of the four extensions. The file's content is never read here.
	 */
	public boolean isSupportedImage(String imagePath) {
		if (imagePath.toLowerCase(Locale.getDefault()).endsWith(".jpg")
				|| imagePath.toLowerCase(Locale.getDefault()).endsWith(".png")
				|| imagePath.toLowerCase(Locale.getDefault()).endsWith(".bmp")
				|| imagePath.toLowerCase(Locale.getDefault()).endsWith(".jpeg")) {
			return true;
		} else
			return false;
	}

	/**
	 * Queries every column of the row for the URI and reads the DATA column of the first row. When
	 * the resolver returns no cursor, it falls back to the URI's own path part.
	 */
	private String getPathFromUri(Uri contentUri) {
		String res = null;
		String[] proj = { MediaStore.Images.Media.DATA };
		Cursor cursor = getContentResolver().query(contentUri, null, null,
				null, null);
		if (cursor == null) {
			res = contentUri.getPath();
		} else {
			try {
				cursor.moveToFirst();
				int column_index = cursor
						.getColumnIndex(proj[0]);
				res = cursor.getString(column_index);
			} finally {
				// The cursor is closed in finally, so it is released even when reading the row
				// throws.
				cursor.close();
			}
		}
		return res;
	}

	public static void createToolButtonsFor(ImageRemake imageRemake) {
		imageRemake.createToolButtons();
	}

	/**
	 * Builds one button view per title. The image and the label both get the same tool id, so a
	 * tap on either reaches the same branch of onClick. A title that matches none of the names
	 * still adds a view, but without a label or a tool id.
	 */
	private void createToolButtons() {

		for (String btn : toolTitles) {
			View view = getLayoutInflater().inflate(R.layout.pic_btn_layout,
					null);
			ImageButton btnImage = (ImageButton) view.findViewById(R.id.btn_image);
			TextView btnTxt = (TextView) view.findViewById(R.id.btn_txt);
			btnImage.setOnClickListener(this);
			btnTxt.setOnClickListener(this);

			if ("CROP".equalsIgnoreCase(btn)) {
				btnTxt.setText("Crop");
				btnImage.setImageResource(R.drawable.picmaker_crop);
				// The ids are 1 effect, 2 crop, 3 vintage, 4 frame, 5 overlay, 6 reset, 7 border
				// and 8 orientation. onClick dispatches on exactly these numbers.
				btnImage.setId(2);
				btnTxt.setId(2);
				buildCropButtons();
			}
			if ("ORIENTATION".equalsIgnoreCase(btn)) {
				btnTxt.setText("Orientation");
				btnImage.setImageResource(R.drawable.picmaker_orientation);
				btnImage.setId(8);
				btnTxt.setId(8);
				buildOrientationButtons();
			}
			if ("EFFECTS".equalsIgnoreCase(btn)) {
				// The preview source is decoded only for this tool. effectBitmaps must be filled
				// before buildEffectButtons iterates it, and the source is recycled once the
				// thumbnails have been built.
				Bitmap effectpreviewbmp = BitmapFactory.decodeResource(getResources(),
						R.drawable.pic_eff_image);
				EffectFactory.fillEffects(effectpreviewbmp, currentFilter,effectBitmaps);
				
				btnTxt.setText("Effect");
				btnImage.setImageResource(R.drawable.picmaker_fx);
				btnImage.setId(1);
				btnTxt.setId(1);
				
				buildEffectButtons();
				
				if (effectpreviewbmp != null && !effectpreviewbmp.isRecycled()) {
					effectpreviewbmp.recycle();
					effectpreviewbmp = null;
					System.gc();
				}

			}

			if ("VINTAGE".equalsIgnoreCase(btn)) {
				btnTxt.setText("Vintage");
				btnImage.setImageResource(R.drawable.picmaker_vintage);
				btnImage.setId(3);
				btnTxt.setId(3);
				buildVintageButtons();
			}
			if ("FRAMES".equalsIgnoreCase(btn)) {
				btnTxt.setText("Frame");
				btnImage.setImageResource(R.drawable.picmaker_frames);
				btnImage.setId(4);
				btnTxt.setId(4);
				buildFrameButtons();
			}
			if ("OVERLAY".equalsIgnoreCase(btn)) {
				btnTxt.setText("Overlay");
				btnImage.setImageResource(R.drawable.picmaker_overlay);
				btnImage.setId(5);
				btnTxt.setId(5);
				buildOverlayButtons();
			}
			if ("BORDER".equalsIgnoreCase(btn)) {
				btnTxt.setText("Border");
				btnImage.setImageResource(R.drawable.picmaker_border);
				btnImage.setId(7);
				btnTxt.setId(7);
				buildBorderButtons();
			}
			if ("RESET".equalsIgnoreCase(btn)) {
				btnTxt.setText("Reset");
				btnImage.setImageResource(R.drawable.picmaker_reset);
				btnImage.setId(6);
				btnTxt.setId(6);
			}
			toolsLayout.addView(view);
		}

	}

	public static float getExifRotation(ImageRemake imageRemake, String path) {
		return imageRemake.readExifRotation(path);
	};

	/**
	 * Maps the EXIF orientation tag to a clockwise angle of 90, 180 or 270 degrees. The default
	 * tag value 1, any other tag value, and any IOException all give 0.
	 */
	private float readExifRotation(String path) {

		float degree = 0;
		try {
			ExifInterface exif = new ExifInterface(path);

			int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);

			if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
				degree = 90;
			} else {
				if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
					degree = 180;
				} else {
					if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
						degree = 270;
					}
				}
			}
		} catch (IOException ioe) {
			ioe.printStackTrace();
		}
		return degree;
	};

	public static Bitmap decodeBitmapWithRotation(ImageRemake imageRemake, String path,
			float rotate) {
		return imageRemake.decodeBitmapSampled(path, rotate);
	}

	/**
	 * Reads the bounds first, then decodes with a power-of-two sample size, and lets a matrix do
	 * the exact scaling and rotation. For a 4000x3000 image with a 1000x750 target, the loop stops
	 * at a sample size of 2 (2000x1500) and the matrix scales by 0.5, giving 1000x750 before
	 * rotation. A missing file or failed bounds read returns null.
	 */
	private Bitmap decodeBitmapSampled(String pathName, float rotate) {

		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inJustDecodeBounds = true;
		Bitmap bmpRet = null;

		try {

			FileInputStream in = new FileInputStream(pathName);

			BitmapFactory.decodeStream(in, null, opts);
			in.close();

		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return null;
		} catch (Exception e) {
			return bmpRet;
		}

		// The bounds pass leaves outWidth and outHeight at -1 when the stream could not be
		// decoded.
		if (opts.outWidth <= 0 && opts.outHeight <= 0)
			return null;

		int screenSizeX = targetWidth;
		int screenSizeY = targetHeight;
		int width = opts.outWidth;
		int height = opts.outHeight;
		int divWidth = 1;
		// halve the sample size until the width fits the target width
		while (width / 2 > screenSizeX) {
			width /= 2;
			height /= 2;
			divWidth *= 2;
		}
		// The scales are computed from the halved size, which predicts the size the sampled decode
		// returns, so that after scaling the result matches the target exactly.
		float scalex = screenSizeX / (float) width;
		float scaley = screenSizeY / (float) height;

		opts.inJustDecodeBounds = false;
		opts.inDither = false;
		opts.inSampleSize = divWidth;
		opts.inScaled = false;
		opts.inPreferredConfig = Bitmap.Config.ARGB_8888;

		Bitmap source = null;

		try {
			FileInputStream in = new FileInputStream(pathName);
			source = BitmapFactory.decodeStream(in, null, opts);
			in.close();
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}

		Matrix matrix = new Matrix();
		matrix.postScale(scalex, scaley);
		matrix.postRotate(rotate);
		Bitmap bmpRet1 = Bitmap.createBitmap(source, 0, 0, source.getWidth(),
				source.getHeight(), matrix, true);
		// Copying gives the caller a mutable ARGB_8888 bitmap, which the canvas-based editing
		// tools need to be able to draw into.
		bmpRet = bmpRet1.copy(Bitmap.Config.ARGB_8888, true);

		return bmpRet;
	}

	public static void computeTargetSizeFor(ImageRemake imageRemake, String pathName,
			float width) {
		imageRemake.computeTargetSize(pathName, width);
	}

	/**
	 * Fits the image's bounds into a square of the given side while keeping its aspect ratio. An
	 * image smaller than the square on both sides keeps its own size. For example, with width
	 * 1000: 4000x3000 gives 1000x750, 3000x4000 gives 750x1000, and 800x600 stays 800x600.
	 */
	private void computeTargetSize(String pathName, float width) {
		BitmapFactory.Options option = new BitmapFactory.Options();
		option.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(pathName, option);
		float Ra = option.outWidth / (float) option.outHeight;
		float h_width = ((float) option.outWidth);
		float h_height = ((float) option.outHeight);

		if (h_width < width && h_height < width) {
			targetWidth = (int) h_width;
			targetHeight = (int) h_height;
		} else if (Ra > 1) {
			targetWidth = (int) width;
			targetHeight = (int) (width / Ra);
		} else {
			targetHeight = (int) width;
			targetWidth = (int) (width * Ra);
		}
	}

	/**
	 * The thumbnail's position in the list is its view id and also its index into the 24 names, so
	 * the list must not hold more than 24 bitmaps and its order must match the names.
	 */
	private void buildEffectButtons() {

		// BUILD THE GALLERY WITH THUMBNAILS
		int count = 0;
		 String[] EffectNames = {
		 "Gray", "Hue", "Bright", "Satiety", "Contrast", "Red",
		 "Green", "Blue", "Emboss", "Sharpen", "Poster",
		 "Whiten", "Expose", "Shadow", "Mono", "Vignette", "Tone",
		 "Sepia", "Gamma", "Invert", "Pixel", "3*3", "Sobel", "Group" };

		for (Bitmap btmp : effectBitmaps) {

			View view = getLayoutInflater().inflate(R.layout.pic_effect_layout,
					null);
			ImageView image = (ImageView) view.findViewById(R.id.image);
			TextView txtview = (TextView) view.findViewById(R.id.txt_view);
			image.setId(count);
			image.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT));
			// Indexing by count gives the same bitmap as the loop variable; count has to keep in
			// step with the loop for the name and the id to line up.
			Bitmap bitmap = effectBitmaps.get(count);
			txtview.setText(EffectNames[count]);
			image.setImageBitmap(bitmap);
			effectGallery.addView(view);
			count++;
			image.setOnClickListener(new EffectClickListener(ImageRemake.this, image));
		}
	}

	/**
	 * Thirteen aspect-ratio buttons. Each button's id is its index, so 0 stands for "custom", and
	 * CropClickListener receives the button it was attached to.
	 */
	private void buildCropButtons() {
		int count = 0;
		String[] cropString = { "custom", "1:1", "2:1", "1:2", "3:2", "2:3",
				"4:3", "4:6", "4:5", "5:6", "5:7", "9:16", "16:9" };
		for (count = 0; count < cropString.length; count++) {
			View view = getLayoutInflater().inflate(R.layout.pic_crop_layout,
					null);
			Button button = (Button) view.findViewById(R.id.crop_btn);
			button.setId(count);
			button.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT));
			button.setText(cropString[count]);
			cropGallery.addView(view);
			button.setOnClickListener(new CropClickListener(ImageRemake.this, button));
		}
	}

	private void buildOverlayButtons() {

		int count = 0;

		// The small and full-size arrays are paired by position. Each listener receives the
		// full-size array and the tapped view, whose id is that position.
		int[] overlaysId = { R.drawable.overlay_pic_small1,
				R.drawable.overlay_pic_small2, R.drawable.overlay_pic_small3,
				R.drawable.overlay_pic_small4, R.drawable.overlay_pic_small5,
				R.drawable.overlay_pic_small6, R.drawable.overlay_pic_small7,
				R.drawable.overlay_pic_small8, R.drawable.overlay_pic_small9,
				R.drawable.overlay_pic_small10, R.drawable.overlay_pic_small11,
				R.drawable.overlay_pic_small12, R.drawable.overlay_pic_small13,
				R.drawable.overlay_pic_small14, R.drawable.overlay_pic_small15,
				R.drawable.overlay_pic_small16, R.drawable.overlay_pic_small17,
				R.drawable.overlay_pic_small18, R.drawable.overlay_pic_small19,
				R.drawable.overlay_pic_small20, R.drawable.overlay_pic_small21,
				R.drawable.overlay_pic_small22, R.drawable.overlay_pic_small23,
				R.drawable.overlay_pic_small24, R.drawable.overlay_pic_small25 };

		int[] overlaysNormal = { R.drawable.overlay_pic1,
				R.drawable.overlay_pic2, R.drawable.overlay_pic3,
				R.drawable.overlay_pic4, R.drawable.overlay_pic5,
				R.drawable.overlay_pic6, R.drawable.overlay_pic7,
				R.drawable.overlay_pic8, R.drawable.overlay_pic9,
				R.drawable.overlay_pic10, R.drawable.overlay_pic11,
				R.drawable.overlay_pic12, R.drawable.overlay_pic13,
				R.drawable.overlay_pic14, R.drawable.overlay_pic15,
				R.drawable.overlay_pic16, R.drawable.overlay_pic17,
				R.drawable.overlay_pic18, R.drawable.overlay_pic19,
				R.drawable.overlay_pic20, R.drawable.overlay_pic21,
				R.drawable.overlay_pic22, R.drawable.overlay_pic23,
				R.drawable.overlay_pic24, R.drawable.overlay_pic25 };

		for (count = 0; count < overlaysId.length; count++) {
			View view = getLayoutInflater().inflate(
					R.layout.pic_overlay_layout, null);
			ImageView image = (ImageView) view.findViewById(R.id.overlay_img);
			image.setId(count);
			image.setImageResource(overlaysId[count]);

			image.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT));
			overlayGallery.addView(view);
			image.setOnClickListener(new OverlayClickListener(ImageRemake.this,
					overlaysNormal, image));
		}
	}

	private void buildVintageButtons() {

		int count = 0;

		// Fourteen lookup images, paired between the thumbnail and full-size arrays by index in
		// the same way as the overlays.
		int[] lookupsId = { R.drawable.vintage_pic_small1,
				R.drawable.vintage_pic_small2, R.drawable.vintage_pic_small3,
				R.drawable.vintage_pic_small4, R.drawable.vintage_pic_small5,
				R.drawable.vintage_pic_small6, R.drawable.vintage_pic_small7,
				R.drawable.vintage_pic_small8, R.drawable.vintage_pic_small9,
				R.drawable.vintage_pic_small10, R.drawable.vintage_pic_small11,
				R.drawable.vintage_pic_small12, R.drawable.vintage_pic_small13,
				R.drawable.vintage_pic_small14 };

		int[] lookupsNormal = { R.drawable.vintage_pic1,
				R.drawable.vintage_pic2, R.drawable.vintage_pic3,
				R.drawable.vintage_pic4, R.drawable.vintage_pic5,
				R.drawable.vintage_pic6, R.drawable.vintage_pic7,
				R.drawable.vintage_pic8, R.drawable.vintage_pic9,
				R.drawable.vintage_pic10, R.drawable.vintage_pic11,
				R.drawable.vintage_pic12, R.drawable.vintage_pic13,
				R.drawable.vintage_pic14 };

		for (count = 0; count < lookupsId.length; count++) {
			View view = getLayoutInflater().inflate(
					R.layout.pic_lookup_layout, null);
			ImageView image = (ImageView) view.findViewById(R.id.lookup_img);
			image.setId(count);
			image.setImageResource(lookupsId[count]);
			image.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT));
			vintageGallery.addView(view);

			image.setOnClickListener(new VintageClickListener(ImageRemake.this,
					lookupsNormal, image));
		}
	}

	private void buildFrameButtons() {

		int count = 0;
		// Twenty-two frames, paired by index between the small and full-size arrays. Both arrays
		// must keep the same length and order.
		int[] framesId = { R.drawable.frame_pic_small1,
				R.drawable.frame_pic_small2, R.drawable.frame_pic_small3,
				R.drawable.frame_pic_small4, R.drawable.frame_pic_small5,
				R.drawable.frame_pic_small6, R.drawable.frame_pic_small7,
				R.drawable.frame_pic_small8, R.drawable.frame_pic_small9,
				R.drawable.frame_pic_small10, R.drawable.frame_pic_small11,
				R.drawable.frame_pic_small12, R.drawable.frame_pic_small13,
				R.drawable.frame_pic_small14, R.drawable.frame_pic_small15,
				R.drawable.frame_pic_small16, R.drawable.frame_pic_small17,
				R.drawable.frame_pic_small18, R.drawable.frame_pic_small19,
				R.drawable.frame_pic_small20, R.drawable.frame_pic_small21,
				R.drawable.frame_pic_small22 };

		int[] framesNormal = { R.drawable.frame_pic1, R.drawable.frame_pic2,
				R.drawable.frame_pic3, R.drawable.frame_pic4,
				R.drawable.frame_pic5, R.drawable.frame_pic6,
				R.drawable.frame_pic7, R.drawable.frame_pic8,
				R.drawable.frame_pic9, R.drawable.frame_pic10,
				R.drawable.frame_pic11, R.drawable.frame_pic12,
				R.drawable.frame_pic13, R.drawable.frame_pic14,
				R.drawable.frame_pic15, R.drawable.frame_pic16,
				R.drawable.frame_pic17, R.drawable.frame_pic18,
				R.drawable.frame_pic19, R.drawable.frame_pic20,
				R.drawable.frame_pic21, R.drawable.frame_pic22 };

		for (count = 0; count < framesId.length; count++) {
			View view = getLayoutInflater().inflate(R.layout.pic_frame_layout,
					null);
			ImageView image = (ImageView) view.findViewById(R.id.frame_img);
			image.setId(count);
			image.setImageResource(framesId[count]);
			image.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT));
			frameGallery.addView(view);

			image.setOnClickListener(new FrameClickListener(ImageRemake.this,
					framesNormal, image));
		}
	}

	private void buildBorderButtons() {
		int count = 0;

		// Index 0 is the colour picker and index 1 is the width control. These ids match the two
		// cases handled in onToolSelected.
		int[] borderid = { R.drawable.pic_colorpicker,
				R.drawable.pic_border_width };
		for (count = 0; count < borderid.length; count++) {
			View view = getLayoutInflater().inflate(
					R.layout.pic_border_layout, null);
			ImageButton imageBtn = (ImageButton) view.findViewById(R.id.border_img);
			imageBtn.setId(count);
			imageBtn.setImageResource(borderid[count]);
			borderGallery.addView(view);
			imageBtn.setOnClickListener(new BorderClickListener(ImageRemake.this, imageBtn));
		}
	}

	/**
	 * All four controls live in a single inflated row, and each button gets its own listener bound
	 * to this activity.
	 */
	private void buildOrientationButtons() {
		View view = getLayoutInflater().inflate(R.layout.pic_orientation_layout,
				null);
		ImageButton rotateLeft = (ImageButton) view.findViewById(R.id.rotate_left);
		ImageButton rotateRight = (ImageButton) view.findViewById(R.id.rotate_right);
		ImageButton flipX = (ImageButton) view.findViewById(R.id.flip_x);
		ImageButton flipY = (ImageButton) view.findViewById(R.id.flip_y);
		orientationGallery.addView(view);
		rotateLeft.setOnClickListener(new RotateLeftListener(this));
		rotateRight.setOnClickListener(new RotateRightListener(this));
		flipX.setOnClickListener(new FlipXListener(this));
		flipY.setOnClickListener(new FlipYListener(this));
	}

	public static void runAnimateIn(ImageRemake imageRemake) {
		imageRemake.animateFirstImageIn();
	};

	/**
	 * The zoom animation is built around the editor's main image view but runs on the Firstimage
	 * view. Its end is handled by ZoomInEndListener.
	 */
	private void animateFirstImageIn() {
		View Firstimage = findViewById(R.id.Firstimage);
		View animatedImage = findViewById(R.id.iv_imagemaker);
		ZoomInAnimation ZoomIn = new ZoomInAnimation(
				animatedImage, animatedImage);
		Firstimage.startAnimation(ZoomIn);
		ZoomIn.setAnimationListener(new ZoomInEndListener(this));
	};

	public static void runAnimateOut(ImageRemake imageRemake) {
		imageRemake.animateFirstImageOut();
	};

	private void animateFirstImageOut() {
		View FirstImageView = findViewById(R.id.Firstimage);
		View animatedImage = findViewById(R.id.iv_imagemaker);
		ZoomOutAnimation ZoomOut = new ZoomOutAnimation(animatedImage,
				animatedImage);
		FirstImageView.startAnimation(ZoomOut);
		ZoomOut.setAnimationListener(new ZoomOutEndListener(this));
	};

	/**
	 * The preview loads through FilterPreviewLoader, and the result comes back through a callback
	 * bound to this activity.
	 */
	public void loadFilterPreview(int effect) {
		FilterPreviewLoader.load(effect, this, new FilterLoadCallback(this));
	}

	// a null filter never replaces one that is already set
	public void setFilter(Filter filter) {
		if (currentFilter != null && filter == null)
			return;
		currentFilter = filter;
		imageProcessor.setFilter(currentFilter);
		filterController = new FilterController(currentFilter);
	}

	public static void selectTool(ImageRemake imageRemake, int position) {
		imageRemake.onToolSelected(position);

	}

	/**
	 * Position 0 starts the border render task at the current colour. Position 1 opens the width
	 * slider once; a later tap while it is showing leaves its progress alone.
	 */
	private void onToolSelected(int position) {
		switch (position) {
		case 0:
			startBorderTask();
			break;
		case 1:
			if (seekBarLayout.getVisibility() != View.VISIBLE) {
				seekBarLayout.setVisibility(View.VISIBLE);
				seekBar.setVisibility(View.VISIBLE);
				// setMax and setProgress both pass the bar's progress to onProgressChanged, which
				// adds 2, so the width is kept first and the bar shows it less 2.
				int borderWidth = seekValue;
				// A maximum of 50 plus the offset of 2 added in onProgressChanged gives border
				// widths from 2 to 52 pixels.
				seekBar.setMax(50);
				seekBar.setProgress(borderWidth - 2);

			}
			break;
		default:

			break;

		}
	}

	/**
	 * The task runs with borderColor as it is at call time, so a colour chosen afterwards needs
	 * another call.
	 */
	public void startBorderTask() {
		BorderTaskCallback callback = new BorderTaskCallback(this);
		BorderTask borderTask = new BorderTask(this, borderColor, callback);
		borderTask.execute();
	}

	// draws the inner area of the source over a background of the given color
	public Bitmap addBorder(Bitmap source, int bordwidth, int color) {

		// The result is a new bitmap the same size as the source, and the caller owns it. For a
		// 1000x750 source and width 8, pixels inside (8,8)-(992,742) come from the source, and the
		// 8-pixel edge band is the colour.
		Bitmap dest = Bitmap.createBitmap(source.getWidth(), source.getHeight(),
				Bitmap.Config.ARGB_8888);

		Canvas canvas = new Canvas(dest);
		Paint paint = new Paint();

		Rect rect = new Rect(bordwidth, bordwidth, source.getWidth()
				- bordwidth, source.getHeight() - bordwidth);
		paint.setAntiAlias(true);
		canvas.drawColor(color);
		canvas.drawBitmap(source, rect, rect, paint);
		return dest;

	}

	/**
	 * Fires for both user drags and programmatic setMax or setProgress calls. The visible gallery
	 * decides whether the value means border width or filter intensity.
	 */
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		if (borderGallery.getVisibility() == View.VISIBLE) {
			seekValue = progress + 2;
		}
		else {
			if (filterController != null) {
				filterController.setIntensity(progress);
			}

			// Refreshes the processor's live preview on every intensity step, even when no
			// controller exists yet.
			imageProcessor.refresh();

		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	/**
	 * Heavy work waits until the finger lifts. The border is redrawn at the final width, or the
	 * effect is rendered once from currentBitmap.
	 */
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {

		if (borderGallery.getVisibility() == View.VISIBLE) {
			Bitmap previousPreview = borderPreview;
			// The new preview is built before the old one is released, so borderPreview never
			// refers to a recycled bitmap.
			borderPreview = addBorder(currentBitmap, seekValue, borderColor);
			if (previousPreview != null && !previousPreview.isRecycled()) {
				previousPreview.recycle();
				previousPreview = null;
				System.gc();
			}
			imageView.setImageBitmap(borderPreview);
			
		} else if (effectGallery.getVisibility() == View.VISIBLE) {
			try {
				Bitmap rendered = imageProcessor
						.applyEffect(currentBitmap);
				imageView.setImageBitmap(rendered);
				
			} catch (OutOfMemoryError e){
				
			} catch (NullPointerException ne) {
				// On NullPointerException, the committed image is shown instead of a partial
				// render.
				imageView.setImageBitmap(currentBitmap);
			} catch (Exception e) {

			}
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is handled here alone: super's back handling would finish the editor on key-up,
		// behind the leave dialog.
		if (keyCode != KeyEvent.KEYCODE_BACK)
			super.onKeyDown(keyCode, event);

		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// If any gallery is open, back closes it: the tool bar returns, the committed bitmap
			// is shown and handed back to the processor, and the preview bitmaps for orientation
			// and border are recycled without being applied.
			if ((cropGallery.getVisibility() == View.VISIBLE)
					|| (effectGallery.getVisibility() == View.VISIBLE)
					|| (vintageGallery.getVisibility() == View.VISIBLE)
					|| (overlayGallery.getVisibility() == View.VISIBLE)
					|| (frameGallery.getVisibility() == View.VISIBLE)
					|| (borderGallery.getVisibility() == View.VISIBLE)
					|| (orientationGallery.getVisibility() == View.VISIBLE)) {
				editorTitle.setText("EDITOR");
				mainState = true;
				toolsLayout.setVisibility(View.VISIBLE);
				toolsLayout.startAnimation(hideUpAnim);
				// Status 9 marks the return to the main tool bar. Tool openings pass their own
				// tool id instead.
				transitionView(doneLayout, applyLayout, 9);
				imageView.setImageBitmap(currentBitmap);
				imageProcessor.setBitmap(currentBitmap);
				if (cropGallery.getVisibility() == View.VISIBLE) {
					cropImageView.setVisibility(View.GONE);
					cropGallery.setVisibility(View.GONE);
					cropImageView.setImageResource(0);
					imageView.setVisibility(View.VISIBLE);
				}
				if (effectGallery.getVisibility() == View.VISIBLE) {
					effectGallery.setVisibility(View.GONE);
					seekBarLayout.setVisibility(View.GONE);

				}
				if (frameGallery.getVisibility() == View.VISIBLE) {
					frameGallery.setVisibility(View.GONE);
				}
				if (vintageGallery.getVisibility() == View.VISIBLE) {
					vintageGallery.setVisibility(View.GONE);
				}
				if (overlayGallery.getVisibility() == View.VISIBLE) {
					overlayGallery.setVisibility(View.GONE);
				}
				if (orientationGallery.getVisibility() == View.VISIBLE) {
					orientationGallery.setVisibility(View.GONE);
					if (orientationBitmap != null
							&& !orientationBitmap.isRecycled()) {
						orientationBitmap.recycle();
						orientationBitmap = null;
						System.gc();
					}
				}
				if (borderGallery.getVisibility() == View.VISIBLE) {
					seekBarLayout.setVisibility(View.GONE);
					borderGallery.setVisibility(View.GONE);
					if (borderPreview != null && !borderPreview.isRecycled()) {
						borderPreview.recycle();
						borderPreview = null;
						System.gc();
					}
				}

			} else if (mainState) {
				showLeaveDialog(getString(R.string.pic_exit_txt));
				imageProcessor.setBitmap(currentBitmap);
				return true;
			}
			// Returning false after closing a gallery keeps the key from being treated as
			// consumed, but because super's back tracking never started, the activity stays open.
			return false;
		}
		return false;
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();

		if (id == 1) {
			applying = false;
			hideAllGalleries();
			selectedEffect = -1;
			mainState = false;
			// Effects use the seek bar with a range of 0 to 100 for intensity, unlike the border
			// range of 0 to 50.
			hideViewAnimated(toolsLayout, effectGallery);
			transitionView(applyLayout, doneLayout, 1);
			seekBar.setMax(100);

		}

		if (id == 4) {
			applying = false;
			hideAllGalleries();
			selectedEffect = -1;
			mainState = false;
			hideViewAnimated(toolsLayout, frameGallery);
			transitionView(applyLayout, doneLayout, 4);
		}

		// Reset only asks for confirmation here. The dialog's listeners decide what happens, and
		// mainState is already true so a later back press offers to leave.
		if (id == 6) {
			applying = false;
			hideAllGalleries();
			String title = "You are loosing your edited image.Do you want to reset?";
			showResetDialog(title);
			mainState = true;
		}
		// The ifs before this point stand alone. Because of the else-if and else chain that starts
		// here, the final block runs for every id except 2 and 7, and ids 1, 4 and 6 pass through
		// it without a match.
		if (id == 2) {
			applying = false;
			// Cropping needs an image larger than 20 pixels on each side. Smaller or missing
			// images get a toast and the tool stays closed.
			if (currentBitmap != null && currentBitmap.getHeight() > 20
					&& currentBitmap.getWidth() > 20) {
				if (effectGallery.getVisibility() == View.VISIBLE) {
					effectGallery.setVisibility(View.GONE);
				}
				if (vintageGallery.getVisibility() == View.VISIBLE) {
					vintageGallery.setVisibility(View.GONE);
				}
				if (frameGallery.getVisibility() == View.VISIBLE) {
					frameGallery.setVisibility(View.GONE);
				}
				if (borderGallery.getVisibility() == View.VISIBLE) {
					borderGallery.setVisibility(View.GONE);
				}
				if (overlayGallery.getVisibility() == View.VISIBLE) {
					overlayGallery.setVisibility(View.GONE);
				}
				if (orientationGallery.getVisibility() == View.VISIBLE) {
					orientationGallery.setVisibility(View.GONE);
				}

				mainState = false;
				// The crop view replaces the image view while the tool is open. Apply and back
				// both swap them back.
				imageView.setVisibility(View.GONE);
				cropImageView.setImageBitmap(currentBitmap);
				cropImageView.setVisibility(View.VISIBLE);
				hideViewAnimated(toolsLayout, cropGallery);
				transitionView(applyLayout, doneLayout, 2);
			} else {
				Toast.makeText(getApplicationContext(),
						"Minimum image size reached.", Toast.LENGTH_SHORT)
						.show();
			}

		} else if (id == 7) {
			applying = false;
			hideAllGalleries();
			mainState = false;
			hideViewAnimated(toolsLayout, borderGallery);
			transitionView(applyLayout, doneLayout, 7);
			// Any earlier preview is released only after the new one is shown. If currentBitmap is
			// null, the old preview stays as borderPreview until it is recycled here.
			Bitmap previousPreview = borderPreview;
			if (currentBitmap != null) {
				borderPreview = addBorder(currentBitmap, seekValue, borderColor);
				imageView.setImageBitmap(borderPreview);
			}
			if (previousPreview != null && !previousPreview.isRecycled()) {
				previousPreview.recycle();
				previousPreview = null;
				System.gc();
			}
		}

		else {
			if (id == R.id.pic_done_layout) {
				applying = false;
				// The file name and the result code are fixed. A result is set only when saving
				// succeeded and the file exists; otherwise the user is told and stays.
				boolean saved = saveBitmap("1334335678", 100, currentBitmap);
				File savedFile = new File(savedPath);
				if (saved && savedFile.exists()) {
					Uri savedUri = Uri.fromFile(savedFile);
					Intent result = new Intent();
					result.setData(savedUri);
					setResult(9, result);
					finish();
				} else {
					Toast.makeText(getApplicationContext(),
							"Image could not be saved.", Toast.LENGTH_SHORT).show();
				}
			}
			if (id == 8) {
				applying = false;
				hideAllGalleries();
				if (currentBitmap != null) {
					// The tools work on this mutable copy, so back can drop every rotation and
					// flip without touching currentBitmap.
					orientationBitmap = currentBitmap.copy(
							Bitmap.Config.ARGB_8888, true);
					mainState = false;
					hideViewAnimated(toolsLayout, orientationGallery);
					transitionView(applyLayout, doneLayout, 8);
				}
			}
			// Apply commits whichever tool is open into currentBitmap, hands the new bitmap to the
			// processor, releases that tool's preview, and then returns to the main tool bar.
			if (id == R.id.pic_apply_layout) {
				if (cropGallery.getVisibility() == View.VISIBLE) {
					Bitmap cropBitmap = null;
					try {
						// The cropped bitmap is copied into a mutable ARGB_8888 bitmap and
						// recycled once it has been shown, so only the copy is kept.
						cropBitmap = cropImageView.getCroppedImage();
						if (cropBitmap != null) {
							currentBitmap = cropBitmap.copy(
									Bitmap.Config.ARGB_8888, true);
						}
					} catch (OutOfMemoryError outofmemory) {
					} catch (NullPointerException ne) {
						Toast.makeText(getApplicationContext(),
								"Please try again.", Toast.LENGTH_SHORT).show();
					} catch (Exception e) {

					}
					cropGallery.setVisibility(View.GONE);
					cropImageView.setVisibility(View.GONE);
					cropImageView.setImageResource(0);
					imageView.setVisibility(View.VISIBLE);
					if (currentBitmap != null) {
						imageView.setImageBitmap(currentBitmap);
						imageProcessor.setBitmap(currentBitmap);
					}
					if (cropBitmap != null && !cropBitmap.isRecycled()) {
						cropBitmap.recycle();
						cropBitmap = null;
						System.gc();
					}
				}
				if (effectGallery.getVisibility() == View.VISIBLE) {
					// Effects need only the applying flag. Vintage, overlay and frame also need a
					// selection other than -1.
					if (applying) {
						applyProcessedImage();
					}
					effectGallery.setVisibility(View.GONE);
					seekBarLayout.setVisibility(View.GONE);
				}

				if (borderGallery.getVisibility() == View.VISIBLE) {
					borderGallery.setVisibility(View.GONE);
					seekBarLayout.setVisibility(View.GONE);

					try {
						if (borderPreview != null) {
							currentBitmap = borderPreview.copy(
									Bitmap.Config.ARGB_8888, true);
							imageView.setImageBitmap(currentBitmap);
							imageProcessor.setBitmap(currentBitmap);
						}

					} catch(OutOfMemoryError outofmemory) {

					}catch (Exception e) {
					}
					if (borderPreview != null && !borderPreview.isRecycled()) {
						borderPreview.recycle();
						borderPreview = null;
						System.gc();
					}
				}

				if (vintageGallery.getVisibility() == View.VISIBLE) {
					if (selectedEffect != -1 && applying) {
						applyProcessedImage();
					}
					vintageGallery.setVisibility(View.GONE);
				}

				if (overlayGallery.getVisibility() == View.VISIBLE) {
					if (selectedEffect != -1 && applying) {
						applyProcessedImage();
					}
					overlayGallery.setVisibility(View.GONE);
				}

				if (frameGallery.getVisibility() == View.VISIBLE) {
					if (selectedEffect != -1 && applying) {
						applyProcessedImage();
					}
					frameGallery.setVisibility(View.GONE);
				}
				if (orientationGallery.getVisibility() == View.VISIBLE) {
					orientationGallery.setVisibility(View.GONE);
					try {
						if (orientationBitmap != null) {
							// The copy keeps orientationBitmap's own config, so recycling
							// orientationBitmap just below leaves currentBitmap intact.
							currentBitmap = orientationBitmap.copy(
									orientationBitmap.getConfig(), true);
						}
					} catch (OutOfMemoryError outofmemory) {
					}
					imageView.setImageBitmap(currentBitmap);
					imageProcessor.setBitmap(currentBitmap);
					if (orientationBitmap != null
							&& !orientationBitmap.isRecycled()) {
						orientationBitmap.recycle();
						orientationBitmap = null;
						System.gc();
					}
				}

				transitionView(doneLayout, applyLayout, 9);
				toolsLayout.startAnimation(hideUpAnim);
				toolsLayout.setVisibility(View.VISIBLE);
				mainState = true;
			}

			if (id == 3) {
				hideAllGalleries();
				selectedEffect = -1;
				mainState = false;
				hideViewAnimated(toolsLayout, vintageGallery);
				transitionView(applyLayout, doneLayout, 3);
			}

			if (id == 5) {
				hideAllGalleries();
				selectedEffect = -1;
				mainState = false;
				hideViewAnimated(toolsLayout, overlayGallery);
				transitionView(applyLayout, doneLayout, 5);
			}
		}
	}

	/**
	 * Replaces currentBitmap with the processor's rendered output and releases the bitmap it
	 * replaced. An OutOfMemoryError or exception while rendering is swallowed.
	 */
	private void applyProcessedImage() {
		Bitmap previousBitmap = currentBitmap;
		try {
			currentBitmap = imageProcessor.render();
		} catch (OutOfMemoryError outofmemory) {
		} catch (Exception e) {

		}

		if (currentBitmap != null) {
			imageView.setImageBitmap(currentBitmap);
			imageProcessor.setBitmap(currentBitmap);
		}
		// A failed render leaves currentBitmap as previousBitmap, which is still shown and kept.
		if (previousBitmap != null && previousBitmap != currentBitmap && !previousBitmap.isRecycled()) {
			previousBitmap.recycle();
			previousBitmap = null;
			System.gc();
		}
	}

	// Rotate the bitmap by the given angle
	public Bitmap rotateBitmap(Bitmap in, float angle) {
		Matrix mat = new Matrix();
		mat.postRotate(angle);
		// The result has the rotated bounds, so a 90-degree turn swaps width and height. The
		// source is left for the caller to release.
		return Bitmap
				.createBitmap(in, 0, 0, in.getWidth(), in.getHeight(), mat,
						true);
	}

	// Reset dialog,shown when press on reset
	public void showResetDialog(String errReset) {

		// Both dialogs reuse the same layout and only change the texts. Each listener receives the
		// dialog so it can act on it.
		Dialog dialog = new Dialog(this);

		final Window window = dialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(
				Color.TRANSPARENT));
		dialog.setContentView(R.layout.pic_reset_dialog);

		TextView textReset = (TextView) dialog.findViewById(R.id.pic_reset_txt);
		textReset.setText(errReset);

		TextView txt_yes = (TextView) dialog.findViewById(R.id.pic_dialog_yes);
		TextView txt_no = (TextView) dialog.findViewById(R.id.pic_dialog_no);
		txt_yes.setText("Reset");
		txt_no.setText("Continue");

		txt_yes.setOnClickListener(new ResetYesListener(this, dialog));
		txt_no.setOnClickListener(new ResetNoListener(this, dialog));
		dialog.show();

	}

	public void showLeaveDialog(String leaveString) {

		Dialog dialog = new Dialog(this);

		final Window window = dialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(
				Color.TRANSPARENT));
		dialog.setContentView(R.layout.pic_reset_dialog);

		TextView textExit = (TextView) dialog.findViewById(R.id.pic_reset_txt);
		textExit.setText(leaveString);

		TextView txt_yes = (TextView) dialog.findViewById(R.id.pic_dialog_yes);
		TextView txt_no = (TextView) dialog.findViewById(R.id.pic_dialog_no);
		txt_yes.setText("Leave Editor");
		txt_no.setText("Keep Editing");

		txt_yes.setOnClickListener(new LeaveYesListener(this, dialog));
		txt_no.setOnClickListener(new LeaveNoListener(this, dialog));
		dialog.show();

	}

	/**
	 * Starts the same showUpAnim instance on both the view being hidden and the title. Its single
	 * listener is replaced on every call, so the transition of the latest call is the one that
	 * finishes.
	 */
	public void transitionView(View ActiveView, View DeActiveView, int status) {

		DeActiveView.startAnimation(showUpAnim);
		editorTitle.startAnimation(showUpAnim);
		showUpAnim.setAnimationListener(new ViewTransitionListener(this, DeActiveView, ActiveView,
				status));
	}

	/**
	 * hideAnim is one shared instance too, so starting a second slide-out before the first ends
	 * replaces the first one's listener.
	 */
	public void hideViewAnimated(View ActiveView, View DeActiveView) {

		ActiveView.startAnimation(hideAnim);
		hideAnim.setAnimationListener(new SlideOutListener(this, ActiveView,
				DeActiveView));
	}

	/**
	 * Mirroring with a negative scale is fine here, because createBitmap shifts the transformed
	 * bounds back to the origin.
	 */
	public Bitmap flipBitmap(Bitmap src, int type) {
		Matrix matrix = new Matrix();
		if (type == 1) {
			// flip vertically
			matrix.preScale(1.0f, -1.0f);
		} else if (type == 2) {
			// flip horizontally
			matrix.preScale(-1.0f, 1.0f);
		} else {
			// Any type other than 1 or 2 returns null, so callers must check for null or pass only
			// those values.
			return null;
		}
		return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(),
				matrix, true);
	}

	/**
	 * Writes the bitmap as <external storage>//<fname>.jpg at the given quality, replacing any
	 * earlier file with that name. It returns false when the file cannot be opened or compress
	 * reports failure, and savedPath is set even in those cases.
	 */
	public boolean saveBitmap(String fname, int quality, Bitmap finalbitmap) {

		String root = Environment.getExternalStorageDirectory().toString()
				+ "//";
		File myDir = new File(root);
		myDir.mkdirs();

		try {
			BitmapFactory.Options iopts = new BitmapFactory.Options();
			iopts.inSampleSize = 5;

			savedPath = root + fname + ".jpg";

			File newFile = new File(savedPath);
			if (!newFile.exists()) {
				try {
					newFile.createNewFile();
				} catch (IOException e) {
					e.printStackTrace();
				}

			} else {
				newFile.delete();

				try {
					newFile.createNewFile();
				} catch (IOException e) {
					e.printStackTrace();
				}

			}

			FileOutputStream out = new FileOutputStream(newFile);
			BufferedOutputStream bos = new BufferedOutputStream(out);
			try {
				// compress reports failure through its return value. Turning that into an
				// IOException sends it through the same return-false path as a write error.
				if (!finalbitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos)) {
					throw new IOException("JPEG not written");
				}
				bos.flush();
			} catch (NullPointerException ne) {
			} finally {
				// Closing in finally releases the file even when compress throws.
				bos.close();
			}

			// The scan is started after the stream is closed, so the media store indexes the
			// finished file.
			MediaScannerConnection.scanFile(this,
					new String[] { newFile.toString() }, null,
					new ScanCompletedListener(this));

		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return false;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}// SAVE IMAGE

	/**
	 * Hides every gallery and swaps the crop view back for the image view. It leaves the seek bar,
	 * the bitmaps and the mode flags untouched, so callers set those themselves.
	 */
	private void hideAllGalleries() {
		if (cropImageView.getVisibility() == View.VISIBLE) {
			cropImageView.setVisibility(View.GONE);
			imageView.setVisibility(View.VISIBLE);
		}

		if (orientationGallery.getVisibility() == View.VISIBLE) {
			orientationGallery.setVisibility(View.GONE);
		}

		if (cropGallery.getVisibility() == View.VISIBLE) {
			cropGallery.setVisibility(View.GONE);
		}

		if (effectGallery.getVisibility() == View.VISIBLE) {
			effectGallery.setVisibility(View.GONE);
		}

		if (vintageGallery.getVisibility() == View.VISIBLE) {
			vintageGallery.setVisibility(View.GONE);
		}

		if (frameGallery.getVisibility() == View.VISIBLE) {
			frameGallery.setVisibility(View.GONE);
		}

		if (borderGallery.getVisibility() == View.VISIBLE) {
			borderGallery.setVisibility(View.GONE);
		}

		if (overlayGallery.getVisibility() == View.VISIBLE) {
			overlayGallery.setVisibility(View.GONE);
		}

	}

	@Override
	public void onAnimationStart(Animation animation) {

	}

	@Override
	public void onAnimationEnd(Animation animation) {

	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	// decodes the uri, retrying with a larger sample size when memory runs out
	private Bitmap decodeUri(Uri selectedImage) {
		Bitmap bm = null;
		try {

			InputStream is = getContentResolver().openInputStream(selectedImage);
			BitmapFactory.Options o2 = new BitmapFactory.Options();
			// The first attempt decodes at full size and copies the result to a mutable ARGB_8888
			// bitmap. The retries at sample sizes 2 and 4 return the decoded bitmap without that
			// copy. If all three fail, the result is null.
			o2.inSampleSize = 1;
			o2.inPreferredConfig = Bitmap.Config.ARGB_8888;

			bm = BitmapFactory.decodeStream(is, null, o2).copy(
					Bitmap.Config.ARGB_8888, true);
			is.close();

		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (Exception e) {

		} catch (OutOfMemoryError e) {

			try {
				InputStream is = getContentResolver().openInputStream(selectedImage);
				BitmapFactory.Options o2 = new BitmapFactory.Options();
				o2.inSampleSize = 2;
				o2.inPreferredConfig = Bitmap.Config.ARGB_8888;

				bm = BitmapFactory.decodeStream(is, null, o2);
				is.close();

			} catch (FileNotFoundException e1) {
				e1.printStackTrace();
			} catch (Exception e1) {

			} catch (OutOfMemoryError e1) {

				try {
					InputStream is = getContentResolver().openInputStream(selectedImage);
					BitmapFactory.Options o2 = new BitmapFactory.Options();
					o2.inSampleSize = 4;
					o2.inPreferredConfig = Bitmap.Config.ARGB_8888;

					bm = BitmapFactory.decodeStream(is, null, o2);
					is.close();

				} catch (Exception e2) {
				} catch (OutOfMemoryError o3) {

				}

			}
		}

		return bm;
	}

	public static Bitmap decodeUriBitmap(ImageRemake imageRemake, Uri currentImageUri) {
		return imageRemake.decodeUri(currentImageUri);
	}

	/**
	 * Clears background drawable callbacks and empties the view groups from the bottom up, so
	 * drawables stop referring to views of this destroyed screen.
	 */
	private void recycleViewTree(View view) {
		if (view.getBackground() != null) {
			view.getBackground().setCallback(null);
		}

		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				recycleViewTree(((ViewGroup) view).getChildAt(i));
			((ViewGroup) view).removeAllViews();
		}
	}

	/**
	 * Releases every bitmap the activity holds, including the one FilterPreviewLoader keeps
	 * statically, then cancels the animations and takes the view tree apart.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		applying = false;
		if (FilterPreviewLoader.sharedBitmap != null
				&& !FilterPreviewLoader.sharedBitmap.isRecycled()) {
			FilterPreviewLoader.sharedBitmap.recycle();
			FilterPreviewLoader.sharedBitmap = null;
			System.gc();

		}

		if (currentBitmap != null && !currentBitmap.isRecycled()) {

			currentBitmap.recycle();
			currentBitmap = null;
			System.gc();

		}
		if (orientationBitmap != null && !orientationBitmap.isRecycled()) {
			orientationBitmap.recycle();
			orientationBitmap = null;
			System.gc();
		}
		if (borderPreview != null && !borderPreview.isRecycled()) {
			borderPreview.recycle();
			borderPreview = null;
			System.gc();
		}

		Bitmap bmpeff;
		// The size is read once; recycled entries stay in the list, and a later isRecycled check
		// is what protects against using them.
		int count=effectBitmaps.size();
		for (int i = 0; i < count; i++) {

			bmpeff = effectBitmaps.get(i);
			if (bmpeff != null && !bmpeff.isRecycled()) {
				bmpeff.recycle();
				bmpeff = null;
				System.gc();
			}
		}

		hideAnim.cancel();
		rightLeftAnim.cancel();
		showUpAnim.cancel();
		showDownAnim.cancel();
		hideUpAnim.cancel();
		showUpFastAnim.cancel();

		recycleViewTree(findViewById(R.id.mainlayout));

		if (previewBitmap != null && !previewBitmap.isRecycled()) {
			previewBitmap.recycle();
			previewBitmap = null;
			System.gc();
		}

	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	public static Bitmap scaleBitmapToFitFor(ImageRemake imageRemake, Bitmap loadedBitmap, float maxSize) {
		return imageRemake.scaleBitmapToFit(loadedBitmap, maxSize);
	}

	private Bitmap scaleBitmapToFit(Bitmap bm, float maxSize) {
		int width = bm.getWidth();
		// Scaling happens when either side exceeds maxSize. 800×600 with maxSize 1000 comes
		// back as the same object, unscaled.
		int height = bm.getHeight();

		// check if scaling is needed
		if (width <= maxSize && height <= maxSize) {
			return bm;
		}

		// The smaller ratio keeps both sides within maxSize while keeping the aspect ratio. For
		// example, 2000x1500 with 1000 gives a scale of 0.5 and 1000x750, and 1200x1600 gives
		// 0.625 and 750x1000.
		float scale = Math.min(maxSize / width, maxSize / height);

		// calculate the scaled dimensions
		width = Math.round(width * scale);
		height = Math.round(height * scale);

		// resize the bitmap
		return Bitmap.createScaledBitmap(bm, width, height, true);
	}

}
