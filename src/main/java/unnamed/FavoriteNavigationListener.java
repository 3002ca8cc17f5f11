/*
 * Reuses the channel screen's up-arrow handling, which calls the activity's onBackPressed.
 */
package unnamed;

import android.app.Activity;

public class FavoriteNavigationListener extends ChannelNavigationListener {

    public FavoriteNavigationListener(Activity activity) {
        super(activity);
    }
}
