package unnamed;

import android.os.AsyncTask;

/**
 * Opens the features page once the guide's ad is closed.
 */
public class FeaturesAdCallback extends AdCallback {

    public FeaturesAdCallback(AsyncTask<?, ?, ?> task) {
        super(task, "Custompage936437");
    }
}
