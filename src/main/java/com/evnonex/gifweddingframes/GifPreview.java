/*
 * Shows the image file named by the "gifFile" intent extra in a square WebView, with save and
 * share buttons and an interstitial ad loaded on start. The path is embedded in an HTML img tag
 * and is also what share hands to Photoshare as a file URI. The view's side length comes from the
 * screen height in four tiers, and all touches on it are consumed.
 */
package com.evnonex.gifweddingframes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.photo.sharekit.Photoshare;

import java.io.File;

import unnamed.PreviewAdListener;

public class GifPreview extends Activity implements View.OnClickListener,
		View.OnTouchListener {

	private InterstitialAd interstitialAd;
	private String previewPath;
	private Context context;
	private Button saveButton, shareButton;
	/**
	 * Side length of the square preview in pixels; it starts as the screen width but is always
	 * replaced by one of the four tiers.
	 */
	private int targetSize;
	private DisplayMetrics displayMetrics;
	private int screenHeight;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		setContentView(R.layout.preview);

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		interstitialAd.setAdListener(new PreviewAdListener(this));

		loadAd();

		WebView webView = (WebView) findViewById(R.id.web_view_preview);
		displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		targetSize = displayMetrics.widthPixels;
		screenHeight = displayMetrics.heightPixels;

		Intent previewWebViewIntent = getIntent();
		if (previewWebViewIntent != null) {
			previewPath = previewWebViewIntent.getStringExtra("gifFile");

		}

		ViewGroup.LayoutParams params = webView.getLayoutParams();

		// The tiers are disjoint, so exactly one applies: below 480 gives 320, 480 to 720 gives
		// 480, 721 to 999 gives 700, and 1000 or more gives 1000; e.g. a height of 800 yields a
		// 700×700 view.
		if (screenHeight > 720 && screenHeight < 1000) {
			params.height = 700;
			params.width = 700;

			targetSize = 700;
		}
		if (screenHeight >= 1000) {
			params.height = 1000;
			params.width = 1000;

			targetSize = 1000;
		}

		if (screenHeight < 480) {
			params.height = 320;
			params.width = 320;

			targetSize = 320;
		}

		if (screenHeight >= 480 && screenHeight <= 720) {
			params.height = 480;
			params.width = 480;

			targetSize = 480;
		}

		webView.setLayoutParams(params);
		webView.setInitialScale(computeInitialScale());
		webView.setOnTouchListener(this);
		webView.setBackgroundColor(Color.TRANSPARENT);

		// The img fills the body at 100% width and height, so the image stretches to the square
		// view; a null previewPath ends up as the text "null" in the src.
		String data = "<!DOCTYPE html>"
				+ "<html>"
				+ "<body style = \"text-align:center\">"
				+ "<img style=\"width:100%;height:100%\" src=\""
				+ "file://"
				+ previewPath
				+ "\" alt=\"page Not Found\">"
				+ "</body>" + "</html>";

		webView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);

		webView.invalidate();

		bindButtons();
	}

	/**
	 * Static entry so other classes can request a new interstitial through the private loadAd.
	 */
	public static void requestAd(GifPreview activity) {
		activity.loadAd();

	}

	private void loadAd() {
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(
				"SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build();
		interstitialAd.loadAd(adRequest);
	}

	/**
	 * Divides targetSize by itself, so the result is always 1.0 × 100 = 100 percent, as targetSize
	 * is never zero here.
	 */
	private int computeInitialScale() {

		Double initialValue = new Double(targetSize).doubleValue()
				/ new Double(targetSize).doubleValue();
		return Double.valueOf(initialValue.doubleValue() * 100).intValue();
	}

	private void bindButtons() {
		saveButton = (Button) findViewById(R.id.btn_save);
		shareButton = (Button) findViewById(R.id.btn_share);

		saveButton.setOnClickListener(this);
		shareButton.setOnClickListener(this);

	}

	/**
	 * Returning true consumes every touch, so the WebView never scrolls or zooms.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return true;
	}

	@Override
	public void onClick(View view) {
		// Save only shows a toast; any other clicked view is treated as share, which needs a
		// connected network.
		if (view == saveButton) {
			Toast.makeText(context, "Save success...", Toast.LENGTH_SHORT)
					.show();
		} else {
			try {
				if (isNetworkAvailable()) {
					shareFile(previewPath);
				} else {
					Toast.makeText(context,
							"Please check Internet connection.",
							Toast.LENGTH_SHORT).show();
				}
			} catch (NullPointerException ex) {
			}
		}
	}

	private boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		if (connectivityManager != null) {
			NetworkInfo[] netInfo = connectivityManager.getAllNetworkInfo();
			if (netInfo != null)
				for (int i = 0; i < netInfo.length; i++)
					if (netInfo[i].getState() == NetworkInfo.State.CONNECTED)
						return true;
		}

		return false;

	}

	/**
	 * Does nothing for a null path; otherwise starts Photoshare with a file URI and shows the
	 * interstitial on top only if it has finished loading.
	 */
	private void shareFile(String uri) {
		if (uri != null) {
			Intent in = new Intent(this, Photoshare.class);
			in.setData(Uri.fromFile(new File(uri)));
			startActivity(in);
			if (interstitialAd.isLoaded()) {
				interstitialAd.show();
			}
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
}
