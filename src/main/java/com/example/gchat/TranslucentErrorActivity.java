package com.example.gchat;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Html;

/**
 * A see-through screen over the current one that shows a server error ("error_msg", HTML) in a
 * dialog; closing the dialog closes the screen.
 */
public class TranslucentErrorActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String message = getIntent().getStringExtra("error_msg");
        new AlertDialog.Builder(this)
                .setTitle("Thông báo")
                .setMessage(Html.fromHtml(message == null ? "" : message, Html.FROM_HTML_MODE_LEGACY))
                .setPositiveButton("Đóng", (dialog, which) -> dialog.dismiss())
                .setOnDismissListener(dialog -> finish())
                .show();
    }
}
