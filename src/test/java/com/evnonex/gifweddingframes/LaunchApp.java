/*
 * Finds the launcher activity that the manifest declares for the app's own package, runs it
 * through a full Robolectric start, prints its view tree and checks that the root layout exists.
 * The launch test resolves and starts the activity, and print walks the tree from the content view
 * down.
 */
package com.evnonex.gifweddingframes;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start of the app under Robolectric (README: mvn -B test -Dtest=LaunchApp): resolves the
 * MAIN/LAUNCHER activity from the manifest, starts it and prints the views it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

	@Test
	public void launch() throws Exception {
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		// Setting the package limits the match to this app; a null result would fail with a null
		// pointer on the next line.
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
		Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(type, launcher).setup().get();
		System.out.println("Started " + type.getName());
		print(activity.findViewById(android.R.id.content), "");
		assertNotNull(activity.findViewById(R.id.root_layout));
	}

	private static void print(View view, String indent) {
		// Views without an id print no name, because looking up the entry name of NO_ID would
		// throw.
		String id = view.getId() == View.NO_ID ? "" : " " + view.getResources().getResourceEntryName(view.getId());
		System.out.println(indent + view.getClass().getSimpleName() + id);
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
			}
		}
	}
}
