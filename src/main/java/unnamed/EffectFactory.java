package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * Makes the effect gallery's thumbnails: the sample image with each of the 24 effects at full
 * intensity, in the order of the editor's effect names.
 */
public class EffectFactory {

	private static final int EFFECT_COUNT = 24;

	/**
	 * Each thumbnail gets a filter of its own, so the given filter (the editor's current one, if
	 * any) is left as it is.
	 */
	public static void fillEffects(Bitmap sample, Filter filter, ArrayList<Bitmap> thumbnails) {
		for (int effect = 0; effect < EFFECT_COUNT; effect++) {
			thumbnails.add(new Filter(effect).apply(sample));
		}
	}
}
