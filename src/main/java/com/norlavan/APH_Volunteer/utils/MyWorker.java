/*
 * Uploads locally stored grounded-beneficiary rows to the server one at a time, as a WorkManager
 * job. doWork opens the Room database and calls loadPendingRequest, which reads the first row off
 * the main thread and passes it to uploadBeneficiary. A successful upload calls deleteRecord,
 * which removes the row and calls loadPendingRequest again if rows remain, so the rows go up in a
 * chain. Each asynchronous step registers on the uploadSteps phaser and deregisters when it ends.
 * doWork blocks on the phaser, so the database closes only after the whole chain is over, and a
 * connection or server failure makes the job report retry.
 */
package com.norlavan.APH_Volunteer.utils;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.room.Room;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.db.grounded.GroundedBen;
import app.core.common.network.ApiClient;
import app.util.AppPreferences;
import app.util.AppUtils;
import app.util.LoadingHelper;

import com.norlavan.APH_Volunteer.R;
import com.norlavan.APH_Volunteer.database.APHDatabase;
import com.norlavan.APH_Volunteer.models.requests.APHGroundedBenRequest;
import com.norlavan.APH_Volunteer.models.responses.APHGroundedBenResponse;
import com.norlavan.APH_Volunteer.webservices.ApiCall;

import org.json.JSONObject;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.List;
import java.util.concurrent.Phaser;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyWorker extends Worker {

    /**
     * Opened and closed in doWork; the AsyncTasks and callbacks use it only in between.
     */
    public APHDatabase database;
    public static String successMessage = "Task Finished Successfully";
    // Each step of the upload (reading a row, sending it, deleting it) is registered here until it has ended
    private final Phaser uploadSteps = new Phaser(1);
    // Set when the server could not be reached or answered 500 or 503: the row stays for a later run
    private volatile boolean tryAgainLater = false;

    public MyWorker(Context context, WorkerParameters workerParams){
        super(context, workerParams);
    }

    @Override
    public ListenableWorker.Result doWork() {

        // The input data is fetched but plays no part; the task description put in by
        // NetworkChangeReceiver is never read.
        getInputData();

        database = Room.databaseBuilder(getApplicationContext(), APHDatabase.class,"APHOUSING_DB")
                .addMigrations(APHDatabase.MIGRATION_14_15).build();

        loadPendingRequest();
        // Blocks this worker thread until the chain ends. Each step registers the next step before
        // it deregisters itself (load, then upload, then delete, then load again), so the party
        // count never falls to doWork alone while the chain is still running.
        uploadSteps.arriveAndAwaitAdvance();
        database.close();

        //creating the output data object to store our data to return
        Data.Builder output = new Data.Builder();
        //putting the message to the output
        output.putString("key_task_output", successMessage);
        //converting the output to Data object
        Data taskData = output.build();

        // Retry leaves the row in place for WorkManager to run the job again later. Any other
        // ending, including no network or a rejected row, reports success.
        return tryAgainLater ? ListenableWorker.Result.retry() : ListenableWorker.Result.success(taskData);
    }

    public final void loadPendingRequest() {
        uploadSteps.register();
        // doInBackground runs on the AsyncTask executor; onPostExecute runs on the main thread,
        // which is also where the upload is started.
        final AsyncTask<Void, Void, APHGroundedBenRequest> mAsyncTask = new AsyncTask<Void, Void, APHGroundedBenRequest>() {
            @Override
            protected APHGroundedBenRequest doInBackground(Void... voids) {
                APHGroundedBenRequest request = null;
                try {
                    List<GroundedBen> mGroundedBens;
                    mGroundedBens = database.getGroundedBenDao().getAll();

                    // Only the first row is taken on each pass. An empty list or a read failure
                    // leaves the request null, and the chain ends there.
                    if (mGroundedBens != null && mGroundedBens.size() > 0) {
                        GroundedBen groundedBen = mGroundedBens.get(0);
                        APHGroundedBenRequest mRequest = new APHGroundedBenRequest();
                        mRequest.setBeneficiary_ID(groundedBen.getBeneficiaryId());
                        mRequest.setLatitude(groundedBen.getLatitude());
                        mRequest.setLongitude(groundedBen.getLongitude());
                        mRequest.setGroundedDate(groundedBen.getGroundedDate());
                        mRequest.setVersionNo(groundedBen.getVersionNo());
                        mRequest.setIsEaMarked(groundedBen.getIsEaMarked());
                        mRequest.setIsSandRequired(groundedBen.getIsSandRequired());
                        mRequest.setIsMetalRequired(groundedBen.getIsMetalRequired());
                        mRequest.setIsCementRequired(groundedBen.getIsCementRequired());
                        mRequest.setIsSteelRequired(groundedBen.getIsSteelRequired());
                        mRequest.setGroundingPhotoPath(groundedBen.getGroundingPhotoPath());
                        mRequest.setMarkingPhotoPath(groundedBen.getMarkingPhotoPath());
                        mRequest.setIs_Grounded(groundedBen.getIsGrounded());
                        mRequest.setuIDNUMBER(groundedBen.getUidNumber());
                        mRequest.setBenName(groundedBen.getBenName());
                        mRequest.setBenFatherName(groundedBen.getBenFatherName());
                        mRequest.setBenmobileid(groundedBen.getBenMobileId());
                        mRequest.setMarkingLatitude(groundedBen.getMarkingLatitude());
                        mRequest.setMarkingLongitude(groundedBen.getMarkingLongitude());

                        request = mRequest;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return request;
            }

            @Override
            protected void onPostExecute(APHGroundedBenRequest request) {
                if (request != null){
                    uploadBeneficiary(request);
                }else {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                }

                super.onPostExecute(request);
                // Deregistering comes after uploadBeneficiary has registered its own step, so the
                // phaser cannot advance between the two.
                uploadSteps.arriveAndDeregister();
            }
        }.execute();
    }

    /**
     * Sends one row with the stored user token, and only a body status of "true" deletes it. With
     * no network it shows a toast and returns without registering, so the chain ends with the row
     * kept and tryAgainLater unchanged.
     */
    public final void uploadBeneficiary(final APHGroundedBenRequest request){
        try {
            if (AppUtils.isNetworkAvailable(getApplicationContext())) {
                // The loading dialog appears only when an activity is in front; both callbacks
                // dismiss it.
                if (MyApplication.currentActivity != null) LoadingHelper.showDialog(MyApplication.currentActivity);

                String url = "https://api.example/app-api/v2/";
                final ApiCall api = ApiClient.createService(ApiCall.class, url);

                Call<APHGroundedBenResponse> call = api.saveBeneficiaryGroundData(request, AppPreferences.getInstance().getUserToken());
                // Registered right before enqueue, so every enqueued call is matched by the
                // deregister in whichever callback runs.
                uploadSteps.register();
                call.enqueue(new Callback<APHGroundedBenResponse>() {
                    @Override
                    public void onResponse(Call<APHGroundedBenResponse> call, Response<APHGroundedBenResponse> response) {
                        LoadingHelper.dismissDialog();

                        // Any other 2xx code falls through to the last branch. There the
                        // error-body parse fails, and the no-data text is shown.
                        if (response.isSuccessful() && (response.code() == 200)) {
                            APHGroundedBenResponse responseBody = response.body();

                            // The status is compared without regard to case. Any other status, for
                            // example "false", shows the server message and keeps the row without
                            // asking for a retry.
                            if ((responseBody != null) && ("true".equalsIgnoreCase(responseBody.getStatus()))) {
                                AppUtils.showToast(getApplicationContext(), responseBody.getmSG() + "");
                                deleteRecord(request.getBeneficiary_ID());
                            } else if (responseBody == null) {
                                AppUtils.showToast(getApplicationContext(), getApplicationContext().getResources().getString(R.string.no_data));
                            } else {
                                AppUtils.showToast(getApplicationContext(), responseBody.getmSG() + "");
                            }
                        } else if ((response != null) && (response.code() == 500)) {
                            tryAgainLater = true;
                            AppUtils.showToast(getApplicationContext(), "Internal Server Error");
                        } else if ((response != null) && (response.code() == 503)) {
                            tryAgainLater = true;
                            AppUtils.showToast(getApplicationContext(), "Server Failure,Please try again");
                        } else {
                            // Expects a JSON error body shaped {"error":{"MSG":...}}; any other
                            // shape, or an empty body, shows the no-data text instead.
                            try {
                                String errorString = response.errorBody().string();
                                JSONObject error = new JSONObject(errorString);
                                AppUtils.showToast(getApplicationContext(), error.getJSONObject("error").getString("MSG"));
                            } catch (Exception e) {
                                e.printStackTrace();
                                AppUtils.showToast(getApplicationContext(), getApplicationContext().getResources().getString(R.string.no_data));
                            }
                        }
                        uploadSteps.arriveAndDeregister();
                    }

                    @Override
                    public void onFailure(Call<APHGroundedBenResponse> call, Throwable t) {
                        LoadingHelper.dismissDialog();
                        // This is assigned, not just set. An IOException, including the
                        // SocketTimeoutException subclass, asks for a retry, while any other
                        // throwable clears the flag.
                        tryAgainLater = t instanceof IOException;
                        if(t instanceof SocketTimeoutException){
                            AppUtils.showToast(getApplicationContext(), "Time out");

                        } else if (t instanceof IOException) {
                            Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
                        } else {

                            // Failures that are not input/output errors, such as a response that
                            // cannot be converted, show the not-volunteer text.
                            AppUtils.showToast(getApplicationContext(), getApplicationContext().getResources().getString(R.string.not_volunteer));
                        }
                        uploadSteps.arriveAndDeregister();
                    }
                });
            } else {
                AppUtils.showToast(getApplicationContext(), getApplicationContext().getResources().getString(R.string.no_internet));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Removes the row that was just uploaded by its beneficiary id, then counts the remaining
     * rows. If any remain, it starts another pass by calling loadPendingRequest from this
     * background thread.
     */
    public final void deleteRecord(final String beneficiaryId){
        uploadSteps.register();
        AsyncTask<Void, Void, Void> mAsyncTask = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    database.getGroundedBenDao().deleteByBeneficiaryId(beneficiaryId);
                    List<GroundedBen> mGroundedBens = database.getGroundedBenDao().getAll();

                    if (mGroundedBens != null && mGroundedBens.size() > 0){
                        // This registers the next pass before this task's onPostExecute
                        // deregisters, so doWork keeps waiting.
                        loadPendingRequest();
                    }
                } catch (Exception e) {
                    // A failed delete or read ends the chain; the posted runnable does nothing.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {

                        }
                    });
                }

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
                super.onPostExecute(aVoid);
                // Deregisters last; if another pass was started, its registration is already
                // holding the phaser.
                uploadSteps.arriveAndDeregister();
            }
        }.execute();
    }
}
