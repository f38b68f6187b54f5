/*
 * Robolectric tests of GifPreview, opened each time with the gifFile extra pointing at one fixed
 * path. They check the square WebView that shows the GIF and the save toast. They also follow the
 * hand-off of the file to Photoshare and on to a send chooser, and the toast when sharing has no
 * network.
 */
package com.evnonex.gifweddingframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.webkit.WebView;
import com.photo.sharekit.Photoshare;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The GIF preview: showing, saving and sharing the GIF through Photoshare. */
@RunWith(RobolectricTestRunner.class)
public class GifPreviewTest {

  private static final String GIF = "/sdcard/Animated WeddingFrames/a.gif";

  private static GifPreview open() {
    Intent intent = new Intent().putExtra("gifFile", GIF);
    return Robolectric.buildActivity(GifPreview.class, intent).setup().get();
  }

  @Test
  public void showsGifSquareInWebViewAndSaves() {
    GifPreview preview = open();
    WebView web = preview.findViewById(R.id.web_view_preview);
    // The default screen is 470 px high, so the square is 320.
    assertEquals(320, web.getLayoutParams().width);
    assertEquals(320, web.getLayoutParams().height);
    // The GIF is shown through an img tag filling the WebView, loaded as HTML data rather than by
    // url.
    String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
    assertTrue(html, html.contains("<img style=\"width:100%;height:100%\" src=\"file://" + GIF + "\""));
    preview.findViewById(R.id.btn_save).performClick();
    assertEquals("Save success...", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void shareOpensPhotoshareWhichSendsTheFile() {
    GifPreview preview = open();
    preview.findViewById(R.id.btn_share).performClick();
    Intent share = shadowOf(preview).getNextStartedActivity();
    assertEquals(Photoshare.class.getName(), share.getComponent().getClassName());
    Uri file = Uri.fromFile(new File(GIF));
    assertEquals(file, share.getData());

    // Photoshare is started with the very intent GifPreview sent. It must wrap, in a chooser, an
    // ACTION_SEND carrying the same file uri as EXTRA_STREAM.
    Photoshare sharer = Robolectric.buildActivity(Photoshare.class, share).setup().get();
    Intent chooser = shadowOf(sharer).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    assertEquals(file, send.getParcelableExtra(Intent.EXTRA_STREAM));
  }

  @Test
  public void shareWithoutNetworkSaysSo() {
    GifPreview preview = open();
    ConnectivityManager cm =
        (ConnectivityManager) preview.getSystemService(Context.CONNECTIVITY_SERVICE);
    // Switched off after setup, so the network is checked when Share is clicked, not when the
    // preview opens.
    shadowOf(cm).setDefaultNetworkActive(false);
    preview.findViewById(R.id.btn_share).performClick();
    assertEquals("Please check Internet connection.", ShadowToast.getTextOfLatestToast());
    assertNull(shadowOf(preview).getNextStartedActivity());
  }
}
