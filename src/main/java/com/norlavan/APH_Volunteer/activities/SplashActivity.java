/*
 * Shows a full-screen splash with animated text and logo. After two seconds it opens the dashboard
 * if the user is logged in, and the login screen otherwise. onCreate enables full screen before
 * setContentView and starts the timer last, once the animated views have been found.
 */
package com.norlavan.APH_Volunteer.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.norlavan.APH_Volunteer.R;

import app.util.AppPreferences;
import app.util.LoadingHelper;

public class SplashActivity extends AppCompatActivity {

    public TextView splashText;
    public TextView versionText;
    public ImageView logoImage;

    /**
     * setAnimation only attaches the animation to the view. It starts when the view is next drawn.
     */
    public void animateView(Activity activity, int animationRid, View view) {
        Animation animation = AnimationUtils.loadAnimation(activity, animationRid);
        view.setAnimation(animation);
    }

    /**
     * requestWindowFeature must run before setContentView, or the framework throws. That is why
     * onCreate calls this first.
     */
    public void enableFullScreen() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableFullScreen(); // Enables Full Screen
        setContentView(R.layout.activity_splash);
        splashText = (TextView) findViewById(R.id.tv_splash_text);
        TextView fullFormText = (TextView) findViewById(R.id.tvFullForm);

        versionText = (TextView) findViewById(R.id.tvVersion);

        logoImage = (ImageView) findViewById(R.id.ap_logo);
        versionText.setText("Version@" + 1.6 + " - Copyrights " + "\u00a9" + " Example Corp");

        startSplashTimer();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            // The home item is routed through onBackPressed. Returning true marks the item as
            // handled.
            case android.R.id.home:
                onBackPressed();
                break;

            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    public final void startSplashTimer() {
        int SPLASH_TIME_OUT;

        animateView(SplashActivity.this, R.anim.alpha, splashText);
        animateView(SplashActivity.this, R.anim.alpha, logoImage);


        SPLASH_TIME_OUT = 2000;
        // The Handler is created on the main thread and so uses its looper, so run executes on the
        // UI thread after 2000 ms.
        new Handler().postDelayed(new Runnable() {

            /*
             * Showing splash screen with a timer.
             */

            @Override
            public void run() {
                LoadingHelper.dismissDialog();

                Intent i;
                // This method will be executed once the timer is over
                // Start the dashboard if logged in, otherwise the login screen
                if (AppPreferences.getInstance().isLoggedIn()) {
                    i = new Intent(SplashActivity.this, dashboardNew.class);
                } else {
                    i = new Intent(SplashActivity.this, LoginActivity.class);
                }
                // Clearing the task removes the splash, so Back from the next screen leaves the
                // app instead of returning here.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
            }
        }, SPLASH_TIME_OUT);
    }
}
