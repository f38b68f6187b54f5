package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * One effect of the photo editor, computed on the CPU with Android's graphics. The kind is either
 * an index 0..23 into the effect names of the editor (Gray, Hue, Bright, Satiety, Contrast, Red,
 * Green, Blue, Emboss, Sharpen, Poster, Whiten, Expose, Shadow, Mono, Vignette, Tone, Sepia,
 * Gamma, Invert, Pixel, 3*3, Sobel, Group) or BLEND, LOOKUP or FRAME, which carry an image: an
 * overlay drawn over the picture, a colour lookup table (the usual 512x512 one of 8x8 tiles, read
 * at any size) or a frame drawn over the picture; overlay and frame are stretched to the picture.
 * <p>
 * The intensity runs from 0 to 100 (100 when made). 100 is the full effect and 0 leaves the
 * picture as it is; in between, the result is the picture mixed with the full effect in
 * proportion, except that Hue turns the colours by intensity * 1.8 degrees and Pixel's blocks
 * grow with the intensity (at 100 a 25th of the shorter side, at least 2 pixels).
 */
public class Filter {

	public static final int BLEND = 24, LOOKUP = 25, FRAME = 26;

	private static final int HUE = 1, VIGNETTE = 15, SEPIA = 17, PIXEL = 20, GROUP = 23;

	private static final float[] SHARPEN = { 0, -1, 0, -1, 5, -1, 0, -1, 0 };
	private static final float[] MEAN = { 1 / 9f, 1 / 9f, 1 / 9f, 1 / 9f, 1 / 9f, 1 / 9f, 1 / 9f,
			1 / 9f, 1 / 9f };

	private final int kind;
	private final Bitmap image;
	/** The lookup table's pixels, read once. */
	private int[] table;
	private int intensity = 100;

	public Filter(int effect) {
		this(effect, null);
	}

	public Filter(int kind, Bitmap image) {
		this.kind = kind;
		this.image = image;
		if (kind == LOOKUP) {
			table = new int[image.getWidth() * image.getHeight()];
			image.getPixels(table, 0, image.getWidth(), 0, 0, image.getWidth(),
					image.getHeight());
		}
	}

	public void setIntensity(int intensity) {
		this.intensity = intensity;
	}

	/** Returns a new bitmap: the effect applied to src, which is left as it is. */
	public Bitmap apply(Bitmap src) {
		float t = intensity / 100f;
		if (kind == BLEND || kind == FRAME) {
			// the image is drawn over a copy, stretched to it
			Bitmap out = src.copy(Bitmap.Config.ARGB_8888, true);
			Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
			paint.setAlpha(Math.round(255 * t));
			new Canvas(out).drawBitmap(image, null,
					new Rect(0, 0, out.getWidth(), out.getHeight()), paint);
			return out;
		}
		if (kind == GROUP) {
			// sepia, then the vignette, both at this intensity
			Filter sepia = new Filter(SEPIA), vignette = new Filter(VIGNETTE);
			sepia.setIntensity(intensity);
			vignette.setIntensity(intensity);
			Bitmap step = sepia.apply(src);
			Bitmap out = vignette.apply(step);
			step.recycle();
			return out;
		}
		ColorMatrix full = kind == HUE ? hueMatrix(180 * t) : colorMatrix(kind);
		if (full != null) {
			// mixing the matrix with the identity mixes the result with the picture alike
			float[] m = full.getArray();
			if (kind != HUE) {
				float[] id = new ColorMatrix().getArray();
				for (int i = 0; i < m.length; i++)
					m[i] = id[i] + (m[i] - id[i]) * t;
			}
			Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(),
					Bitmap.Config.ARGB_8888);
			Paint paint = new Paint();
			paint.setColorFilter(new ColorMatrixColorFilter(m));
			new Canvas(out).drawBitmap(src, 0, 0, paint);
			return out;
		}
		int w = src.getWidth(), h = src.getHeight();
		int[] p = new int[w * h];
		src.getPixels(p, 0, w, 0, 0, w, h);
		int[] e;
		if (kind == PIXEL) {
			e = pixelate(p, w, h, Math.max(1, Math.round(Math.max(2, Math.min(w, h) / 25) * t)));
		} else {
			e = pixelEffect(p, w, h);
			for (int i = 0; i < p.length; i++)
				e[i] = mix(p[i], e[i], t);
		}
		Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		out.setPixels(e, 0, w, 0, 0, w, h);
		return out;
	}

	/** The full colour matrix of the effects that are one, else null. */
	private static ColorMatrix colorMatrix(int effect) {
		ColorMatrix cm = new ColorMatrix();
		switch (effect) {
		case 0: // Gray: equal channels
			cm.setSaturation(0);
			break;
		case 2: // Bright
			cm.set(scaleOffset(1, 1, 1, 64, 64, 64));
			break;
		case 3: // Satiety: saturation doubled
			cm.setSaturation(2);
			break;
		case 4: // Contrast: doubled around 128
			cm.set(scaleOffset(2, 2, 2, -128, -128, -128));
			break;
		case 5: // Red
			cm.set(scaleOffset(1.25f, 1, 1, 40, 0, 0));
			break;
		case 6: // Green
			cm.set(scaleOffset(1, 1.25f, 1, 0, 40, 0));
			break;
		case 7: // Blue
			cm.set(scaleOffset(1, 1, 1.25f, 0, 0, 40));
			break;
		case 11: // Whiten: 40% of the way to white
			cm.set(scaleOffset(0.6f, 0.6f, 0.6f, 102, 102, 102));
			break;
		case 12: // Expose: one stop more light
			cm.set(scaleOffset(2, 2, 2, 0, 0, 0));
			break;
		case 16: // Tone: warmer
			cm.set(scaleOffset(1, 1, 1, 40, 10, -40));
			break;
		case 17: // Sepia
			cm.set(new float[] { 0.393f, 0.769f, 0.189f, 0, 0, 0.349f, 0.686f, 0.168f, 0, 0,
					0.272f, 0.534f, 0.131f, 0, 0, 0, 0, 0, 1, 0 });
			break;
		case 19: // Invert: 255 - c
			cm.set(scaleOffset(-1, -1, -1, 255, 255, 255));
			break;
		default:
			return null;
		}
		return cm;
	}

	private static float[] scaleOffset(float r, float g, float b, float ro, float go, float bo) {
		return new float[] { r, 0, 0, 0, ro, 0, g, 0, 0, go, 0, 0, b, 0, bo, 0, 0, 0, 1, 0 };
	}

	/** Turns the hue by the angle in degrees, keeping the luminance. */
	private static ColorMatrix hueMatrix(float degrees) {
		double a = Math.toRadians(degrees);
		float c = (float) Math.cos(a), s = (float) Math.sin(a);
		float lr = 0.213f, lg = 0.715f, lb = 0.072f;
		return new ColorMatrix(new float[] {
				lr + c * (1 - lr) - s * lr, lg - c * lg - s * lg, lb - c * lb + s * (1 - lb), 0, 0,
				lr - c * lr + s * 0.143f, lg + c * (1 - lg) + s * 0.140f, lb - c * lb - s * 0.283f,
				0, 0,
				lr - c * lr - s * (1 - lr), lg - c * lg + s * lg, lb + c * (1 - lb) + s * lb, 0, 0,
				0, 0, 0, 1, 0 });
	}

	/** The full effect of the kinds computed pixel by pixel, alpha kept. */
	private int[] pixelEffect(int[] p, int w, int h) {
		int[] e = new int[p.length];
		for (int y = 0; y < h; y++) {
			for (int x = 0; x < w; x++) {
				int i = y * w + x, c = p[i];
				int r = (c >> 16) & 255, g = (c >> 8) & 255, b = c & 255;
				switch (kind) {
				case 8: { // Emboss: relief of the brightness around mid gray
					int v = 128 - luma(at(p, w, h, x - 1, y - 1)) - luma(at(p, w, h, x, y - 1))
							- luma(at(p, w, h, x - 1, y)) + luma(at(p, w, h, x + 1, y))
							+ luma(at(p, w, h, x, y + 1)) + luma(at(p, w, h, x + 1, y + 1));
					r = g = b = v;
					break;
				}
				case 9: // Sharpen: 5 times the pixel less its four neighbours
				case 21: { // 3*3: mean of the 3x3 neighbourhood
					float[] k = kind == 9 ? SHARPEN : MEAN;
					float sr = 0, sg = 0, sb = 0;
					for (int j = 0; j < 9; j++) {
						int n = at(p, w, h, x + j % 3 - 1, y + j / 3 - 1);
						sr += k[j] * ((n >> 16) & 255);
						sg += k[j] * ((n >> 8) & 255);
						sb += k[j] * (n & 255);
					}
					r = Math.round(sr);
					g = Math.round(sg);
					b = Math.round(sb);
					break;
				}
				case 22: { // Sobel: size of the brightness gradient, white edges on black
					int tl = luma(at(p, w, h, x - 1, y - 1)), tc = luma(at(p, w, h, x, y - 1));
					int tr = luma(at(p, w, h, x + 1, y - 1)), ml = luma(at(p, w, h, x - 1, y));
					int mr = luma(at(p, w, h, x + 1, y)), bl = luma(at(p, w, h, x - 1, y + 1));
					int bc = luma(at(p, w, h, x, y + 1)), br = luma(at(p, w, h, x + 1, y + 1));
					int gx = tr + 2 * mr + br - tl - 2 * ml - bl;
					int gy = bl + 2 * bc + br - tl - 2 * tc - tr;
					r = g = b = (int) Math.round(Math.sqrt(gx * gx + gy * gy));
					break;
				}
				case 10: // Poster: four levels a channel
					r = Math.round(r / 85f) * 85;
					g = Math.round(g / 85f) * 85;
					b = Math.round(b / 85f) * 85;
					break;
				case 13: // Shadow: dark tones lifted, x + 1.5 x (1 - x)^2
					r = shadow(r);
					g = shadow(g);
					b = shadow(b);
					break;
				case 14: // Mono: black or white at the brightness threshold 128
					r = g = b = luma(c) < 128 ? 0 : 255;
					break;
				case 15: { // Vignette: darker towards the corners, untouched within half way
					float dx = (x + 0.5f - w / 2f) / (w / 2f), dy = (y + 0.5f - h / 2f) / (h / 2f);
					float d = (float) Math.sqrt((dx * dx + dy * dy) / 2);
					float f = d < 0.5f ? 1 : 1 - 0.8f * (d - 0.5f) * (d - 0.5f) * 4;
					r = Math.round(r * f);
					g = Math.round(g * f);
					b = Math.round(b * f);
					break;
				}
				case 18: // Gamma: x^1.5, mid tones darker
					r = gamma(r);
					g = gamma(g);
					b = gamma(b);
					break;
				case LOOKUP: { // blue picks the tile, red and green the cell in it
					int lw = image.getWidth(), lh = image.getHeight();
					int tile = Math.round(b * 63 / 255f);
					int lx = (tile % 8) * 64 + Math.round(r * 63 / 255f);
					int ly = (tile / 8) * 64 + Math.round(g * 63 / 255f);
					int l = table[(ly * lh / 512) * lw + lx * lw / 512];
					r = (l >> 16) & 255;
					g = (l >> 8) & 255;
					b = l & 255;
					break;
				}
				default:
					break;
				}
				e[i] = (c & 0xff000000) | clamp(r) << 16 | clamp(g) << 8 | clamp(b);
			}
		}
		return e;
	}

	/** Every size x size block takes its mean colour. */
	private static int[] pixelate(int[] p, int w, int h, int size) {
		int[] e = new int[p.length];
		for (int by = 0; by < h; by += size) {
			for (int bx = 0; bx < w; bx += size) {
				int ye = Math.min(h, by + size), xe = Math.min(w, bx + size);
				long a = 0, r = 0, g = 0, b = 0;
				for (int y = by; y < ye; y++)
					for (int x = bx; x < xe; x++) {
						int c = p[y * w + x];
						a += c >>> 24;
						r += (c >> 16) & 255;
						g += (c >> 8) & 255;
						b += c & 255;
					}
				int n = (ye - by) * (xe - bx);
				int mean = (int) ((a + n / 2) / n) << 24 | (int) ((r + n / 2) / n) << 16
						| (int) ((g + n / 2) / n) << 8 | (int) ((b + n / 2) / n);
				for (int y = by; y < ye; y++)
					for (int x = bx; x < xe; x++)
						e[y * w + x] = mean;
			}
		}
		return e;
	}

	/** The pixel at x, y, taking the nearest edge pixel outside the picture. */
	private static int at(int[] p, int w, int h, int x, int y) {
		return p[Math.min(h - 1, Math.max(0, y)) * w + Math.min(w - 1, Math.max(0, x))];
	}

	private static int luma(int c) {
		return (299 * ((c >> 16) & 255) + 587 * ((c >> 8) & 255) + 114 * (c & 255)) / 1000;
	}

	private static int shadow(int v) {
		float x = v / 255f;
		return Math.round(255 * (x + 1.5f * x * (1 - x) * (1 - x)));
	}

	private static int gamma(int v) {
		return (int) Math.round(255 * Math.pow(v / 255.0, 1.5));
	}

	private static int clamp(int v) {
		return Math.max(0, Math.min(255, v));
	}

	/** The colour a, moved the part t of the way to b; alpha kept from b. */
	private static int mix(int a, int b, float t) {
		int out = b & 0xff000000;
		for (int s = 0; s < 24; s += 8) {
			int va = (a >> s) & 255, vb = (b >> s) & 255;
			out |= Math.round(va + (vb - va) * t) << s;
		}
		return out;
	}
}
