package com.bradenex.base;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bradenex.base.viper.ViewFragment;
import com.bradenex.base.viper.interfaces.ContainerView;
import com.bradenex.base.viper.interfaces.IPresenter;
import com.bradenex.utils.KeyboardUtils;
import com.kaopiz.kprogresshud.KProgressHUD;

import org.json.JSONObject;

/**
 * An activity that holds a stack of VIPER views in one frame (CoreDefault.ACTIVITY_CONTAINER_ID).
 * The first view comes from onCreateFirstFragment; when the last one goes back, the activity
 * finishes.
 */
public class ContainerActivity extends AppCompatActivity implements ContainerView {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        } else {
            FrameLayout frame = new FrameLayout(this);
            frame.setId(CoreDefault.ACTIVITY_CONTAINER_ID);
            setContentView(frame);
        }
        initLayout();
        if (savedInstanceState == null) {
            ViewFragment<? extends IPresenter> first = onCreateFirstFragment();
            if (first != null) addFragment(first, false);
        }
    }

    /** A container's own layout (ecomshop's MainActivity); 0: the one frame its views are pushed into. */
    public int getLayoutId() {
        return 0;
    }

    private KProgressHUD progressDialog;

    /** The spinning HUD over the screen while a request runs. */
    public void showProgressDialog(boolean isShow) {
        try {
            if (progressDialog == null) {
                progressDialog = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
            }
            if (isShow && !progressDialog.isShowing() && !isFinishing()) {
                progressDialog.show();
            } else if (!isShow && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception ignored) {
        }
    }

    /** The int under key; 0 when it is missing, null or not a number. */
    public int getIntFromJSON(String key, JSONObject json) {
        try {
            if (json.has(key) && !json.isNull(key)) {
                return json.getInt(key);
            }
        } catch (Exception ignored) {
        }
        return 0;
    }

    /** The object under key; an empty one when it is missing, null or not an object. */
    public JSONObject getJSONObjectFromJSON(String key, JSONObject json) {
        JSONObject object = json.optJSONObject(key);
        return object == null ? new JSONObject() : object;
    }

    /** The view shown first; null leaves the frame empty for the subclass to fill. */
    /** Set-up of a container's own views and receivers, before its first screen is added. */
    public void initLayout() {
    }

    public ViewFragment<? extends IPresenter> onCreateFirstFragment() {
        return null;
    }

    /** Puts the fragment in the frame, in place of the one there, optionally with a back entry. */
    public void addFragment(Fragment fragment, boolean addToBackStack) {
        FragmentManager manager = getSupportFragmentManager();
        if (manager.isStateSaved()) return;
        FragmentTransaction transaction = manager.beginTransaction()
                .replace(CoreDefault.ACTIVITY_CONTAINER_ID, fragment, fragment.getClass().getName());
        if (addToBackStack) transaction.addToBackStack(fragment.getClass().getName());
        transaction.commit();
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public void pushView(Fragment fragment) {
        if (fragment instanceof DialogFragment) {
            showDialogFragment((DialogFragment) fragment);
        } else if (fragment != null) {
            addFragment(fragment, true);
        }
    }

    @Override
    public void presentView(Fragment fragment) {
        if (fragment instanceof DialogFragment) {
            showDialogFragment((DialogFragment) fragment);
            return;
        }
        FragmentManager manager = getSupportFragmentManager();
        if (fragment == null || manager.isStateSaved()) return;
        manager.beginTransaction()
                .add(CoreDefault.ACTIVITY_CONTAINER_ID, fragment, fragment.getClass().getName())
                .addToBackStack(fragment.getClass().getName())
                .commit();
    }

    public void showDialogFragment(DialogFragment dialogFragment) {
        FragmentManager manager = getSupportFragmentManager();
        if (manager.isStateSaved() || dialogFragment.isAdded()) return;
        dialogFragment.show(manager, dialogFragment.getClass().getName());
    }

    /** Hides the soft keyboard shown over this activity's content. */
    public void hideKeyboard() {
        KeyboardUtils.hideKeyboard(this);
    }

    @Override
    public void back() {
        FragmentManager manager = getSupportFragmentManager();
        if (manager.getBackStackEntryCount() > 0 && !manager.isStateSaved()) {
            manager.popBackStack();
        } else {
            finish();
        }
    }

    @Override
    public void back(Class<? extends Fragment> fragmentClass) {
        FragmentManager manager = getSupportFragmentManager();
        if (!manager.isStateSaved()) {
            // Views are pushed under their class name, so the stack pops back to that entry.
            manager.popBackStack(fragmentClass.getName(), 0);
        }
    }
}
