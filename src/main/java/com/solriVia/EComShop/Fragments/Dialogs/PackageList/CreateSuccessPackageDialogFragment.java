/*
 * Shows a message after a package is created and offers two next steps, reporting the user's
 * choice to a caller-supplied IFDialogFragmentCallback as an action code. Tapping the picture row
 * sends 1 and the create-new row sends 2, each followed by dismiss. Every dismissal sends 3 from
 * onDismiss. A static field holds the most recent instance from instance() until its view is
 * destroyed.
 */
package com.solriVia.EComShop.Fragments.Dialogs.PackageList;

import android.content.DialogInterface;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;

import com.solriVia.EComShop.Fragments.Dialogs.BaseDialogFragment;
import com.solriVia.EComShop.R;
import com.bradenex.orderprocess.fragment.registeracc.fragment.IFDialogFragmentCallback;
import com.bradenex.ui.views.GhtkTextView;

public class CreateSuccessPackageDialogFragment extends BaseDialogFragment {
    /**
     * Overwritten by every call to instance() and cleared in onDestroyView.
     */
    private static CreateSuccessPackageDialogFragment createSuccessPackageDialogFragment = null;
    private LinearLayout llTakePic, llCreateNew;
    private IFDialogFragmentCallback listener;
    private GhtkTextView txtMessage;
    private String message = "";
    /**
     * Stores the message for setupViews; an empty message leaves the layout's own text in place.
     */
    public static CreateSuccessPackageDialogFragment instance(String message){
        createSuccessPackageDialogFragment = new CreateSuccessPackageDialogFragment();
        createSuccessPackageDialogFragment.message = message;
        return createSuccessPackageDialogFragment;
    }

    /**
     * Needs to be set before the user taps a row, because without a listener the taps do nothing
     * and the dialog stays open.
     */
    public void setDialogCallBackListener(IFDialogFragmentCallback l){
        listener = l;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_dialog_create_success_package;
    }

    @Override
    protected float setWidth() {
        return 0.9f;
    }

    @Override
    protected float setHeight() {
        return 0;
    }

    @Override
    protected void setupViews(View view) {
        llTakePic = (LinearLayout) view.findViewById(R.id.fragment_dialog_create_succes_package_ll_takepicture);
        llTakePic.setOnClickListener(doTakePicture);
        llCreateNew = (LinearLayout) view.findViewById(R.id.fragment_dialog_create_success_package_ll_createnew);
        llCreateNew.setOnClickListener(doCreateNew);
        txtMessage = (GhtkTextView) view.findViewById(R.id.fragment_dialog_create_succes_package_txt_message);
        // The message is parsed as HTML, so any markup in it is rendered as styling rather than
        // shown as text.
        if (!message.equals(""))
            txtMessage.setText(Html.fromHtml(message));
    }

    /**
     * Reports code 1 and then dismisses. The dismissal runs onDismiss, so the listener next
     * receives 3 as well.
     */
    private View.OnClickListener doTakePicture = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (listener != null){
                listener.doAction(1, null);
                dismiss();
            }
        }
    };

    private View.OnClickListener doCreateNew = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (listener != null){
                listener.doAction(2, null);
                dismiss();
            }
        }
    };

    /**
     * Runs on every dismissal, not only after a row tap. So 3 arrives after 1 or 2, and also on
     * its own when the dialog is closed another way.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null){
            listener.doAction(3, null);
        }
    }

    /**
     * Clearing the static reference here lets the fragment be released once its view is gone.
     */
    @Override
    public void onDestroyView() {
        createSuccessPackageDialogFragment = null;
        super.onDestroyView();
    }
}
