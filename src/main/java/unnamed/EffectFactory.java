// SKELETON: compile-only placeholder, to be replaced by the real class.
package unnamed;

import android.graphics.Bitmap;
import java.util.ArrayList;

public class EffectFactory {
	public static void fillEffects(Bitmap b, Filter f, ArrayList<Bitmap> out) {
	}
}
