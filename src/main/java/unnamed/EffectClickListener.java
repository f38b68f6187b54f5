// SKELETON: compile-only placeholder, to be replaced by the real class.
package unnamed;

import android.view.View;
import android.widget.ImageView;
import com.evnonex.imageremaker.ImageRemake;

public class EffectClickListener implements View.OnClickListener {
	public EffectClickListener(ImageRemake a, ImageView v) {
	}
	public void onClick(View v) {
	}
}
