/*
 * Abstract base for fragments. onCreateView inflates the layout the subclass names in getLayout,
 * binds ButterKnife views and keeps the saved state, then passes the root view to setupViews. The
 * class also offers message dialogs, a progress HUD created on first use, alert builders,
 * dialog-fragment display and keyboard helpers. A running flag is set in onResume and cleared in
 * onStop, and the message dialogs do not show while it is cleared. Most helpers catch and discard
 * exceptions, so a failed show leaves the screen unchanged.
 */
package vn.obtenia.ghtk_pro.Fragments;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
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

import vn.obtenia.ghtk_pro.Fragments.Dialogs.BaseDialogFragment;
import vn.obtenia.ghtk_pro.R;
import com.bradenex.orderprocess.fragment.popup.ShopMessageDialog;
import com.bradenex.orderprocess.interfaceGHTK.IFDialogCallBackListener;
import com.kaopiz.kprogresshud.KProgressHUD;

/**
 * Base Fragment for application (base for all fragment)
 * -----------------------------------------------------
 * 1. Provide progress dialogs
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Created on the first showProgressDialog call and reused after that.
     */
    protected  KProgressHUD progressDialog;

    //region Fields

    private boolean isRunning = true;
    public boolean isRunning(){
        return  isRunning;
    }

    /**
     * The bundle passed to the last onCreateView; it is null on a first creation.
     */
    private Bundle mSavedInstanceState = null;
    public Bundle getSavedInstanceState() { return  mSavedInstanceState;}
    //endregion

    //region init
    public BaseFragment() {
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(getLayout(), container, false);

        // Binding happens before setupViews, so annotated view fields are already assigned when
        // the subclass configures them.
        ButterKnife.bind(this, v);

        mSavedInstanceState = savedInstanceState;

        setupViews(v);

        return v;
    }

    /**
     * Layout resource inflated as the root view; it is not attached to the container here, because
     * the fragment system attaches it.
     */
    protected abstract int getLayout ();
    protected abstract void setupViews(View v);

    //endregion

    //region ui

    // show notification
    public void showDialogMessage(String message) {
        // Returns without showing after onStop or for an empty message; a failure while building
        // or showing the dialog is ignored.
        if(!isRunning() || message.equals(""))
            return;

        try {
            ShopMessageDialog.doCreate(getContext(), getActivity().getWindowManager())
                    .setMessage(message)
                    .show();
        } catch (Exception e) {}
    }

    // show notification with a callback for another screen
    public void showDialogMessage(String message, IFDialogCallBackListener<String> dialogCallBackListener) {
        // Makes the same checks as the overload above; the listener is passed on to the dialog.
        if(!isRunning() || message.equals(""))
            return;

        try {
            ShopMessageDialog.doCreate(getContext(), getActivity().getWindowManager())
                    .setMessage(message).setDialogCallback(dialogCallBackListener)
                    .show();
        } catch (Exception e) {
        }
    }

    public void showProgressDialog (boolean isShow) {
        showProgressDialog(isShow, null);
    }

    /**
     * The one-argument overload passes null as the label.
     */
    protected void showProgressDialog (boolean isShow, String message) {
        try {
            if (progressDialog == null) {
                progressDialog = KProgressHUD.create(getContext())
                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
            }

            if (progressDialog != null) {
                if (isShow) {
                    progressDialog.setLabel(message);
                    // Showing acts only while the fragment is visible. A dismiss request is
                    // honoured even while it is hidden.
                    if (!progressDialog.isShowing() && isVisible()) {
                        progressDialog.show();
                    }
                } else {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            }

        } catch (Exception e) {
            // Errors are only printed, so a failed show or dismiss leaves the HUD as it was.
            System.out.println(e.getMessage());
        }
    }

    /**
     * Returns a builder with one close button whose listener does nothing, because an AlertDialog
     * button dismisses the dialog by itself. Returns null if the builder cannot be created, so
     * callers must check for null.
     */
    protected AlertDialog.Builder newDialogBuilder (String title, String message) {
        try {
            AlertDialog.Builder b = new AlertDialog.Builder(getActivity());
            b.setTitle(title);
            b.setMessage(message);
            b.setNegativeButton(R.string.close, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    // hide dialog
                }
            });

            return b;
        }
        catch (Exception e) {
            return null;
        }
    }
    //endregion


    //region Life cycle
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
    //endregion

    //region  Dialog
    public void showDialogFragment(BaseDialogFragment dialogFragment) {
        Log.e("@@@@@", "Show Dialog");
        // The tag is the dialog's class name, so two dialogs of the same class share a tag.
        dialogFragment.show( getFragmentManager(), dialogFragment.getClass().toString());
    }

    public void showDialogFragment(DialogFragment dialogFragment) {
        Log.e("@@@@@", "Show Dialog");
        dialogFragment.show( getFragmentManager(), dialogFragment.getClass().toString());
    }



    /*
     * Set full screen dialog
     * */
    public void showFullScreenFragment(final BaseDialogFragment dialogFragment){
        // A normal style with the app theme makes the dialog fill the screen; the style must be
        // set before the dialog is added.
        dialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
        if (getActivity() != null) {
            // Runs on the UI thread and commits allowing state loss, so it does not throw after
            // the activity state is saved, though the transaction may then be lost when the
            // activity is recreated.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    FragmentManager manager = getActivity().getSupportFragmentManager();
                    FragmentTransaction ft = manager.beginTransaction();
                    ft.add(dialogFragment, dialogFragment.getClass().toString());
                    ft.commitAllowingStateLoss();
                }
            });
        }
    }

    public void showFullScreenFragment(final Fragment dialogFragment){
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    FragmentManager manager = getActivity().getSupportFragmentManager();
                    FragmentTransaction ft = manager.beginTransaction();
                    // Only makes an already added fragment visible; it does not add one.
                    ft.show(dialogFragment);
                    ft.commitAllowingStateLoss();
                }
            });
        }
    }

    public void showKeyboard(EditText ed) {
        ed.requestFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // 1 is InputMethodManager.SHOW_IMPLICIT, which asks for the keyboard without forcing it.
        imm.showSoftInput(ed, 1);
    }

    public static void hideKeyboard(Activity activity) {
        try {
            InputMethodManager inputManager = (InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            // Throws when no view has focus, because getCurrentFocus returns null; the catch
            // handles that case.
            inputManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the same dialog as showDialogMessage, but without the running and empty-message
     * checks.
     */
    public void showToast(String message) {
        try {
            ShopMessageDialog.doCreate(getContext(), getActivity().getWindowManager())
                    .setMessage(message)
                    .show();
        } catch (Exception e) {
        }
    }

    public void showToast(String title, String message) {
        try {
            ShopMessageDialog.doCreate(getContext(), getActivity().getWindowManager())
                    .setMessage(message)
                    .show();
        } catch (Exception e) {
        }
    }

    /**
     * Takes the same steps as showFullScreenFragment does for a BaseDialogFragment.
     */
    public void showFullScreenDialogFragment(final BaseDialogFragment dialogFragment){
        dialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    FragmentManager manager = getActivity().getSupportFragmentManager();
                    FragmentTransaction ft = manager.beginTransaction();
                    ft.add(dialogFragment, dialogFragment.getClass().toString());
                    ft.commitAllowingStateLoss();
                }
            });
        }
    }
}
