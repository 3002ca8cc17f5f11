package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Small replacement for appcompat's AlertDialog builder whose fields the guide fills one by one:
 * show() hands them on to androidx.appcompat.app.AlertDialog.
 */
public class SimpleAlertDialog {

    public static class Params {
        /** The view. */
        public View q;
        /** The view's layout id, used when there is no view. */
        public int p;
        /** Whether view spacing is given. */
        public boolean r;
        /** The positive button's text. */
        public CharSequence h;
        /** The positive button's click listener. */
        public DialogInterface.OnClickListener i;
    }

    public static class Builder {

        public Params params = new Params();
        public AlertDialog.Builder builder;

        public Builder(Context context, int theme) {
            builder = new AlertDialog.Builder(context, theme);
        }

        public AlertDialog show() {
            if (params.q != null) {
                builder.setView(params.q);
            } else if (params.p != 0) {
                builder.setView(params.p);
            }
            builder.setPositiveButton(params.h, params.i);
            return builder.show();
        }
    }
}
