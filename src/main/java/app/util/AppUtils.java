/*
 * Stateless helpers the screens use for toasts, the network check, switching locale, opening the
 * app's store page, captcha text, image encoding, and reading SIM and device ids. The only shared
 * state is groundedBenList, a static list any screen can read or replace. Each telephony getter
 * turns only SecurityException into "".
 */
package app.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import com.norlavan.APH_Volunteer.models.responses.APHBenGroundedData;

import java.security.SecureRandom;
import java.util.List;
import java.util.Locale;

/**
 * Static helpers shared by the screens. The telephony getters return "" when the app may not read
 * the id (READ_PHONE_STATE missing, or IMEI access refused on newer Android).
 */
public class AppUtils {

    /**
     * 62 characters, so a 6-character captcha has 62^6 = 56,800,235,584 possible values.
     */
    private static final String CAPTCHA_CHARS =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final int CAPTCHA_LENGTH = 6;
    /**
     * One shared SecureRandom serves every captcha.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    /** The last grounded-beneficiary list fetched by GroundedBenListActivity. */
    public static List<APHBenGroundedData> groundedBenList;

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Gives false when there is no ConnectivityManager, no active network, or a network that
        // is not yet connected.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Applies the language ("en", "te"; "" = default resources) to the context's resources. */
    public static void setLocale(Context context, String language) {
        Resources resources = context.getResources();
        // The current configuration is copied so only the locale changes. new Locale("") is the
        // root locale, which selects the default resources.
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(new Locale(language));
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    /** Opens this app's store page; works with an application context. */
    public static void openPlayStore(Context context) {
        String packageName = context.getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // NEW_TASK is required to start an activity from a context that is not an activity, such
        // as the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // When no app handles market: links, the same store page is opened as a web URL.
            Intent web = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            web.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(web);
        }
    }

    /** Captcha text: letters and digits, compared case-sensitively by LoginActivity. */
    public static String randomAlphanumeric() {
        StringBuilder sb = new StringBuilder(CAPTCHA_LENGTH);
        for (int i = 0; i < CAPTCHA_LENGTH; i++) {
            // Each character is drawn independently and uniformly from CAPTCHA_CHARS, so repeated
            // characters can occur.
            sb.append(CAPTCHA_CHARS.charAt(RANDOM.nextInt(CAPTCHA_CHARS.length())));
        }
        return sb.toString();
    }

    /** Base64 (DEFAULT flags) of the image bytes, as NewGrievance.encodeImage returns. */
    public static String encodeImage(Bitmap bitmap, byte[] bytes) {
        // ImageUtils.processImage encodes only the byte array.
        return ImageUtils.processImage(bitmap, bytes);
    }

    private static TelephonyManager telephony(Context context) {
        // The service is fetched fresh on each call; nothing is cached.
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    public static String getSimSerialNumber(Context context) {
        try {
            return telephony(context).getSimSerialNumber();
        } catch (SecurityException e) {
            return "";
        }
    }

    public static String getDeviceId2(Context context) {
        try {
            return telephony(context).getDeviceId();
        } catch (SecurityException e) {
            return "";
        }
    }

    public static String getDeviceIdSlot1(Context context) {
        try {
            // 0 and 1 are SIM slot indexes, matching getDeviceIdSlot2's 1.
            return telephony(context).getDeviceId(0);
        } catch (SecurityException e) {
            return "";
        }
    }

    public static String getDeviceIdSlot2(Context context) {
        try {
            return telephony(context).getDeviceId(1);
        } catch (SecurityException e) {
            return "";
        }
    }

    /** API 26 and later. */
    public static String getImeiOreo(Context context) {
        try {
            // getImei exists only from API 26.
            return telephony(context).getImei();
        } catch (SecurityException e) {
            return "";
        }
    }

    public static String getImeiLegacy(Context context) {
        try {
            // Makes the same call as getDeviceId2.
            return telephony(context).getDeviceId();
        } catch (SecurityException e) {
            return "";
        }
    }
}
