/*
 * Shows a result dialog after a package is created, with an optional HTML message and two choices.
 * Callers get the shared instance from instance, attach a listener and show the dialog. The
 * listener receives 1 for take picture, 2 for create new, and 3 whenever the dialog is dismissed.
 */
package com.bradenex.orderprocess.fragment.ordermanager;

import android.content.DialogInterface;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.interfaceGHTK.IFDialogCallBackListener;
import com.bradenex.ui.views.GhtkTextView;

public class CreateSuccessPackageDialogFragment extends BaseDialogFragment2 {

    /**
     * Reused across instance calls until the view is destroyed; onDestroyView then clears it, so
     * the next call builds a fresh fragment.
     */
    private static CreateSuccessPackageDialogFragment createSuccessPackageDialogFragment;
    private IFDialogCallBackListener<Integer> listener;
    private String message = "";
    private LinearLayout llTakePic;
    private LinearLayout llCreateNew;
    private GhtkTextView txtMessage;

    public CreateSuccessPackageDialogFragment() {}

    /**
     * The message is replaced on every call, even when an existing dialog is returned.
     */
    public static CreateSuccessPackageDialogFragment instance(String message) {
        if (createSuccessPackageDialogFragment == null) createSuccessPackageDialogFragment = new CreateSuccessPackageDialogFragment();
        createSuccessPackageDialogFragment.message = message;
        return createSuccessPackageDialogFragment;
    }

    public void setDialogCallBackListener(IFDialogCallBackListener<Integer> listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dialog_create_success_package;
    }

    @Override
    protected float setWidth() {
        return 0.9f;
    }

    @Override
    protected float setHeight() {
        return 0f;
    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    @Override
    protected void setupViews(View root) {
        llTakePic = root.findViewById(R.id.fragment_dialog_create_succes_package_ll_takepicture);
        llTakePic.setOnClickListener(doTakePicture);
        llCreateNew =  root.findViewById(R.id.fragment_dialog_create_success_package_ll_createnew);
        llCreateNew.setOnClickListener(doCreateNew);
        txtMessage = root.findViewById(R.id.fragment_dialog_create_succes_package_txt_message);
        // An empty message leaves the layout's own text. Any other message is parsed as HTML, so
        // tags such as bold render as formatting.
        if (!message.equals("")) txtMessage.setText(Html.fromHtml(message));
    }

    /**
     * Without a listener the tap does nothing and the dialog stays open. With one, dismiss also
     * leads to onDismiss, so the listener gets 1 and then 3.
     */
    private View.OnClickListener doTakePicture = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (listener != null) {
                listener.onDataResult(1);
                dismiss();
            }
        }
    };

    private View.OnClickListener doCreateNew = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (listener != null) {
                listener.onDataResult(2);
                dismiss();
            }
        }
    };

    @Override
    protected void startPresent() {

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Fires for every dismissal, including those started by the two buttons, so 3 arrives
        // after their own code.
        if (listener != null) { // closed
            listener.onDataResult(3);
        }
    }

    @Override
    public void onDestroyView() {
        createSuccessPackageDialogFragment = null;
        super.onDestroyView();
    }
}
