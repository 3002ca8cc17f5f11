package unnamed;

import android.os.AsyncTask;

/**
 * Opens the DVR page once the guide's ad is closed.
 */
public class DvrAdCallback extends AdCallback {

    public DvrAdCallback(AsyncTask<?, ?, ?> task) {
        super(task, "Custompage936430");
    }
}
