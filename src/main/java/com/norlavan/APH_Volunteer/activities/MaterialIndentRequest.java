/*
 * The material twin of PaymentRequest: collects a stage, a component, a material type and a
 * material for one beneficiary's indent and passes them on to DeviceSelection. The component,
 * material type and material choices come from the server's masters, each narrowed by the choice
 * before it. The submit button refuses while any of the four views reads --Select--. Back asks
 * for confirmation before finishing.
 */
package com.norlavan.APH_Volunteer.activities;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;

import com.norlavan.APH_Volunteer.R;
import com.norlavan.APH_Volunteer.models.ComponentData;
import com.norlavan.APH_Volunteer.models.ComponentMainResponse;
import com.norlavan.APH_Volunteer.models.MaterialTypeData;
import com.norlavan.APH_Volunteer.models.MaterialTypeMainResponse;
import com.norlavan.APH_Volunteer.models.requests.GetmaterialmasterPOJO;
import com.norlavan.APH_Volunteer.models.requests.ResultDt;
import com.norlavan.APH_Volunteer.webservices.ApiCall;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import app.core.common.network.ApiClient;
import app.util.AppPreferences;
import app.util.AppUtils;
import app.util.LoadingHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The four views double as the form's state: the submit check reads their text, so --Select-- in
 * any of them means that choice is still open.
 */
public class MaterialIndentRequest extends AppCompatActivity {
  public TextView stageView, componentView, materialTypeView, materialView;
  public Button submitButton;
  /**
   * Each identifier stays null when its extra is missing; the codes stay null until chosen.
   */
  public String aadhaarNo, applicationNo, applicationName, presentStage, beneficiaryAadhaarNo;
  /**
   * Server IDs of the current choices; stageCode stays null until a stage is picked, and
   * componentId and materialTypeId feed the next master request.
   */
  public String stageCode, componentId, materialTypeId;
  /**
   * Holds at most one ID, replaced by a fresh list on each material choice, and travels to
   * DeviceSelection as a string-list extra.
   */
  public ArrayList<String> materialIds = new ArrayList<>();
  /**
   * The three master lists, each replaced wholesale by its fetch callback; popup positions are
   * indexes into whichever list is current when the choice arrives.
   */
  public List<ComponentData> components = new ArrayList<>();
  public List<MaterialTypeData> materialTypes = new ArrayList<>();
  public List<ResultDt> materials = new ArrayList<>();

  /** Called with the position of the chosen item. */
  public interface ChoiceListener {
    void onChosen(int position);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    try {
      setContentView(R.layout.material_indent_request);
      Toolbar toolbar = findViewById(R.id.my_toolbar);
      setSupportActionBar(toolbar);
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setDisplayShowHomeEnabled(true);
      getSupportActionBar().setHomeAsUpIndicator(R.mipmap.back);
      getSupportActionBar().setTitle("Material Indent Request");
      toolbar.setNavigationOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          MaterialIndentRequest.this.finish();
        }
      });
      // Each extra is read only when present, so a missing one leaves its field null and it later
      // travels on as a null extra.
      if (getIntent() != null) {
        if (getIntent().hasExtra("AADHAAR_NO")) {
          aadhaarNo = getIntent().getStringExtra("AADHAAR_NO");
        }
        if (getIntent().hasExtra("APPLICATION_NO")) {
          applicationNo = getIntent().getStringExtra("APPLICATION_NO");
        }
        if (getIntent().hasExtra("APPLICATION_NAME")) {
          applicationName = getIntent().getStringExtra("APPLICATION_NAME");
        }
        if (getIntent().hasExtra("APSHCL_STAGE")) {
          presentStage = getIntent().getStringExtra("APSHCL_STAGE");
        }
        if (getIntent().hasExtra("BENEFICIARY_AADHAAR_NO")) {
          beneficiaryAadhaarNo = getIntent().getStringExtra("BENEFICIARY_AADHAAR_NO");
        }
      }
      stageView = findViewById(R.id.tvMaterialStage);
      componentView = findViewById(R.id.tvComponent);
      materialTypeView = findViewById(R.id.tvMaterialType);
      materialView = findViewById(R.id.tvMaterial);

      stageView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // The stage menu comes from a fixed menu resource, unlike the other three choices, which
          // are built from server lists.
          PopupMenu popup = new PopupMenu(MaterialIndentRequest.this, stageView);
          popup.getMenuInflater().inflate(R.menu.stage_menu, popup.getMenu());
          popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
              // The same titles and codes as the payment request: NS 1, BBL 2, BL 3, RL 4, RC 5,
              // TC 6.
              stageView.setText(item.getTitle());
              // A title outside these six leaves stageCode at its previous value, or null if
              // nothing was chosen before.
              if(item.getTitle().equals("NS"))
                stageCode="1";
              else if(item.getTitle().equals("BBL"))
                stageCode="2";
              else if(item.getTitle().equals("BL"))
                stageCode="3";
              else if(item.getTitle().equals("RL"))
                stageCode="4";
              else if(item.getTitle().equals("RC"))
                stageCode="5";
              else if(item.getTitle().equals("TC"))
                stageCode="6";
              return true;
            }
          });
          popup.show();
        }
      });

      componentView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Names are rebuilt from components on every tap; before fetchComponents answers the
          // list is empty and the popup shows no items.
          List<String> names = new ArrayList<>();
          for (ComponentData component : components) {
            names.add(component.getComponentName());
          }
          showChoices(componentView, names, new ChoiceListener() {
            @Override
            public void onChosen(int position) {
              // A new component clears the type and material chosen for the previous one.
              componentId = String.valueOf(components.get(position).getComponentID());
              // Only the text is reset, not materialTypeId or materialIds; because the submit
              // check reads the text, the user must pick again, which overwrites the stale IDs.
              materialTypeView.setText("--Select--");
              materialView.setText("--Select--");
              // Until this request answers, materialTypes still holds the previous component's
              // types.
              fetchMaterialTypes();
            }
          });
        }
      });

      materialTypeView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          List<String> names = new ArrayList<>();
          for (MaterialTypeData type : materialTypes) {
            names.add(type.getMaterialTypeName());
          }
          showChoices(materialTypeView, names, new ChoiceListener() {
            @Override
            public void onChosen(int position) {
              materialTypeId = materialTypes.get(position).getMaterialTypeID();
              materialView.setText("--Select--");
              // The material request sends stageCode, componentId and materialTypeId as they stand
              // now; choosing a stage afterwards does not run it again.
              fetchMaterials();
            }
          });
        }
      });

      materialView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          List<String> names = new ArrayList<>();
          for (ResultDt material : materials) {
            names.add(material.MaterialName);
          }
          showChoices(materialView, names, new ChoiceListener() {
            @Override
            public void onChosen(int position) {
              // A new one-element list each time, so only the latest material is sent.
              materialIds = new ArrayList<>();
              materialIds.add(materials.get(position).MaterialID);
            }
          });
        }
      });

      submitButton = findViewById(R.id.btnMaterialSubmit);
      submitButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // The checks run top to bottom and stop at the first open choice, so the toast names the
          // earliest missing field, e.g. a stage chosen but no component gives Select Component.
          if (stageView.getText().toString().equalsIgnoreCase("--Select--")) {
            AppUtils.showToast(MaterialIndentRequest.this, "Select Stage");
          } else if (componentView.getText().toString().equalsIgnoreCase("--Select--")) {
            AppUtils.showToast(MaterialIndentRequest.this, "Select Component");
          } else if (materialTypeView.getText().toString().equalsIgnoreCase("--Select--")) {
            AppUtils.showToast(MaterialIndentRequest.this, "Select Material Type");
          } else if (materialView.getText().toString().equalsIgnoreCase("--Select--")) {
            AppUtils.showToast(MaterialIndentRequest.this, "Select Material");
          } else {
            // The four chosen IDs go on together with the identifiers received from the caller,
            // the beneficiary number exactly as it arrived.
            Intent intent = new Intent(MaterialIndentRequest.this, DeviceSelection.class);
            intent.putExtra("AADHAAR_NO", aadhaarNo);
            intent.putExtra("BENEFICIARY_AADHAAR_NO", beneficiaryAadhaarNo);
            intent.putExtra("APPLICATION_NO", applicationNo);
            intent.putExtra("APPLICATION_NAME", applicationName);
            intent.putExtra("APSHCL_STAGE", presentStage);
            intent.putExtra("APSHCL_FORWHICHSTAGE", stageCode);
            intent.putExtra("APSHCL_COMPONENT", componentId);
            intent.putExtra("APSHCL_MATERIAL_TYPE", materialTypeId);
            intent.putStringArrayListExtra("APSHCL_MATERIAL_ID", materialIds);
            // A boolean extra set to true alongside the stage, component, type and material extras
            // above.
            intent.putExtra("APSHCL_MATERIAL", true);
            startActivity(intent);
          }
        }
      });
    } catch (Exception e) {
      // A failure during setup is only logged; the component fetch below still runs because it
      // sits outside the try.
      e.printStackTrace();
    }
    fetchComponents();
  }

  /** A popup of the given names under the view; the chosen name is shown in the view. */
  public void showChoices(final TextView view, List<String> names, final ChoiceListener listener) {
    // Each item gets its list index as both item ID and order, so getItemId() in the click handler
    // is the position in names and in the list they came from, e.g. the third name gives 2.
    PopupMenu popup = new PopupMenu(MaterialIndentRequest.this, view);
    for (int i = 0; i < names.size(); i++) {
      popup.getMenu().add(Menu.NONE, i, i, names.get(i));
    }
    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
      @Override
      public boolean onMenuItemClick(MenuItem item) {
        view.setText(item.getTitle());
        listener.onChosen(item.getItemId());
        return true;
      }
    });
    popup.show();
  }

  public final void fetchComponents() {
    // Offline, only a toast is shown and components keeps its old contents, empty on first load,
    // which leaves the component popup blank.
    if (AppUtils.isNetworkAvailable(this)) {
      LoadingHelper.showDialog(this);
      ComponentMainResponse request = new ComponentMainResponse();
      request.setuIDNUMBER(AppPreferences.getInstance().getUserAadhaar());
      // The version number goes as the string "6", as in each master request in this class, and
      // the user's token as a separate argument next to the body.
      request.setVersionNo(String.valueOf(6));
      ApiClient.createService(ApiCall.class, "https://backend.example/api/v2/").GetComponentList(request, AppPreferences.getInstance().getUserToken())
          .enqueue(new Callback<ComponentMainResponse>() {
            @Override
            public void onResponse(Call<ComponentMainResponse> call, Response<ComponentMainResponse> response) {
              // The loading dialog is closed before the outcome is examined; on the failure path
              // showFailure closes it instead.
              LoadingHelper.dismissDialog();
              ComponentMainResponse body = response.body();
              // accepted returns true only when status is true, which needs a non-null body, so
              // body cannot be null inside the branch; on any other outcome the previous list is
              // kept.
              if (accepted(response, body == null ? null : body.getStatus(), body == null ? null : body.getCode(), body == null ? null : body.getmSG())) {
                components = body.getResultDt();
              }
            }

            @Override
            public void onFailure(Call<ComponentMainResponse> call, Throwable t) {
              showFailure(t);
            }
          });
    } else {
      AppUtils.showToast(this, getResources().getString(R.string.no_internet));
    }
  }

  public final void fetchMaterialTypes() {
    if (AppUtils.isNetworkAvailable(this)) {
      LoadingHelper.showDialog(this);
      MaterialTypeMainResponse request = new MaterialTypeMainResponse();
      request.setuIDNUMBER(AppPreferences.getInstance().getUserAadhaar());
      request.setVersionNo(String.valueOf(6));
      // componentId was set by the component choice just before this call.
      request.setComponentID(componentId);
      ApiClient.createService(ApiCall.class, "https://backend.example/api/v2/").GetMaterialTypeList(request, AppPreferences.getInstance().getUserToken())
          .enqueue(new Callback<MaterialTypeMainResponse>() {
            @Override
            public void onResponse(Call<MaterialTypeMainResponse> call, Response<MaterialTypeMainResponse> response) {
              LoadingHelper.dismissDialog();
              MaterialTypeMainResponse body = response.body();
              if (accepted(response, body == null ? null : body.getStatus(), body == null ? null : body.getCode(), body == null ? null : body.getmSG())) {
                materialTypes = body.getResultDt();
              }
            }

            @Override
            public void onFailure(Call<MaterialTypeMainResponse> call, Throwable t) {
              showFailure(t);
            }
          });
    } else {
      AppUtils.showToast(this, getResources().getString(R.string.no_internet));
    }
  }

  public final void fetchMaterials() {
    if (AppUtils.isNetworkAvailable(this)) {
      LoadingHelper.showDialog(this);
      GetmaterialmasterPOJO request = new GetmaterialmasterPOJO();
      request.setuIDNUMBER(AppPreferences.getInstance().getUserAadhaar());
      request.setVersionNo(String.valueOf(6));
      request.setComponentID(componentId);
      request.setMaterialTypeID(materialTypeId);
      // stageCode may still be null here if no stage was picked before the material type.
      request.setStageID(stageCode);
      ApiClient.createService(ApiCall.class, "https://backend.example/api/v2/").getMaterialMaster(request, AppPreferences.getInstance().getUserToken())
          .enqueue(new Callback<GetmaterialmasterPOJO>() {
            @Override
            public void onResponse(Call<GetmaterialmasterPOJO> call, Response<GetmaterialmasterPOJO> response) {
              LoadingHelper.dismissDialog();
              GetmaterialmasterPOJO body = response.body();
              if (accepted(response, body == null ? null : body.getStatus(), body == null ? null : body.getCode(), body == null ? null : body.getmSG())) {
                materials = body.getResultDt();
              }
            }

            @Override
            public void onFailure(Call<GetmaterialmasterPOJO> call, Throwable t) {
              showFailure(t);
            }
          });
    } else {
      AppUtils.showToast(this, getResources().getString(R.string.no_internet));
    }
  }

  /**
   * True for an HTTP 200 answer with status true. Otherwise shows what the other screens show:
   * 601 the update dialog, 430 back to login, any other code its message, 500 and 503 their
   * texts, and the no-data toast for the rest.
   */
  public boolean accepted(Response<?> response, Boolean status, String code, String msg) {
    // Both tests must hold: a successful code other than 200, say 204, falls through to the final
    // else and shows the no-data toast.
    if (response.isSuccessful() && response.code() == 200) {
      // A null status, as from a missing body, counts as not accepted.
      if (status != null && status) {
        return true;
      }
      // Calling equalsIgnoreCase on the literal keeps a null code from throwing; it matches
      // nothing and reaches the message toast.
      if ("601".equalsIgnoreCase(code)) {
        showMessageDialog(msg, "update");
      } else if ("430".equalsIgnoreCase(code)) {
        Toast.makeText(MaterialIndentRequest.this, "" + msg, Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(MaterialIndentRequest.this, LoginActivity.class);
        // Clearing the task removes this screen and those behind it, so back from login does not
        // return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
      } else {
        AppUtils.showToast(MaterialIndentRequest.this, "" + msg);
      }
    } else if (response.code() == 500) {
      AppUtils.showToast(MaterialIndentRequest.this, getResources().getString(R.string.internalservererror));
    } else if (response.code() == 503) {
      AppUtils.showToast(MaterialIndentRequest.this, getResources().getString(R.string.serverfailuretryagain));
    } else {
      AppUtils.showToast(MaterialIndentRequest.this, getResources().getString(R.string.no_data));
    }
    // Every path except the status-true one ends here, after the user has been shown why.
    return false;
  }

  public void showFailure(Throwable t) {
    // Closes the dialog the fetch opened, since onResponse never runs on this path.
    LoadingHelper.dismissDialog();
    if (t instanceof SocketTimeoutException) {
      AppUtils.showToast(MaterialIndentRequest.this, getResources().getString(R.string.timeout));
    }
    // A timeout is also an IOException, so it shows its message after the timeout toast;
    // throwables that are not IOExceptions get the not_volunteer text.
    if (t instanceof IOException) {
      Toast.makeText(MaterialIndentRequest.this, t.getMessage(), Toast.LENGTH_SHORT).show();
    } else {
      AppUtils.showToast(MaterialIndentRequest.this, getResources().getString(R.string.not_volunteer));
    }
  }

  /**
   * Shows a single-button message. With "update", OK also opens the store listing.
   */
  public void showMessageDialog(String message, final String response) {
    final Dialog dialog = new Dialog(MaterialIndentRequest.this);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    dialog.setContentView(R.layout.alertdialog1);
    // Not cancelable, so only OK closes it.
    dialog.setCancelable(false);
    ((TextView) dialog.findViewById(R.id.message_textView)).setText(message);
    dialog.findViewById(R.id.ok_button).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
        // In this class only the 601 branch of accepted passes "update".
        if (response.equalsIgnoreCase("update")) {
          AppUtils.openPlayStore(getApplicationContext());
        }
      }
    });
    dialog.show();
  }

  /**
   * Yes finishes only this activity and No dismisses the dialog.
   */
  @Override
  public void onBackPressed() {
    // Each back press builds a new dialog; the activity stays until Yes is pressed.
    final DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        switch (which) {
          case DialogInterface.BUTTON_POSITIVE:
            MaterialIndentRequest.this.finish();
            break;
          case DialogInterface.BUTTON_NEGATIVE:
            dialog.dismiss();
            break;
        }
      }
    };
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setMessage("Do you want to go back").setPositiveButton("Yes", dialogClickListener)
        .setNegativeButton("No", dialogClickListener).show();
  }
}
