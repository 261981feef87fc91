/*
 * Options screen with three tiles, a logout menu item and a back-key exit prompt. Both dialogs
 * inflate the same logout_dialog layout: logout clears the session and restarts at LoginActivity,
 * while exit only finishes this activity. Of the tiles, only the sand-indent one starts a screen
 * from onClick.
 */
package com.norlavan.APH_Volunteer.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.norlavan.APH_Volunteer.R;

import app.util.AppPreferences;

public class EAOptionsActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Builds a fresh dialog on every call, so repeated menu taps each create their own instance.
     */
    public final void showLogoutDialog() {
        Dialog dialog = new Dialog(this);
        // Window.FEATURE_NO_TITLE must be requested before setContentView or the framework
        // throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog cannot be cancelled, so it closes only through its two buttons.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.logout_dialog);
        TextView messageView = (TextView) dialog.findViewById(R.id.txt_dia);
        Button button = (Button) dialog.findViewById(R.id.btn_yes);
        ((Button) dialog.findViewById(R.id.btn_no)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // The session is cleared before the login screen starts, so that screen never sees
                // stale credentials.
                AppPreferences.getInstance().clearAll();
                Toast.makeText(EAOptionsActivity.this, getResources().getString(R.string.logout_msg), Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(EAOptionsActivity.this, LoginActivity.class);
                // FLAG_ACTIVITY_NEW_TASK combined with FLAG_ACTIVITY_CLEAR_TASK wipes the whole
                // task and login becomes the only activity; pressing back from login cannot return
                // here.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                EAOptionsActivity.this.startActivity(intent);
            }
        });
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.logout_dialog);
        ((TextView) dialog.findViewById(R.id.txt_dia)).setText(getResources().getString(R.string.logout_exit));
        Button button = (Button) dialog.findViewById(R.id.btn_yes);
        button.setText("Exit");
        ((Button) dialog.findViewById(R.id.btn_no)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Only this activity is finished; unlike logout, the session is kept and no flags
                // reset the task.
                EAOptionsActivity.this.finish();
            }
        });
        dialog.show();
    }

    @Override
    public void onClick(View view) {
        // Only the sand-indent tile is handled; taps on the other two tiles reach this method and
        // do nothing.
        if (view.getId() == R.id.tvEAViewSandIndent) {
            startActivity(new Intent(this, SandIndents.class));
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.ea_options);
        Toolbar toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {}
        });
        findViewById(R.id.tvEAViewGrievance).setOnClickListener(this);
        findViewById(R.id.tvEAViewIndent).setOnClickListener(this);
        findViewById(R.id.tvEAViewSandIndent).setOnClickListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The inflated main menu must contain the logout item for onOptionsItemSelected to show
        // the dialog.
        getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.logout) {
            showLogoutDialog();
            // Returning true marks the event as consumed so the superclass does not handle it as
            // well.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
