package unnamed;

import android.app.Activity;
import android.os.AsyncTask;
import android.webkit.WebView;

/**
 * Once a guide section's ad is closed, opens that section's bundled page in a full-screen dialog
 * with Close, as the guide does when there is no ad.
 */
public class AdCallback {

    public String page;

    /**
     * task is the guide's AsyncTask that showed the ad. The page needs only the activity, which the
     * ad manager hands over when the ad is closed.
     */
    public AdCallback(AsyncTask<?, ?, ?> task, String page) {
        this.page = page;
    }

    public void onAdClosed(Activity activity) {
        WebView webview = new WebView(activity);
        webview.loadUrl("file:///android_asset/" + page + "/index.html");
        SimpleAlertDialog.Builder dialog = new SimpleAlertDialog.Builder(activity, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        dialog.params.view = webview;
        dialog.params.viewLayoutResId = 0;
        dialog.params.viewSpacingSpecified = false;
        dialog.params.positiveButtonText = "Close";
        dialog.params.positiveButtonListener = null;
        dialog.show();
    }
}
