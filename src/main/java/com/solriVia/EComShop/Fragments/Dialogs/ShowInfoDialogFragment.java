/*
 * Shows an HTML-formatted message with a single OK button that always closes this dialog. Before
 * it is shown, callers can use the two setters to make OK also finish an activity or dismiss
 * another dialog fragment. newInstance sets the message and clears the finish-activity flag.
 */
package com.solriVia.EComShop.Fragments.Dialogs;

import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import com.solriVia.EComShop.R;
import com.bradenex.ui.views.GhtkTextView;

public class ShowInfoDialogFragment extends BaseDialogFragment {
    public String message = "";

    private GhtkTextView txtMessage;
    private Button btnOk;
    private boolean finishActivity = false;
    private boolean dissmissRootFragment = false;
    private Activity rootActivity;
    private DialogFragment dialogFragment;

    public static ShowInfoDialogFragment newInstance(String message) {
        ShowInfoDialogFragment f = new ShowInfoDialogFragment();
        f.message = message;
        f.finishActivity = false;
        return f;
    }

    /**
     * When value is true, activity must be non-null, because the OK handler calls finish() on it
     * without a check.
     */
    public void setFinishActivity(boolean value, Activity activity) {
        finishActivity = value;
        rootActivity = activity;
    }

    public void setDissmissRootFragment(boolean value, DialogFragment fragment) {
        this.dissmissRootFragment = value;
        this.dialogFragment = fragment;
    }

    @Override
    protected void setupViews(View v) {
        txtMessage = (GhtkTextView) v.findViewById(R.id.fragment_dialog_show_info_txt_message);
        // Html.fromHtml interprets markup in message, so tags such as bold render as formatting
        // rather than literal text. The default empty message shows an empty text view.
        txtMessage.setText(Html.fromHtml(message));
        btnOk = (Button) v.findViewById(R.id.fragment_dialog_show_info_btnok);
        btnOk.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Finishing the activity takes precedence. If both flags are true, only
                // rootActivity is finished, and the other dialog fragment is left open before this
                // one closes.
                if (finishActivity || dissmissRootFragment) {
                    if (finishActivity) {
                        rootActivity.finish();
                        dismiss();
                    } else if (dissmissRootFragment) {
                        dialogFragment.dismiss();
                        dismiss();
                    }
                } else {
                    dismiss();
                }

            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_dialog_show_info;
    }

    @Override
    protected float setHeight() {
        return 0;
    }

    @Override
    protected float setWidth() {
        return 0.90f;
    }
}
