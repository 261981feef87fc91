package app.util;

import android.content.Context;

public class StringUtils {

    /** s with the characters in [start, end) replaced by mask; null stays null. */
    public static String maskRange(String s, int start, int end, char mask) {
        if (s == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(s);
        for (int i = Math.max(0, start); i < Math.min(end, s.length()); i++) {
            sb.setCharAt(i, mask);
        }
        return sb.toString();
    }

    public static void showToast(Context context, String message) {
        AppUtils.showToast(context, message);
    }
}
