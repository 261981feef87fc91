/*
 * Drives GalleryACT through Robolectric with a camera capture into one image view and a gallery
 * pick into the other. The media store is replaced by a provider that answers every query with one
 * file path. The camera result carries its bitmap in the "data" extra. The gallery result carries
 * a content uri, which the screen resolves through the provider to a PNG written to app storage
 * beforehand.
 */
package com.norlavan.APH_Volunteer.grounding;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.norlavan.APH_Volunteer.R;
import com.norlavan.APH_Volunteer.activities.GalleryACT;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

public class GalleryTest extends GroundingTestBase {

    /** The media store as the gallery pick queries it: the picked item's file path in "_data". */
    public static class MediaStandIn extends ContentProvider {
        /**
         * Static so that the provider instance Robolectric creates can read the path the test sets
         * before registering it.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Every query gets the same single-row cursor holding only the "_data" column,
            // whatever its uri, projection or selection.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_data"});
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void takenOrChosenPictureShowsInItsView() throws IOException {
        GalleryACT gallery = Robolectric.buildActivity(GalleryACT.class, new Intent(app, GalleryACT.class)).setup().get();

        gallery.findViewById(R.id.captureImg).performClick();
        // Item 0 of the chooser dialog is expected to start the camera, and item 1 (used below)
        // the gallery.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ShadowActivity.IntentForResult camera = shadowOf(gallery).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Bitmap photo = picture(Color.GREEN);
        // The result is matched to the started intent, so the screen gets back the request code it
        // used.
        shadowOf(gallery).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        // assertSame requires the view to show the very bitmap object from the extra, not a
        // decoded or scaled copy.
        assertSame(photo, ((BitmapDrawable) ((ImageView) gallery.findViewById(R.id.captureImg)).getDrawable()).getBitmap());

        File file = new File(app.getFilesDir(), "marking.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture(Color.RED).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MediaStandIn.path = file.getAbsolutePath();
        // Registered under the media store authority so that the screen's query on the picked uri
        // reaches MediaStandIn.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, Robolectric.setupContentProvider(MediaStandIn.class));
        gallery.findViewById(R.id.captureImgmarking).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ShadowActivity.IntentForResult pick = shadowOf(gallery).getNextStartedActivityForResult();
        // The gallery pick on this screen uses request code 1500, unlike the form's chooser, which
        // uses 4.
        assertEquals(1500, pick.requestCode);
        shadowOf(gallery).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "7")));
        Bitmap shown = ((BitmapDrawable) ((ImageView) gallery.findViewById(R.id.captureImgmarking)).getDrawable()).getBitmap();
        // picture() makes 40x30 bitmaps, so a width of 40 shows the file was decoded at full size.
        assertEquals(40, shown.getWidth());
        // A null latest toast means neither result path raised any toast, error or otherwise.
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
