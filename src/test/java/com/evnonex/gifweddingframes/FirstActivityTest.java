/*
 * Robolectric tests that drive FirstActivity through its start-up, ad banner, gallery and camera
 * picks, store buttons and exit dialog, plus FfmpegAndroid's layout and ProcessTask. Most tests
 * build the activity with start, which can switch the default network off before onCreate runs.
 * The gallery test registers MediaProvider under media.test and sets its static path before each
 * result. Results are fed back with receiveResult on the intent the activity started, and what it
 * starts next is read with getNextStartedActivity.
 */
package com.evnonex.gifweddingframes;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.androidffmpeg.FfmpegAndroid;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import unnamed.AdWebViewClient;

@RunWith(RobolectricTestRunner.class)
public class FirstActivityTest {

	/** The media store's part: the DATA column of a picked image. */
	public static class MediaProvider extends ContentProvider {
		/**
		 * Static so the test can change it between results without a handle on the provider
		 * instance Robolectric creates. Each query returns whatever it holds at that moment.
		 */
		static String path;
		@Override public boolean onCreate() { return true; }
		@Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
			// There is one DATA column and one row, whatever projection or selection is asked for.
			MatrixCursor c = new MatrixCursor(new String[] { MediaStore.Images.Media.DATA });
			c.addRow(new Object[] { path });
			return c;
		}
		@Override public String getType(Uri u) { return null; }
		@Override public Uri insert(Uri u, ContentValues v) { return null; }
		@Override public int delete(Uri u, String s, String[] a) { return 0; }
		@Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
	}

	/**
	 * The network is switched off on the controller's activity before setup, so creation and
	 * resume already see no connection.
	 */
	private static FirstActivity start(boolean online) {
		ActivityController<FirstActivity> controller = Robolectric.buildActivity(FirstActivity.class);
		if (!online) {
			shadowOf((ConnectivityManager) controller.get().getSystemService(Activity.CONNECTIVITY_SERVICE))
					.setDefaultNetworkActive(false);
		}
		return controller.setup().get();
	}

	/**
	 * The expected bytes of the cached copy, read straight from the raw resource.
	 */
	private static byte[] rawFfmpeg() throws Exception {
		InputStream in = RuntimeEnvironment.getApplication().getResources().openRawResource(R.raw.ffmpeg);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		in.transferTo(out);
		return out.toByteArray();
	}

	@Test
	public void startCopiesFfmpegAndReplacesOnlyAStaleCopy() throws Exception {
		// A stale file is put where the copy goes before the activity starts. Start must overwrite
		// it with the resource's bytes, make it executable and record one run in the counter
		// preference.
		File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "ffmpeg");
		Files.write(cached.toPath(), "stale".getBytes());
		FirstActivity activity = start(true);
		assertTrue(cached.canExecute());
		assertArrayEquals(rawFfmpeg(), Files.readAllBytes(cached.toPath()));
		assertEquals(1, PreferenceManager.getDefaultSharedPreferences(activity).getInt("counter", 0));

		// A second start leaves a differing file untouched, so the copy is not redone on every
		// start.
		Files.write(cached.toPath(), "current".getBytes());
		start(true);
		assertEquals("current", new String(Files.readAllBytes(cached.toPath())));
	}

	@Test
	public void adBannerLoadsOnlineOpensLinksOutsideAndHidesOffline() {
		FirstActivity activity = start(true);
		WebView banner = activity.findViewById(R.id.web_view);
		assertEquals(activity.adUrl, shadowOf(banner).getLastLoadedUrl());
		AdWebViewClient client = (AdWebViewClient) shadowOf(banner).getWebViewClient();
		// Returning true means the WebView does not load the link itself; the activity starts an
		// ACTION_VIEW intent for it instead.
		assertTrue(client.shouldOverrideUrlLoading(banner, "http://link.example/app"));
		Intent opened = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, opened.getAction());
		assertEquals("http://link.example/app", opened.getDataString());
		// A load error hides the banner, and an activity started offline hides it from the outset.
		client.onReceivedError(banner, -2, "no host", activity.adUrl);
		assertEquals(View.GONE, banner.getVisibility());

		assertEquals(View.GONE, start(false).findViewById(R.id.web_view).getVisibility());
	}

	@Test
	public void galleryPickOpensEditorForImagesOnly() {
		Robolectric.setupContentProvider(MediaProvider.class, "media.test");
		FirstActivity activity = start(true);
		activity.findViewById(R.id.btn_gallery).performClick();
		Intent pick = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		assertEquals("image/*", pick.getType());
		// The same picked uri serves all three results; only the result code and the path the
		// provider reports change.
		Intent picked = new Intent().setData(Uri.parse("content://media.test/images/1"));

		shadowOf(activity).receiveResult(pick, Activity.RESULT_CANCELED, picked);
		assertNull(shadowOf(activity).getNextStartedActivity());

		// A path without an image extension is refused with a toast and starts nothing.
		MediaProvider.path = "/sdcard/notes.txt";
		shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, picked);
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals("Please choose images only", ShadowToast.getTextOfLatestToast());

		// An upper-case .JPG extension is accepted, and the path is kept in the static
		// selectedFilePath for the editor.
		MediaProvider.path = "/sdcard/DCIM/wedding.JPG";
		shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, picked);
		assertEquals(second.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertEquals("/sdcard/DCIM/wedding.JPG", FirstActivity.selectedFilePath);
	}

	@Test
	public void cameraPictureOpensEditor() {
		FirstActivity activity = start(true);
		activity.findViewById(R.id.btn_camera).performClick();
		Intent capture = shadowOf(activity).getNextStartedActivity();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
		// The camera writes to the file named in EXTRA_OUTPUT. So a result with no data still
		// opens the editor, with that file's path as the selection.
		Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		assertTrue(output.getPath().endsWith(".jpg"));
		shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);
		assertEquals(second.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertEquals(output.getPath(), FirstActivity.selectedFilePath);
	}

	@Test
	public void storeButtonsOpenMarketOnlyWithNetwork() {
		FirstActivity activity = start(true);
		activity.findViewById(R.id.btn_randompixels).performClick();
		// Each store button searches a different publisher. Offline, the click starts nothing and
		// shows a toast instead.
		assertEquals("market://search?q=pub:EXAMPLE STUDIO",
				shadowOf(activity).getNextStartedActivity().getDataString());
		activity.findViewById(R.id.btn_random).performClick();
		assertEquals("market://search?q=pub:Sample+Developer",
				shadowOf(activity).getNextStartedActivity().getDataString());

		FirstActivity offline = start(false);
		offline.findViewById(R.id.btn_random).performClick();
		assertNull(shadowOf(offline).getNextStartedActivity());
		assertEquals("Please Check Internet Connection..", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backShowsExitDialogWhoseButtonsLeaveOrOpenTheStore() {
		FirstActivity activity = start(true);
		// Both halves of the key press are sent; the dialog appears while the activity keeps
		// running.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertFalse(activity.isFinishing());
		assertEquals(Arrays.asList("Thanks for using this app", "Would you like to try more?", "No", "Yes"),
				Arrays.asList(text(dialog, R.id.dialog_title), text(dialog, R.id.dialog_message),
						text(dialog, R.id.button1), text(dialog, R.id.button2)));
		// Yes opens the store search; No then closes the dialog and finishes the activity.
		dialog.findViewById(R.id.button2).performClick();
		assertEquals("market://search?q=pub:EXAMPLE STUDIO",
				shadowOf(activity).getNextStartedActivity().getDataString());
		dialog.findViewById(R.id.button1).performClick();
		assertFalse(dialog.isShowing());
		assertTrue(activity.isFinishing());
	}

	private static String text(Dialog dialog, int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}

	@Test
	public void ffmpegActivityShowsItsLayout() {
		FfmpegAndroid activity = Robolectric.setupActivity(FfmpegAndroid.class);
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof RelativeLayout);
	}

	@Test
	public void processTaskReturnsOnlyAfterAChattyCommandHasExited() throws Exception {
		File done = new File(RuntimeEnvironment.getApplication().getCacheDir(), "done");
		// The shell writes 300000 bytes to standard output, more than a pipe buffer usually holds,
		// then sleeps and touches done. Finding done once run returns shows it drained the output
		// and waited for the exit.
		new FfmpegAndroid().createProcessTask(Arrays.asList("sh", "-c",
				"head -c 300000 /dev/zero; sleep 0.2; touch " + done), RuntimeEnvironment.getApplication()).run();
		assertTrue(done.exists());
	}
}
