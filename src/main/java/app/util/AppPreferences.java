/*
 * Keeps login state, device ids, location, language, the user's Aadhaar and token, and captcha and
 * OTP values in one private SharedPreferences file behind a single shared instance. init must run
 * first, because getInstance returns null until then. Every getter reads the file directly and
 * every setter writes through apply.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings and login state, kept in one SharedPreferences file. MyApplication
 * calls init before any screen reads it. String getters return "" when nothing is stored.
 */
public class AppPreferences {

    private static final String PREFS_NAME = "aph_volunteer_prefs";
    private static final String KEY_LOGGED_IN = "logged_in";
    private static final String KEY_SERIAL_NUMBER = "serial_number";
    private static final String KEY_IMEI = "imei";
    private static final String KEY_IMEI1 = "imei1";
    private static final String KEY_LATITUDE = "latitude";
    private static final String KEY_LONGITUDE = "longitude";
    private static final String KEY_LANGUAGE = "language";
    private static final String KEY_USER_AADHAAR = "user_aadhaar";
    private static final String KEY_USER_TOKEN = "user_token";
    private static final String KEY_IMAGE = "image";
    private static final String KEY_LOGIN_CAPTCHA = "login_captcha";
    private static final String KEY_LOGIN_CAPTCHA_TOKEN = "login_captcha_token";
    private static final String KEY_OTP = "otp";

    /**
     * Null until init runs. Each later init replaces it with a new wrapper over the same file.
     */
    private static AppPreferences instance;

    private final SharedPreferences prefs;

    private AppPreferences(Context context) {
        // Using the application context keeps the shared instance from holding on to a screen that
        // has closed.
        prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        instance = new AppPreferences(context);
    }

    public static AppPreferences getInstance() {
        return instance;
    }

    private String getString(String key) {
        // A key that was never set, or was removed by clearAll, reads as "".
        return prefs.getString(key, "");
    }

    private void putString(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background. A get
        // right after a put therefore sees the new value, and no write error reaches the caller.
        prefs.edit().putString(key, value).apply();
    }

    public boolean isLoggedIn() {
        // False when nothing is stored, including right after clearAll.
        return prefs.getBoolean(KEY_LOGGED_IN, false);
    }

    public void setLoggedIn(boolean loggedIn) {
        prefs.edit().putBoolean(KEY_LOGGED_IN, loggedIn).apply();
    }

    public void setSerialNumber(String serialNumber) {
        putString(KEY_SERIAL_NUMBER, serialNumber);
    }

    public void setImei(String imei) {
        putString(KEY_IMEI, imei);
    }

    public void setImei1(String imei1) {
        putString(KEY_IMEI1, imei1);
    }

    public void setLatitude(String latitude) {
        putString(KEY_LATITUDE, latitude);
    }

    public void setLongitude(String longitude) {
        putString(KEY_LONGITUDE, longitude);
    }

    public String getLanguage() {
        return getString(KEY_LANGUAGE);
    }

    public void setLanguage(String language) {
        putString(KEY_LANGUAGE, language);
    }

    public String getUserAadhaar() {
        return getString(KEY_USER_AADHAAR);
    }

    public void setUserAadhaar(String userAadhaar) {
        putString(KEY_USER_AADHAAR, userAadhaar);
    }

    /** The same stored value as getUserAadhaar. */
    public String getUidNumber() {
        return getString(KEY_USER_AADHAAR);
    }

    public String getUserToken() {
        return getString(KEY_USER_TOKEN);
    }

    public void setUserToken(String userToken) {
        putString(KEY_USER_TOKEN, userToken);
    }

    /** The same stored value as getUserToken. */
    public String getToken() {
        return getString(KEY_USER_TOKEN);
    }

    public String getImage() {
        return getString(KEY_IMAGE);
    }

    public void setLoginCaptcha(String loginCaptcha) {
        putString(KEY_LOGIN_CAPTCHA, loginCaptcha);
    }

    public void setLoginCaptchaToken(String loginCaptchaToken) {
        putString(KEY_LOGIN_CAPTCHA_TOKEN, loginCaptchaToken);
    }

    public void setOtp(String otp) {
        putString(KEY_OTP, otp);
    }

    /** Removes every stored value (logout). */
    public void clearAll() {
        // The change applies in memory at once, so isLoggedIn turns false and every string getter
        // returns "", including getLanguage.
        prefs.edit().clear().apply();
    }
}
