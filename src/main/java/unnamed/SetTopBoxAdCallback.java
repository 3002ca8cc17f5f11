package unnamed;

import android.os.AsyncTask;

/**
 * Opens the set-top box page once the guide's ad is closed.
 */
public class SetTopBoxAdCallback extends AdCallback {

    public SetTopBoxAdCallback(AsyncTask<?, ?, ?> task) {
        super(task, "Custompage936425");
    }
}
