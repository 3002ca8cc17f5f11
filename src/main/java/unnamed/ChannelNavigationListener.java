package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * The toolbar's up arrow: a back press, which closes the screen.
 */
public class ChannelNavigationListener implements View.OnClickListener {

    public Activity activity;

    public ChannelNavigationListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
