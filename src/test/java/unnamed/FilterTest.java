/*
 * Checks Filter's image effects pixel by pixel on tiny bitmaps, with each effect picked by an int
 * code and scaled by an intensity from 0 to 100. Every case builds a source with bitmap, runs one
 * effect through run and compares chosen pixels with check, which allows 2 per channel for
 * rounding. Colour-matrix, per-pixel, 3x3 neighbourhood and spatial effects are given traced
 * values. A lookup Filter is also built from a generated inverting table, and several cases check
 * that intensity 0 gives back the source colours.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FilterTest {

  /**
   * The channels differ widely, so a change made by a per-channel effect shows in each of them.
   */
  private static final int PIC = Color.rgb(200, 100, 40);

  private static Bitmap bitmap(int w, int h, int... colors) {
    Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    // A single colour fills the whole bitmap; otherwise colors is read row by row with stride w
    // and must hold w*h entries.
    if (colors.length == 1) {
      b.eraseColor(colors[0]);
    } else {
      b.setPixels(colors, 0, w, 0, 0, w, h);
    }
    return b;
  }

  private static Bitmap run(int effect, int intensity, Bitmap src) {
    // A fresh Filter for each call, so an intensity set in one case never carries into the next.
    Filter f = new Filter(effect);
    f.setIntensity(intensity);
    return f.apply(src);
  }

  // The pixel at x, y is r, g, b within 2.
  private static void check(int r, int g, int b, Bitmap out, int x, int y) {
    int c = out.getPixel(x, y);
    assertTrue(x + "," + y + ": " + Integer.toHexString(c), Math.abs(Color.red(c) - r) <= 2
        && Math.abs(Color.green(c) - g) <= 2 && Math.abs(Color.blue(c) - b) <= 2);
  }

  @Test
  public void colorMatrixEffects() {
    Bitmap pic = bitmap(1, 1, PIC);
    // Gray only has to make the three channels equal; no level is fixed.
    int c = run(0, 100, pic).getPixel(0, 0); // Gray
    assertTrue(Color.red(c) == Color.green(c) && Color.green(c) == Color.blue(c));
    // Inverting (200,100,40) gives 255-200, 255-100, 255-40 = 55,155,215.
    check(55, 155, 215, run(19, 100, pic), 0, 0); // Invert
    // At 50 the output lies midway between source and inverse: (200+55)/2 = 127.5, and the same
    // holds for every channel, so 128 within tolerance.
    check(128, 128, 128, run(19, 50, pic), 0, 0); // half way
    check(200, 100, 40, run(19, 0, pic), 0, 0); // none
    check(163, 145, 113, run(17, 100, pic), 0, 0); // Sepia
    // 1.25*200+40 = 290 clamps at 255, while green and blue keep 100 and 40.
    check(255, 100, 40, run(5, 100, pic), 0, 0); // Red: 1.25 r + 40
    check(200, 100, 90, run(7, 100, pic), 0, 0); // Blue
    // 2*200-128 = 272 clamps to 255, 2*100-128 = 72, and 2*40-128 = -48 clamps to 0.
    check(255, 72, 0, run(4, 100, pic), 0, 0); // Contrast: 2 c - 128
    // 200+64 clamps to 255; the other channels give 164 and 104.
    check(255, 164, 104, run(2, 100, pic), 0, 0); // Bright: c + 64
    // Hue turns red towards cyan and leaves gray alone
    Bitmap hue = run(1, 100, bitmap(2, 1, Color.rgb(200, 0, 0), Color.rgb(90, 90, 90)));
    c = hue.getPixel(0, 0);
    assertTrue(Color.red(c) < Color.green(c) && Color.red(c) < Color.blue(c));
    check(90, 90, 90, hue, 1, 0);
  }

  @Test
  public void perPixelEffects() {
    Bitmap src = bitmap(3, 1, Color.rgb(30, 60, 90), Color.rgb(200, 180, 220),
        Color.argb(128, 100, 120, 140));
    Bitmap mono = run(14, 100, src);
    // The dark pixel must go black and the light one white, while the half-transparent pixel keeps
    // alpha 128.
    check(0, 0, 0, mono, 0, 0);
    check(255, 255, 255, mono, 1, 0);
    assertEquals(128, Color.alpha(mono.getPixel(2, 0)));
    check(30, 60, 90, run(14, 0, src), 0, 0);
    // Each channel goes to the nearest multiple of 85: 30 to 0, 60 to 85, 90 to 85.
    check(0, 85, 85, run(10, 100, src), 0, 0); // Poster: levels of 85
    // On (200,180,220): 255*(200/255)^1.5 is about 177, and likewise 151 and 204.
    check(177, 151, 204, run(18, 100, src), 1, 0); // Gamma: x^1.5
    check(65, 113, 147, run(13, 100, src), 0, 0); // Shadow: dark tones lifted
  }

  @Test
  public void convolutionEffects() {
    // gray 100 with one pixel of 190 in the middle of 5x5
    int[] px = new int[25];
    java.util.Arrays.fill(px, Color.rgb(100, 100, 100));
    px[12] = Color.rgb(190, 190, 190);
    Bitmap src = bitmap(5, 5, px);
    Bitmap blur = run(21, 100, src); // 3*3 mean
    // The centre mean is (8*100+190)/9 = 110; the window of (1,1) still holds the bright pixel,
    // but the window of (0,0) does not.
    check(110, 110, 110, blur, 2, 2);
    check(110, 110, 110, blur, 1, 1);
    check(100, 100, 100, blur, 0, 0);
    Bitmap sharp = run(9, 100, src);
    check(255, 255, 255, sharp, 2, 2);
    // The bright pixel clips at 255 and its upper neighbour drops from 100 to 10, while the far
    // corner stays flat.
    check(10, 10, 10, sharp, 2, 1);
    check(100, 100, 100, sharp, 0, 0);
    Bitmap sobel = run(22, 100, src);
    // Flat areas and the symmetric centre give 0, while (1,2) beside the bright pixel reads 180 =
    // 2*(190-100).
    check(180, 180, 180, sobel, 1, 2);
    check(0, 0, 0, sobel, 2, 2);
    check(0, 0, 0, sobel, 0, 0);
    Bitmap emboss = run(8, 100, src);
    // Flat areas sit at 128; the two diagonal sides of the bright pixel read 128+90 = 218 and
    // 128-90 = 38.
    check(218, 218, 218, emboss, 1, 1);
    check(38, 38, 38, emboss, 3, 3);
    check(128, 128, 128, emboss, 0, 0);
    check(100, 100, 100, run(22, 0, src), 0, 0);
  }

  @Test
  public void spatialEffects() {
    // Pixel: 8x8 takes blocks of 2 at 100, none at 0
    int[] px = new int[64];
    for (int i = 0; i < 64; i++) {
      // Red rises by 30 per column and green by 30 per row, so each 2x2 block has an easy mean.
      px[i] = Color.rgb(i % 8 * 30, i / 8 * 30, 50);
    }
    Bitmap src = bitmap(8, 8, px);
    Bitmap pixel = run(20, 100, src);
    // The block at x 0..1, y 0..1 averages red 0,30 and green 0,30 to 15,15; (2,7) falls in x
    // 2..3, y 6..7, giving red (60+90)/2 = 75 and green (180+210)/2 = 195.
    check(15, 15, 50, pixel, 0, 0);
    check(15, 15, 50, pixel, 1, 1);
    check(75, 195, 50, pixel, 2, 7);
    // At 0 the source shows through: (3,7) is 3*30, 7*30.
    check(90, 210, 50, run(20, 0, src), 3, 7);
    // Vignette darkens the corners only; Group is sepia with it
    Bitmap gray = bitmap(9, 9, Color.rgb(200, 200, 200));
    Bitmap vignette = run(15, 100, gray);
    check(200, 200, 200, vignette, 4, 4);
    // The centre (4,4) is untouched, while the corner falls from 200 to about 103.
    check(103, 103, 103, vignette, 0, 0);
    check(200, 200, 200, run(15, 0, gray), 0, 0);
    Bitmap group = run(23, 100, bitmap(9, 9, PIC));
    // The centre matches the plain Sepia result on PIC.
    check(163, 145, 113, group, 4, 4);
    assertTrue(Color.red(group.getPixel(8, 0)) < 100);
  }

  @Test
  public void lookupMapsThroughScaledTable() {
    // a 1024x1024 table (twice the usual size) that inverts the colours
    int[] px = new int[1024 * 1024];
    for (int i = 0; i < px.length; i++) {
      // Halving x and y repeats each entry over 2x2 pixels, which gives a 512 grid of 8x8 tiles of
      // 64x64. x%64 sets red, y%64 sets green and the tile index y/64*8+x/64 sets blue, with level
      // l stored as 255 - l*255/63.
      int x = i % 1024 / 2, y = i / 1024 / 2;
      px[i] = Color.rgb(255 - x % 64 * 255 / 63, 255 - y % 64 * 255 / 63,
          255 - (y / 64 * 8 + x / 64) * 255 / 63);
    }
    Filter f = new Filter(Filter.LOOKUP, bitmap(1024, 1024, px));
    Bitmap src = bitmap(2, 1, PIC, Color.rgb(10, 250, 130));
    Bitmap out = f.apply(src);
    // Both inputs come back inverted, (200,100,40) to 55,155,215 and (10,250,130) to 245,5,125, so
    // the double-size table is sampled at the right cells.
    check(55, 155, 215, out, 0, 0);
    check(245, 5, 125, out, 1, 0);
    f.setIntensity(0);
    check(200, 100, 40, f.apply(src), 0, 0);
  }
}
