/*
 * Shows one message as HTML with a single OK button that closes the dialog. The text comes from
 * instance(), and a dialog created without that factory shows an empty message because the field
 * defaults to an empty string.
 */
package vn.obtenia.ghtk_pro.Fragments.Dialogs;

import android.text.Html;
import android.view.View;

import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public class MessageDialogFragment extends BaseDialogFragment {

    private GhtkTextView txtMessage;
    private GhtkButton btnOk;
    private String message = "";

    /**
     * The text is read only in setupViews, so changing it after the views are built has no effect.
     */
    public static MessageDialogFragment instance(String msg){
        MessageDialogFragment dialog = new MessageDialogFragment();
        dialog.message = msg;
        return dialog;
    }

    @Override
    protected void setupViews(View root) {
        txtMessage = root.findViewById(R.id.fragment_dialog_message_txt_message);
        txtMessage.setText(Html.fromHtml(message));

        btnOk = root.findViewById(R.id.fragment_dialog_message_btnok);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_dialog_message;
    }

    @Override
    protected float setHeight() {
        return 0;
    }

    @Override
    protected float setWidth() {
        return 0.9f;
    }

}
