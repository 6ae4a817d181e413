package com.bradenex.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bradenex.common.base.factory.DialogFactory;

/**
 * The activity base of the older screens (the gallery, the pick-address container): it shows
 * getLayoutId and then lets the screen lay itself out in initLayout.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected abstract int getLayoutId();

    public void initLayout() {
    }

    /** Shows the message in a dialog with an OK button, as the VIPER views do. */
    public void showAlertDialog(String message) {
        if (message == null || isFinishing()) return;
        new AlertDialog.Builder(this).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }

    /** Adds the fragment into the container under the tag, with a back entry when asked. */
    public void addFragment(int containerId, Fragment fragment, boolean addToBackStack, String tag) {
        if (getSupportFragmentManager().isStateSaved()) return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().add(containerId, fragment, tag);
        if (addToBackStack) transaction.addToBackStack(tag);
        transaction.commit();
    }

    /** Shows a dialog screen over this one. */
    public void showDialogFragment(DialogFragment dialogFragment) {
        DialogFactory.showDialogFragment(this, dialogFragment);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initLayout();
    }
}
