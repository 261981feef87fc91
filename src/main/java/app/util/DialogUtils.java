/*
 * Shows a one-off alert with a title, a message and an OK button.
 */
package app.util;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class DialogUtils {

    /** A plain message dialog with an OK button. */
    public static void show(Context context, String title, String message) {
        // A null listener is enough, because AlertDialog buttons dismiss the dialog on their own.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
