package unnamed;

import android.net.Uri;
import android.os.Handler;

/**
 * Stand-in for the player library's HLS media source (see o20): it keeps the stream and how to
 * fetch it.
 */
public class hz {

    public Uri uri;
    public q20 dataSourceFactory;

    public hz(Uri uri, q20 dataSourceFactory, int minLoadableRetryCount, Handler eventHandler, Object eventListener) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
    }
}
