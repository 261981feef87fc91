/*
 * Keeps the foreground activity in a static field and watches activity lifecycle and connectivity
 * for the whole process. onCreate initialises preferences, registers NetworkChangeReceiver for
 * connectivity broadcasts, registers itself for activity callbacks and initialises WorkManager by
 * hand. The created, started and resumed callbacks pass their activity to updateCurrentActivity. A
 * pause clears currentActivity and, for any activity other than the dashboard, restarts a
 * three-minute timer whose task sets timedOut. NetworkChangeReceiver and MyWorker read
 * currentActivity to show snackbars and dialogs, so after any pause they see null until the next
 * start or resume.
 */
package com.norlavan.APH_Volunteer.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.norlavan.APH_Volunteer.activities.dashboardNew;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks {

    /**
     * Static so that the receiver and the worker can reach it without an Application reference;
     * lifecycle callbacks write it on the main thread.
     */
    public static Activity currentActivity = null;
    public Timer inactivityTimer;
    /**
     * This Boolean starts as null rather than false; only the timer task writes it, and it only
     * ever sets it to true.
     */
    public Boolean timedOut;

    public Context getCurrentActivity() {
        return currentActivity;
    }

    /**
     * The argument is stored only when no activity is stored. Otherwise the stored activity is
     * compared with the top activity of the running task. Whether or not they match, the stored
     * activity is kept, because the mismatch path reassigns currentActivity to itself. Since a
     * pause clears the field, the next start or resume stores its activity.
     */
    public void updateCurrentActivity(Activity mActivity) {
        try {
            if (currentActivity != null) {
                ActivityManager am = ((ActivityManager) this.getSystemService(ACTIVITY_SERVICE));
                List<ActivityManager.RunningTaskInfo> runningTasks = am.getRunningTasks(1);

                String MyActivity = runningTasks.get(0).topActivity.getClassName();
                String TAG = "CURRENT Activity ::"
                        + (runningTasks.get(0).topActivity.getClassName());
                String packageName = runningTasks.get(0).topActivity.getPackageName();

                Class<?> clazzA = currentActivity.getClass();
                Class<?> clazzB = Class.forName(MyActivity);

                if (clazzA.getName().equals(clazzB.getName())) {
                    return;
                }

                mActivity = (Activity) getCurrentActivity();
            }

            currentActivity = mActivity;
        } catch (Exception e) {
            e.printStackTrace();
            String TAG = e.getMessage() + "  " + currentActivity.toString();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        updateCurrentActivity(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Cleared first, so that from a pause until the next start or resume, the receiver and the
        // worker see no current activity.
        currentActivity = null;
        if (activity != null)
            try {
                // Marks a timeout three minutes after the latest pause of any activity but the dashboard
                if (!(activity instanceof dashboardNew)) {
                    // The previous timer is cancelled so that only the latest pause counts; each
                    // pause creates a new Timer with its own thread.
                    if (inactivityTimer != null) inactivityTimer.cancel();
                    inactivityTimer = new Timer();
                    TimerTask timerTask = new InactivityTimerTask();
                    // 3 * 60 * 1000 = 180000 ms, three minutes.
                    inactivityTimer.schedule(timerTask, 3 * 60 * 1000);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
    }

    @Override
    public void onActivityResumed(Activity activity) {

        updateCurrentActivity(activity);
    }

    @Override

    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        updateCurrentActivity(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onCreate() {

        try {
            super.onCreate();
            app.util.AppPreferences.init(this);
            IntentFilter filter = new IntentFilter();
            // This is the sticky connectivity broadcast, registered from code. Registering it also
            // delivers the current state at once, so the receiver runs at startup as well as on
            // later changes.
            filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            filter.setPriority(100);
            NetworkChangeReceiver networkChangeReceiver = new NetworkChangeReceiver();
            registerReceiver(networkChangeReceiver, filter);
            // Registered during application creation, so the created callback of the first
            // activity already reaches updateCurrentActivity.
            registerActivityLifecycleCallbacks(this);
            // No manifest merging brings WorkManager's own initializer, so NetworkChangeReceiver's
            // WorkManager.getInstance() needs this.
            WorkManager.initialize(this, new Configuration.Builder().build());


        } catch (Exception e) {
            // One catch covers every step, so a failure early on skips the steps after it,
            // including WorkManager initialisation.
            e.printStackTrace();
        }
    }

    public class InactivityTimerTask extends TimerTask {
        @Override
        public void run() {
            // Runs on the Timer's own thread, not the main thread.
            timedOut = true;
        }
    }
}
