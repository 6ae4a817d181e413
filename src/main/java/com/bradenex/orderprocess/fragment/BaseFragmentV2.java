/*
 * A base fragment that inflates getLayout, binds ButterKnife, keeps the saved state, calls
 * setupViews and then records the screen height in GenerateUtils. isRunning is true from onResume
 * to onStop and gates the message dialogs, which skip empty messages and swallow exceptions. The
 * progress indicator is created lazily, once per fragment. Dialogs are shown in two ways: show()
 * on the fragment's own manager, or a UI-thread transaction on the activity's manager with
 * commitAllowingStateLoss, which still works after state is saved.
 */
package com.bradenex.orderprocess.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.bradenex.base.BaseDialogFragment;
import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.common.GenerateUtils;
import com.bradenex.utils.DialogUtils;
import com.bradenex.base.PopupNotification;
import com.bradenex.orderprocess.interfaceGHTK.IFDialogCallBackListener;
import com.kaopiz.kprogresshud.KProgressHUD;

public abstract class BaseFragmentV2 extends Fragment {

    protected abstract int getLayout();

    protected abstract void setupViews(View mainView);

    public boolean isRunning() {
        return isRunning;
    }

    /**
     * Starts true, so messages also work before the first onResume.
     */
    private boolean isRunning = true;

    public Bundle getSavedInstanceState() {
        return mSavedInstanceState;
    }

    /**
     * The bundle given to the latest onCreateView, which is null on a fresh creation.
     */
    private Bundle mSavedInstanceState = null;

    protected KProgressHUD progressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mainView = inflater.inflate(getLayout(), container, false);
        ButterKnife.bind(this, mainView);
        mSavedInstanceState = savedInstanceState;
        setupViews(mainView);
        // The height is recorded after setupViews, so code in setupViews that reads it sees the
        // value left by an earlier fragment.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        GenerateUtils.sHeightScreem = displayMetrics.heightPixels;
        return mainView;
    }

    public void showDialogMessage(String strMessage) {
        if (!isRunning()) {
            return;
        }
        // Nothing is shown when stopped or when the message is null or empty, and any failure to
        // show is swallowed.
        if (strMessage == null || strMessage.equals("")) {
            return;
        }
        try {
            DialogUtils.showErrorAlert(getContext(), strMessage);
        } catch (Exception e) {

        }
    }

    /** A success is told in a plain alert, anything else in the error alert; an empty message shows nothing. */
    public void showDialogMessage(String strMessage, boolean isSuccess) {
        if (!isRunning() || strMessage == null || strMessage.equals("")) {
            return;
        }
        try {
            if (isSuccess) {
                DialogUtils.showAlert(getContext(), strMessage);
            } else {
                DialogUtils.showErrorAlert(getContext(), strMessage);
            }
        } catch (Exception e) {
        }
    }

    /** The message, then the listener once the user closes it (either button). */
    public void showDialogMessage(String strMessage, IFDialogCallBackListener<String> listener) {
        if (!isRunning() || strMessage == null || strMessage.equals("")) {
            return;
        }
        try {
            DialogUtils.showSuccessPopup(getContext(), strMessage, new PopupNotification.OnActionListener() {
                @Override
                public void onClickLeftAction() {
                    if (listener != null) listener.onDataResult(strMessage);
                }

                @Override
                public void onClickRightAction() {
                    if (listener != null) listener.onDataResult(strMessage);
                }
            });
        } catch (Exception e) {
        }
    }

    /** Asks the question; the listener runs only when the user agrees (the right button). */
    public void showConfirmDialog(String strMessage, IFDialogCallBackListener<String> listener) {
        if (!isRunning()) {
            return;
        }
        try {
            DialogUtils.showConfirmPopup(getContext(), strMessage, null, null, null, false, new PopupNotification.OnActionListener() {
                @Override
                public void onClickLeftAction() {
                }

                @Override
                public void onClickRightAction() {
                    if (listener != null) listener.onDataResult(strMessage);
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * An alias for the one-argument showDialogMessage, with the same guards.
     */
    public void showMessageError(String strMessage) {
        showDialogMessage(strMessage);
    }

    /** The message under a title; an empty message shows nothing. */
    public void showDialogMessage(String title, String strMessage) {
        if (!isRunning() || strMessage == null || strMessage.equals("")) {
            return;
        }
        try {
            DialogUtils.showErrorAlertOnlyTitle(getContext(), title, strMessage, null);
        } catch (Exception e) {
        }
    }

    public void showProgressDialog(boolean isShow) {
        showProgressDialog(isShow, null);
    }

    protected void showProgressDialog(boolean isShow, String Message) {

        try {
            if (progressDialog == null) {
                // Unlike the activity version, no dim amount is set here.
                progressDialog = KProgressHUD.create(getContext())
                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
            }
            if (this.progressDialog != null) {
                if (isShow) {
                    // The label is set even when the show below is then skipped. A null label
                    // comes from the one-argument overload.
                    progressDialog.setLabel(Message);
                    // Show is skipped while the fragment isn't visible; dismiss is honoured even
                    // while it is hidden. Both are skipped when the indicator is already in the
                    // wanted state.
                    if (!progressDialog.isShowing() && isVisible())
                        this.progressDialog.show();
                } else {
                    if (progressDialog.isShowing())
                        this.progressDialog.dismiss();
                }
            }
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        isRunning = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        isRunning = false;

    }

    /**
     * Posted to the UI thread and added on the activity's manager under the class name as tag. Two
     * dialogs of one class therefore share a tag. commitAllowingStateLoss means it can run after
     * state is saved, but the dialog may not be restored.
     */
    public void showDialogFragment(BaseDialogFragment2 dialogFragment) {
        Log.e("@@@@@", "Show Dialog");
        if (getActivity() != null)
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    final FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                    ft.add(dialogFragment, dialogFragment.getClass().toString());
                    ft.commitAllowingStateLoss();

                }
            });
    }

    /**
     * A dialog of the same class is removed first by tag, in its own transaction, so that only the
     * new instance stays.
     */
    public void showDialogFragmentV2(BaseDialogFragment dialogFragment) {
        if (getActivity() != null)
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    FragmentManager fm = getActivity().getSupportFragmentManager();
                    Fragment fragment = fm.findFragmentByTag(dialogFragment.getClass().toString());
                    if (fragment != null) {
                        fm.beginTransaction().remove(fragment).commitAllowingStateLoss();
                    }
                    final FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                    ft.add(dialogFragment, dialogFragment.getClass().toString());
                    ft.commitAllowingStateLoss();
                }
            });
    }

    /**
     * DialogFragment.show commits normally, so this throws if called after the state has been
     * saved. It uses the fragment's own manager, not the activity's.
     */
    public void showDialogFragment(BaseDialogFragment dialogFragment) {
        Log.e("@@@@@", "Show Dialog");
        dialogFragment.show(getFragmentManager(), dialogFragment.getClass().toString());

    }

    /** Any other dialog (the MVVM dialogs), shown the same way on the fragment's own manager. */
    public void showDialogFragment(DialogFragment dialogFragment) {
        dialogFragment.show(getFragmentManager(), dialogFragment.getClass().toString());
    }


    /**
     * Only shows the fragment, so it must already have been added, hidden, to the activity's
     * manager.
     */
    public void showFullScreenFragment(final Fragment fragment) {
        if (getActivity() != null)
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    final FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                    ft.show(fragment);
                    ft.commitAllowingStateLoss();
                }
            });
    }

    public void showKeyboard(EditText edt) {
        edt.requestFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(edt, InputMethodManager.SHOW_IMPLICIT);
    }


    /** Hides the keyboard of this fragment's activity. */
    public void hideKeyboard() {
        hideKeyboard(getActivity());
    }

    /**
     * With no focused view the call fails on null. The exception is printed and the keyboard stays
     * open.
     */
    public static void hideKeyboard(Activity activity) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void showToast(String strMessage) {
        try {
            DialogUtils.showErrorAlert(getContext(), strMessage);
        } catch (Exception e) {

        }
    }
    public void showToast(String title, String strMessage) {
        try {
            DialogUtils.showErrorAlert(getContext(), strMessage);
        } catch (Exception e) {

        }
    }


    public void showFullScreenDialogFragment(final BaseDialogFragment dialogFragment) {
        // The style must be set before the dialog is created, which is why it happens here before
        // the transaction.
        dialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);

        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    final FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                    ft.add(dialogFragment, dialogFragment.getClass().toString());
                    ft.commitAllowingStateLoss();
                }
            });
        }
    }

    /**
     * The close button adds no action beyond the default dismissal. The caller must show the
     * builder itself and check for null, which comes back if building fails, for example when no
     * activity is attached.
     */
    public AlertDialog.Builder newDialogBuilder(String strTitle, String strMessage) {
        try {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
            alertDialog.setTitle(strTitle);
            alertDialog.setMessage(strMessage);

            alertDialog.setNegativeButton("Đóng", (dialog, which) -> {

            });
            return alertDialog;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Uses commit(), so unlike the helpers above it throws after the state has been saved.
     */
    public void addFragment(int drawerLayout, Fragment mFragment) {
        FragmentTransaction mFragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        mFragmentTransaction.add(drawerLayout, mFragment);
        mFragmentTransaction.commit();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }


}
