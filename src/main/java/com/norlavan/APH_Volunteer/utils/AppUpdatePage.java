/*
 * Downloads an installable package in the background as soon as this screen is created, shows the
 * percentage in a horizontal progress dialog, and then hands the saved file to the system
 * installer. onCreate starts DownloadTask. Its onPreExecute opens dialog 0 through the
 * managed-dialog calls, which run onCreateDialog and fill the shared progressDialog field.
 * onProgressUpdate then feeds that field with the percentages published from the worker thread.
 * onPostExecute dismisses dialog 0 and either starts the install view or shows a failure toast and
 * finishes the screen.
 */
package com.norlavan.APH_Volunteer.utils;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.norlavan.APH_Volunteer.R;

import app.core.common.network.ApiClient;
import app.util.AppUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class AppUpdatePage extends Activity {
    /**
     * Assigned only when onCreateDialog builds dialog 0, so it stays null until showDialog(0) has
     * run; onPreExecute and onProgressUpdate both depend on that having happened.
     */
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_update_page);

        new DownloadTask().execute(ApiClient.rewrite("https://downloads.example/apk/SAMPLEORG-VOLUNTEER.apk"));
    }

    @Deprecated
    @Override
    public Dialog onCreateDialog(int id) {
        switch (id) {
            case 0:
                // Id 0 is the only dialog this screen builds; any other id gets null. It cannot be
                // cancelled, so the back key does not close it during the download.
                progressDialog = new ProgressDialog(this);
                progressDialog.setMessage("Downloading. Please wait...");
                progressDialog.setIndeterminate(false);
                progressDialog.setMax(100);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.setCancelable(false);
                progressDialog.show();
                return progressDialog;
            default:
                return null;
        }
    }

    public class DownloadTask extends AsyncTask<String, String, String> {

        @Override
        public String doInBackground(String... f_url) {
            int count;
            String path = Environment.getExternalStorageDirectory().getPath()+"/"+"SAMPLEORG-VOLUNTEER.apk";
            InputStream input = null;
            OutputStream output = null;
            try {
                URL url = new URL(f_url[0]);
                URLConnection conection = url.openConnection();
                conection.connect();
                // this will be useful so that you can show a tipical 0-100% progress bar
                int lenghtOfFile = conection.getContentLength();

                // download the file
                input = new BufferedInputStream(url.openStream());
                output = new FileOutputStream(path);

                byte data[] = new byte[1024];

                long total = 0;

                // Percentage trace: after 512 KB of a 2048 KB file, total * 100 / length gives 25,
                // which is published and written before the next chunk is read.
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // publishing the progress....
                    System.out.println(total * 100 / lenghtOfFile);
                    // The progress type parameter is String, so the number is sent as text and
                    // parsed back in onProgressUpdate.
                    publishProgress("" + (total * 100) / lenghtOfFile);

                    // writing data to file
                    output.write(data, 0, count);
                }
                // an empty answer gives an empty file: nothing to install
                if (total == 0) return null;

                // flushing output
                output.flush();

                // closing streams
                output.close();
                input.close();

            } catch (Exception e) {
                // no file, or only part of it: nothing to install
                return null;
            } finally {
                // After an exception the streams are closed only here; on the normal path they are
                // closed a second time, and anything that throws is swallowed.
                try {
                    if (output != null) output.close();
                    if (input != null) input.close();
                } catch (Exception e) {
                }
            }

            return path;
        }

        /**
         * Runs on the UI thread after onPreExecute, so showDialog(0) has already set
         * progressDialog.
         */
        public void onProgressUpdate(String... progress) {
            super.onProgressUpdate(progress);
            progressDialog.setProgress(Integer.parseInt(progress[0]));
        }

        @Override
        public void onPostExecute(String path) {
            // Dismissed before the branch so the dialog goes away on both the failure path and the
            // install path.
            dismissDialog(0);
            if (path == null) {
                AppUtils.showToast(AppUpdatePage.this, getString(R.string.update_failed));
                finish();
                return;
            }

            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Uri outputFileUri = FileProvider.getUriForFile(AppUpdatePage.this, "com.norlavan.APH_Volunteer.provider", new File(path));
                    intent.setDataAndType(outputFileUri, "application/vnd.android.package-archive");
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }else {
                    intent.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
                }
                // If no activity handles the intent, the exception is only printed and this screen
                // stays open.
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // The first showDialog(0) calls onCreateDialog(0), which creates and assigns
            // progressDialog before the next line uses it.
            showDialog(0);
            progressDialog.setProgress(0);
        }
    }

}
