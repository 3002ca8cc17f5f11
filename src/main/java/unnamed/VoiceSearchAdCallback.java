package unnamed;

import android.os.AsyncTask;

/**
 * Opens the voice search page once the guide's ad is closed.
 */
public class VoiceSearchAdCallback extends AdCallback {

    public VoiceSearchAdCallback(AsyncTask<?, ?, ?> task) {
        super(task, "Custompage936428");
    }
}
