/*
 * Provides the shared setup for the app's dialog fragments. Each subclass supplies a layout, width
 * and height fractions of the screen, and a setupViews hook. onCreateView inflates the layout,
 * styles the dialog window, stores the window manager and metrics, sets minimum sizes, and then
 * hands the root view to setupViews. onResume then sets the real window layout from the same
 * fractions. The class also offers helpers for a progress indicator, alert dialogs, hiding the
 * keyboard, and opening other dialogs or activities.
 */
package vn.obtenia.ghtk_pro.Fragments.Dialogs;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.bradenex.utils.DialogUtils;
import com.kaopiz.kprogresshud.KProgressHUD;

import vn.obtenia.ghtk_pro.R;

public abstract class BaseDialogFragment extends DialogFragment {
    private View rootView;
    private WindowManager manager;
    private DisplayMetrics metrics;
    /**
     * Saved state from the latest onCreateView, which subclasses read through
     * getSavedInstanceState. It is null on a first creation.
     */
    private Bundle mSavedInstanceState = null;
    /**
     * Created on the first showProgressDialog call that has a context, then reused.
     */
    protected KProgressHUD progressDialog;
    public int SUCCESS = 1;
    public int WARNING = 2;
    public int ERROR = 3;

    protected abstract int getLayout();

    /**
     * A fraction of the screen size. Values in (0,1] set minimum sizes in setupWindowDialog.
     * onResume only sizes a dimension from a fraction below 1, and 1 means full screen only when
     * both fractions are 1.
     */
    protected abstract float setWidth();

    protected abstract float setHeight();

    protected abstract void setupViews(View rootView);

    public Bundle getSavedInstanceState() {
        return mSavedInstanceState;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the dialog attaches the returned view itself.
        rootView = inflater.inflate(getLayout(), container, false);
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            window.getAttributes().windowAnimations = R.style.DialogAnimationZoom;
        }
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // The transparent window background lets the layout's own background and shape show.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mSavedInstanceState = savedInstanceState;
        metrics = new DisplayMetrics();
        manager = getActivity().getWindowManager();
        // Needs the manager and metrics set just above. It runs before setupViews, so the root
        // already has its minimum size.
        setupWindowDialog();
        setupViews(rootView);
        return rootView;
    }

    /**
     * Sets minimum sizes only. For example, a 0.93 width on a 1080 px screen gives (int) 1004.4 =
     * 1004 px. A fraction of 0 leaves that dimension unset.
     */
    private void setupWindowDialog() {
        if (manager != null) {
            manager.getDefaultDisplay().getMetrics(metrics);
            if (setWidth() > 0 && setWidth() <= 1) {
                float width = metrics.widthPixels * setWidth();
                rootView.setMinimumWidth((int) width);
            }

            if (setHeight() > 0 && setHeight() <= 1) {
                float height = metrics.heightPixels * setHeight();
                rootView.setMinimumHeight((int) height);
            }
        }
    }

    protected View find(int resId) {
        return rootView.findViewById(resId);
    }

    protected void showProgressDialog(boolean isShow) {
        showProgressDialog(isShow, "");
    }

    /**
     * Creates the indicator once, made non-cancellable so the user cannot dismiss it by hand. If
     * there is no context and no indicator yet, the call does nothing. Hiding goes through
     * dismissProgressDialog, which checks isShowing.
     */
    protected void showProgressDialog(boolean isShow, String message) {
        Context context = getContext();
        if (progressDialog == null && context != null) {
            progressDialog = KProgressHUD.create(getContext())
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
            progressDialog.setCancellable(false);
        }
        if (progressDialog != null) {
            if (isShow) {
                progressDialog.show();
            } else {
                dismissProgressDialog();
            }
        }
    }

    protected void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Builds an alert with a title, a message and one close button. It returns null if building
     * throws, so callers must check.
     */
    protected AlertDialog.Builder newDialogBuilder(String title, String message) {
        AlertDialog.Builder dialog = null;
        try {

            AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
            alertDialog.setTitle(title);
            alertDialog.setMessage(message);
            alertDialog.setNegativeButton("Đóng", (di, i) -> {
            });
            return alertDialog;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return dialog;

    }

    protected void showAlertDialog(String title, String message) {
        // An empty message shows no dialog at all.
        if (message.isEmpty()) return;
        AlertDialog.Builder builder = newDialogBuilder(title, message);
        if (builder != null) {
            builder.show();
        }
    }

    /**
     * Chooses one of five layouts. Both fractions in (0,1) size both dimensions. Both exactly 1
     * fill the screen. Otherwise a single fraction in (0,1) sizes that dimension and the other
     * wraps, and in any other case both wrap. For example, width 0.9 and height 0 on a 1080 px
     * screen gives 972 px wide with wrapped height.
     */
    @Override
    public void onResume() {
        super.onResume();
        final Window window = getDialog().getWindow();
        if (manager != null) {
            manager.getDefaultDisplay().getMetrics(metrics);
            if (setWidth() > 0 && setWidth() < 1 && setHeight() > 0 && setHeight() < 1) {
                window.setLayout((int) (metrics.widthPixels * setWidth()), (int) (metrics.heightPixels * setHeight()));
            } else if (setHeight() == 1 && setWidth() == 1) {
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            } else if (setWidth() > 0 && setWidth() < 1) {
                window.setLayout((int) (metrics.widthPixels * setWidth()), WindowManager.LayoutParams.WRAP_CONTENT);
            } else if (setHeight() > 0 && setHeight() < 1) {
                window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, (int) (metrics.heightPixels * setHeight()));
            } else {
                window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
            window.setGravity(Gravity.CENTER);
        }
    }

    public void hideKeyboard() {
        // Any failure, such as the fragment having no dialog, is printed and ignored.
        try {
            View view = getDialog().getWindow().getDecorView().getRootView();
            InputMethodManager imm = (InputMethodManager) getDialog().getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showDialogFragment(BaseDialogFragment fragment) {
        // The tag is the class's toString form, for example "class " followed by the full class
        // name.
        fragment.show(getFragmentManager(), fragment.getClass().toString());
    }

    public void showDialogFragment(DialogFragment fragment) {
        fragment.show(getFragmentManager(), fragment.getClass().toString());
    }

    public void showDialogMessage(String message) {
        try {
            // Exceptions from DialogUtils are caught and ignored, so a message that cannot be
            // shown is dropped.
            DialogUtils.showMessageDialog(this, message, null);
        } catch (Exception ex) {
        }
    }

    public void runActivity(Class clazz) {
        Intent intent = new Intent(getContext(), clazz);
        // Starts the activity with an intent that carries no extras.
        startActivity(intent);
    }
}
