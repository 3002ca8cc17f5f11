/*
 * Robolectric tests of the guide screen, whose seven sections each open a bundled asset page in a
 * dialog. PAGES holds the page suffixes in the same order as the sections clicked in
 * opensEachSectionsPage. One test checks every section with and without a network. The other
 * checks that a loaded ad is shown behind a progress dialog before the page opens.
 */
package com.garvevel.alltvchannellive.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.garvevel.alltvchannellive.livetv.activity.GuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    static final String[] PAGES = {"936424", "936425", "936426", "936427", "936428", "936430", "936437"};

    /**
     * Searches the view tree depth-first for the first WebView and returns null if there is none.
     */
    static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static String shownPage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Returns the URL last loaded into the WebView inside the latest dialog's window, which
        // must still be showing.
        return shadowOf(webView(dialog.getWindow().getDecorView())).getLastLoadedUrl();
    }

    static void opensEachSectionsPage(GuideActivity activity) {
        LinearLayout[] sections = {activity.reviewLayout, activity.settopboxLayout, activity.remoteLayout,
                activity.userInterLayout, activity.voiceSearchLayout, activity.dvrLayout, activity.featuresLayout};
        for (int i = 0; i < sections.length; i++) {
            sections[i].performClick();
            // The first section, review, must load Custompage936424's index.html, and each later
            // section follows PAGES in turn.
            assertEquals("file:///android_asset/Custompage" + PAGES[i] + "/index.html", shownPage());
        }
    }

    @Test
    public void withoutAnAdEachSectionOpensItsPage() {
        GuideActivity activity = Robolectric.buildActivity(GuideActivity.class).setup().get();
        opensEachSectionsPage(activity);
        // With no network, every section must still open its page.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        opensEachSectionsPage(activity);
    }

    @Test
    public void aLoadedAdIsShownBeforeThePage() {
        // AsyncTasks then run inline on the calling thread, so their background work is done when
        // the call returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        GuideActivity activity = Robolectric.buildActivity(GuideActivity.class).setup().get();
        activity.primaryAdManager.loadAd();
        activity.dvrLayout.performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog && progress.isShowing());
        assertEquals("Showing Ads", shadowOf(progress).getTitle().toString());

        // Idling the main looper runs the posted work; afterwards the progress dialog must be gone
        // and the DVR page shown.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!progress.isShowing());
        assertEquals("file:///android_asset/Custompage936430/index.html", shownPage());
    }
}
