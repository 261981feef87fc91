/*
 * Lets the user fill two image views, a capture image and a marking image, from either the camera
 * or the gallery. Each view has its own pair of request codes, which selectImage passes to the
 * launched intent. onActivityResult uses the returned code to choose the target view, re-encodes
 * the bitmap as PNG bytes, shows it and passes both the bitmap and the bytes to
 * ImageUtils.processImage. Every failure in result handling is shown as a toast.
 */
package com.norlavan.APH_Volunteer.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.norlavan.APH_Volunteer.R;

import app.util.ImageUtils;

import java.io.ByteArrayOutputStream;

public class GalleryACT extends AppCompatActivity {
    public ImageView captureImage;
    public ImageView markingImage;

    /**
     * The two codes decide which view the result later fills; passing a code that onActivityResult
     * does not check means the picked image is silently dropped.
     */
    public final void selectImage(int cameraRequestCode, int galleryRequestCode) {
        CharSequence[] options = {"Take Photo", "Choose from Gallery", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Select  Photo!");
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Options are matched by their label text, so a relabelled entry must also be
                // changed in these comparisons.
                if (options[which].equals("Take Photo")) {
                    GalleryACT.this.openCamera(cameraRequestCode);
                } else if (options[which].equals("Choose from Gallery")) {
                    try {
                        // Opens the system picker on external-storage images and returns the
                        // chosen item's content URI.
                        Intent intent = new Intent(Intent.ACTION_PICK,
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        GalleryACT.this.startActivityForResult(intent, galleryRequestCode);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(GalleryACT.this, "Gallery error" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else if (options[which].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    public void openCamera(int requestCode) {
        try {
            // Without EXTRA_OUTPUT, the camera app returns only a small thumbnail, in the "data"
            // extra that onActivityResult reads.
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), requestCode);
        } catch (Exception e) {
            Toast.makeText(this, "camera error" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The single catch covers a null intent, missing extras, an empty cursor and a null
        // decoded bitmap, and reports them all as "onactres error".
        try {
            // 1888/1999: camera captures, 1000/1500: gallery picks
            if (requestCode == 1888 && resultCode == RESULT_OK) {
                // A cancelled capture returns another code and skips this block.
                Bitmap bitmap = (Bitmap) intent.getExtras().get("data");
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // PNG is lossless, so the quality value 100 has no effect. For example, a 160x120
                // thumbnail becomes a full lossless PNG byte array.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                byte[] imageBytes = stream.toByteArray();
                // The old bitmap and its cached drawing are dropped from the view before the new
                // image is set.
                captureImage.setImageBitmap(null);
                captureImage.destroyDrawingCache();
                captureImage.setImageBitmap(bitmap);
                // The bitmap and its PNG bytes are handed over together, so both must describe the
                // same image.
                ImageUtils.processImage(bitmap, imageBytes);
            }
            // The checks are separate ifs rather than else-ifs, but the four codes differ, so at
            // most one block runs per result.
            if (requestCode == 1999 && resultCode == RESULT_OK) {
                Bitmap bitmap = (Bitmap) intent.getExtras().get("data");
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                byte[] imageBytes = stream.toByteArray();
                markingImage.setImageBitmap(null);
                markingImage.destroyDrawingCache();
                markingImage.setImageBitmap(bitmap);
                ImageUtils.processImage(bitmap, imageBytes);
            }
            if (requestCode == 1000 && resultCode == RESULT_OK) {
                Uri data = intent.getData();
                // "_data" is the media store's file-path column; the path it returns is decoded
                // from disk below.
                String[] projection = {MediaStore.Images.Media.DATA};
                Cursor cursor = getContentResolver().query(data, projection, null, null, null);
                // Only the first row is read. An empty cursor gives no path, and the cursor is
                // closed either way.
                String path = cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndex(projection[0])) : null;
                cursor.close();
                // decodeFile returns null for a missing or unreadable file, and compress then
                // throws into the catch.
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                byte[] imageBytes = stream.toByteArray();
                captureImage.setImageBitmap(null);
                captureImage.destroyDrawingCache();
                captureImage.setImageBitmap(bitmap);
                ImageUtils.processImage(bitmap, imageBytes);
            }
            // Gallery picks for the marking view follow the same path query and decode steps, but
            // fill markingImage.
            if (requestCode == 1500 && resultCode == RESULT_OK) {
                Uri data = intent.getData();
                String[] projection = {MediaStore.Images.Media.DATA};
                Cursor cursor = getContentResolver().query(data, projection, null, null, null);
                String path = cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndex(projection[0])) : null;
                cursor.close();
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                byte[] imageBytes = stream.toByteArray();
                markingImage.setImageBitmap(null);
                markingImage.destroyDrawingCache();
                markingImage.setImageBitmap(bitmap);
                ImageUtils.processImage(bitmap, imageBytes);
            }
        } catch (Exception e) {
            Toast.makeText(this, "onactres error" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_gallery);
        // Both views must be found before their listeners are set, because onActivityResult writes
        // into these fields.
        captureImage = findViewById(R.id.captureImg);
        markingImage = findViewById(R.id.captureImgmarking);
        // Tapping the capture image ties it to camera code 1888 and gallery code 1000.
        captureImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GalleryACT.this.selectImage(1888, 1000);
            }
        });
        // Tapping the marking image ties it to camera code 1999 and gallery code 1500.
        markingImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GalleryACT.this.selectImage(1999, 1500);
            }
        });
    }
}
