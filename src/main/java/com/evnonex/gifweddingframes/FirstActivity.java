/*
 * Runs the start screen. It prepares an ffmpeg binary in the cache directory and shows a web ad
 * sized to the screen when a network is connected. Four buttons lead to the gallery picker, the
 * camera or store searches. A picked or captured image path goes into the static selectedFilePath
 * before the `second` activity starts, so that field, not the intent, carries the path onward. The
 * camera output URI is static and also goes through the instance-state bundle, so it outlives a
 * recreation of this activity while the camera app is in front. Back presses open an exit dialog
 * instead of closing.
 */
package com.evnonex.gifweddingframes;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.androidffmpeg.FfmpegAndroid;

import java.io.File;

import unnamed.AdWebViewClient;
import unnamed.ExitNoClickListener;
import unnamed.ExitYesClickListener;

public class FirstActivity extends Activity implements View.OnClickListener {

	private Button moreAppsButton;
	private Button otherAppsButton;
	private Button cameraButton, galleryButton;
	private FfmpegAndroid ffmpeg;
	private Context context;
	/**
	 * Version marker compared against the "counter" preference; raising it makes the next launch
	 * delete the cached ffmpeg binary so prepareBinary copies it again.
	 */
	private int launchCount = 1;
	/**
	 * Set when a camera capture returns OK; it is saved and restored with the instance state.
	 */
	Boolean pendingCameraResult = false;
	int screenHeight;
	int screenWidth;
	RelativeLayout rootLayout;

	private Dialog dialog;

	private static int PICK_IMAGE_REQUEST = 1;
	protected static final int CAMERA_PIC_REQUEST = 2;
	/**
	 * Target file handed to the camera through EXTRA_OUTPUT; it is also saved in
	 * onSaveInstanceState so onActivityResult can still find it after the activity is recreated.
	 */
	protected static Uri cameraImageUri = null;
	/**
	 * Path of the last chosen image, left here for the next screen rather than put in the intent.
	 */
	public static String selectedFilePath;
	public String adUrl = "http://www.ads.example/BadgeAd/Android/startad.php?id=com.evnonex.gifweddingframes";
														
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_main_two);
		context = this;
		ffmpeg = new FfmpegAndroid();
		// The cache reset runs before prepareBinary, so an outdated binary is deleted first and
		// then replaced; a failure here is ignored and preparation goes on.
		try {
			resetFfmpegCache();
		} catch (Exception e) {

		}
		ffmpeg.prepareBinary(context);

		final DisplayMetrics displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		screenHeight = displayMetrics.heightPixels;
		screenWidth = displayMetrics.widthPixels;

		rootLayout = (RelativeLayout) findViewById(R.id.root_layout);

		try {
			final WebView webView = (WebView) findViewById(R.id.web_view);
			if (isNetworkAvailable()) {
				ViewGroup.LayoutParams params = webView.getLayoutParams();
				// The ad view width is 66% of the screen height in pixels, e.g. a 1280-pixel-high
				// screen gives 84480 / 100 = 844 with integer division.
				params.width = ((screenHeight * 66) / 100);
				webView.setLayoutParams(params);
				webView.getSettings().setJavaScriptEnabled(true);
				webView.getSettings().setLoadWithOverviewMode(true);
				webView.getSettings().setUseWideViewPort(true);

				webView.loadUrl(adUrl);
				webView.setBackgroundColor(Color.TRANSPARENT);
				webView.setWebViewClient(new AdWebViewClient(this, webView));

			} else {
				// Without a connection the ad view is removed from the layout entirely rather than
				// left empty.
				webView.setVisibility(View.GONE);
			}

		} catch (Exception e) {
		}

		moreAppsButton = (Button) findViewById(R.id.btn_randompixels);

		otherAppsButton = (Button) findViewById(R.id.btn_random);

		cameraButton = (Button) findViewById(R.id.btn_camera);

		galleryButton = (Button) findViewById(R.id.btn_gallery);

		// One listener, this activity, serves every button and tells them apart by view id in
		// onClick.
		moreAppsButton.setOnClickListener(this);

		otherAppsButton.setOnClickListener(this);

		cameraButton.setOnClickListener(this);

		galleryButton.setOnClickListener(this);
	}

	/**
	 * Uses the stored "counter" preference as a one-time switch. A stored value below launchCount
	 * deletes the cached ffmpeg file and stores launchCount. With launchCount 1, a fresh install
	 * reads 0, deletes and writes 1. Later starts read 1 and skip. A stored value above
	 * launchCount is left alone.
	 */
	private void resetFfmpegCache() {

		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(this);

		int count = prefs.getInt("counter", 0);

		if (count == launchCount) {
			// same installation
		} else if (count < launchCount) {
			// new update

			File ffmpeg = new File(context.getCacheDir(), "ffmpeg");
			if (ffmpeg.exists()) {
				ffmpeg.delete();
			}

			// update launch count.
			SharedPreferences.Editor edit = prefs.edit();
			edit.putInt("counter", launchCount);
			// commit writes synchronously, so the new count is on disk before prepareBinary runs.
			edit.commit();

		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A repeat count of 0 shows the dialog once per press rather than for a held key. That
		// press is kept from super, whose back handling would finish the activity behind the dialog.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {

			showExitDialog("Thanks for using this app",
					"Would you like to try more?", "No", "Yes");
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Builds a fresh dialog on each call from the exit_dialogue layout with the caller's texts;
	 * the No listener receives this dialog instance, the Yes listener only the activity.
	 */
	public void showExitDialog(String titleText, String messageText, String noText,
			String yesText) {
		Dialog dialog = new Dialog(this);
		// Removes the default dialog window background so only the inflated layout is drawn.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setContentView(R.layout.exit_dialogue);
		dialog.setCancelable(true);

		TextView message = (TextView) dialog.findViewById(R.id.dialog_message);

		TextView title = (TextView) dialog.findViewById(R.id.dialog_title);

		message.setText(messageText);
		title.setText(titleText);

		TextView noButton = (TextView) dialog.findViewById(R.id.button1);
		TextView yesButton = (TextView) dialog.findViewById(R.id.button2);

		noButton.setText(noText);
		yesButton.setText(yesText);

		noButton.setOnClickListener(new ExitNoClickListener(this, dialog));

		yesButton.setOnClickListener(new ExitYesClickListener(this));

		dialog.show();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Cancelled or failed results are ignored for both request codes.
		if (resultCode == RESULT_OK) {
			if (requestCode == PICK_IMAGE_REQUEST) {
				Uri selectedImageUri = data.getData();
				if (selectedImageUri == null) {
					return;
				}

				try {
					// Turns the content URI into a file path through the MediaStore DATA column; a
					// failed lookup throws and lands in the catch below, which shows a toast.
					selectedFilePath = getRealPathFromUri(selectedImageUri);

					// Only .png, .jpg, .jpeg and .bmp in all-lower or all-upper case pass; e.g.
					// "photo.Jpg" fails this test and gets the toast.
					if (!selectedFilePath.endsWith(".png")
							&& !selectedFilePath.endsWith(".PNG")
							&& !selectedFilePath.endsWith(".jpg")
							&& !selectedFilePath.endsWith(".JPG")
							&& !selectedFilePath.endsWith(".jpeg")
							&& !selectedFilePath.endsWith(".JPEG")
							&& !selectedFilePath.endsWith(".bmp")
							&& !selectedFilePath.endsWith(".BMP")) {
						Toast.makeText(this, "Please choose images only",
								Toast.LENGTH_SHORT).show();
					} else {
						Intent intent = new Intent(this, second.class);
						startActivity(intent);
					}
				} catch (Exception e) {
					Toast.makeText(this, "Unable to open the chosen image",
							Toast.LENGTH_SHORT).show();
				}

			}
			// Camera results are matched separately; a PICK_IMAGE_REQUEST result matches no case
			// here and has no further effect.
			switch (requestCode) {
			case CAMERA_PIC_REQUEST:

				if (resultCode == Activity.RESULT_OK) {
					pendingCameraResult = true;
					if (cameraImageUri != null) {
						// For a file URI getPath gives the filesystem path the camera was told to
						// write to.
						selectedFilePath = cameraImageUri.getPath();
						Intent intent = new Intent(this, second.class);
						startActivity(intent);

					}
				}

			}
		}
	}

	/**
	 * Queries the resolver for the single DATA column and returns its value in the first row.
	 * getColumnIndexOrThrow throws IllegalArgumentException when the column is absent, and an
	 * empty result makes getString throw. The cursor is closed in finally either way.
	 */
	public String getRealPathFromUri(Uri contentUri) {
		String[] proj = { MediaStore.Images.Media.DATA };
		Cursor cursor = getContentResolver().query(contentUri, proj, null,
				null, null);
		try {
			int column_index = cursor
					.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
			cursor.moveToFirst();
			String imagePath = cursor.getString(column_index);
			return imagePath;
		} finally {
			cursor.close();
		}
	}

	@Override
	public void onClick(View v) {
		// Dispatches on view id. Both dialog ids dismiss any dialog held in the field and finish;
		// the "no" one opens a store search first. Gallery and camera start activities for a
		// result, and the last two ids open store searches.
		switch (v.getId()) {
		case R.id.dialog_btn_yes:
			if (dialog != null)
				dialog.dismiss();
			finish();

			break;
		case R.id.dialog_btn_no:
			if (dialog != null)
				dialog.dismiss();

			launchViewIntent("market://search?q=pub:EXAMPLE STUDIO");
			finish();
			break;
		case R.id.btn_gallery: {
			Intent intent = new Intent(Intent.ACTION_PICK,
					android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

			intent.setType("image/*");
			// EXTRA_LOCAL_ONLY exists from API 11, so it is added only there, asking the picker
			// for images already on the device.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
				intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);

			startActivityForResult(intent, PICK_IMAGE_REQUEST);

		}

			break;
		case R.id.btn_camera: {

			Intent cameraIntent = new Intent(
					android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
			// file the camera writes the picture to
			cameraImageUri = Uri.fromFile(new File(Environment
					.getExternalStorageDirectory(), String.valueOf(System
					.currentTimeMillis()) + ".jpg"));
			cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);

			startActivityForResult(cameraIntent, CAMERA_PIC_REQUEST);

		}
			break;
		case R.id.btn_randompixels:
			launchViewIntent("market://search?q=pub:EXAMPLE STUDIO");
			break;
		case R.id.btn_random:
			launchViewIntent("market://search?q=pub:Sample+Developer");
			break;
		}

	}

	/**
	 * Static entry so other classes can open a URI through the private launchViewIntent.
	 */
	public static void openLink(FirstActivity activity, String url) {
		activity.launchViewIntent(url);

	}

	/**
	 * Starts an ACTION_VIEW intent only when a network is connected, otherwise shows a toast; any
	 * exception from startActivity, such as no app handling the scheme, is swallowed.
	 */
	private void launchViewIntent(String uri) {
		if (isNetworkAvailable()) {
			try {
				Intent in = new Intent(Intent.ACTION_VIEW);
				in.setData(Uri.parse(uri));
				startActivity(in);
			} catch (Exception e) {
			}
		} else {
			Toast.makeText(this, "Please Check Internet Connection..",
					Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Returns true as soon as any network from getAllNetworkInfo is CONNECTED; a missing service,
	 * a null array or any exception gives false.
	 */
	private boolean isNetworkAvailable() {
		try {
			ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
			if (connectivityManager != null) {
				NetworkInfo[] netInfo = connectivityManager.getAllNetworkInfo();
				if (netInfo != null)
					for (int i = 0; i < netInfo.length; i++)
						if (netInfo[i].getState() == NetworkInfo.State.CONNECTED)
							return true;
			}
		} catch (Exception e) {
		}

		return false;

	}

	@Override
	protected void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);
		// Saving the URI here is what lets onRestoreInstanceState give it back after the activity
		// is recreated, including after its process was killed.
		savedInstanceState.putParcelable("file_uri", cameraImageUri);
		savedInstanceState.putBoolean(null, pendingCameraResult);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);

		// Reads back both values written in onSaveInstanceState under the same keys.
		cameraImageUri = savedInstanceState.getParcelable("file_uri");
		pendingCameraResult = savedInstanceState.getBoolean(null);
	}

}
