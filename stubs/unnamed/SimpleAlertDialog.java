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
        public View view;
        /** Used when there is no view. */
        public int viewLayoutResId;
        public boolean viewSpacingSpecified;
        public CharSequence positiveButtonText;
        public DialogInterface.OnClickListener positiveButtonListener;
    }

    public static class Builder {

        public Params params = new Params();
        public AlertDialog.Builder builder;

        public Builder(Context context, int theme) {
            builder = new AlertDialog.Builder(context, theme);
        }

        public AlertDialog show() {
            if (params.view != null) {
                builder.setView(params.view);
            } else if (params.viewLayoutResId != 0) {
                builder.setView(params.viewLayoutResId);
            }
            builder.setPositiveButton(params.positiveButtonText, params.positiveButtonListener);
            return builder.show();
        }
    }
}
