// SKELETON: compile-only placeholder, to be replaced by the real class.
package unnamed;

import android.view.View;
import android.widget.Button;
import com.evnonex.imageremaker.ImageRemake;

public class CropClickListener implements View.OnClickListener {
	public CropClickListener(ImageRemake a, Button b) {
	}
	public void onClick(View v) {
	}
}
