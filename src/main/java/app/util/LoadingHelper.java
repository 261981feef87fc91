package app.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.norlavan.APH_Volunteer.utils.HorizontalDottedProgress;

/**
 * One modal progress dialog (the dotted progress view) shared by all screens.
 */
public class LoadingHelper {

    private static Dialog dialog;

    public static void showDialog(Context context) {
        dismissDialog();
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(new HorizontalDottedProgress(context));
        dialog.show();
    }

    /** Safe to call when nothing shows or the screen has gone. */
    public static void dismissDialog() {
        if (dialog == null) {
            return;
        }
        try {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (IllegalArgumentException e) {
            // the dialog's window is already detached
        }
        dialog = null;
    }
}
