package com.norlavan.APH_Volunteer.activities;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.norlavan.APH_Volunteer.R;

import app.ui.gesture.RecyclerClickListener;

/**
 * A screen with a toolbar, a fixed title and an empty list. Row taps do nothing.
 */
public class SandIndents extends AppCompatActivity {

    public RecyclerView recyclerView;
    public ProgressDialog progressDialog;

    @Override
    public void onBackPressed() {
        final DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        // Yes button clicked
                        Intent intent = new Intent(SandIndents.this, EAOptionsActivity.class);
                        // CLEAR_TOP reuses an EAOptionsActivity already in the stack and drops the
                        // screens above it. finish() then removes this one as well.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        SandIndents.this.startActivity(intent);
                        SandIndents.this.finish();
                        break;
                    case DialogInterface.BUTTON_NEGATIVE:
                        // No button clicked
                        dialog.dismiss();
                        break;
                }
            }
        };
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setMessage("Do you want to go back");
        builder.setPositiveButton("Yes", dialogClickListener);
        builder.setNegativeButton("No", dialogClickListener);
        builder.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sand_indent);
        Toolbar my_toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(my_toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The toolbar's up arrow only finishes this screen. Unlike back, it shows no prompt and
        // does not go through EAOptionsActivity.
        getSupportActionBar().setHomeAsUpIndicator(R.mipmap.back);
        my_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView tvTitle = (TextView) findViewById(R.id.userId);
        // The title is a fixed literal, not read from preferences.
        tvTitle.setText("Welcome To : XXXXXXXXXXXXXXXX");
        progressDialog = new ProgressDialog(SandIndents.this);
        progressDialog.setCancelable(false);
        recyclerView = (RecyclerView) findViewById(R.id.recycle);
        // vertical RecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        // No adapter is ever set, so the list stays empty and the click listener never receives a
        // row.
        recyclerView.setAdapter(null);
        recyclerView.addOnItemTouchListener(new RecyclerClickListener(getApplicationContext(), recyclerView, new RecyclerClickListener.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));

    }
}
