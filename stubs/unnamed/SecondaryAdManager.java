package unnamed;

import android.app.Activity;

/**
 * Stand-in for the second interstitial ad network: the same as PrimaryAdManager.
 */
public class SecondaryAdManager extends PrimaryAdManager {

    public SecondaryAdManager(Activity activity, boolean enabled, String facebookPlacementId, String admobAdUnitId) {
        super(activity, enabled, facebookPlacementId, admobAdUnitId);
    }
}
