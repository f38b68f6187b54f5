// SKELETON: compile-only placeholder, to be replaced by the real class.
package unnamed;

import android.view.View;
import com.evnonex.gifweddingframes.FirstActivity;

public class ExitYesClickListener implements View.OnClickListener {
	public ExitYesClickListener(FirstActivity a) {
	}
	public void onClick(View v) {
	}
}
