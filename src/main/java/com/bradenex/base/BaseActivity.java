package com.bradenex.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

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

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initLayout();
    }
}
