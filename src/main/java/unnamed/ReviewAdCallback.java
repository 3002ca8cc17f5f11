package unnamed;

import android.os.AsyncTask;

/**
 * Opens the review page once the guide's ad is closed.
 */
public class ReviewAdCallback extends AdCallback {

    public ReviewAdCallback(AsyncTask<?, ?, ?> task) {
        super(task, "Custompage936424");
    }
}
