package app.util;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;

/**
 * Image helpers for picked and captured photos. Callers ignore the results; none of these throw.
 */
public class ImageUtils {

    /** The file path of a picked image (the media store's "_data" column), or null. */
    public static String getPathFromUri(Uri uri, Context context) {
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(projection[0]));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /** Resolves a picked image Uri to its file path, or null. */
    public static String processImageUri(Uri uri, Activity activity) {
        return getPathFromUri(uri, activity);
    }

    /** Base64 (DEFAULT flags) of the image's encoded bytes; the bitmap is the same image. */
    public static String processImage(Bitmap bitmap, byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }
}
