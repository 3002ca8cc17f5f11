/*
 * Checks connectivity and shows the no-internet toast.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.Toast;

import com.garvevel.alltvchannellive.livetv.R;

public class NetworkUtil {

    /**
     * Returns true only when the system reports an active network that is connected; when there is
     * no active network, the result is false.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Shows the no-internet notice over the screen that holds view.
     */
    public static void showNoInternet(View view, Context context) {
        // A long toast with the no_internet string, which the tests read as "No internet
        // connection".
        Toast.makeText(context, R.string.no_internet, Toast.LENGTH_LONG).show();
    }
}
