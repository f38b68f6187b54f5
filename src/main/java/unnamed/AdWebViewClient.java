package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evnonex.gifweddingframes.FirstActivity;

/**
 * Client of the home screen's ad banner: a link clicked in the banner opens through
 * FirstActivity.openLink instead of inside the banner, and a page that fails to load hides it.
 */
public class AdWebViewClient extends WebViewClient {

	private final FirstActivity activity;
	private final WebView webView;

	public AdWebViewClient(FirstActivity activity, WebView webView) {
		this.activity = activity;
		this.webView = webView;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		FirstActivity.openLink(activity, url);
		return true;
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description,
			String failingUrl) {
		webView.setVisibility(View.GONE);
	}
}
