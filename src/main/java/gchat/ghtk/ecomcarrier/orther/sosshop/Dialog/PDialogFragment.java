/*
 * A base dialog fragment that inflates a subclass layout, binds it with ButterKnife, removes the
 * title and background, and sizes the window from the screen fractions that setWidth and setHeight
 * return. onCreateView stores the display metrics and window manager and sets a minimum size on
 * the root view. onResume later reads those same fields to set the window's layout. Other dialogs
 * are added through the host activity's support fragment manager. There are also helpers for the
 * soft keyboard, a lazily built progress dialog, and AppMessageDialog popups.
 */
package gchat.ghtk.ecomcarrier.orther.sosshop.Dialog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import gchat.ghtk.ecomcarrier.R;
import gchat.ghtk.ecomcarrier.orther.sosshop.View.EComBaseDialogFragment;

import org.apache.commons.lang3.StringUtils;

public abstract class PDialogFragment extends DialogFragment {

    private DisplayMetrics metrics;
    private WindowManager manager;
    private Unbinder unbinder;
    protected ProgressDialog progressDialog;

    /**
     * Set true in the constructor and false in onDismiss; nothing sets it back to true, so an
     * instance that has been dismissed and shown again still reports false.
     */
    private boolean isShowing = false;

    /**
     * Both are called several times per layout pass, so they should return stable values; only
     * values in (0,1] change the size, and exactly 1 is handled differently in onResume than in
     * setupWindowDialog.
     */
    protected abstract float setWidth();
    protected abstract float setHeight();

    protected abstract int getLayout();
    protected abstract void setupViews(View view);


    public PDialogFragment(){
        isShowing = true;
    }
    public boolean isShowing(){
        return isShowing;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        isShowing = false;
    }

    /**
     * Points at this fragment once onCreate runs; showProgressDialog takes the progress dialog's
     * context from it.
     */
    private PDialogFragment currentDialog = null;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentDialog = this;
    }

    public void hideKeyboard(View view, Activity activity) {
        if(view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            if(imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            view.clearFocus();
        }
    }
    /**
     * Kept so subclasses can read the restore bundle from setupViews; it is null on a first
     * creation.
     */
    private Bundle mSavedInstanceState = null;
    public Bundle getSavedInstanceState() {
        return mSavedInstanceState;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayout(), container, false);
        unbinder = ButterKnife.bind(this, view);

        // requestFeature only takes effect before the dialog's content is set, so these window
        // calls run here while the view is still being created, not in onResume.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));

        metrics   = new DisplayMetrics();
        manager   = getActivity().getWindowManager();

        mSavedInstanceState = savedInstanceState;

        // Runs before setupViews, so the root's minimum size is already fixed when subclasses wire
        // their views.
        setupWindowDialog(view);
        setupViews(view);
        return view;
    }

    /**
     * A null edt does nothing, but the fragment must still be attached, because getActivity() is
     * dereferenced first.
     */
    public void hideSoftKeyboard(EditText edt){
        InputMethodManager inputMethodManager = (InputMethodManager)getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);

        if(edt != null){
            inputMethodManager.hideSoftInputFromWindow(edt.getWindowToken(), 0);
        }
    }
    public void showSoftKeyboard(EditText edt){
        InputMethodManager inputMethodManager = (InputMethodManager)getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);

        if(edt != null){
            inputMethodManager.showSoftInput(edt, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private void setupWindowDialog(View rootView){
        // If manager is null, the root view keeps the layout's own minimum size.
        if(manager == null) return;
        manager.getDefaultDisplay().getMetrics(metrics);

        // For example, widthPixels 1080 and setWidth 0.8 give a minimum width of 864; a value of 0
        // or above 1 leaves that dimension untouched.
        if(setWidth() > 0 && setWidth() <= 1)            rootView.setMinimumWidth((int) (metrics.widthPixels * setWidth()));
        if(setHeight() > 0 && setHeight() <= 1)           rootView.setMinimumHeight((int) (metrics.heightPixels * setHeight()));
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();

        // manager is only assigned in onCreateView, so without it the window keeps its default
        // layout.
        if(manager == null)return;
        manager.getDefaultDisplay().getMetrics(metrics);

        // Branches are tried in order. For example, on a 1080x1920 screen with 0.9 and 0.5, the
        // window becomes 972x960. If both fractions are exactly 1, it fills the screen. If only
        // one is strictly between 0 and 1, that side gets a pixel size and the other wraps
        // content. Any other mix, such as width 1 with height 0, wraps both.
        if (setWidth() > 0 && setWidth() < 1 && setHeight() > 0 && setHeight() < 1) {
            window.setLayout((int) (metrics.widthPixels * setWidth()), (int) (metrics.heightPixels * setHeight()));
        } else if (setHeight() == 1 && setWidth() == 1) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else if (setWidth() > 0 && setWidth() < 1){
            window.setLayout((int) (metrics.widthPixels * setWidth()), ViewGroup.LayoutParams.WRAP_CONTENT);
        } else if (setHeight() > 0 && setHeight() < 1){
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, (int) (metrics.heightPixels * setHeight()));
        } else {
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        window.setGravity(Gravity.CENTER);
    }


    // ShowProgressDialog
    protected void showProgressDialog(boolean show) {
        this.showProgressDialog(show, null);
    }
    /**
     * The dialog is built once with the default waiting text; a non-blank message replaces it, and
     * later calls without a message keep that replaced text rather than restoring the default.
     */
    protected void showProgressDialog(boolean show, String message) {
        if(progressDialog == null){
            if(currentDialog == null) currentDialog = this;
            progressDialog = new ProgressDialog(currentDialog.getContext());
            progressDialog.setMessage(getString(R.string.progress_dialog_waiting_message));
        }
        if(StringUtils.isNotBlank(message)) {
            progressDialog.setMessage(message);
        }
        if (progressDialog != null) {
            if (show) {
                progressDialog.show();
            } else {
                progressDialog.dismiss();
            }
        }
    }

    // DoShowMessageDialog
    private void doShowMessageDialog(String title, String message, float paddingLeft, AppMessageDialog.IFDialogActionListener onDialogActionListener){
        // Returns silently when the fragment has no fragment manager, even though the popup itself
        // goes through the activity's manager in showDialogFragment.
        if(getFragmentManager() == null) return;
        AppMessageDialog dialog = AppMessageDialog.doCreate();
        // paddingLeft is passed straight to setWidthPercent; 0 leaves AppMessageDialog's default
        // width.
        if(paddingLeft != 0){
            dialog.setWidthPercent(paddingLeft);
        }
        if(onDialogActionListener != null){
            dialog.setDialogActionListener(onDialogActionListener);
        }
        // An empty title means no title is set on the popup.
        if(!title.equals("")){
            dialog.setTitle(title);
        }
        dialog.setMessage(message);
        showDialogFragment(dialog);
    }

    public void showDialogMessage(String message){
        doShowMessageDialog("", message,0, null);
    }
    public void showDialogMessage(String title, String message){
        doShowMessageDialog(title, message,0, null);
    }
    public void showDialogMessage(String message, float paddingLeft){
        doShowMessageDialog("", message, paddingLeft, null);
    }
    public void showDialogMessage(String title, String message, float paddingLeft){
        doShowMessageDialog(title, message, paddingLeft, null);
    }
    public void showDialogMessage(String message, AppMessageDialog.IFDialogActionListener onDialogActionListener){
        doShowMessageDialog("", message,0, onDialogActionListener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The progress dialog is dismissed here so it does not stay on screen after this
        // fragment's view is gone; the unbind releases the bindings made in onCreateView.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        unbinder.unbind();
    }

    /**
     * Posts the add to the UI thread and uses commitAllowingStateLoss, so a call after state is
     * saved does not throw, but the add may be lost on restore. The tag is the class's toString
     * form, whereas the PDialogFragment overload uses the simple name. Repeated calls add separate
     * fragments.
     */
    public void showDialogFragment(final EComBaseDialogFragment dialogFragment) {
        if (getMainActivity() == null) {
            return;
        }
        getMainActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                FragmentManager fragmentManager = getMainActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.add(dialogFragment, dialogFragment.getClass().toString());
                fragmentTransaction.commitAllowingStateLoss();
            }
        });
    }
    public void showDialogFragment(final PDialogFragment dialogFragment) {
        if (getMainActivity() == null) {
            return;
        }
        getMainActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                FragmentManager fragmentManager = getMainActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.add(dialogFragment, dialogFragment.getClass().getSimpleName());
                fragmentTransaction.commitAllowingStateLoss();
            }
        });
    }

    private AppCompatActivity activity;
    @Override
    public void onAttach(Context context) {
        // The cached activity is used first by getMainActivity; if the context is not an
        // AppCompatActivity, the field is cleared and the cast of getActivity() is used instead.
        if (context instanceof AppCompatActivity) {
            this.activity = (AppCompatActivity) context;
        } else {
            this.activity = null;
        }
        super.onAttach(context);
    }

    protected AppCompatActivity getMainActivity() {
        return this.activity != null ? this.activity : (AppCompatActivity) getActivity();
    }
}
