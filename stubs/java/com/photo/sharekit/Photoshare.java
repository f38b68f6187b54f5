/*
 * Stand-in for the outside share library's activity, which is not served here: it shares the
 * file in its intent's data through an ACTION_SEND chooser and closes.
 */
package com.photo.sharekit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class Photoshare extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent send = new Intent(Intent.ACTION_SEND);
		send.setType("image/gif");
		send.putExtra(Intent.EXTRA_STREAM, getIntent().getData());
		startActivity(Intent.createChooser(send, "Share"));
		finish();
	}
}
