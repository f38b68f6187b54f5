// SKELETON: compile-only placeholder, to be replaced by the real class.
package unnamed;

import android.view.View;
import android.app.Dialog;
import com.evnonex.gifweddingframes.FirstActivity;

public class ExitNoClickListener implements View.OnClickListener {
	public ExitNoClickListener(FirstActivity a, Dialog d) {
	}
	public void onClick(View v) {
	}
}
