// SKELETON: compile-only placeholder, to be replaced by the real class.
package unnamed;

import android.view.View;
import android.app.Dialog;
import com.evnonex.imageremaker.ImageRemake;

public class LeaveYesListener implements View.OnClickListener {
	public LeaveYesListener(ImageRemake a, Dialog d) {
	}
	public void onClick(View v) {
	}
}
