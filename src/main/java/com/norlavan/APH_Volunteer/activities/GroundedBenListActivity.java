/*
 * Shows the beneficiaries linked to the Aadhaar number stored in AppPreferences. loadBeneficiaries
 * fetches the list and keeps it in the static AppUtils.groundedBenList, so the list can be redrawn
 * from memory when the network is down or the call fails. Tapping a row either opens
 * GroundedBenDetails, or, if the device is online and a not-yet-grounded beneficiary already has a
 * row in the local database, rebuilds a save request from that row and posts it through
 * saveGroundedBen. The upload menu item sends local rows one at a time: uploadOfflineRecord reads
 * the first stored row, saveGroundedBenChecked posts it, and once the server accepts it
 * uploadOfflineData deletes it and starts another round while rows remain. All server replies are
 * handled the same way: code "601" opens a dialog leading to the Play Store, HTTP 500 and 503 get
 * fixed toasts, and transport failures are split into timeout, IO and other.
 */
package com.norlavan.APH_Volunteer.activities;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norlavan.APH_Volunteer.R;
import com.norlavan.APH_Volunteer.database.APHDatabase;
import com.norlavan.APH_Volunteer.models.requests.APHGroundedBenListRequest;
import com.norlavan.APH_Volunteer.models.requests.APHGroundedBenRequest;
import com.norlavan.APH_Volunteer.models.responses.APHBenGroundedData;
import com.norlavan.APH_Volunteer.models.responses.APHGroundedBenResponse;
import com.norlavan.APH_Volunteer.models.responses.APHousingGroundedBenResponse;
import com.norlavan.APH_Volunteer.webservices.ApiCall;

import app.report.adapter.BenGroundedAdapter;
import app.db.grounded.GroundedBen;
import app.core.common.network.ApiClient;
import app.util.AppPreferences;
import app.util.AppUtils;
import app.util.LoadingHelper;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registered as the adapter's item listener, so taps on list rows arrive in onItemClick with the
 * row's position and data.
 */
public class GroundedBenListActivity extends AppCompatActivity implements BenGroundedAdapter.ItemClickListener {
    /**
     * The three bound views stay null until ButterKnife.bind runs in onCreate, so nothing may
     * touch them before that call.
     */
    @BindView(R.id.btnsearch)
    public Button btnsearch;
    @BindView(R.id.householddetails)
    public RecyclerView rvAlreadyMappedList;
    @BindView(R.id.search_members_edt)
    public EditText search_members_edt;
    /**
     * Null until the first list is shown and replaced with a new instance each time a list is
     * drawn; the search watcher checks it for null before filtering.
     */
    public BenGroundedAdapter adapter;
    /**
     * Assigned in onCreate. onItemClick and the offline-upload tasks read and delete locally saved
     * grounding rows through its GroundedBen DAO.
     */
    public APHDatabase database;

    /**
     * Offline, it shows the no-internet toast and redraws any cached list. Online, it shows the
     * loading dialog and enqueues the list request with the user token. Retrofit runs the
     * callbacks on the main thread, and each one dismisses the dialog first.
     */
    public final void loadBeneficiaries(String uidNumber) {
        if (AppUtils.isNetworkAvailable(this)) {
            LoadingHelper.showDialog(this);
            APHGroundedBenListRequest benListRequest = new APHGroundedBenListRequest();
            benListRequest.setuIDNUMBER(uidNumber);
            // The request model takes the version as text, so the number 6 is sent as the string
            // "6".
            benListRequest.setVersionNo(String.valueOf(6));

            ApiClient.create(ApiCall.class, "https://api.service.example/v2/")
                    .getUidWiseBeneficiaryList(benListRequest, AppPreferences.getInstance().getUserToken())
                    .enqueue(new Callback<APHousingGroundedBenResponse>() {
                        @Override
                        public void onResponse(Call<APHousingGroundedBenResponse> call, Response<APHousingGroundedBenResponse> response) {
                            LoadingHelper.dismissDialog();
                            // isSuccessful accepts every 2xx code, but the extra check keeps only
                            // 200. A 204, for example, drops to the error branch below and is
                            // handled through the error body.
                            if (response.isSuccessful() && response.code() == 200)
                            {
                                APHousingGroundedBenResponse benResponse = response.body();
                                if (benResponse != null && benResponse.isStatus())
                                {
                                    // The UID is stored only after the server accepts it, so
                                    // refresh, the add button and the details extras always use
                                    // the last UID that returned a valid list.
                                    AppPreferences.getInstance().setUserAadhaar(uidNumber);
                                    AppUtils.groundedBenList = new ArrayList<>();
                                    // The cache is replaced outright by the response list. If that
                                    // list is null or empty, the block below is skipped and the
                                    // RecyclerView keeps whatever adapter it already had.
                                    AppUtils.groundedBenList = benResponse.getBenfList();
                                    if (AppUtils.groundedBenList != null && AppUtils.groundedBenList.size() > 0) {
                                        // A new adapter and layout manager are created over the
                                        // cached list rather than updating the old adapter.
                                        adapter = new BenGroundedAdapter(GroundedBenListActivity.this, AppUtils.groundedBenList);
                                        rvAlreadyMappedList.setLayoutManager(new LinearLayoutManager(GroundedBenListActivity.this));
                                        rvAlreadyMappedList.setAdapter(adapter);
                                    }

                                } else {
                                    // Reached when status is false or the body is null (no-data
                                    // toast). Code "601" (case-insensitive)
                                    // opens the non-cancelable dialog whose OK button goes to the
                                    // Play Store; any other code shows the server message, where
                                    // the "" + prefix turns a null message into the text "null"
                                    // instead of throwing.
                                    if (benResponse == null) {
                                        AppUtils.showToast(GroundedBenListActivity.this, getResources().getString(R.string.no_data));
                                    } else if (benResponse.getCode().equalsIgnoreCase("601")) {
                                        showAlertDialog(benResponse.getmSG(), "update");
                                    } else {
                                        AppUtils.showToast(GroundedBenListActivity.this, "" + benResponse.getmSG());
                                    }
                                }
                            } else {
                                // Non-200 replies: 500 and 503 get fixed strings from resources,
                                // and any other code falls through to reading the error body.
                                if (response != null && response.code() == 500) {
                                    AppUtils.showToast(GroundedBenListActivity.this,getResources().getString(R.string.internalservererror));
                                } else if (response != null && response.code() == 503) {
                                    AppUtils.showToast(GroundedBenListActivity.this,getResources().getString(R.string.serverfailuretryagain));
                                } else {
                                    try {
                                        // The server's message from the error body is shown; an
                                        // unreadable body shows the no_data toast instead.
                                        AppUtils.showToast(GroundedBenListActivity.this, new org.json.JSONObject(response.errorBody().string()).getJSONObject("error").getString("MSG"));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        AppUtils.showToast(GroundedBenListActivity.this, getResources().getString(R.string.no_data));
                                    }
                                }
                            }

                        }

                        @Override
                        public void onFailure(Call<APHousingGroundedBenResponse> call, Throwable t) {
                            // Same fallback as the offline branch: a list cached by an earlier
                            // successful load is redrawn, so the screen is not left empty.
                            LoadingHelper.dismissDialog();
                            if(AppUtils.groundedBenList!=null&&AppUtils.groundedBenList.size()>0){
                                adapter = new BenGroundedAdapter(GroundedBenListActivity.this, AppUtils.groundedBenList);
                                rvAlreadyMappedList.setLayoutManager(new LinearLayoutManager(GroundedBenListActivity.this));
                                rvAlreadyMappedList.setAdapter(adapter);
                            }
                            // SocketTimeoutException is a subclass of IOException, so it is
                            // tested first: a timeout shows only the timeout text.
                            if (t instanceof SocketTimeoutException) {
                                AppUtils.showToast(GroundedBenListActivity.this, getResources().getString(R.string.timeout));
                            } else if (t instanceof IOException) {
                                Toast.makeText(GroundedBenListActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                            } else {
                                // Any throwable that is not an IOException gets the not_volunteer
                                // string.
                                AppUtils.showToast(GroundedBenListActivity.this, getResources().getString(R.string.not_volunteer));
                            }

                        }
                    });
        } else {
            AppUtils.showToast(this, getResources().getString(R.string.no_internet));
            if(AppUtils.groundedBenList!=null&&AppUtils.groundedBenList.size()>0){
                adapter = new BenGroundedAdapter(GroundedBenListActivity.this, AppUtils.groundedBenList);
                rvAlreadyMappedList.setLayoutManager(new LinearLayoutManager(GroundedBenListActivity.this));
                rvAlreadyMappedList.setAdapter(adapter);
            }

        }
    }

    /**
     * Picks one of three outcomes from three inputs: whether the network is up, the row's
     * IS_Grounded flag, and whether the local database already holds a row for this ben_id.
     */
    @Override
    public void onItemClick(int pos, APHBenGroundedData benGroundedData) {
        boolean isExists = false;
        // If the lookup throws, the error is shown as a toast and isExists stays false, so the tap
        // goes on to open the details screen.
        try {
            List<GroundedBen> benList = database.getGroundedBenDao().findByBeneficiaryId(benGroundedData.getBen_id());
            if (benList != null && benList.size() > 0) {
                isExists = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        // Offline, not grounded, and stored locally: only a message is shown, because the stored
        // row can be sent only with a connection. The comparison ignores case, so "n" matches as
        // well as "N".
        if (!AppUtils.isNetworkAvailable(this) && benGroundedData.getIS_Grounded().equalsIgnoreCase("N") && isExists == true) {
            showAlertDialog("Data already saved in database, please connect to internet", "");
        } else {
            // Online, not grounded, and stored: the stored row is read again and posted directly
            // instead of opening the form. Every other combination, such as IS_Grounded "Y" or no
            // stored row, opens GroundedBenDetails.
            if (AppUtils.isNetworkAvailable(this) && benGroundedData.getIS_Grounded().equalsIgnoreCase("N") && isExists == true) {
                try {
                    List<GroundedBen> benList = database.getGroundedBenDao().findByBeneficiaryId(benGroundedData.getBen_id());
                    if (benList != null && benList.size() > 0) {
                        // Only the first stored row for this ben_id is sent, even if the query
                        // returns several.
                        GroundedBen groundedBen = benList.get(0);
                        // Copies every stored column into the request.
                        APHGroundedBenRequest request = new APHGroundedBenRequest();
                        request.setBeneficiary_ID(groundedBen.getBeneficiaryId());
                        request.setLatitude(groundedBen.getLatitude());
                        request.setLongitude(groundedBen.getLongitude());
                        request.setGroundedDate(groundedBen.getGroundedDate());
                        request.setVersionNo(groundedBen.getVersionNo());
                        request.setIsEaMarked(groundedBen.getIsEaMarked());
                        request.setIsSandRequired(groundedBen.getIsSandRequired());
                        request.setIsMetalRequired(groundedBen.getIsMetalRequired());
                        request.setIsCementRequired(groundedBen.getIsCementRequired());
                        request.setIsSteelRequired(groundedBen.getIsSteelRequired());
                        request.setGroundingPhotoPath(groundedBen.getGroundingPhotoPath());
                        request.setMarkingPhotoPath(groundedBen.getMarkingPhotoPath());
                        request.setIs_Grounded(groundedBen.getIsGrounded());
                        request.setuIDNUMBER(groundedBen.getUidNumber());
                        request.setBenName(groundedBen.getBenName());
                        request.setBenFatherName(groundedBen.getBenFatherName());
                        request.setBenmobileid(groundedBen.getBenMobileId());
                        request.setMarkingLatitude(groundedBen.getMarkingLatitude());
                        request.setMarkingLongitude(groundedBen.getMarkingLongitude());

                        // On success saveGroundedBen deletes the stored row and restarts this
                        // activity.
                        saveGroundedBen(request);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            } else {
                // Opens the form in "Existing" mode. The Aadhaar number comes from preferences,
                // meaning the last UID that loaded a list, and every other extra comes from the
                // tapped row.
                Intent detailsIntent = new Intent(this, GroundedBenDetails.class);
                detailsIntent.putExtra("AADHAAR_NO", AppPreferences.getInstance().getUserAadhaar());
                detailsIntent.putExtra("APPLICATION_NO", benGroundedData.getBen_id());
                detailsIntent.putExtra("APPLICATION_NAME", benGroundedData.getBen_name());
                detailsIntent.putExtra("GROUNDED_STATUS", benGroundedData.getIS_Grounded());
                detailsIntent.putExtra("GROUNDED_DATE", benGroundedData.getGroundedDate());
                detailsIntent.putExtra("TARGETED_DATE", benGroundedData.getGRTargetedDate());
                detailsIntent.putExtra("FATHER_NAME", benGroundedData.getFather_name());
                detailsIntent.putExtra("MOBILE", benGroundedData.getMobile_no());


                detailsIntent.putExtra("EA_MARKED", benGroundedData.getIsEaMarked());
                detailsIntent.putExtra("SAND_REQUIRED", benGroundedData.getIsSandRequired());
                detailsIntent.putExtra("METAL_REQUIRED", benGroundedData.getIsMetalRequired());
                detailsIntent.putExtra("CEMENT_REQUIRED", benGroundedData.getIsCementRequired());
                detailsIntent.putExtra("STEEL_REQUIRED", benGroundedData.getIsSteelRequired());
                detailsIntent.putExtra("APHFLAG", "Existing");
                startActivity(detailsIntent);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order matters here: layout and toolbar first, then the database, the add button and
        // ButterKnife.bind, and only after binding are search_members_edt and rvAlreadyMappedList
        // used.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grounded_beneficiaries);
        Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.mipmap.back);
        getSupportActionBar().setTitle(getResources().getString(R.string.megagroundingmela));
        // The toolbar's navigation icon goes through onBackPressed, so it shows the same
        // confirmation dialog as the hardware back button.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        if (getIntent()!=null&&getIntent().hasExtra("APHFLAG")){
            String aphflag=getIntent().getStringExtra("APHFLAG");
        }
        //Migrations
        RoomDatabase.Builder<APHDatabase> builder = Room.databaseBuilder(this,
                APHDatabase.class,
                "APHOUSING_DB");
        // APHDatabase.MIGRATION_14_15 is registered on the builder before the instance is produced
        // and stored in the database field; this happens every time the activity is created.
        builder.addMigrations(APHDatabase.MIGRATION_14_15);
        builder.allowMainThreadQueries();
        database = builder.build();





        // Opens the same details screen in "NEW" mode with only the stored Aadhaar number and no
        // beneficiary data.
        Button btnAddNewBen= findViewById(R.id.btnAddNewBen);
        btnAddNewBen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent newBenIntent = new Intent(GroundedBenListActivity.this, GroundedBenDetails.class);
                newBenIntent.putExtra("AADHAAR_NO", AppPreferences.getInstance().getUserAadhaar());
                newBenIntent.putExtra("APHFLAG", "NEW");
                startActivity(newBenIntent);
            }
        });

        // Fills the @BindView fields. Moving any use of search_members_edt or rvAlreadyMappedList
        // above this line would hit null references.
        ButterKnife.bind(this);

        search_members_edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // This space intentionally left blank
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty query (the box cleared) makes the adapter show the whole list again.
                if (adapter != null) {
                    adapter.filter(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        search_members_edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                s.length();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Matches the offline branch of loadBeneficiaries but without the no-internet toast:
        // online, it loads with the stored Aadhaar number; offline, it shows the cached list if
        // there is one.
        if (AppUtils.isNetworkAvailable(this)) {
            loadBeneficiaries(AppPreferences.getInstance().getUserAadhaar());
        } else {
            if(AppUtils.groundedBenList!=null&&AppUtils.groundedBenList.size()>0){
                adapter = new BenGroundedAdapter(GroundedBenListActivity.this, AppUtils.groundedBenList);
                rvAlreadyMappedList.setLayoutManager(new LinearLayoutManager(GroundedBenListActivity.this));
                rvAlreadyMappedList.setAdapter(adapter);
            }
        }

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.refresh, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id=item.getItemId();
        // Refresh calls loadBeneficiaries directly; that method checks connectivity itself and
        // falls back to the cached list.
        if (id == R.id.refresh) {
            loadBeneficiaries(AppPreferences.getInstance().getUserAadhaar());
            return true;
        } else if (id == R.id.upload) {
            if (AppUtils.isNetworkAvailable(this)) {
                // Menu callbacks already run on the main thread, so runOnUiThread runs this
                // Runnable at once. The upload work itself moves to the background inside
                // uploadOfflineRecord.
                runOnUiThread(new Runnable() {
                    public void run() {
                        uploadOfflineRecord();
                    }});

            } else {
                AppUtils.showToast(GroundedBenListActivity.this, "No internet connection");
            }
            return true;
        }else {
            return super.onOptionsItemSelected(item);
        }

    }

    /**
     * Reads all stored rows in the background and turns only the first into a request. It returns
     * null when the table is empty or the read throws, and the result is handled on the main
     * thread.
     */
    public final void uploadOfflineRecord() {
        new AsyncTask<Void, Void, APHGroundedBenRequest>() {
            @Override
            public APHGroundedBenRequest doInBackground(Void... voids) {
                APHGroundedBenRequest offlineGroundedBen = null;
                try {

                    List<GroundedBen> groundedBenList = database.getGroundedBenDao().getAll();
                    if (groundedBenList != null && groundedBenList.size() > 0) {
                        GroundedBen groundedBen = groundedBenList.get(0);
                        offlineGroundedBen = new APHGroundedBenRequest();
                        offlineGroundedBen.setBeneficiary_ID(groundedBen.getBeneficiaryId());
                        offlineGroundedBen.setLatitude(groundedBen.getLatitude());
                        offlineGroundedBen.setLongitude(groundedBen.getLongitude());
                        offlineGroundedBen.setGroundedDate(groundedBen.getGroundedDate());
                        offlineGroundedBen.setVersionNo(groundedBen.getVersionNo());
                        offlineGroundedBen.setIsEaMarked(groundedBen.getIsEaMarked());
                        offlineGroundedBen.setIsSandRequired(groundedBen.getIsSandRequired());
                        offlineGroundedBen.setIsMetalRequired(groundedBen.getIsMetalRequired());
                        offlineGroundedBen.setIsCementRequired(groundedBen.getIsCementRequired());
                        offlineGroundedBen.setIsSteelRequired(groundedBen.getIsSteelRequired());
                        offlineGroundedBen.setGroundingPhotoPath(groundedBen.getGroundingPhotoPath());
                        offlineGroundedBen.setMarkingPhotoPath(groundedBen.getMarkingPhotoPath());
                        offlineGroundedBen.setIs_Grounded(groundedBen.getIsGrounded());
                        offlineGroundedBen.setuIDNUMBER(groundedBen.getUidNumber());
                        offlineGroundedBen.setBenName(groundedBen.getBenName());
                        offlineGroundedBen.setBenFatherName(groundedBen.getBenFatherName());
                        offlineGroundedBen.setBenmobileid(groundedBen.getBenMobileId());
                        offlineGroundedBen.setMarkingLatitude(groundedBen.getMarkingLatitude());
                        offlineGroundedBen.setMarkingLongitude(groundedBen.getMarkingLongitude());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return offlineGroundedBen;
            }

            @Override
            public void onPostExecute(APHGroundedBenRequest requestModel) {
                // Posts the row; only when the server accepts it does saveGroundedBenChecked start
                // uploadOfflineData, which deletes that beneficiary's local row. A null model or
                // an empty Beneficiary_ID leads only to the nothing-to-upload toast, for example
                // when no rows are stored.
                if (requestModel != null && !requestModel.getBeneficiary_ID().equalsIgnoreCase("")) {
                    saveGroundedBenChecked(requestModel);
                } else {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            AppUtils.showToast(GroundedBenListActivity.this, "No Offline data to upload");
                        }
                    });

                }
                super.onPostExecute(requestModel);
            }
        }.execute();
    }

    /**
     * Posts one request with the user token. On success it shows the server message, deletes the
     * stored row and starts a new GroundedBenListActivity with APHFLAG "GM", finishing this one, so the list loads again
     * from the server. Offline, it only shows a toast.
     */
    public final void saveGroundedBen(final APHGroundedBenRequest requestModel) {
        if (AppUtils.isNetworkAvailable(this)) {
            LoadingHelper.showDialog(this);
            ApiClient.create(ApiCall.class, "https://api.service.example/v2/")
                    .saveBeneficiaryGroundData(requestModel, AppPreferences.getInstance().getUserToken())
                    .enqueue(new Callback<APHGroundedBenResponse>() {
                        @Override
                        public void onResponse(Call<APHGroundedBenResponse> call, Response<APHGroundedBenResponse> response) {
                            LoadingHelper.dismissDialog();
                            if (response.isSuccessful() && response.code() == 200) {
                                APHGroundedBenResponse groundedBenResponse = response.body();
                                // The status arrives as text and counts as success only when it
                                // equals "true", ignoring case.
                                if (groundedBenResponse != null && groundedBenResponse.getStatus().equalsIgnoreCase("true")) {
                                    AppUtils.showToast(GroundedBenListActivity.this, "" + groundedBenResponse.getmSG());
                                    database.getGroundedBenDao().deleteByBeneficiaryId(requestModel.getBeneficiary_ID());
                                    // reload the list after a successful upload
                                    Intent intent = new Intent(GroundedBenListActivity.this, GroundedBenListActivity.class);
                                    intent.putExtra("APHFLAG", "GM");
                                    startActivity(intent);
                                    finish();
                                } else {
                                    // Same "601" handling as in loadBeneficiaries: the dialog's OK
                                    // button leads to the Play Store.
                                    if (groundedBenResponse == null) {
                                        AppUtils.showToast(GroundedBenListActivity.this, getResources().getString(R.string.no_data));
                                    } else if (groundedBenResponse.getCode().equalsIgnoreCase("601")) {
                                        showAlertDialog(groundedBenResponse.getmSG(), "update");
                                    } else {
                                        AppUtils.showToast(GroundedBenListActivity.this, "" + groundedBenResponse.getmSG());
                                    }
                                }
                            } else {
                                if (response != null && response.code() == 500) {
                                    AppUtils.showToast(GroundedBenListActivity.this, "Internal Server Error");
                                } else if (response != null && response.code() == 503) {
                                    AppUtils.showToast(GroundedBenListActivity.this, "Server Failure,Please try again");
                                } else {
                                    try {
                                        AppUtils.showToast(GroundedBenListActivity.this, new org.json.JSONObject(response.errorBody().string()).getJSONObject("error").getString("MSG"));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        AppUtils.showToast(GroundedBenListActivity.this, getResources().getString(R.string.no_data));
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<APHGroundedBenResponse> call, Throwable t) {
                            LoadingHelper.dismissDialog();
                            if (t instanceof SocketTimeoutException) {
                                AppUtils.showToast(GroundedBenListActivity.this, "Time out");
                            } else if (t instanceof IOException) {
                                Toast.makeText(GroundedBenListActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                            } else {
                                AppUtils.showToast(GroundedBenListActivity.this, getResources().getString(R.string.not_volunteer));
                            }
                        }
                    });
        } else {
            AppUtils.showToast(this, getResources().getString(R.string.no_internet));
        }
    }

    /**
     * Same request and error handling as saveGroundedBen, except that success shows a toast,
     * deletes the stored row through uploadOfflineData and stays on this screen. The whole body
     * sits in a try block, so an exception while building the call is printed rather than thrown.
     */
    public final void saveGroundedBenChecked(final APHGroundedBenRequest requestModel) {
        try {
            if (AppUtils.isNetworkAvailable(this)) {

                LoadingHelper.showDialog(this);
                final ApiCall apiCall = ApiClient.create(ApiCall.class, "https://api.service.example/v2/");
                apiCall.saveBeneficiaryGroundData(requestModel, AppPreferences.getInstance().getUserToken())
                        .enqueue(new Callback<APHGroundedBenResponse>() {
                            @Override
                            public void onResponse(Call<APHGroundedBenResponse> call, Response<APHGroundedBenResponse> response) {
                                LoadingHelper.dismissDialog();
                                if (response.isSuccessful() && response.code() == 200) {
                                    APHGroundedBenResponse groundedBenResponse = response.body();
                                    if (groundedBenResponse != null && groundedBenResponse.getStatus().equalsIgnoreCase("true")) {
                                        AppUtils.showToast(GroundedBenListActivity.this, "" + groundedBenResponse.getmSG());
                                        uploadOfflineData(requestModel.getBeneficiary_ID());
                                    } else {
                                        if (groundedBenResponse == null) {
                                            AppUtils.showToast(GroundedBenListActivity.this, getResources().getString(R.string.no_data));
                                        } else if (groundedBenResponse.getCode().equalsIgnoreCase("601")) {
                                            showAlertDialog(groundedBenResponse.getmSG(), "update");
                                        } else {
                                            AppUtils.showToast(GroundedBenListActivity.this, "" + groundedBenResponse.getmSG());
                                        }
                                    }
                                } else {
                                    if (response != null && response.code() == 500) {
                                        AppUtils.showToast(GroundedBenListActivity.this, "Internal Server Error");
                                    } else if (response != null && response.code() == 503) {
                                        AppUtils.showToast(GroundedBenListActivity.this, "Server Failure,Please try again");
                                    } else {
                                        try {
                                            AppUtils.showToast(GroundedBenListActivity.this, new org.json.JSONObject(response.errorBody().string()).getJSONObject("error").getString("MSG"));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            AppUtils.showToast(GroundedBenListActivity.this, getResources().getString(R.string.no_data));
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<APHGroundedBenResponse> call, Throwable t) {
                                LoadingHelper.dismissDialog();
                                if (t instanceof SocketTimeoutException) {
                                    AppUtils.showToast(GroundedBenListActivity.this, "Time out");
                                } else if (t instanceof IOException) {
                                    // IO failures show the no_internet string here rather than the
                                    // exception message.
                                    Toast.makeText(GroundedBenListActivity.this, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                                } else {
                                    AppUtils.showToast(GroundedBenListActivity.this, getResources().getString(R.string.not_volunteer));
                                }
                            }
                        });
            } else {
                AppUtils.showToast(this, getResources().getString(R.string.no_internet));
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Deletes the stored row for benid and, if rows remain, starts uploadOfflineRecord again. Rows
     * are therefore sent and removed one per round until the table is empty; with three stored
     * rows there are three rounds, each ending in the uploaded toast.
     */
    public final void uploadOfflineData(final String benid) {

        new AsyncTask<Void, Void, Void>() {
            @Override
            public Void doInBackground(Void... voids) {
                try {
                    //deleting  Room Database offline data

                    database.getGroundedBenDao().deleteByBeneficiaryId(benid);
                    List<GroundedBen> offlineGroundedBen = database.getGroundedBenDao().getAll();
                    if (offlineGroundedBen != null && offlineGroundedBen.size() > 0) {
                        uploadOfflineRecord();
                    }
                } catch (Exception ex) {
                    // doInBackground runs off the main thread, so the database error is posted to
                    // it before the toast is shown.
                    runOnUiThread(new Runnable() {
                        public void run() {
                            AppUtils.showToast(GroundedBenListActivity.this, ex.getMessage());
                        }
                    });
                }
                return null;
            }

            @Override
            public void onPostExecute(Void aVoid) {
                // onPostExecute already runs on the main thread, so runOnUiThread shows the toast
                // at once. It runs even when the try block above caught an exception.
                runOnUiThread(new Runnable() {
                    public void run() {
                        AppUtils.showToast(GroundedBenListActivity.this, " Data uploaded successfully");
                    }
                });

                super.onPostExecute(aVoid);
            }
        }.execute();
    }




    /**
     * The dialog cannot be cancelled, so only OK closes it. Action "update" (case-insensitive)
     * also opens the Play Store; any other value, such as "", just closes the dialog.
     */
    public void showAlertDialog(String msg, final String action) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent window background lets the custom layout's own background and shape
        // show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.alertdialog1);
        dialog.setCancelable(false);
        TextView textView = dialog.findViewById(R.id.message_textView);
        textView.setText(msg);
        Button dialogButton = (Button) dialog.findViewById(R.id.ok_button);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (action.equalsIgnoreCase("update")) {
                    AppUtils.openPlayStore(getApplicationContext());
                }
            }
        });
        if (!dialog.isShowing()) {
            dialog.show();

        }
    }

    /**
     * Replaces the default back action with a confirmation. Yes opens dashboardNew with
     * FLAG_ACTIVITY_CLEAR_TOP and finishes this screen; No only dismisses the dialog.
     */
    @Override
    public void onBackPressed() {
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Both buttons share this listener, which picks its action by which button was
                // pressed.
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        Intent intent = new Intent(GroundedBenListActivity.this, dashboardNew.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                        break;
                    case DialogInterface.BUTTON_NEGATIVE:
                        dialog.dismiss();
                        break;
                }
            }
        };

        // The message and the yes/no labels come from string resources, so the wording can be
        // changed without editing this code.
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(GroundedBenListActivity.this);
        builder.setMessage(getResources().getString(R.string.doyouwantgoback));
        builder.setPositiveButton(getResources().getString(R.string.yes), dialogClickListener).setNegativeButton(getResources().getString(R.string.no), dialogClickListener).show();
    }

}
