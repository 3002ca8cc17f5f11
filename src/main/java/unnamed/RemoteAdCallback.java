package unnamed;

import android.os.AsyncTask;

/**
 * Opens the remote page once the guide's ad is closed.
 */
public class RemoteAdCallback extends AdCallback {

    public RemoteAdCallback(AsyncTask<?, ?, ?> task) {
        super(task, "Custompage936426");
    }
}
