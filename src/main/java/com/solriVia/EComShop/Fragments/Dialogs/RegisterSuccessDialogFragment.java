/*
 * Shows a registration-success message with four tappable rows that forward to screens of the
 * LoginActivity given at creation, plus a close button that only dismisses. The message and the
 * activity are held in plain fields set by newInstance, not in an arguments bundle. When the
 * fragment is created through the empty constructor, they stay empty and null.
 */
package com.solriVia.EComShop.Fragments.Dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.solriVia.EComShop.Activities.LoginActivity;
import com.solriVia.EComShop.R;
import com.bradenex.ui.views.GhtkTextView;

public class RegisterSuccessDialogFragment extends BaseDialogFragment {

    private String messageContent = "";
    private GhtkTextView txtMessageContent;
    private Button btnClose;
    private LoginActivity rootActivity;
    private LinearLayout sl1, sl2, sl3, sl4;

    public RegisterSuccessDialogFragment(){

    }

    /**
     * Both values are stored as given, and the message becomes the text shown at setup.
     */
    public static  RegisterSuccessDialogFragment newInstance(LoginActivity rootActivity, String msgContent){
        RegisterSuccessDialogFragment f = new RegisterSuccessDialogFragment();
        f.rootActivity = rootActivity;
        f.messageContent = msgContent;
        return  f;
    }

    @Override
    protected void setupViews(View view) {
        txtMessageContent = (GhtkTextView)view.findViewById(R.id.fragment_dialog_register_success_txt_msg_content);
        // The text is set once here, so changing messageContent after the view is built does not
        // change the screen.
        txtMessageContent.setText(messageContent);

        sl1 = (LinearLayout)view.findViewById(R.id.fragment_dialog_register_success_ll_sl1);
        sl1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The first two rows both call showTipScreen and differ only in the boolean they
                // pass. The dialog stays open after any row is tapped.
                rootActivity.showTipScreen(false);
            }
        });

        sl2 = (LinearLayout)view.findViewById(R.id.fragment_dialog_register_success_ll_sl2);
        sl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rootActivity.showTipScreen(true);
            }
        });

        sl3 = (LinearLayout)view.findViewById(R.id.fragment_dialog_register_success_ll_sl3);
        sl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rows three and four open the price and Q&A screens. Like the tip rows, they
                // leave the dialog open.
                rootActivity.showPriceScreen();
            }
        });

        sl4 = (LinearLayout)view.findViewById(R.id.fragment_dialog_register_success_ll_sl4);
        sl4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rootActivity.showQAScreen();
            }
        });

        btnClose = (Button)view.findViewById(R.id.fragment_dialog_register_success_btn_close);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    protected float setHeight() {
        return 0.0f;
    }

    @Override
    protected float setWidth() {
        return 0.9f;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_dialog_register_success;
    }
}
