package unnamed;

import android.app.Activity;

/**
 * Stand-in for the interstitial ad shown on back (see PrimaryAdManager): handle() shows a loaded
 * ad and otherwise does nothing.
 */
public class InterstitialAdManager extends PrimaryAdManager {

    public InterstitialAdManager(Activity activity, boolean enabled, String facebookPlacementId, String admobAdUnitId) {
        super(activity, enabled, facebookPlacementId, admobAdUnitId);
    }

    public void handle() {
        if (isAdLoaded()) {
            showAd(null);
        }
    }
}
