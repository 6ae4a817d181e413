/*
 * Base for screens that forces font scale 1 in onCreate and then calls initData,
 * setContentView(getLayout()) and setupViews in that order, so views exist only after initData. A
 * static flag tracks whether any subclass is in the foreground: onResume sets it and onPause
 * clears it. Subclasses also get a lazily built, non-cancellable spinner HUD and helpers that
 * start activities by class.
 */
package vn.obtenia.ghtk_pro.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.bradenex.utils.DialogUtils;
import com.kaopiz.kprogresshud.KProgressHUD;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Static, so it is shared by every subclass; because the outgoing activity pauses before the
     * incoming one resumes, switching screens ends with it true.
     */
    private static boolean activityVisible;
    protected KProgressHUD progressDialog;
    public int SUCCESS = 1;
    public int ERROR = 3;
    protected abstract int getLayout();
    protected abstract void initData();
    protected abstract void setupViews();

    public static boolean isActivityVisible() {
        return activityVisible;
    }

    public static void activityResumed() {
        activityVisible = true;
    }

    public static void activityPaused() {
        activityVisible = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Ignore the system font scale and force the default one
        if (getResources().getConfiguration().fontScale != 1) {
            adjustFontScale(getResources().getConfiguration(), 1);
        }
        // initData runs before the layout is inflated, so it must not look up views.
        initData();
        setContentView(getLayout());
        setupViews();
    }

    @Override
    protected void onResume() {
        super.onResume();

        activityResumed();
    }

    @Override
    protected void onPause() {
        super.onPause();

        activityPaused();
    }


    public void showDialogMessage(String message) {
        DialogUtils.showMessageDialog(this, message, null);

    }

    protected void showProgressDialog(boolean isShow) {
        showProgressDialog(isShow, "");
    }
    /**
     * The HUD is built on first use and then reused; any exception while showing or hiding is
     * printed and otherwise ignored.
     */
    protected void showProgressDialog(boolean isShow, String message) {
        try {
            if (progressDialog == null) {
                progressDialog = KProgressHUD.create(this)
                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
                progressDialog.setCancellable(false);
            }

            if (progressDialog != null) {
                if (isShow) {
                    progressDialog.show();
                } else {
                    // Hiding goes through dismissProgressDialog, which dismisses only when the HUD
                    // is showing.
                    dismissProgressDialog();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }


    public void runActivity(Class mClass) {
        startActivity(new Intent(getApplicationContext(), mClass));
    }

    public void runActivity(Class mClass, String extraKey, String extraValue) {
        Intent intent = new Intent(getApplicationContext(), mClass);
        intent.putExtra(extraKey, extraValue);
        startActivity(intent);
    }

    public void runActivity(Class clazz, Bundle extras) {
        Intent intent = new Intent(getApplicationContext(), clazz);
        intent.putExtras(extras);
        startActivity(intent);
    }

    /**
     * A caller's intent keeps its extras and flags but its target is overwritten with clazz; a
     * null intent gets a fresh one.
     */
    public void runActivity(Class clazz, Intent intent) {
        if (intent == null) {
            intent = new Intent(getApplicationContext(), clazz);
        }
        intent.setClass(getApplicationContext(), clazz);
        startActivity(intent);
    }
    /**
     * Recomputes scaledDensity as fontScale times density; with density 2.0 and scale 1 it becomes
     * 2.0, so sp and dp sizes match.
     */
    public void adjustFontScale(Configuration configuration, float scale) {
        configuration.fontScale = scale;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        getBaseContext().getResources().updateConfiguration(configuration, metrics);
    }
}
