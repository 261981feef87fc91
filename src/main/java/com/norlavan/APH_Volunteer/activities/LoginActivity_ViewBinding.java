/*
 * Connects LoginActivity's annotated fields and its click handler to the inflated layout. The
 * constructor finds each required view by id, casts it to the field's type and stores it on the
 * target. A missing view or a wrong type makes ButterKnife throw, with the quoted field
 * description in the message. The authenticate, send and refresh views also get a debouncing
 * listener that forwards to target.onClick, which then switches on the view id.
 */
package com.norlavan.APH_Volunteer.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norlavan.APH_Volunteer.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Runs when ButterKnife.bind is called in LoginActivity.onCreate, so the layout has to be set
   * before then.
   */
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    View view;
    target.rgLogin = Utils.findRequiredViewAsType(source, R.id.rgLogin, "field 'rgLogin'", RadioGroup.class);
    target.llAadhaar = Utils.findRequiredViewAsType(source, R.id.llAadhaar, "field 'llAadhaar'", LinearLayout.class);
    target.llMobile = Utils.findRequiredViewAsType(source, R.id.llMobile, "field 'llMobile'", LinearLayout.class);
    target.llOtp = Utils.findRequiredViewAsType(source, R.id.llOtp, "field 'llOtp'", LinearLayout.class);
    target.tilAadhaar = Utils.findRequiredViewAsType(source, R.id.tilAadhaar, "field 'tilAadhaar'", TextInputLayout.class);
    target.tilMobile = Utils.findRequiredViewAsType(source, R.id.tilMobile, "field 'tilMobile'", TextInputLayout.class);
    target.tilAadhaar1 = Utils.findRequiredViewAsType(source, R.id.tilAadhaar1, "field 'tilAadhaar1'", TextInputLayout.class);
    target.tilOtp = Utils.findRequiredViewAsType(source, R.id.tilOtp, "field 'tilOtp'", TextInputLayout.class);
    target.etAadhaar = Utils.findRequiredViewAsType(source, R.id.etAadhaar, "field 'etAadhaar'", TextInputEditText.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.etMobile, "field 'etMobile'", TextInputEditText.class);
    target.etAadhaar1 = Utils.findRequiredViewAsType(source, R.id.etAadhaar1, "field 'etAadhaar1'", TextInputEditText.class);
    target.tetOtp = Utils.findRequiredViewAsType(source, R.id.tetOtp, "field 'tetOtp'", TextInputEditText.class);
    // findRequiredView keeps the plain View so the listener can be attached after castView has
    // checked it and stored it as a MaterialButton.
    view = Utils.findRequiredView(source, R.id.btnAuthenticate, "field 'btnAuthenticate' and method 'onClick'");
    target.btnAuthenticate = Utils.castView(view, R.id.btnAuthenticate, "field 'btnAuthenticate'", MaterialButton.class);
    // DebouncingOnClickListener ignores a tap that follows too quickly after the one before, so a
    // fast double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.btnusermanual = Utils.findRequiredViewAsType(source, R.id.btnusermanual, "field 'btnusermanual'", MaterialButton.class);
    view = Utils.findRequiredView(source, R.id.btnSendOtp, "field 'btnSendOtp' and method 'onClick'");
    target.btnSendOtp = Utils.castView(view, R.id.btnSendOtp, "field 'btnSendOtp'", MaterialButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
    target.captcha = Utils.findRequiredViewAsType(source, R.id.captcha, "field 'captcha'", TextView.class);
    view = Utils.findRequiredView(source, R.id.refresh, "field 'refresh' and method 'onClick'");
    target.refresh = Utils.castView(view, R.id.refresh, "field 'refresh'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.captchaet = Utils.findRequiredViewAsType(source, R.id.captchaet, "field 'captchaet'", TextInputEditText.class);
  }

  /**
   * Does nothing, so the fields and listeners set in the constructor stay attached to the target.
   */
  public void unbind() {
  }
}
