// SKELETON: compile-only placeholder, to be replaced by the real class.
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import com.evnonex.gifweddingframes.FirstActivity;

public class AdWebViewClient extends WebViewClient {
	public AdWebViewClient(FirstActivity a, WebView w) {
	}
}
