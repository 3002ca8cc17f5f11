package unnamed;

import android.app.Activity;

/**
 * Stand-in for an ad network's banner ad, which cannot be reached here: it never has an ad.
 */
public class BannerAd {

    public BannerAd(Activity activity, boolean enabled, String facebookPlacementId, String admobAdUnitId) {
    }
}
