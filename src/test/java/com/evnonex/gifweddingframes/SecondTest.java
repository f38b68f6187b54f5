/*
 * Exercises the activity class second, opened on picture files the tests draw themselves. open
 * hands the file path to the activity through a static field, picture writes the test image, draw
 * renders a view into a bitmap, spot locates coloured squares in it and touch feeds multi-finger
 * events. The tests check downscaling and EXIF turning, refusal of non-images, dragging,
 * two-finger turning and scaling, the frame and sticker galleries, preview size per screen height,
 * removal of the frame folder on leaving, and Back.
 */
package com.evnonex.gifweddingframes;

import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_MOVE;
import static android.view.MotionEvent.ACTION_POINTER_DOWN;
import static android.view.MotionEvent.ACTION_POINTER_UP;
import static android.view.MotionEvent.ACTION_UP;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Gallery;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SecondTest {

  // Writes a w x h white picture (red 40px square in the middle, blue one 120px right of it).
  private static String picture(String name, int w, int h) throws Exception {
    Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    Canvas c = new Canvas(b);
    c.drawColor(Color.WHITE);
    Paint paint = new Paint();
    paint.setColor(Color.RED);
    // For 1000x600 the red square spans x 480 to 520 and the blue one 600 to 640, so their centres
    // lie 120 px apart; once the picture is halved they lie 60 px apart.
    c.drawRect(w / 2 - 20, h / 2 - 20, w / 2 + 20, h / 2 + 20, paint);
    paint.setColor(Color.BLUE);
    c.drawRect(w / 2 + 100, h / 2 - 20, w / 2 + 140, h / 2 + 20, paint);
    File f = new File(Environment.getExternalStorageDirectory(), name);
    try (FileOutputStream out = new FileOutputStream(f)) {
      // The suffix picks the format; the EXIF test needs a real JPEG because it writes the
      // orientation tag into the file.
      b.compress(name.endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out);
    }
    return f.getPath();
  }

  private static ActivityController<second> open(String path) {
    // Set before setup, since the activity reads the path of the file to open from this static
    // field while it is created.
    FirstActivity.selectedFilePath = path;
    return Robolectric.buildActivity(second.class).setup();
  }

  private static Bitmap draw(View v) {
    // The view must already be laid out: a zero width or height makes createBitmap throw.
    Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
    v.draw(new Canvas(b));
    return b;
  }

  // {mean x, mean y, count} of the pixels that are clearly red (rgb 0), blue (rgb 2), or opaque (-1).
  private static float[] spot(Bitmap b, int rgb) {
    float sx = 0, sy = 0, n = 0;
    for (int y = 0; y < b.getHeight(); y++) {
      for (int x = 0; x < b.getWidth(); x++) {
        int p = b.getPixel(x, y);
        int[] c = {Color.red(p), Color.green(p), Color.blue(p)};
        // For a colour index the other two channels are (rgb + 1) % 3 and (rgb + 2) % 3, so rgb 2
        // needs blue above 200 with red and green below 60.
        if (rgb < 0 ? Color.alpha(p) > 128
            : c[rgb] > 200 && c[(rgb + 1) % 3] < 60 && c[(rgb + 2) % 3] < 60) {
          sx += x;
          sy += y;
          n++;
        }
      }
    }
    // If no pixel matches, n is 0 and both means come out NaN, so any assertion on them fails
    // instead of passing by chance.
    return new float[] {sx / n, sy / n, n};
  }

  // A touch event; xy holds x, y of each finger, pointer ids 0, 1.
  private static void touch(View v, int action, float... xy) {
    // Pointer i gets id i, so ids equal indexes, which the ACTION_POINTER_* codes with index 1 <<
    // 8 in the tests depend on.
    int n = xy.length / 2;
    MotionEvent.PointerProperties[] pp = new MotionEvent.PointerProperties[n];
    MotionEvent.PointerCoords[] pc = new MotionEvent.PointerCoords[n];
    for (int i = 0; i < n; i++) {
      pp[i] = new MotionEvent.PointerProperties();
      pp[i].id = i;
      pp[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
      pc[i] = new MotionEvent.PointerCoords();
      pc[i].x = xy[2 * i];
      pc[i].y = xy[2 * i + 1];
    }
    v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, n, pp, pc, 0, 0, 1, 1, 0, 0, 0, 0));
  }

  @Test
  public void opensPictureScaledAndTurnedByExif() throws Exception {
    second sec = open(picture("a.png", 1000, 600)).get();
    assertEquals(500, second.sourceImage.getWidth());
    assertEquals(300, second.sourceImage.getHeight());
    assertTrue(second.getImageContainer(sec).getChildAt(0) instanceof SandboxView);

    String jpg = picture("b.jpg", 1000, 600);
    ExifInterface exif = new ExifInterface(jpg);
    exif.setAttribute(ExifInterface.TAG_ORIENTATION, "6");
    exif.saveAttributes();
    open(jpg);
    // Orientation 6 turns the picture a quarter, so after the same halving width and height swap
    // to 300x500.
    assertEquals(300, second.sourceImage.getWidth());
    assertEquals(500, second.sourceImage.getHeight());
    // Turned clockwise: the blue square, right of the red one, is now below it.
    float[] red = spot(second.sourceImage, 0), blue = spot(second.sourceImage, 2);
    assertEquals(0, blue[0] - red[0], 2);
    assertEquals(60, blue[1] - red[1], 2);
  }

  @Test
  public void nonImageIsRefused() throws Exception {
    File f = new File(Environment.getExternalStorageDirectory(), "x.jpg");
    try (FileOutputStream out = new FileOutputStream(f)) {
      out.write("not a picture".getBytes());
    }
    second sec = open(f.getPath()).get();
    assertEquals("Image format not supported", ShadowToast.getTextOfLatestToast());
    assertTrue(sec.isFinishing());
  }

  @Test
  public void touchesMoveTurnAndScaleThePicture() throws Exception {
    second sec = open(picture("a.png", 1000, 600)).get();
    View v = second.getSandboxView(sec);
    // The view is 320 wide and shows the 500x300 picture at its own size and centred, so the red
    // centre lands at 160,160.
    assertEquals(320, v.getWidth());
    float[] red = spot(draw(v), 0);
    assertEquals(160, red[0], 1);
    assertEquals(160, red[1], 1);

    touch(v, ACTION_DOWN, 160, 160);
    // Three 10 px moves drag the picture 30 px right, taking the red centre from 160 to 190.
    for (int x = 170; x <= 190; x += 10) touch(v, ACTION_MOVE, x, 160);
    touch(v, ACTION_UP, 190, 160);
    float[] moved = spot(draw(v), 0);
    assertEquals(190, moved[0], 1);
    assertEquals(160, moved[1], 1);

    // Fingers turn clockwise by 45 then 90 degrees.
    touch(v, ACTION_DOWN, 110, 160);
    touch(v, ACTION_POINTER_DOWN | 1 << 8, 110, 160, 210, 160);
    // 124.6 and 195.4 are 160 minus and plus 35.4, on a 45 degree line through 160,160, so the
    // fingers stay about 100 apart and only their angle changes.
    touch(v, ACTION_MOVE, 124.6f, 124.6f, 195.4f, 195.4f);
    touch(v, ACTION_MOVE, 160, 110, 160, 210);
    touch(v, ACTION_POINTER_UP | 1 << 8, 160, 110, 160, 210);
    touch(v, ACTION_UP, 160, 110);
    Bitmap b = draw(v);
    red = spot(b, 0);
    float[] blue = spot(b, 2);
    // The turn leaves the red centre at x 190 and puts blue straight below red, 60 px down, as in
    // the EXIF case.
    assertEquals(190, red[0], 1);
    assertEquals(0, blue[0] - red[0], 2);
    assertEquals(60, blue[1] - red[1], 2);

    // Fingers apart from 100 to 125 to 150 px: 1.5 times larger.
    touch(v, ACTION_DOWN, 110, 160);
    touch(v, ACTION_POINTER_DOWN | 1 << 8, 110, 160, 210, 160);
    touch(v, ACTION_MOVE, 97.5f, 160, 222.5f, 160);
    touch(v, ACTION_MOVE, 85, 160, 235, 160);
    b = draw(v);
    red = spot(b, 0);
    blue = spot(b, 2);
    // Scale 1.5 stretches the 60 px offset to 90, and the red area grows by 1.5 squared: 2.25
    // times the pixel count measured after the drag.
    assertEquals(90, blue[1] - red[1], 2);
    assertEquals(2.25f, red[2] / moved[2], 0.15f);
  }

  @Test
  public void frameButtonShowsFrameGallery() throws Exception {
    second sec = open(picture("a.png", 1000, 600)).get();
    Gallery frames = second.getFrameGallery(sec), stickers = second.getStickerGallery(sec);
    // Sticker first, then frame, so the test shows that the frame button also hides the sticker
    // gallery.
    sec.findViewById(R.id.sticker_button).performClick();
    sec.findViewById(R.id.frame_button).performClick();
    assertEquals(View.VISIBLE, frames.getVisibility());
    assertEquals(View.GONE, stickers.getVisibility());
    assertEquals(15, frames.getAdapter().getCount());
  }

  @Test
  public void stickerButtonAndChoosingASticker() throws Exception {
    second sec = open(picture("a.png", 1000, 600)).get();
    Gallery frames = second.getFrameGallery(sec), stickers = second.getStickerGallery(sec);
    sec.findViewById(R.id.frame_button).performClick();
    sec.findViewById(R.id.sticker_button).performClick();
    assertEquals(View.VISIBLE, stickers.getVisibility());
    assertEquals(View.GONE, frames.getVisibility());
    assertEquals(9, stickers.getAdapter().getCount());

    // Choosing sticker 3 adds it as a second child of the image container, over the picture.
    stickers.performItemClick(null, 3, 3);
    FrameLayout box = second.getImageContainer(sec);
    assertEquals(2, box.getChildCount());
    shadowOf(Looper.getMainLooper()).idle();
    View sticker = box.getChildAt(1);
    float[] at = spot(draw(sticker), -1);
    assertEquals(160, at[0], 1);
    // A drag on the picture now moves the sticker lying on it, not the picture.
    touch(box, ACTION_DOWN, 160, 160);
    touch(box, ACTION_MOVE, 190, 150);
    touch(box, ACTION_UP, 190, 150);
    float[] moved = spot(draw(sticker), -1);
    assertEquals(at[0] + 30, moved[0], 1);
    assertEquals(at[1] - 10, moved[1], 1);
    assertEquals(160, spot(draw(box.getChildAt(0)), 0)[0], 1);
  }

  @Test
  public void longerSideBecomes500() throws Exception {
    // Each case is source width and height, then the expected size: 2400x1200 shrinks to 500x250,
    // 600x1000 to 300x500, and the square 400x400 grows to 500x500.
    int[][] cases = {{2400, 1200, 500, 250}, {600, 1000, 300, 500}, {400, 400, 500, 500}};
    for (int[] c : cases) {
      open(picture("s.png", c[0], c[1]));
      assertEquals(c[2], second.sourceImage.getWidth());
      assertEquals(c[3], second.sourceImage.getHeight());
    }
  }

  @Test
  public void previewSizeFollowsScreenHeight() throws Exception {
    String path = picture("a.png", 1000, 600);
    // Pairs of screen height in dp and expected preview size: below 480 gives 320, 480 to 720
    // gives 480, 721 to 999 gives 700, 1000 gives 1000; every value sits on a band edge.
    int[][] cases = {{479, 320}, {480, 480}, {720, 480}, {721, 700}, {999, 700}, {1000, 1000}};
    for (int[] c : cases) {
      RuntimeEnvironment.setQualifiers("w320dp-h" + c[0] + "dp");
      second sec = open(path).get();
      assertEquals(c[1], sec.findViewById(R.id.finalpreview_container).getLayoutParams().width);
      assertEquals(c[1], second.getFrameSize(sec));
    }
  }

  @Test
  public void leavingDeletesTheFrameFolder() throws Exception {
    ActivityController<second> c = open(picture("a.png", 1000, 600));
    second sec = c.get();
    // Index 2 sends the copy to .wedding/gif2 under external storage, where sticker02.png from the
    // first decor set must land.
    second.setFolderIndex(sec, 2);
    second.copyResourcesFor(sec, second.getDecorSet1(sec));
    File dir = new File(Environment.getExternalStorageDirectory(), ".wedding/gif2");
    assertTrue(new File(dir, "sticker02.png").length() > 0);
    // Pause and stop are enough; the folder is gone before any destroy.
    c.pause().stop();
    assertFalse(dir.exists());
  }

  @Test
  public void backFinishesWithoutAd() throws Exception {
    second sec = open(picture("a.png", 1000, 600)).get();
    sec.onBackPressed();
    assertTrue(sec.isFinishing());
  }
}
