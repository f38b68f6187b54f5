/*
 * Drives the image editor activity ImageRemake through its tools. start gives the device a GLES
 * configuration, builds the activity on a picture URI with the tool titles to show, and awaitLoad
 * waits for the picture to load. Pictures from quarters have four coloured quarters, so corners
 * reveals any crop, turn or flip, while click, scrollAndTap and pressBack act as a user would and
 * advance the main looper's clock. The tests cover loading and refusal, cropping, orientation,
 * borders, reset, leaving through Back and saving the result.
 */
package com.evnonex.imageremaker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import unnamed.ZoomOutAnimation;

@RunWith(RobolectricTestRunner.class)
public class ImageRemakeEditorTest {

	static final int R_ = Color.RED, G = Color.GREEN, B = Color.BLUE, Y = Color.YELLOW;

	/** The media store stand-in: every row's DATA column is {@link #data}. */
	public static class Media extends ContentProvider {
		static String data;

		@Override public boolean onCreate() { return true; }
		/**
		 * The URI, projection and selection are ignored, so any id gives the same single row; data
		 * must be set before the editor queries.
		 */
		@Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
			MatrixCursor c = new MatrixCursor(new String[] { "_data" });
			c.addRow(new Object[] { data });
			return c;
		}
		@Override public String getType(Uri u) { return null; }
		@Override public Uri insert(Uri u, ContentValues v) { return null; }
		@Override public int delete(Uri u, String s, String[] a) { return 0; }
		@Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
	}

	/** A w x h picture of four coloured quarters: red, green over blue, yellow. */
	static Bitmap quarters(int w, int h) {
		Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		for (int x = 0; x < w; x++)
			for (int y = 0; y < h; y++)
				b.setPixel(x, y, y < h / 2 ? (x < w / 2 ? R_ : G) : (x < w / 2 ? B : Y));
		return b;
	}

	/** The pixels at the centres of the four quarters. */
	static int[] corners(Bitmap b) {
		int w = b.getWidth(), h = b.getHeight();
		// The order is top left, top right, bottom left, bottom right; for 40x20 the samples are
		// (10,5), (30,5), (10,15), (30,15).
		return new int[] { b.getPixel(w / 4, h / 4), b.getPixel(3 * w / 4, h / 4),
				b.getPixel(w / 4, 3 * h / 4), b.getPixel(3 * w / 4, 3 * h / 4) };
	}

	static void idle(int ms) {
		// Advances the looper's clock by ms and runs whatever falls due, so animations and delayed
		// posts finish without real waiting.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	static File write(Bitmap b, String name) throws Exception {
		File f = new File(Environment.getExternalStorageDirectory(), name);
		try (FileOutputStream out = new FileOutputStream(f)) {
			b.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return f;
	}

	/** Starts the editor on uri with the tool titles and waits until the tools show. */
	static ImageRemake start(Uri uri, String... titles) throws Exception {
		Context ctx = RuntimeEnvironment.getApplication();
		ConfigurationInfo info = new ConfigurationInfo();
		// Sets the GLES version that the device configuration reports; it has to be in place
		// before the activity is built.
		info.reqGlEsVersion = 0x20000;
		shadowOf((ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE))
				.setDeviceConfigurationInfo(info);
		// The titles travel as a String[] extra under tool_title, and their order sets the order
		// of the tool bar.
		Intent i = new Intent(ctx, ImageRemake.class).setData(uri).putExtra("tool_title", titles);
		ImageRemake act = Robolectric.buildActivity(ImageRemake.class, i).setup().get();
		awaitLoad(act, null);
		return act;
	}

	/** Waits until a load replaces old as currentBitmap, then lets the zoom-in end. */
	static void awaitLoad(ImageRemake act, Bitmap old) throws Exception {
		// Up to 500 rounds of idling plus 10 ms of real sleep, about five seconds, give a load off
		// the main thread time to post its result; the loop stops early when there is no URI or
		// the activity is finishing, as in the refused cases.
		for (int n = 0; n < 500 && act.imageUri != null && act.currentBitmap == old
				&& !act.isFinishing(); n++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		idle(1000);
	}

	static ImageRemake start(Bitmap picture, String... titles) throws Exception {
		// Every call writes the same pic.png, so each start overwrites the previous picture.
		return start(Uri.fromFile(write(picture, "pic.png")), titles);
	}

	static void click(View v) {
		v.performClick();
		idle(1000);
	}

	/** Scrolls the bar that holds v to its end, checks that v is on the screen and taps it there. */
	static void scrollAndTap(ImageRemake act, View v) {
		View bar = v;
		// v must lie inside a HorizontalScrollView; otherwise the walk reaches a parent that is
		// not a View and the cast fails.
		while (!(bar instanceof HorizontalScrollView))
			bar = (View) bar.getParent();
		// Scrolling by the content's full width reaches the end, because HorizontalScrollView
		// clamps to its largest scroll.
		bar.scrollTo(((ViewGroup) bar).getChildAt(0).getWidth(), 0);
		int[] at = new int[2];
		v.getLocationOnScreen(at);
		DisplayMetrics screen = act.getResources().getDisplayMetrics();
		assertTrue(at[0] >= 0 && at[0] + v.getWidth() <= screen.widthPixels && at[1] >= 0
				&& at[1] + v.getHeight() <= screen.heightPixels && v.getWidth() > 0);
		float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
		View root = act.getWindow().getDecorView();
		long t = SystemClock.uptimeMillis();
		// Tapping through the decor view lets real hit testing pick the target, so a view covered
		// or off screen would miss the tap, unlike with performClick.
		root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
		idle(1000);
	}

	static Bitmap shown(ImageRemake act) {
		return ((BitmapDrawable) act.imageView.getDrawable()).getBitmap();
	}

	@Test
	public void loadShowsScaledPictureThenTools() throws Exception {
		Media.data = write(quarters(1100, 500), "big.png").getPath();
		Robolectric.setupContentProvider(Media.class, "media");
		ImageRemake act = start(Uri.parse("content://media/external/images/media/7"),
				"CROP", "ORIENTATION", "BORDER", "RESET");
		// the longer side comes down to picResolution (550 on this narrow screen)
		assertEquals(550, act.currentBitmap.getWidth());
		assertEquals(250, act.currentBitmap.getHeight());
		assertArrayEquals(new int[] { R_, G, B, Y }, corners(act.currentBitmap));
		assertSame(act.currentBitmap, shown(act));
		String[] labels = { "Crop", "Orientation", "Border", "Reset" };
		// The ids follow the titles, CROP 2, ORIENTATION 8, BORDER 7, RESET 6, and other tests
		// open tools by these ids.
		int[] ids = { 2, 8, 7, 6 };
		assertEquals(4, act.toolsLayout.getChildCount());
		for (int n = 0; n < 4; n++) {
			TextView label = (TextView) ((ViewGroup) act.toolsLayout.getChildAt(n)).getChildAt(1);
			assertEquals(labels[n], label.getText().toString());
			assertEquals(ids[n], label.getId());
		}
		assertEquals(View.VISIBLE, act.galleryLayout.getVisibility());
	}

	@Test
	public void loadRejectsUnsupportedSuffixAndMissingUri() throws Exception {
		// A .gif path from the media row is refused by its suffix.
		Media.data = "/sdcard/anim.gif";
		Robolectric.setupContentProvider(Media.class, "media");
		ImageRemake act = start(Uri.parse("content://media/external/images/media/3"), "CROP");
		assertEquals("Image format not supported.", ShadowToast.getTextOfLatestToast());
		assertTrue(act.isFinishing());
		assertNull(act.currentBitmap);

		// With no URI, awaitLoad returns at once because imageUri is null.
		start((Uri) null, "CROP");
		assertEquals("Please select a valid image.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void cropToFixedRatioGivesSquare() throws Exception {
		ImageRemake act = start(quarters(120, 60), "CROP");
		click(act.findViewById(2));
		assertEquals(View.VISIBLE, act.cropImageView.getVisibility());
		assertEquals(View.GONE, act.imageView.getVisibility());
		ImageView inner = (ImageView) ((ViewGroup) act.cropImageView).getChildAt(0);
		// The cropper shows the very bitmap being edited.
		assertSame(act.currentBitmap, ((BitmapDrawable) inner.getDrawable()).getBitmap());

		// the cropper's smallest box is 40 px on screen, so the picture is larger
		click(act.cropGallery.findViewById(1)); // "1:1"
		// A 1:1 box on the 120x60 picture gives width over height near 1; custom returns to the
		// whole picture, ratio 2.
		assertEquals(1, act.cropImageView.getActualCropRect().width()
				/ act.cropImageView.getActualCropRect().height(), 0.05);
		click(act.cropGallery.findViewById(0)); // "custom" frees the box again
		assertEquals(2, act.cropImageView.getActualCropRect().width()
				/ act.cropImageView.getActualCropRect().height(), 0.05);
		click(act.cropGallery.findViewById(1));
		click(act.findViewById(R.id.pic_apply_layout));
		Bitmap crop = act.currentBitmap;
		// The crop is 60x60, the full height, taken from columns 30 to 89, so the quarter centres
		// land at x 45 and 75, still red and green; a crop from the left edge would give red
		// twice.
		assertEquals(crop.getWidth(), crop.getHeight(), 1);
		assertEquals(60, crop.getHeight(), 1);
		assertArrayEquals(new int[] { R_, G, B, Y }, corners(crop));
		assertSame(crop, shown(act));
		assertEquals(View.VISIBLE, act.imageView.getVisibility());
	}

	@Test
	public void cropRefusesSmallPicture() throws Exception {
		// At 60x20 the picture is too small for the cropper, so the tool is refused and the crop
		// view stays hidden.
		ImageRemake act = start(quarters(60, 20), "CROP");
		click(act.findViewById(2));
		assertEquals("Minimum image size reached.", ShadowToast.getTextOfLatestToast());
		assertEquals(View.GONE, act.cropImageView.getVisibility());
	}

	@Test
	public void orientationChangesCopyApplyKeepsBackDrops() throws Exception {
		ImageRemake act = start(quarters(40, 20), "ORIENTATION");
		click(act.findViewById(8));
		click(act.findViewById(R.id.rotate_right));
		// Turning right makes 40x20 into 20x40, and the bottom left quarter, blue, comes to the
		// top left.
		assertEquals(20, act.orientationBitmap.getWidth());
		assertArrayEquals(new int[] { B, R_, Y, G }, corners(shown(act)));
		click(act.findViewById(R.id.flip_x));
		// flip_x mirrors left and right, swapping B with R_ and Y with G.
		assertArrayEquals(new int[] { R_, B, G, Y }, corners(shown(act)));
		click(act.findViewById(R.id.pic_apply_layout));
		assertEquals(40, act.currentBitmap.getHeight());
		assertArrayEquals(new int[] { R_, B, G, Y }, corners(act.currentBitmap));
		assertSame(act.currentBitmap, shown(act));

		click(act.findViewById(8));
		click(act.findViewById(R.id.rotate_left));
		assertArrayEquals(new int[] { B, Y, R_, G }, corners(shown(act)));
		click(act.findViewById(R.id.flip_y));
		assertArrayEquals(new int[] { R_, G, B, Y }, corners(shown(act)));
		// Back drops the unapplied left turn and flip: the preview bitmap is released and the
		// committed 20x40 picture shows again.
		act.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(0, KeyEvent.KEYCODE_BACK));
		assertNull(act.orientationBitmap);
		assertEquals(20, act.currentBitmap.getWidth());
		assertArrayEquals(new int[] { R_, B, G, Y }, corners(shown(act)));
	}

	@Test
	public void borderWidthAndColourThenApply() throws Exception {
		ImageRemake act = start(quarters(100, 100), "BORDER");
		click(act.findViewById(7));
		// The default border is 8 px wide: column 7 is white and column 8 is already picture.
		assertEquals(Color.WHITE, shown(act).getPixel(7, 50));
		assertEquals(R_, shown(act).getPixel(8, 30));

		click(act.borderGallery.findViewById(1)); // the width bar
		View bar = act.seekBar;
		// Aims at 20/50 of the track between the paddings, the position of progress 20 on a bar of
		// 50.
		int x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft()
				- bar.getPaddingRight()) * 20 / 50;
		long t = SystemClock.uptimeMillis();
		bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 5, 0));
		bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, 5, 0));
		assertEquals(20, act.seekBar.getProgress());
		// Progress 20 gives seekValue 22, and the border then covers columns 0 to 21.
		assertEquals(22, act.seekValue);
		assertEquals(Color.WHITE, shown(act).getPixel(21, 50));
		assertEquals(R_, shown(act).getPixel(22, 30));

		click(act.borderGallery.findViewById(0)); // the colour picker
		Dialog dialog = ShadowDialog.getLatestDialog();
		ViewGroup swatches = dialog.findViewById(android.R.id.content);
		// The second swatch of the first row; its colour is read from its GradientDrawable
		// background, so no colour list is needed.
		View swatch = ((ViewGroup) swatches.getChildAt(0)).getChildAt(1);
		int colour = ((GradientDrawable) swatch.getBackground()).getColor().getDefaultColor();
		click(swatch);
		assertFalse(dialog.isShowing());
		assertEquals(colour, act.borderColor);
		assertEquals(colour, shown(act).getPixel(21, 50));
		assertEquals(R_, shown(act).getPixel(22, 30));

		click(act.findViewById(R.id.pic_apply_layout));
		// The border is drawn inside the picture, so Apply keeps 100x100, with the border colour
		// at 0,0 and yellow still at 70,70.
		assertEquals(100, act.currentBitmap.getWidth());
		assertEquals(colour, act.currentBitmap.getPixel(0, 0));
		assertEquals(Y, act.currentBitmap.getPixel(70, 70));
		assertSame(act.currentBitmap, shown(act));
	}

	/** The yes and no buttons of the dialog just shown. */
	static TextView[] dialogButtons() {
		Dialog d = ShadowDialog.getLatestDialog();
		assertTrue(d.isShowing());
		return new TextView[] { d.findViewById(R.id.pic_dialog_yes),
				d.findViewById(R.id.pic_dialog_no) };
	}

	@Test
	public void resetReloadsOriginal() throws Exception {
		ImageRemake act = start(quarters(40, 20), "CROP", "ORIENTATION", "EFFECTS", "VINTAGE",
				"FRAMES", "OVERLAY", "BORDER", "RESET");
		click(act.findViewById(7));
		click(act.findViewById(R.id.pic_apply_layout));
		// The applied white border at 0,0 shows whether reset has reloaded the original.
		assertEquals(Color.WHITE, act.currentBitmap.getPixel(0, 0));

		// the last tool lies past the screen's edge until the tool bar scrolls
		scrollAndTap(act, act.findViewById(6));
		TextView[] buttons = dialogButtons();
		assertEquals("Reset", buttons[0].getText().toString());
		assertEquals("Continue", buttons[1].getText().toString());
		click(buttons[1]);
		assertEquals(Color.WHITE, act.currentBitmap.getPixel(0, 0));

		click(act.findViewById(6));
		Bitmap edited = act.currentBitmap;
		// Clicked without idling, so awaitLoad can wait for a bitmap other than edited before
		// letting the zoom-in end.
		dialogButtons()[0].performClick();
		awaitLoad(act, edited);
		assertEquals(R_, act.currentBitmap.getPixel(0, 0));
		assertArrayEquals(new int[] { R_, G, B, Y }, corners(shown(act)));
	}

	@Test
	public void backOnToolBarOffersLeaving() throws Exception {
		ImageRemake act = start(quarters(40, 20), "CROP");
		pressBack(act);
		TextView[] buttons = dialogButtons();
		assertEquals("Keep Editing", buttons[1].getText().toString());
		click(buttons[1]);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertFalse(act.isFinishing());

		pressBack(act);
		buttons = dialogButtons();
		assertEquals("Leave Editor", buttons[0].getText().toString());
		// Without idling, the checks below see the zoom-out started but the activity not yet
		// finishing; it finishes only after 1000 ms of looper time.
		buttons[0].performClick();
		assertTrue(act.findViewById(R.id.Firstimage).getAnimation() instanceof ZoomOutAnimation);
		assertFalse(act.isFinishing());
		idle(1000);
		assertTrue(act.isFinishing());
	}

	// A whole press, key-down and key-up, as the window delivers it.
	static void pressBack(ImageRemake act) {
		act.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		act.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void doneWhenStorageCannotTakeTheJpegSaysSoAndStays() throws Exception {
		ImageRemake act = start(quarters(40, 20), "CROP");
		File notAFolder = write(quarters(4, 4), "plain.png");
		// Pointing external storage at a plain file makes any write under it fail.
		ShadowEnvironment.setExternalStorageDirectory(notAFolder.toPath());
		click(act.findViewById(R.id.pic_done_layout));
		assertEquals("Image could not be saved.", ShadowToast.getTextOfLatestToast());
		assertFalse(act.isFinishing());
	}

	@Test
	public void doneSavesJpegAndReturnsIt() throws Exception {
		ImageRemake act = start(quarters(40, 20), "CROP");
		click(act.findViewById(R.id.pic_done_layout));
		assertTrue(act.isFinishing());
		// The editor answers with result code 9 and the saved file's URI as data.
		assertEquals(9, shadowOf(act).getResultCode());
		Uri uri = shadowOf(act).getResultIntent().getData();
		assertEquals("file", uri.getScheme());
		BitmapFactory.Options o = new BitmapFactory.Options();
		o.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(uri.getPath(), o);
		assertEquals("image/jpeg", o.outMimeType);
		Bitmap saved = BitmapFactory.decodeFile(uri.getPath());
		assertEquals(40, saved.getWidth());
		assertEquals(20, saved.getHeight());
		int[] c = corners(saved);
		int[] want = { R_, G, B, Y };
		for (int n = 0; n < 4; n++)
			for (int s = 0; s < 24; s += 8)
				assertEquals((want[n] >> s) & 255, (c[n] >> s) & 255, 24);
	}
}
