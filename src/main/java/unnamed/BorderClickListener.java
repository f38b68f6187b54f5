// SKELETON: compile-only placeholder, to be replaced by the real class.
package unnamed;

import android.view.View;
import android.widget.ImageButton;
import com.evnonex.imageremaker.ImageRemake;

public class BorderClickListener implements View.OnClickListener {
	public BorderClickListener(ImageRemake a, ImageButton b) {
	}
	public void onClick(View v) {
	}
}
