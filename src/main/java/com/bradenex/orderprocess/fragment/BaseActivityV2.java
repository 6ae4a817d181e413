/*
 * A base activity that sets the content view from getLayout, binds ButterKnife and then calls
 * initData before setupViews. It also offers helpers for the progress indicator, alerts, launching
 * activities, showing dialogs and hiding the keyboard. A static flag, shared by every subclass,
 * records whether one of them is between onResume and onPause.
 */
package com.bradenex.orderprocess.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.bradenex.base.BaseDialogFragment;
import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.utils.DialogUtils;
import com.kaopiz.kprogresshud.KProgressHUD;

public abstract class BaseActivityV2 extends AppCompatActivity {

    protected abstract int getLayout();

    protected abstract void setupViews();

    protected abstract void initData();

    protected KProgressHUD progressDialog;
    public int SUCCESS = 1;
    public int ERROR = 3;

    /**
     * Static, so it belongs to no single activity: any resume sets it and any pause clears it.
     * Because the outgoing activity pauses before the incoming one resumes, switching between two
     * subclasses leaves it true.
     */
    private static boolean activityVisible;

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
        setContentView(getLayout());
        ButterKnife.bind(this);
        // Views are already bound when initData runs, and initData always runs before setupViews.
        initData();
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

    /**
     * Despite its name, this shows the error alert dialog, not a toast.
     */
    public void showToast(String message) {
        DialogUtils.showErrorAlert(this, message);
    }

    protected void showProgressDialog(boolean isShow) {
        showProgressDialog(isShow, true);
    }

    protected void showProgressDialog(boolean isShow, boolean isWithPadding) {

        try {
            // The indicator is created once per activity with 50% dimming. Any exception, for
            // example from showing after the window has gone, is printed and ignored.
            if (progressDialog == null) {
                progressDialog = KProgressHUD.create(this)
                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
                progressDialog.setDimAmount(0.5f);
            }
            if (this.progressDialog != null) {
                if (isShow) {
                    this.progressDialog.show();
                } else {
                    this.progressDialog.dismiss();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void runActivity(Class activity) {
        // Uses the application context, so no extra intent flags are set here.
        Intent intent = new Intent(getApplicationContext(), activity);
        startActivity(intent);
    }

    public void runActivity(Class activity, String key, String value) {
        Intent intent = new Intent(getApplicationContext(), activity);
        intent.putExtra(key, value);
        startActivity(intent);
    }

    public void runActivity(Class activity, Bundle bundle) {
        Intent intent = new Intent(getApplicationContext(), activity);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void showDialogFragment(BaseDialogFragment2 dialogFragment) {
        Log.e("@@@@@", "Show Dialog");
        dialogFragment.show(getSupportFragmentManager(), dialogFragment.getClass().toString());
    }

    public void showDialogFragment(BaseDialogFragment dialogFragment) {
        Log.e("@@@@@", "Show Dialog");
        dialogFragment.show(getSupportFragmentManager(), dialogFragment.getClass().toString());
    }

    public void hideKeyboard() {
        // Check if no view has focus:
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        View f = this.getCurrentFocus();
        // With nothing focused, a new unattached View supplies the window token, so the call
        // doesn't fail on null.
        if (null == f) f = new View(this);
        imm.hideSoftInputFromWindow(f.getWindowToken(), 0);
    }
}
