/*
 * Drives the second activity under Robolectric: picking a frame from its gallery, the Next button
 * that saves a JPEG and starts GifPreview on a GIF, and the clean-up on stop and on the preview's
 * result. open writes a blue PNG and sets the static FirstActivity.selectedFilePath before the
 * activity is built. chooseFrame clicks a gallery item and then idles the main looper, so that
 * posted work ends before the asserts. The GIF's frames are counted and extracted by the ffprobe
 * and ffmpeg tools through run, so both must be on the PATH.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.Gallery;
import android.widget.ImageView;
import com.evnonex.gifweddingframes.FirstActivity;
import com.evnonex.gifweddingframes.GifPreview;
import com.evnonex.gifweddingframes.R;
import com.evnonex.gifweddingframes.second;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Choosing a frame in second, and the Next button that makes the GIF from it. */
@RunWith(RobolectricTestRunner.class)
public class FrameToGifTest {

  // Opens second on a 400x400 pure blue picture.
  private static ActivityController<second> open() throws Exception {
    Bitmap blue = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
    blue.eraseColor(Color.BLUE);
    // The PNG sits in the emulated external storage, the same root that the .wedding and save
    // folders are checked under.
    File picture = new File(Environment.getExternalStorageDirectory(), "blue.png");
    try (FileOutputStream out = new FileOutputStream(picture)) {
      blue.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    FirstActivity.selectedFilePath = picture.getPath();
    ActivityController<second> controller = Robolectric.buildActivity(second.class).setup();
    // Idling runs whatever setup posted to the main looper before any test touches the views.
    shadowOf(Looper.getMainLooper()).idle();
    return controller;
  }

  private static void chooseFrame(second sec, int i) {
    Gallery gallery = sec.findViewById(R.id.frame_gallery);
    // The listener is called directly, with a null view and i as both position and id; no touch is
    // simulated.
    gallery.getOnItemClickListener().onItemClick(gallery, null, i, i);
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static String run(String... cmd) throws Exception {
    // stderr is merged into stdout, so a failing tool's message becomes the assertion text for a
    // nonzero exit code.
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes()).trim();
    assertEquals(out, 0, p.waitFor());
    return out;
  }

  @Test
  public void choosingFrameShowsItCopiesItsImagesAndOnStopDeletesThem() throws Exception {
    ActivityController<second> controller = open();
    second sec = controller.get();
    chooseFrame(sec, 0);
    // After two choices the container must hold only the latest frame, index 2.
    chooseFrame(sec, 2);
    FrameLayout frames = second.getFrameContainer(sec);
    assertEquals(1, frames.getChildCount());
    ImageView frame = (ImageView) frames.getChildAt(0);
    assertEquals(
        (int) second.getFrameDrawables(sec)[2],
        shadowOf(frame.getDrawable()).getCreatedFromResId());
    // Choosing frame 2 must leave sticker05 and sticker06 non-empty in .wedding/gif2, and stopping
    // the activity must remove the whole folder.
    File dir = new File(Environment.getExternalStorageDirectory(), ".wedding/gif2");
    assertTrue(new File(dir, "sticker05.png").length() > 0);
    assertTrue(new File(dir, "sticker06.png").length() > 0);
    controller.pause().stop();
    assertFalse(dir.exists());
  }

  @Test
  public void nextWithoutFrameAsksForOne() throws Exception {
    second sec = open().get();
    sec.findViewById(R.id.done_button).performClick();
    assertEquals("Please choose a frame first", ShadowToast.getTextOfLatestToast());
    // No activity may start without a frame.
    assertNull(shadowOf(sec).getNextStartedActivity());
  }

  @Test
  public void nextSavesJpegAndOpensPreviewOfAnimatedGifAgainAfterRestart() throws Exception {
    ActivityController<second> controller = open();
    second sec = controller.get();
    chooseFrame(sec, 4);
    File first = nextMakesGif(sec);
    // Back from the preview: onStop deletes the frame's folder, the frame stays shown.
    controller.pause().stop().restart().start().resume();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    File again = nextMakesGif(sec);
    // File equality compares paths, so the second GIF must get a new name.
    assertNotEquals(first, again);
  }

  // Presses Next and checks the JPEG, the preview started and the GIF, which it returns.
  private static File nextMakesGif(second sec) throws Exception {
    sec.findViewById(R.id.done_button).performClick();

    File saveDir = new File(Environment.getExternalStorageDirectory(), "Animated WeddingFrames");
    assertTrue(new File(saveDir, second.getExportName(sec) + ".jpg").length() > 0);
    IntentForResult started = shadowOf(sec).getNextStartedActivityForResult();
    // The preview must be started for result with code 30, the code whose cancelled result
    // releases the capture.
    assertEquals(30, started.requestCode);
    assertEquals(GifPreview.class.getName(), started.intent.getComponent().getClassName());
    File gif = new File(started.intent.getStringExtra("gifFile"));
    assertEquals(saveDir, gif.getParentFile());
    assertTrue(gif.getName().endsWith(".gif"));

    // -count_frames decodes every frame and only the count is printed; at least two means the GIF
    // is animated.
    String count = run("ffprobe", "-v", "error", "-count_frames", "-select_streams", "v:0",
        "-show_entries", "stream=nb_read_frames", "-of", "csv=p=0", gif.getPath());
    assertTrue(count, Integer.parseInt(count) >= 2);
    File out = Files.createTempDirectory("gif").toFile();
    // -vsync 0 writes each decoded frame once, numbered from 1, so x1 and x2 are the first two
    // frames.
    run("ffmpeg", "-v", "error", "-i", gif.getPath(), "-vsync", "0", out + "/x%d.png");
    Bitmap f1 = BitmapFactory.decodeFile(out + "/x1.png");
    Bitmap f2 = BitmapFactory.decodeFile(out + "/x2.png");
    assertFalse(f1.sameAs(f2));
    // Each frame shows the picture in the middle and the chosen frame at the edge (within the
    // GIF's coarse palette).
    int frameColour = BitmapFactory.decodeResource(sec.getResources(),
        second.getFrameDrawables(sec)[4]).getPixel(5, 5);
    for (Bitmap b : new Bitmap[] {f1, f2}) {
      // The centre must still show the blue picture.
      assertNear(Color.BLUE, b.getPixel(b.getWidth() / 2, b.getHeight() / 2));
      assertNear(frameColour, b.getPixel(3, 3));
    }
    return gif;
  }

  private static void assertNear(int expected, int actual) {
    String msg = Integer.toHexString(expected) + " ~ " + Integer.toHexString(actual);
    // Each RGB channel must differ by less than 90, and alpha is ignored; the wide margin allows
    // for the GIF's palette.
    assertTrue(msg, Math.abs(Color.red(expected) - Color.red(actual)) < 90
        && Math.abs(Color.green(expected) - Color.green(actual)) < 90
        && Math.abs(Color.blue(expected) - Color.blue(actual)) < 90);
  }

  @Test
  public void saveBitmapReturnsNullWhenStorageCannotTakeTheJpeg() throws Exception {
    second sec = open().get();
    File notAFolder = new File(Environment.getExternalStorageDirectory(), "blue.png");
    // The storage root now points at the PNG file itself, so no folder can be made under it, and
    // saveBitmap must return null instead of a file.
    ShadowEnvironment.setExternalStorageDirectory(notAFolder.toPath());
    assertNull(sec.saveBitmap("x", 100, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
  }

  @Test
  public void returningFromPreviewReleasesCapture() throws Exception {
    second sec = open().get();
    chooseFrame(sec, 1);
    sec.findViewById(R.id.done_button).performClick();
    // Next leaves the captured bitmap cached.
    assertNotNull(second.getCachedBitmap(sec));
    // A result for request 31 is not the preview's, so the cache must survive it.
    sec.onActivityResult(31, Activity.RESULT_OK, null);
    assertNotNull(second.getCachedBitmap(sec));
    // This yields the preview intent, and receiveResult sends the cancellation back under its
    // request code 30, which must clear the cache.
    Intent preview = shadowOf(sec).getNextStartedActivity();
    shadowOf(sec).receiveResult(preview, Activity.RESULT_CANCELED, null);
    assertNull(second.getCachedBitmap(sec));
  }
}
