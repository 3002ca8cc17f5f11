/*
 * Shows a guide screen of seven tappable sections, each of which either plays an ad or opens a
 * bundled HTML page. onCreate looks up the seven section layouts, marks them selected and attaches
 * one click listener to each. Every listener checks its ad manager, the network and whether an ad
 * is loaded. If all three pass, it shows a non-cancelable progress dialog for about half a second
 * on an AsyncTask and then calls showAd with a callback specific to that section. Otherwise it
 * opens the section's local asset page in a full-screen WebView dialog. The two ad managers are
 * the only state the listeners share, and onCreate creates them before any listener is attached.
 */
package com.garvevel.alltvchannellive.livetv.activity;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.garvevel.alltvchannellive.livetv.R;

import unnamed.BaseActivity;
import unnamed.DvrAdCallback;
import unnamed.FeaturesAdCallback;
import unnamed.NetworkUtil;
import unnamed.PrimaryAdManager;
import unnamed.RemoteAdCallback;
import unnamed.ReviewAdCallback;
import unnamed.SecondaryAdManager;
import unnamed.SetTopBoxAdCallback;
import unnamed.SimpleAlertDialog;
import unnamed.UserInterfaceAdCallback;
import unnamed.VoiceSearchAdCallback;

/**
 * All setup happens in onCreate. The fields are public and the handlers read them when they run
 * rather than capturing locals, so a handler sees whatever value a field holds at that moment.
 */
public class GuideActivity extends BaseActivity {
    /**
     * Seven section containers from activity_guide. The layout must contain each id as a
     * LinearLayout. A missing id gives a NullPointerException at setSelected, and a different view
     * type gives a ClassCastException at the assignment.
     */
    public LinearLayout reviewLayout, settopboxLayout, remoteLayout, userInterLayout, voiceSearchLayout, dvrLayout, featuresLayout;
    /**
     * Serves the set-top box, user interface and DVR sections. It is built with this activity,
     * true and two string arguments.
     */
    public PrimaryAdManager primaryAdManager;
    /**
     * Serves the review, remote, voice search and features sections. It is a separate instance
     * built with the same argument pattern as primaryAdManager, so its loaded state is independent
     * of the primary one.
     */
    public SecondaryAdManager secondaryAdManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before the findViewById calls below, or those calls return
        // null.
        setContentView(R.layout.activity_guide);
        // Both managers exist before any listener is attached, so in normal flow a tap never finds
        // them unassigned. The handlers still null-check them before use.
        primaryAdManager = new PrimaryAdManager(this, true, "YOUR_FACEBOOK_PLACEMENT_ID", "YOUR_ADMOB_AD_UNIT_ID");
        secondaryAdManager = new SecondaryAdManager(this, true, "YOUR_FACEBOOK_PLACEMENT_ID", "YOUR_ADMOB_AD_UNIT_ID");
        reviewLayout = findViewById(R.id.Review);
        settopboxLayout = findViewById(R.id.settopbox);
        remoteLayout = findViewById(R.id.Remote);
        userInterLayout = findViewById(R.id.user_inter);
        voiceSearchLayout = findViewById(R.id.voice_seach);

        dvrLayout = findViewById(R.id.dvr);
        featuresLayout = findViewById(R.id.Features);

        // For a ViewGroup, setSelected also passes the selected state to its children, so selector
        // drawables or marquee text inside each section render in their selected state from the
        // start.
        reviewLayout.setSelected(true);
        settopboxLayout.setSelected(true);
        remoteLayout.setSelected(true);
        userInterLayout.setSelected(true);
        voiceSearchLayout.setSelected(true);
        dvrLayout.setSelected(true);
        featuresLayout.setSelected(true);
        // Review section: uses secondaryAdManager, ReviewAdCallback and the Custompage936424 asset
        // page. The ad path runs only when the manager exists, the network is up and an ad is
        // loaded. Any failed check leads to the asset page instead.
        reviewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Catches anything thrown while deciding, building the task or building the
                // dialog, prints it, and leaves the tap with no visible result. onPreExecute runs
                // synchronously inside execute(), so its failures land here too. onPostExecute
                // runs later and needs its own try.
                try {
                    // Short-circuit order matters: the null check runs before the manager is
                    // touched. Example: manager present but no network gives false here and goes
                    // to the outer else, which shows the asset page.
                    if (secondaryAdManager != null && NetworkUtil.isNetworkAvailable(GuideActivity.this)) {
                        // With network but no loaded ad, this inner else shows the same page as
                        // the outer else, so both failure cases look identical to the user.
                        if (secondaryAdManager.isAdLoaded()) {
                            new AsyncTask<Void, Void, Void>() {

                                // As a field initializer, the dialog is built on the UI thread
                                // when onClick creates the task, with the activity as context.
                                // Both onPreExecute and onPostExecute can then reach it.
                                public ProgressDialog progressDialog = new ProgressDialog(GuideActivity.this);

                                @Override
                                public void onPreExecute() {
                                    super.onPreExecute();

                                    progressDialog.setTitle("Showing Ads");
                                    progressDialog.setMessage("Please Wait...");
                                    // Non-cancelable, so the back key cannot close it; only
                                    // onPostExecute dismisses it.
                                    progressDialog.setCancelable(false);

                                    progressDialog.show();
                                }

                                @Override
                                public Void doInBackground(Void... params) {

                                    try {
                                        // Runs on the AsyncTask background thread and computes
                                        // nothing. It only keeps the progress dialog up for about
                                        // 500 ms before the ad is requested.
                                        Thread.sleep(500);
                                    } catch (Exception e) {
                                        // An interrupt ends the wait early, but the task still
                                        // returns normally and the ad is still requested.
                                        e.printStackTrace();
                                    }
                                    return null;
                                }

                                @Override
                                public void onPostExecute(final Void result) {
                                    super.onPostExecute(result);

                                    // Dismisses only a dialog that is still showing, and does so
                                    // before showAd is called.
                                    if (progressDialog != null && progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }
                                    try {
                                        // Re-reads the public field after the delay instead of
                                        // relying on the check made at tap time.
                                        if (secondaryAdManager != null) {
                                            // Inside the anonymous AsyncTask, this refers to that
                                            // task object, not to GuideActivity, so the task is
                                            // what the callback receives.
                                            secondaryAdManager.showAd(new ReviewAdCallback(this));
                                        }
                                    } catch (Exception e) {
                                        // A failure in showAd is printed only, and the progress
                                        // dialog is already gone by then.
                                        e.printStackTrace();
                                    }
                                }
                            }.execute();
                        } else {
                            WebView webview = new WebView(GuideActivity.this);
                            webview.loadUrl("file:///android_asset/Custompage936424/index.html");
                            // The full-screen light theme has no title bar, so the page fills the
                            // screen.
                            SimpleAlertDialog.Builder dialog = new SimpleAlertDialog.Builder(GuideActivity.this, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
                            // Sets the builder's params fields directly: the WebView becomes the
                            // dialog content, the layout resource id is cleared to 0 and view
                            // spacing is turned off.
                            dialog.params.view = webview;
                            dialog.params.viewLayoutResId = 0;
                            dialog.params.viewSpacingSpecified = false;
                            dialog.params.positiveButtonText = "Close";
                            // The Close button is given no listener of its own here.
                            dialog.params.positiveButtonListener = null;
                            dialog.show();
                        }
                    } else {
                        // Reached when the manager is null or NetworkUtil reports no connection.
                        // It builds the same dialog and page as the inner else, so changing this
                        // section's page means editing both loadUrl calls.
                        WebView webview = new WebView(GuideActivity.this);
                        webview.loadUrl("file:///android_asset/Custompage936424/index.html");
                        SimpleAlertDialog.Builder dialog = new SimpleAlertDialog.Builder(GuideActivity.this, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
                        dialog.params.view = webview;
                        dialog.params.viewLayoutResId = 0;
                        dialog.params.viewSpacingSpecified = false;
                        dialog.params.positiveButtonText = "Close";
                        dialog.params.positiveButtonListener = null;
                        dialog.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });


        // Set-top box section: same flow as review, but through primaryAdManager,
        // SetTopBoxAdCallback and the Custompage936425 page.
        settopboxLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Only the primary manager's state counts here; a loaded secondary ad does not
                    // enable the ad path for this section.
                    if (primaryAdManager != null && NetworkUtil.isNetworkAvailable(GuideActivity.this)) {
                        if (primaryAdManager.isAdLoaded()) {
                            // execute() uses AsyncTask's shared serial executor, so if another
                            // section's task is still sleeping, this one waits behind it.
                            new AsyncTask<Void, Void, Void>() {

                                public ProgressDialog progressDialog = new ProgressDialog(GuideActivity.this);

                                @Override
                                public void onPreExecute() {
                                    super.onPreExecute();

                                    progressDialog.setTitle("Showing Ads");
                                    // The title and message are the same for every section, so the
                                    // dialog does not show which section was tapped.
                                    progressDialog.setMessage("Please Wait...");
                                    progressDialog.setCancelable(false);

                                    progressDialog.show();
                                }

                                @Override
                                public Void doInBackground(Void... params) {

                                    try {
                                        // The delay before showAd is this sleep plus the time for
                                        // onPostExecute to be scheduled on the main thread, so
                                        // roughly half a second or a little more.
                                        Thread.sleep(500);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    return null;
                                }

                                @Override
                                public void onPostExecute(final Void result) {
                                    super.onPostExecute(result);

                                    // The null check on progressDialog never fails, since the
                                    // field is assigned at construction; isShowing is the check
                                    // that matters.
                                    if (progressDialog != null && progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }
                                    try {
                                        if (primaryAdManager != null) {
                                            // The callback again receives the enclosing AsyncTask,
                                            // because this resolves to the task here.
                                            primaryAdManager.showAd(new SetTopBoxAdCallback(this));
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }.execute();
                        } else {
                            // The ad is loaded but the network check passed; the Custompage936425
                            // page is shown the same way as when offline.
                            WebView webview = new WebView(GuideActivity.this);
                            webview.loadUrl("file:///android_asset/Custompage936425/index.html");
                            SimpleAlertDialog.Builder dialog = new SimpleAlertDialog.Builder(GuideActivity.this, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
                            dialog.params.view = webview;
                            dialog.params.viewLayoutResId = 0;
                            dialog.params.viewSpacingSpecified = false;
                            dialog.params.positiveButtonText = "Close";
                            dialog.params.positiveButtonListener = null;
                            dialog.show();
                        }
                    } else {
                        // No network or no primary manager: same Custompage936425 dialog as the
                        // inner branch.
                        WebView webview = new WebView(GuideActivity.this);
                        webview.loadUrl("file:///android_asset/Custompage936425/index.html");
                        SimpleAlertDialog.Builder dialog = new SimpleAlertDialog.Builder(GuideActivity.this, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
                        dialog.params.view = webview;
                        dialog.params.viewLayoutResId = 0;
                        dialog.params.viewSpacingSpecified = false;
                        dialog.params.positiveButtonText = "Close";
                        dialog.params.positiveButtonListener = null;
                        dialog.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });


        // Remote section: secondaryAdManager with RemoteAdCallback, falling back to
        // Custompage936426. It shares the manager with review, voice search and features, so the
        // same loaded state decides all four.
        remoteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (secondaryAdManager != null && NetworkUtil.isNetworkAvailable(GuideActivity.this)) {
                        // If an earlier secondary ad was just shown, this reports whatever state
                        // the manager now holds. That state alone decides between the ad and the
                        // page.
                        if (secondaryAdManager.isAdLoaded()) {
                            new AsyncTask<Void, Void, Void>() {

                                // Each tap creates a new task and a new progress dialog, since an
                                // AsyncTask instance can be executed only once.
                                public ProgressDialog progressDialog = new ProgressDialog(GuideActivity.this);

                                @Override
                                public void onPreExecute() {
                                    super.onPreExecute();

                                    progressDialog.setTitle("Showing Ads");
                                    progressDialog.setMessage("Please Wait...");
                                    progressDialog.setCancelable(false);

                                    progressDialog.show();
                                }

                                @Override
                                public Void doInBackground(Void... params) {

                                    try {
                                        // Same fixed hold; shortening it only changes how long the
                                        // "Please Wait..." dialog stays up.
                                        Thread.sleep(500);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    return null;
                                }

                                @Override
                                public void onPostExecute(final Void result) {
                                    super.onPostExecute(result);

                                    if (progressDialog != null && progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }
                                    try {
                                        if (secondaryAdManager != null) {
                                            // RemoteAdCallback gets the task object, as in the
                                            // other sections.
                                            secondaryAdManager.showAd(new RemoteAdCallback(this));
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }.execute();
                        } else {
                            // The inner and outer fallbacks both load Custompage936426.
                            WebView webview = new WebView(GuideActivity.this);
                            webview.loadUrl("file:///android_asset/Custompage936426/index.html");
                            SimpleAlertDialog.Builder dialog = new SimpleAlertDialog.Builder(GuideActivity.this, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
                            dialog.params.view = webview;
                            dialog.params.viewLayoutResId = 0;
                            dialog.params.viewSpacingSpecified = false;
                            dialog.params.positiveButtonText = "Close";
                            dialog.params.positiveButtonListener = null;
                            dialog.show();
                        }
                    } else {
                        // Reached with no network or a null secondaryAdManager.
                        WebView webview = new WebView(GuideActivity.this);
                        webview.loadUrl("file:///android_asset/Custompage936426/index.html");
                        SimpleAlertDialog.Builder dialog = new SimpleAlertDialog.Builder(GuideActivity.this, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
                        dialog.params.view = webview;
                        dialog.params.viewLayoutResId = 0;
                        dialog.params.viewSpacingSpecified = false;
                        dialog.params.positiveButtonText = "Close";
                        dialog.params.positiveButtonListener = null;
                        dialog.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        // User interface section: primaryAdManager, UserInterfaceAdCallback and the
        // Custompage936427 page.
        userInterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (primaryAdManager != null && NetworkUtil.isNetworkAvailable(GuideActivity.this)) {
                        // Shares the primary manager with the set-top box and DVR sections.
                        if (primaryAdManager.isAdLoaded()) {
                            new AsyncTask<Void, Void, Void>() {

                                public ProgressDialog progressDialog = new ProgressDialog(GuideActivity.this);

                                @Override
                                public void onPreExecute() {
                                    super.onPreExecute();

                                    progressDialog.setTitle("Showing Ads");
                                    progressDialog.setMessage("Please Wait...");
                                    // Blocks back-key dismissal while the delay runs.
                                    progressDialog.setCancelable(false);

                                    progressDialog.show();
                                }

                                @Override
                                public Void doInBackground(Void... params) {

                                    try {
                                        // The background thread only sleeps; it has no result to
                                        // pass on, so doInBackground returns null.
                                        Thread.sleep(500);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    return null;
                                }

                                @Override
                                public void onPostExecute(final Void result) {
                                    super.onPostExecute(result);

                                    if (progressDialog != null && progressDialog.isShowing()) {
                                        // Closed before the ad call, on the main thread, where
                                        // onPostExecute always runs.
                                        progressDialog.dismiss();
                                    }
                                    try {
                                        if (primaryAdManager != null) {
                                            // Guarded by the same null check on the primary
                                            // manager that the tap-time branch made.
                                            primaryAdManager.showAd(new UserInterfaceAdCallback(this));
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }.execute();
                        } else {
                            WebView webview = new WebView(GuideActivity.this);
                            // Asset page Custompage936427, used by both fallback branches of this
                            // section.
                            webview.loadUrl("file:///android_asset/Custompage936427/index.html");
                            SimpleAlertDialog.Builder dialog = new SimpleAlertDialog.Builder(GuideActivity.this, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
                            dialog.params.view = webview;
                            dialog.params.viewLayoutResId = 0;
                            dialog.params.viewSpacingSpecified = false;
                            dialog.params.positiveButtonText = "Close";
                            dialog.params.positiveButtonListener = null;
                            dialog.show();
                        }
                    } else {
                        // Offline or missing-manager fallback for the user interface section.
                        WebView webview = new WebView(GuideActivity.this);
                        webview.loadUrl("file:///android_asset/Custompage936427/index.html");
                        SimpleAlertDialog.Builder dialog = new SimpleAlertDialog.Builder(GuideActivity.this, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
                        dialog.params.view = webview;
                        dialog.params.viewLayoutResId = 0;
                        dialog.params.viewSpacingSpecified = false;
                        dialog.params.positiveButtonText = "Close";
                        dialog.params.positiveButtonListener = null;
                        dialog.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        // Voice search section: secondaryAdManager, VoiceSearchAdCallback and Custompage936428.
        voiceSearchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (secondaryAdManager != null && NetworkUtil.isNetworkAvailable(GuideActivity.this)) {
                        // Gated by the secondary manager's loaded state.
                        if (secondaryAdManager.isAdLoaded()) {
                            new AsyncTask<Void, Void, Void>() {

                                public ProgressDialog progressDialog = new ProgressDialog(GuideActivity.this);

                                @Override
                                public void onPreExecute() {
                                    super.onPreExecute();

                                    progressDialog.setTitle("Showing Ads");
                                    progressDialog.setMessage("Please Wait...");
                                    // Non-cancelable here too; only the post-delay step removes
                                    // the dialog.
                                    progressDialog.setCancelable(false);

                                    progressDialog.show();
                                }

                                @Override
                                public Void doInBackground(Void... params) {

                                    try {
                                        // A 500 ms hold, interruptible, with the interrupt printed
                                        // and ignored.
                                        Thread.sleep(500);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    return null;
                                }

                                @Override
                                public void onPostExecute(final Void result) {
                                    super.onPostExecute(result);

                                    if (progressDialog != null && progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }
                                    try {
                                        if (secondaryAdManager != null) {
                                            // VoiceSearchAdCallback is built with the AsyncTask as
                                            // its argument.
                                            secondaryAdManager.showAd(new VoiceSearchAdCallback(this));
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }.execute();
                        } else {
                            WebView webview = new WebView(GuideActivity.this);
                            // Custompage936428 appears in both fallback branches; keep them in
                            // step.
                            webview.loadUrl("file:///android_asset/Custompage936428/index.html");
                            SimpleAlertDialog.Builder dialog = new SimpleAlertDialog.Builder(GuideActivity.this, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
                            dialog.params.view = webview;
                            dialog.params.viewLayoutResId = 0;
                            dialog.params.viewSpacingSpecified = false;
                            dialog.params.positiveButtonText = "Close";
                            dialog.params.positiveButtonListener = null;
                            dialog.show();
                        }
                    } else {
                        // Reached when there is no network or no secondary manager.
                        WebView webview = new WebView(GuideActivity.this);
                        webview.loadUrl("file:///android_asset/Custompage936428/index.html");
                        SimpleAlertDialog.Builder dialog = new SimpleAlertDialog.Builder(GuideActivity.this, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
                        dialog.params.view = webview;
                        dialog.params.viewLayoutResId = 0;
                        dialog.params.viewSpacingSpecified = false;
                        dialog.params.positiveButtonText = "Close";
                        dialog.params.positiveButtonListener = null;
                        dialog.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });


        // DVR section: primaryAdManager, DvrAdCallback and Custompage936430.
        dvrLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (primaryAdManager != null && NetworkUtil.isNetworkAvailable(GuideActivity.this)) {
                        // Same primary-manager gate as the set-top box and user interface
                        // sections.
                        if (primaryAdManager.isAdLoaded()) {
                            new AsyncTask<Void, Void, Void>() {

                                public ProgressDialog progressDialog = new ProgressDialog(GuideActivity.this);

                                @Override
                                public void onPreExecute() {
                                    super.onPreExecute();

                                    progressDialog.setTitle("Showing Ads");
                                    progressDialog.setMessage("Please Wait...");
                                    progressDialog.setCancelable(false);

                                    // Shown synchronously from execute(), so it appears before
                                    // onClick returns.
                                    progressDialog.show();
                                }

                                @Override
                                public Void doInBackground(Void... params) {

                                    try {
                                        // Keeps the dialog visible for about half a second on the
                                        // background thread.
                                        Thread.sleep(500);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    return null;
                                }

                                @Override
                                public void onPostExecute(final Void result) {
                                    super.onPostExecute(result);

                                    if (progressDialog != null && progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }
                                    try {
                                        if (primaryAdManager != null) {
                                            // DvrAdCallback receives the enclosing task object.
                                            primaryAdManager.showAd(new DvrAdCallback(this));
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }.execute();
                        } else {
                            WebView webview = new WebView(GuideActivity.this);
                            // This section's page is Custompage936430, loaded in both else
                            // branches.
                            webview.loadUrl("file:///android_asset/Custompage936430/index.html");
                            SimpleAlertDialog.Builder dialog = new SimpleAlertDialog.Builder(GuideActivity.this, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
                            dialog.params.view = webview;
                            dialog.params.viewLayoutResId = 0;
                            dialog.params.viewSpacingSpecified = false;
                            dialog.params.positiveButtonText = "Close";
                            dialog.params.positiveButtonListener = null;
                            dialog.show();
                        }
                    } else {
                        // Fallback when the device is offline or primaryAdManager is null.
                        WebView webview = new WebView(GuideActivity.this);
                        webview.loadUrl("file:///android_asset/Custompage936430/index.html");
                        SimpleAlertDialog.Builder dialog = new SimpleAlertDialog.Builder(GuideActivity.this, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
                        dialog.params.view = webview;
                        dialog.params.viewLayoutResId = 0;
                        dialog.params.viewSpacingSpecified = false;
                        dialog.params.positiveButtonText = "Close";
                        dialog.params.positiveButtonListener = null;
                        dialog.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        // Features section: secondaryAdManager, FeaturesAdCallback and Custompage936437. It is the
        // last of the four sections served by the secondary manager.
        featuresLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (secondaryAdManager != null && NetworkUtil.isNetworkAvailable(GuideActivity.this)) {
                        // The ad path runs only with a loaded secondary ad; otherwise the page
                        // below is shown.
                        if (secondaryAdManager.isAdLoaded()) {
                            new AsyncTask<Void, Void, Void>() {

                                public ProgressDialog progressDialog = new ProgressDialog(GuideActivity.this);

                                @Override
                                public void onPreExecute() {
                                    super.onPreExecute();

                                    progressDialog.setTitle("Showing Ads");
                                    progressDialog.setMessage("Please Wait...");
                                    // The dialog cannot be cancelled, so the user waits for
                                    // onPostExecute.
                                    progressDialog.setCancelable(false);

                                    progressDialog.show();
                                }

                                @Override
                                public Void doInBackground(Void... params) {

                                    try {
                                        // The same roughly 500 ms delay before the ad request.
                                        Thread.sleep(500);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    return null;
                                }

                                @Override
                                public void onPostExecute(final Void result) {
                                    super.onPostExecute(result);

                                    if (progressDialog != null && progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }
                                    try {
                                        if (secondaryAdManager != null) {
                                            // FeaturesAdCallback is constructed with the AsyncTask
                                            // instance, not the activity.
                                            secondaryAdManager.showAd(new FeaturesAdCallback(this));
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }.execute();
                        } else {
                            WebView webview = new WebView(GuideActivity.this);
                            // Custompage936437 is shared by both fallback branches of this
                            // section.
                            webview.loadUrl("file:///android_asset/Custompage936437/index.html");
                            SimpleAlertDialog.Builder dialog = new SimpleAlertDialog.Builder(GuideActivity.this, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
                            dialog.params.view = webview;
                            dialog.params.viewLayoutResId = 0;
                            dialog.params.viewSpacingSpecified = false;
                            dialog.params.positiveButtonText = "Close";
                            dialog.params.positiveButtonListener = null;
                            dialog.show();
                        }
                    } else {
                        // Reached with no network or a null secondary manager; the dialog is built
                        // the same way as the other fallbacks.
                        WebView webview = new WebView(GuideActivity.this);
                        webview.loadUrl("file:///android_asset/Custompage936437/index.html");
                        SimpleAlertDialog.Builder dialog = new SimpleAlertDialog.Builder(GuideActivity.this, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
                        dialog.params.view = webview;
                        dialog.params.viewLayoutResId = 0;
                        dialog.params.viewSpacingSpecified = false;
                        dialog.params.positiveButtonText = "Close";
                        dialog.params.positiveButtonListener = null;
                        dialog.show();
                    }
                } catch (Exception e) {
                    // Any exception from this listener's synchronous part is printed and the tap
                    // ends there.
                    e.printStackTrace();
                }

            }
        });
    }
}
