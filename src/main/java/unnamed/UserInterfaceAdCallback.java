package unnamed;

import android.os.AsyncTask;

/**
 * Opens the user interface page once the guide's ad is closed.
 */
public class UserInterfaceAdCallback extends AdCallback {

    public UserInterfaceAdCallback(AsyncTask<?, ?, ?> task) {
        super(task, "Custompage936427");
    }
}
