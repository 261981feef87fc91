/*
 * Reacts to connectivity broadcasts. When a network is connected, it shows a green "Back online"
 * snackbar over the current activity and enqueues a one-time MyWorker job to upload pending rows.
 * When none is connected, it shows a red "No Network" snackbar that stays until it is dismissed.
 * Snackbars are skipped when no activity is current or when the login or splash screen is in
 * front. MyApplication.currentActivity supplies both the snackbar's host view and the lifecycle
 * owner used to observe the job.
 */
package com.norlavan.APH_Volunteer.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.room.Room;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import com.norlavan.APH_Volunteer.R;
import com.norlavan.APH_Volunteer.activities.LoginActivity;
import com.norlavan.APH_Volunteer.activities.SplashActivity;
import com.norlavan.APH_Volunteer.database.APHDatabase;
import com.google.android.material.snackbar.Snackbar;

public class NetworkChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // Connectivity is judged only by the active network, through isNetworkAvailable.
            boolean isConnected = isNetworkAvailable(context);
            APHDatabase database = Room.databaseBuilder(context.getApplicationContext(), APHDatabase.class,"APHOUSING_DB")
                    .build();

            if (isConnected) {
                if ((MyApplication.currentActivity != null) && !(MyApplication.currentActivity instanceof LoginActivity) && !(MyApplication.currentActivity instanceof SplashActivity)) {
                    // android.R.id.content is the root content frame of any activity, which gives
                    // the snackbar a parent wherever it is shown.
                    Snackbar snackbar = Snackbar.make(MyApplication.currentActivity.findViewById(android.R.id.content), "Back online", Snackbar.LENGTH_SHORT);
                    View view = snackbar.getView();
                    view.setBackgroundColor(Color.parseColor("#1b6e00"));
                    // snackbar_text is the message view inside the material Snackbar layout,
                    // centred here with one call or the other depending on the API level.
                    TextView txtv = (TextView) view.findViewById(R.id.snackbar_text);
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                        txtv.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    } else {
                        txtv.setGravity(Gravity.CENTER_HORIZONTAL);
                    }
                    snackbar.show();
                }

                    // Runs on every connected broadcast, even when no snackbar is shown, and each
                    // broadcast enqueues a new, separate job.
                    try {
                        //creating a work request
                        //creating data for the work
                        Data.Builder data = new Data.Builder();
                        data.putString("KEY_TASK_DESC", "Hey I am sending the work data");
                        //building the input data
                        Data inputData = data.build();
                        WorkRequest.Builder<OneTimeWorkRequest.Builder, OneTimeWorkRequest> requestBuilder = new OneTimeWorkRequest.Builder(MyWorker.class);
                        requestBuilder.setInputData(inputData);
                        OneTimeWorkRequest workRequest = requestBuilder.build();

                        // The context-free getInstance works because MyApplication.onCreate called
                        // WorkManager.initialize; without that it throws, and the catch below
                        // swallows the failure.
                        WorkManager.getInstance().enqueue(workRequest);

                        //getting the work info by id
                        WorkManager.getInstance().getWorkInfoByIdLiveData(workRequest.getId()).observe((LifecycleOwner) MyApplication.currentActivity, new Observer<WorkInfo>() {
                            @Override
                            public void onChanged(WorkInfo workInfo) {
                                if (workInfo != null) {
                                    if (workInfo.getState().isFinished()) {
                                        String massage = workInfo.getOutputData().getString("key_task_output");
                                    }

                                    String txt = workInfo.getState().name();
                                }
                            }
                        });


                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
            } else {
                // Excludes the same screens as the online branch. LENGTH_INDEFINITE keeps this
                // snackbar up until it is dismissed.
                if ((MyApplication.currentActivity != null) && !(MyApplication.currentActivity instanceof LoginActivity) && !(MyApplication.currentActivity instanceof SplashActivity)) {
                    Snackbar snackbar = Snackbar.make(MyApplication.currentActivity.findViewById(android.R.id.content), "No Network", Snackbar.LENGTH_INDEFINITE);
                    View view = snackbar.getView();
                    view.setBackgroundColor(Color.parseColor("#DF0101"));
                    TextView txtv = (TextView) view.findViewById(R.id.snackbar_text);
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                        txtv.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    } else {
                        txtv.setGravity(Gravity.CENTER_HORIZONTAL);
                    }
                    snackbar.show();
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns false when there is no active network, and also when one exists but is not yet
     * connected.
     */
    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
