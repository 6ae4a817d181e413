/*
 * Base for activities that build their screen in three steps supplied by subclasses. It also
 * provides a progress spinner created on first use, a message popup and a helper for showing
 * dialog fragments. A running flag, set in onResume and cleared in onPause, keeps the popup and
 * spinner from being shown while the activity is paused.
 */
package com.solriVia.EComShop.Activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bradenex.orderprocess.fragment.popup.ShopMessageDialog;
import com.kaopiz.kprogresshud.KProgressHUD;

public abstract class BaseActivity extends AppCompatActivity {
  protected KProgressHUD progressDialog;
  /**
   * Starts true so calls made during onCreate, before the first onResume, are not suppressed.
   */
  private boolean isRunning = true;

  public boolean isRunning() {
    return isRunning;
  }

  protected abstract int getLayout();
  protected abstract void setupViews();
  protected abstract void initData();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // initData runs before setContentView, so it must not touch views; setupViews runs once the
    // layout is inflated.
    initData();
    setContentView(getLayout());
    setupViews();
  }

  @Override
  protected void onResume() {
    super.onResume();
    isRunning = true;
  }

  @Override
  protected void onPause() {
    super.onPause();
    isRunning = false;
  }

  public void showPopupMessage(String msg) {
    if (!isRunning()) {
      return;
    }
    // An empty message shows nothing; failures while creating or showing the dialog are printed
    // and swallowed.
    if (!msg.equals("")) {
      try {
        ShopMessageDialog dialog = ShopMessageDialog.doCreate(this, getWindowManager());
        dialog.setMessage(msg).show();
      } catch (Exception ex) {
        System.out.println(ex.getMessage());
      }
    }
  }

  public void showProgressDialog(final boolean isShow) {
    showProgressDialog(isShow, null);
  }

  public void showProgressDialog(final boolean isShow, final String message) {
    // Only showing is blocked while paused; hiding still goes through, so a spinner shown earlier
    // can be dismissed.
    if (isShow && !isRunning()) {
      return;
    }
    try {
      if (progressDialog == null) {
        progressDialog = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        progressDialog.setCancellable(false);
      }
      if (progressDialog != null) {
        if (isShow) {
          progressDialog.setLabel(message);
          progressDialog.show();
        } else {
          progressDialog.dismiss();
        }
      }
    } catch (Exception ignored) {
    }
  }

  public void showDialogFragment(final DialogFragment dialogFragment) {
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        final FragmentManager fm = getSupportFragmentManager();
        // The tag is the dialog's class name, so a new dialog replaces an earlier one of the same
        // class.
        Fragment existingDialog = fm.findFragmentByTag(dialogFragment.getClass().toString());
        if (existingDialog != null) {
          fm.beginTransaction().remove(existingDialog).commitAllowingStateLoss();
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(dialogFragment, dialogFragment.getClass().toString());
        // commitAllowingStateLoss avoids an exception once state has been saved, but the change
        // may be lost if the activity is restored.
        ft.commitAllowingStateLoss();
      }
    });
  }
}
