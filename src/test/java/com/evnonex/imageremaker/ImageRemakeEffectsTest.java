/*
 * Checks the editor's effect, vintage, frame and overlay tools on an 80x60 picture of one colour,
 * so a single pixel stands for the whole. open loads the picture with one tool on the bar and
 * opens that tool, apply commits the preview, and chooseFirstAndApply checks a gallery's first
 * item both as preview and after Apply. assertColor compares colours within 2 per channel.
 */
package com.evnonex.imageremaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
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

@RunWith(RobolectricTestRunner.class)
public class ImageRemakeEffectsTest {

  /**
   * The worked colours below all start from this 200,100,40.
   */
  private static final int PIC = Color.rgb(200, 100, 40);

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
  }

  // Opens the editor on an 80x60 picture of PIC with one tool, then that tool (by its id).
  private static ImageRemake open(String tool, int toolId) throws Exception {
    Context ctx = RuntimeEnvironment.getApplication();
    ConfigurationInfo info = new ConfigurationInfo();
    info.reqGlEsVersion = 0x20000;
    shadowOf((ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE))
        .setDeviceConfigurationInfo(info);
    Bitmap pic = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
    pic.eraseColor(PIC);
    File file = new File(Environment.getExternalStorageDirectory(), "pic.png");
    try (FileOutputStream out = new FileOutputStream(file)) {
      pic.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    // No component is set; buildActivity fills it in from the class.
    Intent intent = new Intent().setData(Uri.fromFile(file))
        .putExtra("tool_title", new String[] {tool});
    ImageRemake act = Robolectric.buildActivity(ImageRemake.class, intent).setup().get();
    // Waits only for the first bitmap, up to 500 rounds of 10 ms, then idles a second so the
    // zoom-in ends.
    for (int i = 0; i < 500 && act.currentBitmap == null; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    idle();
    act.findViewById(toolId).performClick();
    idle();
    return act;
  }

  private static Bitmap shown(ImageRemake act) {
    return ((BitmapDrawable) act.imageView.getDrawable()).getBitmap();
  }

  private static void assertColor(int r, int g, int b, int c) {
    // The message is the pixel in hex, so a failure shows the actual colour.
    assertTrue(Integer.toHexString(c), Math.abs(Color.red(c) - r) <= 2
        && Math.abs(Color.green(c) - g) <= 2 && Math.abs(Color.blue(c) - b) <= 2);
  }

  private static void apply(ImageRemake act) {
    act.findViewById(R.id.pic_apply_layout).performClick();
    idle();
  }

  @Test
  public void effectsShowAtIntensityApplyAndBack() throws Exception {
    ImageRemake act = open("EFFECTS", 1);
    ViewGroup gallery = act.findViewById(R.id.effect_gallery);
    StringBuilder names = new StringBuilder();
    for (int i = 0; i < gallery.getChildCount(); i++) {
      names.append(((TextView) gallery.getChildAt(i).findViewById(R.id.txt_view)).getText())
          .append(',');
    }
    assertEquals("Gray,Hue,Bright,Satiety,Contrast,Red,Green,Blue,Emboss,Sharpen,Poster,Whiten,"
        + "Expose,Shadow,Mono,Vignette,Tone,Sepia,Gamma,Invert,Pixel,3*3,Sobel,Group,",
        names.toString());
    // the sample image is 230,150,60; the Invert thumbnail inverts it
    ImageView invert = gallery.findViewById(19);
    // 255 minus each channel of 230,150,60 gives 25,105,195.
    assertColor(25, 105, 195,
        ((BitmapDrawable) invert.getDrawable()).getBitmap().getPixel(40, 40));
    invert.performClick();
    // On the picture itself Invert at full intensity 100 gives 255 minus 200, 100 and 40:
    // 55,155,215.
    assertColor(55, 155, 215, shown(act).getPixel(40, 30));
    assertEquals(View.VISIBLE, act.seekBarLayout.getVisibility());
    assertEquals(100, act.seekBar.getProgress());
    act.seekBar.setProgress(50);
    // The preview follows the bar when tracking stops, so the test calls onStopTrackingTouch after
    // setting progress.
    act.onStopTrackingTouch(act.seekBar);
    // At 50 the result lies halfway between picture and inverted: (200+55)/2, (100+155)/2 and
    // (40+215)/2 are each 127.5, about 128.
    assertColor(128, 128, 128, shown(act).getPixel(40, 30));
    apply(act);
    assertColor(128, 128, 128, act.currentBitmap.getPixel(40, 30));
    int committed = act.currentBitmap.getPixel(40, 30);
    // another effect, the last one, tapped once scrolled into view, then Back: the committed
    // picture stays and shows again
    act.findViewById(1).performClick();
    idle();
    ImageRemakeEditorTest.scrollAndTap(act, gallery.findViewById(23));
    int group = shown(act).getPixel(40, 30);
    // Group tints the grey picture with sepia
    assertTrue(Integer.toHexString(group), Color.red(group) > Color.green(group)
        && Color.green(group) > Color.blue(group) + 20);
    act.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    assertEquals(committed, act.currentBitmap.getPixel(40, 30));
    assertEquals(act.currentBitmap, shown(act));
  }

  // Chooses the gallery's first item and checks the preview and, after Apply, the picture: at
  // the corner and at the centre.
  private static void chooseFirstAndApply(String tool, int toolId, int galleryId, int count,
      int[] corner, int[] centre) throws Exception {
    ImageRemake act = open(tool, toolId);
    ViewGroup gallery = act.findViewById(galleryId);
    assertEquals(count, gallery.getChildCount());
    gallery.findViewById(0).performClick();
    // The null entry marks the second pass: the same checks run on the preview, then on the
    // committed bitmap after Apply.
    for (Bitmap b : new Bitmap[] {shown(act), null}) {
      if (b == null) {
        apply(act);
        b = act.currentBitmap;
        assertEquals(b, shown(act));
      }
      // Width 80 shows that none of these tools resizes the picture.
      assertEquals(80, b.getWidth());
      assertColor(corner[0], corner[1], corner[2], b.getPixel(1, 1));
      assertColor(centre[0], centre[1], centre[2], b.getPixel(40, 30));
    }
  }

  @Test
  public void vintageMapsThroughLookup() throws Exception {
    // the placeholder lookup is all 229,137,137
    int[] lut = {229, 137, 137};
    // The corner and the centre both expect the lookup colour, since every input colour maps to
    // it.
    chooseFirstAndApply("VINTAGE", 3, R.id.vintage_gallery, 14, lut, lut);
  }

  @Test
  public void frameDrawnOverPicture() throws Exception {
    // the placeholder frame is a ring of 229,34,34, 40 of 512 pixels wide, clear inside
    chooseFirstAndApply("FRAMES", 4, R.id.frame_gallery, 22,
        new int[] {229, 34, 34}, new int[] {200, 100, 40});
  }

  @Test
  public void overlayBlendedOverPicture() throws Exception {
    // the placeholder overlay is 229,34,34 at alpha 128: about half of each
    int[] half = {215, 67, 37};
    chooseFirstAndApply("OVERLAY", 5, R.id.overlay_gallery, 25, half, half);
  }
}
