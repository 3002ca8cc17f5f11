package unnamed;

import android.app.Activity;

/**
 * Stand-in for an ad network's interstitial ad, which cannot be reached here. No ad is ever loaded
 * unless a test's own call to loadAd() loads one; showing it shows nothing and reports it closed.
 */
public class PrimaryAdManager {

    public Activity activity;
    public boolean adLoaded;

    public PrimaryAdManager(Activity activity, boolean enabled, String facebookPlacementId, String admobAdUnitId) {
        this.activity = activity;
    }

    public void loadAd() {
        adLoaded = true;
    }

    public boolean isAdLoaded() {
        return adLoaded;
    }

    public void showAd(AdCallback callback) {
        adLoaded = false;
        if (callback != null) {
            callback.onAdClosed(activity);
        }
    }
}
